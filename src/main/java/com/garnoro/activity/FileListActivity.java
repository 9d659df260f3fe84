/*
 * Uploads a batch of media files, passed in as a JSON list, to an OSS bucket and shows each file's
 * progress while it runs. onCreate reads the intent extras, fills the shared fileList and its
 * adapter, then calls uploadMeidas, which starts one asynchronous put for each unfinished file.
 * The SDK callbacks write progress into the list items and post messages to the handler, which
 * redraws the list and counts finished files. Once all files have reported, the activity returns
 * RESULT_OK or RESULT_CANCELED to its caller and closes. The back key is blocked until then.
 */
package com.garnoro.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.allarix.irrigation.mobile.R;
import com.allarix.lib_water_base.BaseApplication;
import com.allarix.lib_water_base.config.Control;
import com.allarix.lib_water_base.manager.UserManager;
import com.vondear.rxtool.view.RxToast;
import com.garnoro.activity.bean.MediaImage;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class FileListActivity extends Activity implements View.OnClickListener {

    public TextView mediaAllNumber, mediaUploadNumber;
    public ListView fileListView;
    public FileListAdapter adapter;
    /**
     * The same list object the adapter renders. Progress callbacks change its items in place, so a
     * redraw alone shows the new values.
     */
    private List<MediaImage> fileList = new ArrayList<MediaImage>();
    private String unionid;
    /**
     * Zero-based index of this batch, taken from the caller and used only in the header text,
     * where it is shown plus one.
     */
    private int uploadCount;
    private String startTime;
    private String uploadMark;
    private String TAG = "FileListActivity";
    /**
     * Count of files that have finished, failed or been skipped as already complete. It is
     * compared with the list size to decide when to close.
     */
    public int uploadNumber;
    /**
     * Set by any single failure and never cleared, so one failed file makes the whole batch report
     * RESULT_CANCELED.
     */
    private boolean uploadFailed;

    /**
     * Created on the main thread while the activity is built, so messages sent from the upload
     * callbacks are handled there, where views may be touched. what=1 is a progress refresh, 0 is
     * a finished or skipped file, and 2 is a failed file.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                adapter.notifyDataSetChanged();
            } else if (msg.what == 0 || msg.what == 2) {
                if (msg.what == 2) {
                    uploadFailed = true;
                }
                // Successes and failures both count, so the batch ends even when some files fail.
                // For example, with three files, two 0 messages and one 2 bring the count to 3 and
                // close with RESULT_CANCELED.
                uploadNumber = uploadNumber + 1;
                if (uploadNumber == fileList.size()) {
                    Intent intent = getIntent();
                    // -1 is the value of RESULT_OK.
                    setResult(uploadFailed ? RESULT_CANCELED : -1, intent);
                    finish();
                    // The toast is shown only when no file failed. finish only requests closing,
                    // so getString still works here.
                    if (!uploadFailed) {
                        RxToast.showToast(FileListActivity.this, getString(R.string.multimedia_upload_success), 500);
                    }
                }
                // These updates still run on the final message, after finish has been requested.
                mediaUploadNumber.setText(getString(R.string.uploaded) + uploadNumber + getString(R.string.ge));
                adapter.notifyDataSetChanged();

            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because Android rejects window features requested after
        // content has been added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Keeps the display on while this activity is visible.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.filelist);
        Gson gson = new Gson();
        mediaAllNumber = (TextView) findViewById(R.id.mediaAllNumber);
        mediaUploadNumber = (TextView) findViewById(R.id.mediaUploadNumber);

        fileListView = (ListView) findViewById(R.id.filelist);
        unionid = getIntent().getStringExtra("unionid");
        // The list arrives as JSON in the "mediaImage" extra and is parsed with a TypeToken, so
        // Gson builds MediaImage items rather than maps.
        fileList = gson.fromJson(getIntent().getStringExtra("mediaImage"), new TypeToken<List<MediaImage>>() {
        }.getType());
        uploadCount = getIntent().getIntExtra("uploadCount", 0);
        // The header shows the batch number as uploadCount + 1, so a caller passing 0 (the
        // default) sees it as the first batch, followed by the file count.
        mediaAllNumber.setText(getString(R.string.di) + (uploadCount + 1) + getString(R.string.sum_multimidia_document)
                + fileList.size() + getString(R.string.ge_comma));
        mediaUploadNumber.setText(getString(R.string.uploaded) + uploadNumber + getString(R.string.ge));
        startTime = getIntent().getStringExtra("startTime");
        uploadMark = getIntent().getStringExtra("uploadMark");
        adapter = new FileListAdapter(fileList);
        fileListView.setAdapter(adapter);
        // Uploads start as soon as the views and adapter exist. unionid, startTime and uploadMark
        // must already be read, because the object keys are built from them.
        uploadMeidas();
    }

    /**
     * Walks the list once. It starts an asynchronous upload for every item whose progress is not
     * 100, and sends a what=0 message straight away for items already at 100. Skipped items are
     * thus counted the same way as uploaded ones. With an empty list no message is sent at all.
     */
    public void uploadMeidas() {
        for (int i = 0; i < fileList.size(); i++) {
            if (fileList.get(i).getEnd() != 100) {
                String postFix = Control.getInstance().getPostFix();
                // The default bucket for every mark except "complaint", which replaces it below.
                String privateObjKey = UserManager.getInstance().getUser().getPrivateBucket();
                String instanceidString = Control.getInstance().getProjectInstanceId();
                String objId = "";
                // The object key is chosen by uploadMark and always ends with the file name, the
                // part of the path after the last '/'; a path with no '/' is used whole. For
                // example, "/sdcard/DCIM/a.jpg" with mark "task", region R and startTime T gives
                // "hzy/R/task/T/a.jpg". Only the cruise and complaint keys carry the postFix
                // prefix. A mark that matches none of the branches leaves the key empty.
                if(uploadMark.equals("cruise")){
                    objId = postFix + "project/" + instanceidString + "/cruise/" +fileList.get(i).getInstanceId()+ "/" + fileList.get(i).getFilePath().substring(fileList.get(i).getFilePath().lastIndexOf('/') + 1);
                }else if(uploadMark.equals("complaint")){
                    // Complaint files go to a different bucket, and their key uses unionid and the
                    // item's index rather than startTime.
                    privateObjKey = Control.getInstance().getQqslImageBucket();
                    objId = postFix + "hzy/" +Control.getInstance().getRegionCode()+"/complaint/" +unionid+"/"+fileList.get(i).getIndex()
                            + "/" + fileList.get(i).getFilePath().substring(fileList.get(i).getFilePath().lastIndexOf('/') + 1);

                }else if(uploadMark.equals("report")){
                    objId ="hzy/" +Control.getInstance().getRegionCode()+"/report/"+startTime+"/"+fileList.get(i).getFilePath().substring(fileList.get(i).getFilePath().lastIndexOf('/') + 1);

                }else if (uploadMark.equals("reply")){
                    objId ="hzy/" +Control.getInstance().getRegionCode()+"/report/"+startTime+"/handle/"+fileList.get(i).getFilePath().substring(fileList.get(i).getFilePath().lastIndexOf('/') + 1);

                }else if(uploadMark.equals("task")){
                    objId ="hzy/" +Control.getInstance().getRegionCode()+"/task/"+startTime+"/"+fileList.get(i).getFilePath().substring(fileList.get(i).getFilePath().lastIndexOf('/') + 1);
                }else if(uploadMark.equals("patrol")){
                    objId ="hzy/" +Control.getInstance().getRegionCode()+"/patrol/record/"+startTime+"/"+fileList.get(i).getFilePath().substring(fileList.get(i).getFilePath().lastIndexOf('/') + 1);

                }

                Log.i(TAG, objId +"");
                OSSCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider("YOUR_ACCESS_KEY_ID", "YOUR_ACCESS_KEY_SECRET");
                ClientConfiguration conf = new ClientConfiguration();
                conf.setConnectionTimeout(15 * 1000); // 连接超时
                conf.setSocketTimeout(15 * 1000); // socket超时
                conf.setMaxConcurrentRequest(1); // 最大并发请求数
                conf.setMaxErrorRetry(10); // 失败后最大重试次数
                //服务器地址是 IP 时 SDK 不把 bucket 写进地址，而由 Host 头（bucket.服务器）给出
                conf.setIpWithHeader(privateObjKey + "." + Uri.parse(BaseApplication.OSS_ENDPOINT).getAuthority());
                // A new client is built for every file with its own configuration, because the
                // Host header set above includes the bucket, which can differ per mark.
                OSS oss = new OSSClient(getApplicationContext(), BaseApplication.OSS_ENDPOINT, credentialProvider, conf);

                Log.i(TAG, fileList.get(i).getFilePath() + "");
                PutObjectRequest put;
                {
                    // Takes the bucket, the object key and the local file path the data is read
                    // from.
                    put = new PutObjectRequest(privateObjKey
                            , objId
                            , fileList.get(i).getFilePath());
                }

                // A copy of the loop index for the callbacks, which run later, after the loop has
                // moved on.
                final int flag = i;
                put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                    @Override
                    public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                        System.out.println("currentSize:" + currentSize + " totalSize: " + totalSize);

                        DecimalFormat df = null;
                        String size;
                        // Sizes are cut to whole KB by integer division and shown as KB below 1024
                        // KB, otherwise as MB with two decimals. For example, 3,145,728 bytes is
                        // 3072 KB, shown as "3.00MB".
                        long total = totalSize / 1024;
                        if (total < 1024) {
                            size = total + "KB";
                        } else {
                            df = new DecimalFormat("#.00");
                            size = df.format(total / 1024.0) + "MB";
                        }
                        String current;
                        long curent = currentSize / 1024;
                        if (curent < 1024) {
                            current = curent + "KB";
                        } else {
                            df = new DecimalFormat("#.00");
                            current = df.format(curent / 1024.0) + "MB";
                        }
                        // files under 1 KB have a total of 0 KB, so fall back to the byte counts
                        int end = total > 0 ? (int) ((curent * 100) / total)
                                : (totalSize > 0 ? (int) ((currentSize * 100) / totalSize) : 0);
                        // Progress is computed from the truncated KB values, so halfway through
                        // that 3072 KB file, 1536 * 100 / 3072 gives 50. The item changes here,
                        // but the list only redraws once the what=1 message reaches the handler.
                        fileList.get(flag).setEnd(end);
                        fileList.get(flag).setSize(current + "/" + size);
                        Message message = handler.obtainMessage();
                        message.what = 1;
                        handler.sendMessage(message);


                    }
                });
                // Success posts what=0 and failure posts what=2. Both feed the handler's count of
                // finished files, and only the failure path marks the batch as failed.
                oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                        Log.d("PutObject", "UploadSuccess");
                        Message message = handler.obtainMessage();
                        message.what = 0;
                        handler.sendMessage(message);

                    }

                    @Override
                    public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                        Message message = handler.obtainMessage();
                        message.what = 2;
                        handler.sendMessage(message);
                        System.out.println("异常了");
                        // 请求异常
                        if (clientExcepion != null) {
                            // 本地异常如网络异常等
                            clientExcepion.printStackTrace();
                        }
                        if (serviceException != null) {
                            // 服务异常
                            System.out.println("ErrorCode" + serviceException.getErrorCode());
                            System.out.println("RequestId" + serviceException.getRequestId());
                            System.out.println("HostId" + serviceException.getHostId());
                            System.out.println("RawMessage" + serviceException.getRawMessage());
                        }
                    }
                });
            } else {
                // Counts an already-complete file as finished, so the total can still reach the
                // list size.
                handler.sendEmptyMessage(0);
            }
        }
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Renders the activity's shared list and keeps the same reference, so progress written into
     * the items shows on the next notifyDataSetChanged.
     */
    public class FileListAdapter extends BaseAdapter {
        private List<MediaImage> fileList;

        public FileListAdapter(List<MediaImage> fileList) {
            super();
            this.fileList = fileList;
        }

        @Override
        public int getCount() {
            return fileList.size();
        }

        @Override
        public Object getItem(int position) {
            MediaImage media = fileList.get(position);
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // A row is inflated only when no recycled view is given. Every field below is set each
            // time, so a reused row never keeps another file's values.
            if (convertView == null) {

                convertView = LayoutInflater.from(FileListActivity.this).inflate(R.layout.file, null);
            }
            TextView filename = (TextView) convertView.findViewById(R.id.filename);
            String name = fileList.get(position).getFilePath();

            filename.setText(name.substring(name.lastIndexOf('/') + 1));

            TextView filesize = (TextView) convertView.findViewById(R.id.filesizetotal);
            ProgressBar progressBar = (ProgressBar) convertView.findViewById(R.id.progressBar);
            TextView filepercentage = (TextView) convertView.findViewById(R.id.filepercentage);
            TextView uploadSign = (TextView) convertView.findViewById(R.id.uploadSign);
            // 100 shows as uploaded, 0 as waiting, and any value in between as uploading.
            int end = fileList.get(position).getEnd();
            if (end == 100) {
                uploadSign.setText(R.string.uploaded);
            } else if (end == 0 || end == 100) {
                uploadSign.setText(R.string.waiting_for_upload);
            } else {
                uploadSign.setText(R.string.uploading);
            }
            filesize.setText(fileList.get(position).getSize());
            progressBar.setProgress(fileList.get(position).getEnd());
            filepercentage.setText(fileList.get(position).getEnd() + "%");
            return convertView;
        }
    }

    //捕获按键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        //截获事件
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is consumed here without being passed to super, so it shows a toast instead of
            // closing the screen during uploads. Other keys keep their default handling.
            RxToast.showToast(FileListActivity.this, getString(R.string.please_not_operat_other), 1000);
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}

/*
 * Uploads a batch of local media files, given as a JSON list in the starting intent, to an OSS
 * bucket and shows each file's progress in a list. onCreate reads the intent extras, binds the
 * adapter and starts one asynchronous put for each file not yet at 100 percent. Progress and
 * completion callbacks write into the shared MediaImage entries and post messages to the handler,
 * which refreshes the list and counts finished files. When that count reaches the list size, the
 * activity sets RESULT_OK, or RESULT_CANCELED if any put failed, and finishes.
 */
package com.pelnetia.xining.activity;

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
import com.allarix.lib_network.net.bean.MediaImage;
import com.allarix.lib_water_base.BaseApplication;
import com.allarix.lib_water_base.config.Control;
import com.allarix.lib_water_base.manager.UserManager;
import com.allarix.xining.R;
import com.vondear.rxtool.view.RxToast;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class FileListActivity extends Activity implements View.OnClickListener {

    public TextView mediaUploadNumber, mediaAllNumber;
    public FileListAdapter adapter;
    public ListView fileListView;
    /**
     * Raised by every what == 0 message, whether the put succeeded, failed or the entry was
     * already at 100, and compared with fileList.size() to decide when to return.
     */
    public int uploadNumber;
    private String startTime, uploadMark, unionid;//公用上传时间

    /**
     * Replaced in onCreate by the parsed list; the adapter holds this same list object, so
     * progress written into its entries shows on the next refresh.
     */
    private List<MediaImage> fileList = new ArrayList<>();
    /**
     * Used only for the header, which shows uploadCount + 1.
     */
    private int uploadCount;
    /**
     * Set by any failed put and never cleared, so one failure makes the whole batch return
     * RESULT_CANCELED.
     */
    private boolean uploadFailed;
    private String TAG = "FileListActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.filelist);
        Gson gson = new Gson();
        mediaAllNumber = findViewById(R.id.mediaAllNumber);
        mediaUploadNumber = findViewById(R.id.mediaUploadNumber);
        fileListView = (ListView) findViewById(R.id.filelist);
        // The media list parsed just below must exist before the adapter is built, or the adapter
        // would hold the initial empty list instead.
        unionid = getIntent().getStringExtra("unionid");

        //json转MediaImage
        fileList = gson.fromJson(getIntent().getStringExtra("mediaImage"), new TypeToken<List<MediaImage>>() {
        }.getType());
        uploadCount = getIntent().getIntExtra("uploadCount", 0);//已经上传次数
        // The header joins string resources with uploadCount + 1 and the file count; with
        // uploadCount 2 and five files the numbers shown are 3 and 5.
        mediaAllNumber.setText(getString(R.string.di) + (uploadCount + 1) + getString(R.string.sum_multimidia_document) + fileList.size() + getString(R.string.ge_comma));
        mediaUploadNumber.setText(getString(R.string.uploaded) + uploadNumber + getString(R.string.ge));

        // startTime and uploadMark are read before uploadMeidas runs, since both feed the object
        // keys.
        startTime = getIntent().getStringExtra("startTime");
        uploadMark = getIntent().getStringExtra("uploadMark");//表示谁调用的，数据标识
        // The adapter is attached before uploads start because the handler calls
        // notifyDataSetChanged on it.
        adapter = new FileListAdapter(fileList);
        fileListView.setAdapter(adapter);

        //上传资源
        uploadMeidas();

    }

    /**
     * 上传资源
     */
    public void uploadMeidas() {
        //100:结束下标
        for (int index = 0; index < fileList.size(); index++) {
            // An entry already at 100 is not uploaded again but still sends a completion message,
            // so the finished count can still reach the list size.
            if (fileList.get(index).getEnd() == 100) {
                handler.sendEmptyMessage(0);
                continue;
            }

            String bucket = UserManager.getInstance().getUser().getPrivateBucket(); //上传视频、图片等非公开的文件
            String postFix = UserManager.getInstance().getUser().getPostFix();
            String projectInstanceId = Control.getInstance().getProjectInstanceId();//项目实例id

            String path = fileList.get(index).getFilePath();
            String fileName;
            // uploadMark picks the key layout, each key ending with the last segment of the local
            // path: "cruise" and "complaint" keys start with the user's postFix (complaint also
            // switches bucket), while the rest start with "hzy/" and the region code; for
            // "/sdcard/pic/a.jpg" and mark "report" the key is "hzy/" + region code + "/report/" +
            // startTime + "/a.jpg".
            if (uploadMark.equals("cruise")) {
                fileName = postFix + "warning/cruise/" + fileList.get(index).getInstanceId() + "/" + path.substring(path.lastIndexOf('/') + 1);
            } else if (uploadMark.equals("complaint")) {
                 bucket = Control.getInstance().getQqslImageBucket();
                fileName = postFix + "hzy/" +Control.getInstance().getRegionCode() + "/complaint/" + unionid + "/" + fileList.get(index).getIndex() + "/" + path.substring(path.lastIndexOf('/') + 1);
            } else if (uploadMark.equals("report")) {
                fileName = "hzy/" +Control.getInstance().getRegionCode() + "/report/" + startTime + "/" + path.substring(path.lastIndexOf('/') + 1);
            } else if (uploadMark.equals("reply")) {
                fileName = "hzy/" +Control.getInstance().getRegionCode() + "/report/" + startTime + "/handle/" + path.substring(path.lastIndexOf('/') + 1);
            } else if (uploadMark.equals("task")) {
                fileName = "hzy/" +Control.getInstance().getRegionCode() + "/task/" + startTime + "/" + path.substring(path.lastIndexOf('/') + 1);
            } else if (uploadMark.equals("patrol")) {
                fileName = "hzy/" +Control.getInstance().getRegionCode() + "/patrol/record/" + startTime + "/" + path.substring(path.lastIndexOf('/') + 1);
            } else {
                fileName = "";
            }

            Log.i(TAG,""+fileName);

            // A credential provider, configuration and client are built anew for every file in
            // this loop.
            OSSCredentialProvider credential = new OSSPlainTextAKSKCredentialProvider("YOUR_ACCESS_KEY_ID", "YOUR_ACCESS_KEY_SECRET");
            ClientConfiguration conf = new ClientConfiguration();
            // 15-second connect and socket timeouts, one concurrent request per client and up to
            // 10 retries on error.
            conf.setConnectionTimeout(15 * 1000);
            conf.setSocketTimeout(15 * 1000);
            conf.setMaxConcurrentRequest(1);
            conf.setMaxErrorRetry(10);

//            applicationContext:上下文对象，
            String endPoint = BaseApplication.OSS_ENDPOINT;
            //服务器地址是 IP 时 SDK 不把 bucket 写进地址，而由 Host 头（bucket.服务器）给出
            conf.setIpWithHeader(bucket + "." + Uri.parse(endPoint).getAuthority());
            OSS oss = new OSSClient(getApplicationContext(), endPoint, credential, conf);

            // 构造上传请求
            Log.i(TAG, "" + fileList.get(index).getFilePath());
            PutObjectRequest put = new PutObjectRequest(bucket, fileName, fileList.get(index).getFilePath());
            PutObjectRequest putObjectRequestFinal = put;
            // Copy of the loop index for the callbacks, which run after the loop has moved on and
            // must update their own entry.
            final int finalIndex = index;
            // Turns byte counts into display text and a percentage, stores them on the entry and
            // posts what == 1; views are only touched in the handler.
            put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                @Override
                public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                    System.out.println("currentSize:" + currentSize + " totalSize: " + totalSize);
                    // Below 1024 KB the size shows in whole KB, otherwise in MB with two decimals;
                    // 2,560,000 bytes is 2500 KB, shown as "2.44MB".
                    long uploadSize = totalSize / 1024;
                    //总大小
                    String totalSizes;
                    if (uploadSize < 1024) {
                        totalSizes = uploadSize + "KB";
                    } else {
                        DecimalFormat df = new DecimalFormat("#.00");
                        totalSizes = df.format((double) uploadSize / 1024) + "MB";
                    }

                    //当前大小
                    long uploadSize2 = currentSize / 1024;
                    String currentSizes;
                    if (uploadSize2 < 1024) {
                        currentSizes = uploadSize2 + "KB";
                    } else {
                        DecimalFormat df = new DecimalFormat("#.00");
                        currentSizes = df.format((double) uploadSize2 / 1024) + "MB";
                    }

                    //上传百分比，不足1KB的文件按字节计算
                    int end = uploadSize > 0 ? (int) (uploadSize2 * 100 / uploadSize) : (totalSize > 0 ? (int) (currentSize * 100 / totalSize) : 0);
                    //刷新大小
                    fileList.get(finalIndex).setEnd(end);
                    // The percentage set just above uses whole KB: 1,280,000 of 2,560,000 bytes
                    // gives 1250 * 100 / 2500 = 50; a total under 1024 bytes is 0 KB, so bytes are
                    // used instead (400 of 800 gives 50), and a zero total gives 0.
                    fileList.get(finalIndex).setSize(currentSizes + "/" + totalSizes);

                    //发送消息
                    Message msg = handler.obtainMessage();
                    msg.what = 1;
                    handler.sendMessage(msg);
                }
            });

            // Returns at once with the result arriving in the callbacks below, so the loop starts
            // every put without waiting for earlier ones.
            oss.asyncPutObject(putObjectRequestFinal, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest putObjectRequest, PutObjectResult putObjectResult) {
                    Log.d("PutObject", "UploadSuccess");
                    //发送消息
                    Message msg = handler.obtainMessage();
                    msg.what = 0;
                    handler.sendMessage(msg);
                }

                @Override
                public void onFailure(PutObjectRequest putObjectRequest, ClientException e, ServiceException e1) {
                    //发送消息
                    Message msg = handler.obtainMessage();
                    // A failure still counts as a finished file so the batch can end; arg1 = 1
                    // tells the handler to record the failure.
                    msg.what = 0;
                    msg.arg1 = 1;
                    handler.sendMessage(msg);
                    System.out.println("异常了");
                    // 请求异常
                    if (e != null) {
                        // 本地异常如网络异常等
                        e.printStackTrace();
                    }
                    // e is a local client error and e1 a server error; either may be null, so each
                    // is checked before logging.
                    if (e1 != null) {
                        // 服务异常
                        System.out.println("ErrorCode" + e1.getErrorCode());
                        System.out.println("RequestId" + e1.getRequestId());
                        System.out.println("HostId" + e1.getHostId());
                        System.out.println("RawMessage" + e1.getRawMessage());
                    }
                }
            });
        }
    }

    //显示结果的handler
    public Handler handler = new Handler() {
        // Created on the activity's main thread, so list and label updates run there; what == 1 is
        // a progress refresh and what == 0 one finished file.
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                adapter.notifyDataSetChanged();
            } else if (msg.what == 0) {
                uploadNumber++;
                if (msg.arg1 == 1) uploadFailed = true;
                //视频或者图片上传完毕，返回
                if (uploadNumber == fileList.size()) {
                    Intent intent = getIntent();
                    setResult(uploadFailed ? RESULT_CANCELED : RESULT_OK, intent);
                    finish();
                    if (!uploadFailed)
                        RxToast.showToast(FileListActivity.this, getString(R.string.multimedia_upload_success), 500);
                }
                mediaUploadNumber.setText(getString(R.string.uploaded) + uploadNumber + getString(R.string.ge));
                adapter.notifyDataSetChanged();
            }
        }
    };

    public class FileListAdapter extends BaseAdapter {
        /**
         * The activity's own list, passed in onCreate, so getView reads entries the upload
         * callbacks update.
         */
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
            MediaImage mediaImage = fileList.get(position);
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a row only when no recycled one is offered; a reused row has every field
            // rewritten below.
            if (convertView == null) {
                LayoutInflater inflater = LayoutInflater.from(FileListActivity.this);
                convertView = inflater.inflate(R.layout.file, null);
            }

            TextView filename = (TextView) convertView.findViewById(R.id.filename);
            String path = fileList.get(position).getFilePath();
            filename.setText(path.substring(path.lastIndexOf('/') + 1));

            TextView filesizetotal = (TextView) convertView.findViewById(R.id.filesizetotal);
            ProgressBar progressBar = (ProgressBar) convertView.findViewById(R.id.progressBar);
            TextView filepercentage = (TextView) convertView.findViewById(R.id.filepercentage);
            TextView uploadSign = (TextView) convertView.findViewById(R.id.uploadSign);

            //文件上传完成，等待上传
            int endNumber = fileList.get(position).getEnd();
            // The status label follows the percentage: 100 means done, 0 means not started,
            // anything between means in progress.
            if (endNumber == 100) uploadSign.setText(R.string.uploaded);
            else if (endNumber == 0) uploadSign.setText(R.string.waiting_for_upload);
            else uploadSign.setText(R.string.uploading);

            filesizetotal.setText(fileList.get(position).getSize());

            progressBar.setProgress(fileList.get(position).getEnd());
            filepercentage.setText(fileList.get(position).getEnd() + "%");

            return convertView;
        }
    }

    public void onClick(View view) {
    }

    //屏蔽返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back shows a toast and returns false without going to the default handling; all other
        // keys go to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            RxToast.showToast(this, getString(R.string.please_not_operat_other), 1000);
            return false;

        }
        return super.onKeyDown(keyCode, event);
    }

}

/*
 * Shows a list of media files passed in as JSON and uploads each unfinished one to object storage,
 * then closes with a result code once every file has reported back. onCreate decodes the list and
 * the intent extras, fills the two header counters, binds FileListAdapter and calls uploadMeidas.
 * uploadMeidas starts one asynchronous put for each file whose progress is below 100, and sends an
 * immediate completion message for the others. Upload callbacks write progress into the shared
 * MediaImage objects and post messages to handler, which refreshes the list on what 1 and counts
 * completions on what 0. When that count reaches the list size, the activity returns
 * RESULT_CANCELED if any upload failed, else RESULT_OK.
 */
package com.hzy.map;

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
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mirerio.hzy.android.xin.R;
import com.hzy.bean.MediaImage;
import com.hzy.utils.ShowToast;
import com.allarix.lib_water_base.BaseApplication;
import com.allarix.lib_water_base.config.Control;
import com.allarix.lib_water_base.manager.UserManager;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class FileListActivity extends Activity implements View.OnClickListener {

    private List<MediaImage> fileList = new ArrayList<MediaImage>();
    public ListView fileListView;
    /**
     * Count of files that have finished, whether they succeeded or failed. Only the handler
     * increments it, and reaching fileList.size() ends the activity.
     */
    public int uploadNumber;
    /**
     * Zero-based value read from the intent. The header shows it plus one.
     */
    private int uploadCount;
    /**
     * Set by any failed upload and never cleared, so a single failure makes the whole batch return
     * RESULT_CANCELED.
     */
    private boolean uploadFailed;

    public FileListAdapter adapter;
    public TextView mediaUploadNumber;
    public TextView mediaAllNumber;
      // 上报记录id
     private String  startTime;
      // 上传标记（上报，巡检）
      private  String  uploadMark;
      //用户名
      private String  unionid;

      private String TAG = FileListActivity.class.getSimpleName();

    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 保持屏幕长亮
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.filelist);
        Gson gson = new Gson();

        mediaAllNumber = (TextView) findViewById(R.id.mediaAllNumber);
        mediaUploadNumber = (TextView) findViewById(R.id.mediaUploadNumber);

        fileListView = (ListView) findViewById(R.id.filelist);

        unionid = getIntent().getStringExtra("unionid");
        String mediaImage = getIntent().getStringExtra("mediaImage");
        // The "mediaImage" extra must hold a JSON array of MediaImage. It replaces the empty
        // default list, and every later step reads fileList.size().
        fileList = gson.fromJson(mediaImage, new TypeToken<List<MediaImage>>() {}.getType());
        uploadCount = getIntent().getIntExtra("uploadCount", 0);


        // uploadCount + 1 turns the zero-based extra into the one-based number shown in the
        // header.
        mediaAllNumber.setText(getString(R.string.di) + (uploadCount + 1) + getString(R.string.sum_multimidia_document) + fileList.size() + getString(R.string.ge_comma));

        mediaUploadNumber.setText(getString(R.string.uploaded) + uploadNumber + getString(R.string.ge));

        startTime = getIntent().getStringExtra("startTime");

        uploadMark = getIntent().getStringExtra("uploadMark");

        // The adapter holds the same list and the same MediaImage objects, so setEnd and setSize
        // in the progress callback appear on the next notifyDataSetChanged.
        adapter = new FileListAdapter(fileList);
        fileListView.setAdapter(adapter);

        // Uploading starts at once. uploadMark must already be read, because uploadMeidas calls
        // equals on it for every unfinished file.
        uploadMeidas();
    }

    public void uploadMeidas() {
        for (int i = 0; i < fileList.size(); i++) {

            // A file at 100 counts as already uploaded. The else branch still sends a completion
            // message for it, otherwise uploadNumber could never reach the list size.
            if (fileList.get(i).getEnd() != 100) {

                // postFix is prefixed only to cruise and complaint keys; the other marks build
                // keys without it.
                String postFix = UserManager.getInstance().getUser().getPostFix();
                // 设置桶
                String bucket = UserManager.getInstance().getUser().getPublicBucket();
                String filePath = fileList.get(i).getFilePath();


                // 投诉
                if (uploadMark.equals("complaint")){

                    // Complaint uploads go to a separate image bucket instead of the user's public
                    // bucket.
                    bucket = Control.getInstance().getQqslImageBucket();
                }


                // 设置object_key
                String object_key = "";
                // The key is the mark-specific path plus the file name after the last slash. For
                // example, mark "report", startTime "S" and path "/sdcard/a/b.jpg" give
                // "hzy/<region>/report/S/b.jpg". Any other mark leaves the key empty.
                if (uploadMark.equals("cruise")) {

                    object_key = postFix + "hzy/" + Control.getInstance().getRegionCode() + "/cruise/record/" + fileList.get(i).getIndex() + "/" + filePath.substring(filePath.lastIndexOf("/") + 1);
                }
                // 投诉
                else if (uploadMark.equals("complaint")){

                    object_key = postFix + "hzy/" + Control.getInstance().getRegionCode() + "/complaint/" + unionid + "/" + fileList.get(i).getIndex() + "/" + filePath.substring(filePath.lastIndexOf("/") + 1);
                }
                // 上报
                else if (uploadMark.equals("report")){
                    object_key = "hzy/" + Control.getInstance().getRegionCode() + "/report/" + startTime + "/" + filePath.substring(filePath.lastIndexOf("/") + 1);
                }
                // 回复
                else if (uploadMark.equals("reply")){

                    // Reply files sit under the same report folder as the report, in a "handle/"
                    // subfolder.
                    object_key = "hzy/" + Control.getInstance().getRegionCode() + "/report/" + startTime + "/" + "handle/" + filePath.substring(filePath.lastIndexOf("/") + 1);

                }
                // 执法
                else if (uploadMark.equals("task")){
                    // hzy/regionCode/task/startTime/
                    object_key = "hzy/" + Control.getInstance().getRegionCode() + "/task/" + startTime + "/" + filePath.substring(filePath.lastIndexOf("/") + 1);

                }
                // 巡检
                else if (uploadMark.equals("patrol")){
                    // hzy/regionCode/patrol/record/startTime/
                    object_key = "hzy/" + Control.getInstance().getRegionCode() + "/patrol/record/" + startTime + "/" + filePath.substring(filePath.lastIndexOf("/") + 1);

                }

                Log.i(TAG,"" + object_key);
                // 明文设置secret的方式建议只在测试时使用
                OSSPlainTextAKSKCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider("YOUR_ACCESS_KEY_ID", "YOUR_ACCESS_KEY_SECRET");

                ClientConfiguration conf = new ClientConfiguration();
                conf.setConnectionTimeout(15 * 1000); // 连接超时
                conf.setSocketTimeout(15 * 1000); // socket超时
                // A new client is built for each file, so these limits apply to each client
                // separately, not to the batch as a whole.
                conf.setMaxConcurrentRequest(1); // 最大并发请求数
                conf.setMaxErrorRetry(10); // 失败后最大重试次数

                //服务器地址是 IP 时 SDK 不把 bucket 写进地址，而由 Host 头（bucket.服务器）给出
                conf.setIpWithHeader(bucket + "." + Uri.parse(BaseApplication.OSS_ENDPOINT).getAuthority());
                OSS oss = new OSSClient(this.getApplicationContext(), BaseApplication.OSS_ENDPOINT, credentialProvider, conf);

                // Copied to a final local so the anonymous callbacks keep the position of this
                // file after the loop moves on.
                final int index = i;

                Log.i(TAG,"" + fileList.get(index).getFilePath());




                // 构造上传请求
                PutObjectRequest put = new PutObjectRequest(bucket, object_key, fileList.get(index).getFilePath());


                // 异步上传时可以设置进度回调
                put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                    @Override
                    public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                        System.out.println("currentSize:" + currentSize + " totalSize: " + totalSize);
                        // Integer division truncates to whole kilobytes. At 1024 KB and above the
                        // size is shown in megabytes with two decimals, for example 1536 KB
                        // becomes "1.50MB".
                        long total = totalSize / 1024;
                        String totalSize_unit;
                        if (total < 1024) {
                            totalSize_unit = total + "KB";
                        } else {
                            DecimalFormat df = new DecimalFormat("#.00");
                            double size = total;
                            totalSize_unit = df.format(size / 1024.0) + "MB";
                        }

                        long current = currentSize / 1024;
                        String currentSize_unit;
                        if (current < 1024) {
                            currentSize_unit = current + "KB";
                        } else {
                            DecimalFormat df = new DecimalFormat("#.00");
                            double size = current;
                            currentSize_unit = df.format(size / 1024.0) + "MB";
                        }

                        // 小于1KB的文件按字节计算进度
                        int end = total > 0 ? (int) (current * 100 / total)
                                : (totalSize > 0 ? (int) (currentSize * 100 / totalSize) : 0);
                        // The percentage is stored on the shared item. For example, 512 KB of 2048
                        // KB gives 512*100/2048 = 25.
                        fileList.get(index).setEnd(end);
                        fileList.get(index).setSize(currentSize_unit + "/" + totalSize_unit);
                        // The callback runs off the UI thread, so the view refresh is posted to
                        // handler, which was created on the main thread together with the
                        // activity.
                        Message message = handler.obtainMessage();
                        message.what = 1;
                        handler.sendMessage(message);
                    }
                });


                // The call returns at once and the loop does not wait, so the puts for all
                // unfinished files are started one after another without pause.
                oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                        Log.d("PutObject", "UploadSuccess");
                        Message message = handler.obtainMessage();
                        // what 0 with arg1 left at 0 marks a successful completion.
                        message.what = 0;
                        handler.sendMessage(message);
                    }

                    @Override
                    public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                        Message message = handler.obtainMessage();
                        message.what = 0;
                        // arg1 1 tells the handler that this completion was a failure.
                        message.arg1 = 1;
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
                handler.sendEmptyMessage(0);
            }
        }
    }

    /**
     * Renders each MediaImage as a row showing the file name, a size text, a progress bar, a
     * percentage and a status label.
     */
    public class FileListAdapter extends BaseAdapter {

        private List<MediaImage> fileList;

        public FileListAdapter(List<MediaImage> fileList) {
            this.fileList = fileList;
        }

        @Override
        public int getCount() {

            return fileList.size();
        }

        @Override
        public Object getItem(int position) {

            fileList.get(position);

            return null;
        }

        @Override
        public long getItemId(int position) {

            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // A recycled row is reused as it is. Every field is rewritten below, so no stale
                // values from another file remain.
                convertView = LayoutInflater.from(FileListActivity.this).inflate(R.layout.file, null);
            }
            TextView fileName = (TextView) convertView.findViewById(R.id.filename);
            String filePath = fileList.get(position).getFilePath();
            fileName.setText(filePath.substring(filePath.lastIndexOf("/") + 1));
            TextView fileSize = (TextView) convertView.findViewById(R.id.filesizetotal);

            ProgressBar percentage = (ProgressBar) convertView.findViewById(R.id.progressBar);
            TextView percentage_text = (TextView) convertView.findViewById(R.id.filepercentage);
            TextView uploadSign = (TextView) convertView.findViewById(R.id.uploadSign);
            // Status comes from progress alone: 100 means uploaded, 1 to 99 means uploading, and 0
            // means waiting.
            int end = fileList.get(position).getEnd();
            if (end == 100) {
                uploadSign.setText(R.string.uploaded);
            } else if (end != 0 && end != 100) {
                uploadSign.setText(R.string.uploading);
            } else {
                uploadSign.setText(R.string.waiting_for_upload);
            }
            // The size text is filled only by the progress callback, as "current/total".
            fileSize.setText(fileList.get(position).getSize());
            percentage.setProgress(fileList.get(position).getEnd());
            percentage_text.setText(fileList.get(position).getEnd() + "%");
            return convertView;
        }
    }

    /**
     * Serialises every upload event onto the main thread. The uploadNumber and uploadFailed
     * counters are changed only here.
     */
    public Handler handler = new Handler() {

        public void handleMessage(Message message) {

            // 可根据message.what等Message参数判断进度改变更新到对应的进度界面
            if (message.what == 1) {
                adapter.notifyDataSetChanged();
            } else if (message.what == 0) {
                // Only the failure callback sets arg1 to 1. Success messages and the messages for
                // already finished files leave it at 0.
                if (message.arg1 == 1) {
                    uploadFailed = true;
                }
                // Each file sends exactly one what 0 message, so this equals the list size once
                // every file has finished.
                uploadNumber++;
                if (uploadNumber == fileList.size()) {

                    // The launching intent is returned unchanged as the result data. Only the
                    // result code tells the caller whether every file uploaded.
                    Intent intent = getIntent();
                    if (uploadFailed) {
                        setResult(Activity.RESULT_CANCELED, intent);
                        finish();
                    } else {
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                        ShowToast.showToast(FileListActivity.this, getString(R.string.multimedia_upload_success), 500l);
                    }
                }
                // The counter and the list are still refreshed after finish(), so the last message
                // also shows the final count.
                mediaUploadNumber.setText(getString(R.string.uploaded) + uploadNumber + getString(R.string.ge));
                adapter.notifyDataSetChanged();
            }

        }
    };


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back is not passed to super, so the activity cannot be left while uploads run; a toast
        // explains why.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ShowToast.showToast(this, getString(R.string.please_not_operat_other), 1000l);
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onClick(View v) {

    }
}

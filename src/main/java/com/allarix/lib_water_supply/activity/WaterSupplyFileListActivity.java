/*
 * Uploads a list of media files to object storage, one put request per file, and shows each file's
 * progress in a list. onCreate reads the file list as JSON from the intent, along with an upload
 * mark, a start time and an id. It fills the adapter with that same list and starts uploadMeidas
 * at once. Upload callbacks write progress into the list items and post messages to handler, which
 * redraws the list and counts successes and failures. When every file is accounted for, the
 * activity finishes with RESULT_OK if nothing failed and RESULT_CANCELED otherwise; the back key
 * is held off meanwhile.
 */
package com.allarix.lib_water_supply.activity;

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
import com.allarix.lib_network.net.bean.MediaImage;
import com.allarix.lib_water_base.BaseApplication;
import com.allarix.lib_water_base.config.Control;
import com.allarix.lib_water_base.manager.UserManager;
import com.allarix.lib_water_supply.R;
import com.vondear.rxtool.view.RxToast;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 文件列表
 */
public class WaterSupplyFileListActivity extends Activity implements View.OnClickListener {
    /**
     * Replaced in onCreate by the parsed list. The adapter keeps the same list object, so values
     * the upload callbacks set on its items show up on the next redraw.
     */
    private List<MediaImage> fileList = new ArrayList<>();
    public FileListAdapter adapter;
    private  String TAG = "FileListActivity";
    /**
     * Counts files already at 100 when the loop runs, plus uploads that reported success; compared
     * with the list size to decide when to finish.
     */
    public int uploadNumber;
    public TextView mediaAllNumber, mediaUploadNumber;
    public ListView fileListView;
    /**
     * Read from the intent. uploadMark picks the storage key layout in uploadMeidas, and unionid
     * or startTime fill parts of that key.
     */
    private String unionid, startTime, uploadMark;
    /**
     * Used only for the header text, where it is shown plus one.
     */
    private int uploadCount;
    /**
     * Counts failed uploads; any nonzero value turns the final result into RESULT_CANCELED.
     */
    private int failNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Keeps the screen on while this activity is shown, so the display does not time out
        // during the uploads.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.waterapplyilelist);
        Gson gson = new Gson();
        mediaAllNumber = (TextView) findViewById(R.id.mediaAllNumber);
        mediaUploadNumber = (TextView) findViewById(R.id.mediaUploadNumber);
        fileListView = findViewById(R.id.filelist);
        unionid = getIntent().getStringExtra("unionid");
        // The media extra is a JSON array of MediaImage; each item carries its local path, a
        // progress value in percent and a size text.
        fileList = gson.fromJson(getIntent().getStringExtra("mediaImage"), new TypeToken<List<MediaImage>>() {}.getType());
        uploadCount = getIntent().getIntExtra("uploadCount", 0);
        // The header shows uploadCount + 1 and the number of files; with uploadCount 0 and three
        // files, the numbers are 1 and 3.
        mediaAllNumber.setText(getString(R.string.di) + (uploadCount+1) + getString(R.string.sum_multimidia_document) + fileList.size() + getString(R.string.ge_comma));
        // uploadNumber is still 0 here; handler rewrites this text as uploads finish.
        mediaUploadNumber.setText(getString(R.string.uploaded) + uploadNumber + getString(R.string.ge));
        startTime = getIntent().getStringExtra("startTime");
        uploadMark = getIntent().getStringExtra("uploadMark");
        adapter = new FileListAdapter(fileList);
        fileListView.setAdapter(adapter);
        uploadMeidas();
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * 上传多媒体
     */
    public void uploadMeidas(){
        // Each pending file gets its own client and put request. The requests are started here and
        // report back later through callbacks, so this loop does not wait for them.
        for (int i = 0; i < fileList.size(); i++) {
            // A progress of 100 marks a file as already uploaded, so it is counted and not sent
            // again.
            if (fileList.get(i).getEnd() != 100){
                String postFix = UserManager.getInstance().getUser().getPostFix();
                String privateBucket = UserManager.getInstance().getUser().getPrivateBucket();
                String waterSupplyProjectInstanceId = UserManager.getInstance().getUser().getWaterSupplyProjectInstanceId();
                String uploadFilePath;
                String filePath = fileList.get(i).getFilePath();
                // The key is built from uploadMark, and every branch ends with the file name after
                // the last slash of the local path. For example, mark task, region code R, start
                // time T and path /dcim/a.jpg give hzy/R/task/T/a.jpg. A path with no slash keeps
                // its whole text, since lastIndexOf returns -1.
                if (uploadMark.equals("cruise")) {
                    uploadFilePath = postFix + "project/" + waterSupplyProjectInstanceId + "/cruise/" + fileList.get(i).getInstanceId() + "/" + filePath.substring(filePath.lastIndexOf('/') + 1);
                } else if(uploadMark.equals("complaint")){
                    // Complaint files go to the bucket from Control instead of the user's private
                    // bucket, under a folder per unionid and item index.
                    privateBucket = Control.getInstance().getQqslImageBucket();
                    uploadFilePath = postFix + "hzy/" + Control.getInstance().getRegionCode() + "/complaint/" + unionid + "/" + fileList.get(i).getIndex() + "/" + filePath.substring(filePath.lastIndexOf('/') + 1);
                } else if(uploadMark.equals("report")){
                    uploadFilePath = "hzy/" + Control.getInstance().getRegionCode() +  "/report/" + startTime + "/" + filePath.substring(filePath.lastIndexOf('/') + 1);
                } else if(uploadMark.equals("reply")){
                    uploadFilePath = "hzy/" + Control.getInstance().getRegionCode() +  "/report/" + startTime + "/handle/" + filePath.substring(filePath.lastIndexOf('/') + 1);
                } else if(uploadMark.equals("task")){
                    uploadFilePath = "hzy/" + Control.getInstance().getRegionCode() +  "/task/" + startTime + "/" + filePath.substring(filePath.lastIndexOf('/') + 1);
                } else if(uploadMark.equals("patrol")){
                    uploadFilePath = "hzy/" + Control.getInstance().getRegionCode() + "/patrol/record/" + startTime + "/" + filePath.substring(filePath.lastIndexOf('/') + 1);
                } else {
                    uploadFilePath = "";
                }
                Log.i(TAG, "" + uploadFilePath);
                OSS oss;
                OSSPlainTextAKSKCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider("YOUR_ACCESS_KEY_ID","YOUR_ACCESS_KEY_SECRET");
                // Each client gets 15-second connect and socket timeouts, at most one request at a
                // time and up to 10 retries after a failure.
                ClientConfiguration conf = new ClientConfiguration();
                conf.setConnectionTimeout(15 * 1000); // 连接超时
                conf.setSocketTimeout(15 * 1000); // socket超时
                conf.setMaxConcurrentRequest(1); // 最大并发请求数
                conf.setMaxErrorRetry(10); // 失败后最大重试次数
                //服务器地址是 IP 时 SDK 不把 bucket 写进地址，而由 Host 头（bucket.服务器）给出
                conf.setIpWithHeader(privateBucket + "." + Uri.parse(BaseApplication.OSS_ENDPOINT).getAuthority());
                oss = new OSSClient(getApplicationContext(), BaseApplication.OSS_ENDPOINT, credentialProvider, conf);
                Log.i(TAG, "" + fileList.get(i).getFilePath());
                PutObjectRequest put = new PutObjectRequest(privateBucket, uploadFilePath, fileList.get(i).getFilePath());
                // A separate copy of the index, because the loop variable changes and cannot be
                // captured by the callback classes below.
                int flag = i;
                put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                    @Override
                    public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                        System.out.println("currentSize:" + currentSize + " " +
                                "totalSize: " + totalSize);
                        String total,finish;
                        // Sizes show as whole KB below 1024 KB, else as MB with two decimals. For
                        // example, 3,500,000 bytes gives 3417 KB, then 3417 / 1024.0 = 3.337,
                        // shown as 3.34MB.
                        long totalInt = totalSize/1024;
                        if(totalInt < 1024){
                            total = totalInt + "KB";
                        }else{
                            DecimalFormat df=new DecimalFormat("#.00");
                            total = df.format(totalInt/1024.0) + "MB";
                        }
                        long currentInt = currentSize/1024;
                        if(currentInt < 1024){
                            finish = currentInt +"KB";
                        }else{
                            DecimalFormat df=new DecimalFormat("#.00");
                            finish = df.format(currentInt/1024.0) +"MB";
                        }
                        // Percent done by integer division, e.g. 1,750,000 of 3,500,000 bytes
                        // gives 50; a zero total gives 0 instead of dividing by zero.
                        int end = totalSize > 0 ? (int) ((100 * currentSize) / totalSize) : 0;
                        fileList.get(flag).setEnd(end);
                        fileList.get(flag).setSize(finish + "/" + total);
                        // Progress only updates the shared item here; message code 1 tells handler
                        // to redraw the list on the thread the handler belongs to.
                        Message message = handler.obtainMessage();
                        message.what = 1;
                        handler.sendMessage(message);
                    }
                });

                // Completion is reported through handler, with code 0 for success and 2 for
                // failure, so the counters are changed only in handleMessage.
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
                        // 请求异常
                        Message message = handler.obtainMessage();
                        message.what = 2;
                        handler.sendMessage(message);
                        System.out.println("异常了");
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
                uploadNumber++;
            }

        }
        // Finishes at once when every file was already at 100, including an empty list, where 0
        // equals 0; otherwise finishing waits for handler.
        if (uploadNumber == fileList.size()) {
            setResult(Activity.RESULT_OK, getIntent());
            finish();
        }
    }

    /**
     * 处理上传后的数据
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            // Code 1 only redraws. Codes 0 and 2 add to the success or failure count, then check
            // whether all files are accounted for.
            if (message.what == 1) {
                adapter.notifyDataSetChanged();
            } else if(message.what == 0 || message.what == 2){
                if (message.what == 0) uploadNumber++; else failNumber++;
                // Skipped files are in uploadNumber too. For example, three files with one already
                // done, one success and one failure give 2 + 1 = 3, so the activity finishes with
                // RESULT_CANCELED and no toast.
                if(uploadNumber + failNumber == fileList.size()){
                    Intent intent = getIntent();
                    // The result carries back the same intent this activity was started with.
                    setResult(failNumber == 0 ? Activity.RESULT_OK : Activity.RESULT_CANCELED, intent);
                    finish();
                    if (failNumber == 0) RxToast.showToast(WaterSupplyFileListActivity.this, getString(R.string.multimedia_upload_success), 500);
                }
                mediaUploadNumber.setText(getString(R.string.uploaded) + uploadNumber +getString(R.string.ge));
                adapter.notifyDataSetChanged();
            }
        }
    };

    /**
     * Shows one row per file from the list shared with the activity, reading each item's current
     * progress and size on every redraw.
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
        public Object getItem(int i) {
            fileList.get(i);
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {
            // A recycled row is reused; a new one is inflated only when none is passed in.
            if (view == null) {
                view = LayoutInflater.from(WaterSupplyFileListActivity.this).inflate(R.layout.file, null);
            }
            TextView trackId = (TextView) view.findViewById(R.id.filename);
            String filename = fileList.get(i).getFilePath();
            trackId.setText(filename.substring(filename.lastIndexOf('/') + 1));
            TextView filesizetotal = view.findViewById(R.id.filesizetotal);
            ProgressBar progressBar = view.findViewById(R.id.progressBar);
            TextView filepercentage = view.findViewById(R.id.filepercentage);
            TextView uploadSign = view.findViewById(R.id.uploadSign);
            int end = fileList.get(i).getEnd();
            // Progress 100 shows uploaded, 0 shows waiting, and any other value shows uploading.
            if(end == 100){
                uploadSign.setText(R.string.uploaded);
            } else if(end != 0 && end != 100) {
                uploadSign.setText(R.string.uploading);
            } else {
                uploadSign.setText(R.string.waiting_for_upload);
            }
            // The size text is whatever the progress callback last stored, in the form done/total.
            filesizetotal.setText(fileList.get(i).getSize());
            progressBar.setProgress(fileList.get(i).getEnd());
            filepercentage.setText(fileList.get(i).getEnd() + "%");
            return view;
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back returns false without calling super, so it does not close the screen while uploads
        // run; a toast is shown for 1000 ms instead.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            RxToast.showToast(this, getString(R.string.please_not_operat_other), 1000);
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

}

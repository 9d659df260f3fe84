/*
 * Uploads a batch of media files to object storage, shows progress for each file and closes once
 * every entry is accounted for. onCreate reads the file list from the launching intent as JSON,
 * binds it to the inner adapter and starts the uploads at once. uploadMeidas builds an object key
 * for each file from the upload mode, then sends an asynchronous put whose progress and completion
 * callbacks post messages to the main-thread handler. The handler refreshes the list on progress
 * and counts finished entries, ending with RESULT_OK or RESULT_CANCELED when the count equals the
 * list size. The activity and adapter share one list, so progress written into its entries appears
 * on the next refresh.
 */
package com.allarix.lib_water_drinking.activity;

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
import com.allarix.lib_water_drinking.R;
import com.vondear.rxtool.view.RxToast;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class DrinkingFileListActivity extends Activity implements View.OnClickListener{
    /**
     * Replaced in onCreate by the decoded list. That same object is handed to the adapter and
     * changed by the upload callbacks.
     */
    private List<MediaImage> fileList = new ArrayList<>();
    public ListView fileListView;
    public TextView mediaAllNumber;
    public TextView mediaUploadNumber;
    public FileListAdapter adapter;
    /**
     * Counts entries that are done, whether they succeeded, failed or were skipped as already
     * complete. The handler compares it with fileList.size() to know when the batch is over.
     */
    public int uploadNumber;//上传数量
    /**
     * Read from the intent and used only for the heading text.
     */
    private int uploadCount;
    private String TAG = "FileListActivity";
    /**
     * Selects the object key layout: cruise, complaint, report, reply, task or patrol.
     */
    private String uploadMark;
    /**
     * Used as a folder segment in the report, reply, task and patrol keys.
     */
    private String startTime;
    private String unionid;
    /**
     * Set by any failure callback and never cleared, so a single failed file makes the whole batch
     * return RESULT_CANCELED.
     */
    private boolean uploadFailed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //去除标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //保持屏幕不变暗
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.drinkingfilelist);
        Gson gson = new Gson();
        mediaAllNumber = findViewById(R.id.mediaAllNumber);
        mediaUploadNumber = findViewById(R.id.mediaUploadNumber);
        fileListView = findViewById(R.id.filelist);
        unionid = getIntent().getStringExtra("unionid");
        String str = getIntent().getStringExtra("mediaImage");
        // The TypeToken keeps the List<MediaImage> element type for Gson. The extra must hold a
        // JSON array for size() below to work.
        fileList = gson.fromJson(str, new TypeToken<List<MediaImage>>() {
        }.getType());
        uploadCount = getIntent().getIntExtra("uploadCount", 0);
        // Shows uploadCount + 1, so a count of 0 from the intent is displayed as 1.
        mediaAllNumber.setText(getString(R.string.di) + (uploadCount + 1) + getString(R.string.sum_multimidia_document) + fileList.size() + getString(R.string.ge_comma));
        mediaUploadNumber.setText(getString(R.string.uploaded) + uploadNumber + getString(R.string.ge));
        startTime = getIntent().getStringExtra("startTime");
        // Must be non-null, because uploadMeidas calls equals on it for every pending entry.
        uploadMark = getIntent().getStringExtra("uploadMark");
        adapter = new FileListAdapter(fileList);
        fileListView.setAdapter(adapter);
        uploadMeidas();
    }

    // 启用阿里云OSS进行上传
    public void uploadMeidas() {
        // Each entry produces exactly one completion message: at once if it is already at 100,
        // otherwise from its put callbacks. The handler's count depends on this.
        for (int i = 0; i < fileList.size(); i++) {
            // An entry whose end is already 100 is not sent again but is still counted as done.
            if (fileList.get(i).getEnd() != 100) {
                String endpoint = BaseApplication.OSS_ENDPOINT;
                String postFix = UserManager.getInstance().getUser().getPostFix();
                String uploadFilePath;
                String bucket = UserManager.getInstance().getUser().getPrivateBucket();
                String projectId = UserManager.getInstance().getUser().getDrinkingProjectInstanceId();
                if (uploadMark.equals("cruise")) {
                    uploadFilePath = fileList.get(i).getFilePath();
                    // The file name is the part after the last slash, so "/storage/x/img_1.jpg"
                    // gives "img_1.jpg". A path with no slash is used whole, because lastIndexOf
                    // returns -1 and the substring starts at 0.
                    String fileName = uploadFilePath.substring(uploadFilePath.lastIndexOf("/") + 1);
                    uploadFilePath = postFix + "project/" + projectId + "/cruise/" + fileList.get(i).getInstanceId() + "/" + fileName;
                } else if (uploadMark.equals("complaint")) {
                    // Complaint uploads go to the bucket from Control instead of the user's
                    // private bucket.
                    bucket = Control.getInstance().getQqslImageBucket();
                    uploadFilePath = fileList.get(i).getFilePath();
                    String fileName = uploadFilePath.substring(uploadFilePath.lastIndexOf("/") + 1);
                    // The entry's index becomes its own folder, so equal file names under one
                    // unionid do not collide.
                    uploadFilePath = postFix + "hzy/" + Control.getInstance().getRegionCode() + "/complaint/" + unionid + "/" + fileList.get(i).getIndex()+ "/" + fileName;
                } else if (uploadMark.equals("report")) {
                    uploadFilePath = fileList.get(i).getFilePath();
                    String fileName = uploadFilePath.substring(uploadFilePath.lastIndexOf("/") + 1);
                    // The report, task and patrol keys have no postFix prefix, unlike the cruise
                    // and complaint keys.
                    uploadFilePath = "hzy/" + Control.getInstance().getRegionCode() + "/report/" + startTime + "/" + fileName;
                } else if (uploadMark.equals("reply")) {
                    //事件处理
                    uploadFilePath = fileList.get(i).getFilePath();
                    String fileName = uploadFilePath.substring(uploadFilePath.lastIndexOf("/") + 1);
                    // A reply with the same startTime as a report is stored in that report's
                    // folder, under a handle subfolder.
                    uploadFilePath = "hzy/" + Control.getInstance().getRegionCode() + "/report/" + startTime + "/handle/" + fileName;
                } else if (uploadMark.equals("task")) {
                    uploadFilePath = fileList.get(i).getFilePath();
                    String fileName = uploadFilePath.substring(uploadFilePath.lastIndexOf("/") + 1);
                    uploadFilePath = "hzy/" + Control.getInstance().getRegionCode() + "/task/" + startTime + "/" + fileName;
                } else if (uploadMark.equals("patrol")) {
                    uploadFilePath = fileList.get(i).getFilePath();
                    String fileName = uploadFilePath.substring(uploadFilePath.lastIndexOf("/") + 1);
                    uploadFilePath = "hzy/" + Control.getInstance().getRegionCode() + "/patrol/record/" + startTime + "/" + fileName;
                } else {
                    uploadFilePath = "";
                }
                Log.i(TAG, "" + uploadFilePath);
                String AccessKey = "YOUR_ACCESS_KEY_ID";
                String AccessKeySecret = "YOUR_ACCESS_KEY_SECRET";
                OSSPlainTextAKSKCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(AccessKey, AccessKeySecret);
                // Both timeouts are 15 seconds, and a request is retried up to 10 times before the
                // failure callback fires.
                ClientConfiguration conf = new ClientConfiguration();
                conf.setConnectionTimeout(15 * 1000); // 连接超时
                conf.setSocketTimeout(15 * 1000); // socket超时
                // This limit applies per client. A new client is built for every pending entry, so
                // several entries can upload at the same time.
                conf.setMaxConcurrentRequest(1); // 最大并发请求数
                conf.setMaxErrorRetry(10); // 失败后重试次数
                //服务器地址是 IP 时 SDK 不把 bucket 写进地址，而由 Host 头（bucket.服务器）给出
                conf.setIpWithHeader(bucket + "." + Uri.parse(endpoint).getAuthority());
                OSS oss = new OSSClient(getApplicationContext(), endpoint, credentialProvider,
                        conf);
                Log.i(TAG, "" + fileList.get(i).getFilePath());
                PutObjectRequest put = new PutObjectRequest(bucket, uploadFilePath, fileList.get(i).getFilePath());
                // Final copy of the loop index, so the anonymous callbacks update the entry they
                // were built for.
                final int j = i;
                put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                    @Override
                    public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                        // Runs on an SDK thread. It converts both sizes to whole KB, then to
                        // display text.
                        System.out.println("currentSize:" + currentSize + " totalSize: " + totalSize);
                        long totalSizes = totalSize / 1024;
                        String totalText;
                        // Sizes under 1024 KB show as whole KB. Larger ones show as MB with two
                        // decimals, e.g. 2,621,440 bytes gives 2560 KB and then "2.50MB".
                        if (totalSizes < 1024) {
                            totalText = totalSizes + "KB";
                        } else {
                            DecimalFormat decimalFormat=new DecimalFormat("#.00");
                            totalText = decimalFormat.format((double) totalSizes / 1024) + "MB";
                        }
                        long currentSizes = currentSize / 1024;
                        String currentText;
                        if (currentSizes < 1024) {
                            currentText = currentSizes + "KB";
                        } else {
                            DecimalFormat decimalFormat=new DecimalFormat("#.00");
                            currentText = decimalFormat.format((double) currentSizes / 1024) + "MB";
                        }
                        //计算百分比，小于1KB的文件按字节计算
                        int per;
                        // Uses KB when the total is at least 1 KB: 1024 of 2560 KB gives 40. A
                        // file under 1 KB has 0 KB in total, so bytes are used instead: 400 of 800
                        // gives 50.
                        if (totalSizes > 0) {
                            per = (int) (currentSizes * 100 / totalSizes);
                        } else if (totalSize > 0) {
                            per = (int) (currentSize * 100 / totalSize);
                        } else {
                            per = 0;
                        }
                        // The shared entry is written here off the main thread. The what == 1
                        // message then makes the handler redraw the list with these values.
                        fileList.get(j).setEnd(per);
                        fileList.get(j).setSize(currentText + "/" + totalText);
                        Message message = handler.obtainMessage();
                        message.what = 1;
                        handler.sendMessage(message);
                    }
                });
                oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                        Log.d("PutObject", "UploadSuccess");
                        Message message = handler.obtainMessage();
                        // what == 0 means this entry is done, which moves the handler's count
                        // forward.
                        message.what = 0;
                        handler.sendMessage(message);
                    }

                    @Override
                    public void onFailure(PutObjectRequest request, ClientException clientExcepion,
                                          ServiceException serviceException) {
                        // The flag is set before the message is posted, so the handler already
                        // sees it when it decides the result code.
                        uploadFailed = true;
                        Message message = handler.obtainMessage();
                        // A failure also counts as done, so the batch can still finish and report
                        // RESULT_CANCELED.
                        message.what = 0;
                        handler.sendMessage(message);
                        // 请求异常
                        System.out.println("异常了");
                        // Either exception may be null, depending on whether the request failed on
                        // the device or on the server.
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
                Message message = handler.obtainMessage();
                message.what = 0;
                handler.sendMessage(message);
            }
        }
    }

    /**
     * Built on the main thread during construction, so it runs on the main looper. All UI changes
     * triggered by the SDK threads happen here.
     */
    public Handler handler = new Handler() {    //消息处理
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                adapter.notifyDataSetChanged();
            } else if (msg.what == 0) {                  //上传完成
                uploadNumber++;
                // Example: with three entries, one already at 100, the skip message plus two
                // upload callbacks bring the count to 3 and close the screen.
                if (uploadNumber == fileList.size()) {
                    Intent intent = getIntent();
                    // Returns the launching intent as the result data.
                    setResult(uploadFailed ? RESULT_CANCELED : RESULT_OK,intent);
                    finish();
                    if (!uploadFailed) {
                        RxToast.showToast(DrinkingFileListActivity.this, getString(R.string.multimedia_upload_success), 500);
                    }
                }
                // This still runs after finish(), so the label shows the final count while the
                // screen closes.
                mediaUploadNumber.setText(getString(R.string.uploaded) + uploadNumber + getString(R.string.ge));
                adapter.notifyDataSetChanged();
            }
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is swallowed with a toast and never reaches the superclass, so it does not
        // close the screen during uploads.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            RxToast.showToast(this, getString(R.string.please_not_operat_other), 1000);
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Lists the activity's shared entries by position. Each row shows the file name, size text,
     * progress bar, percentage and status.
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
            MediaImage mediaImage = fileList.get(position);
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A row is inflated only when no recycled view is given. Every field is set again
            // below, so a reused row keeps no values from its previous entry.
            if (convertView == null) {
                convertView = LayoutInflater.from(DrinkingFileListActivity.this).inflate(R.layout.file, null);
            }
            TextView fileName = convertView.findViewById(R.id.filename);//文件名称
            String uploadFilePath = fileList.get(position).getFilePath();
            fileName.setText(uploadFilePath.substring(uploadFilePath.lastIndexOf("/") + 1));
            TextView filesizetotal = convertView.findViewById(R.id.filesizetotal);//文件大小
            ProgressBar progressBar = convertView.findViewById(R.id.progressBar);
            TextView filepercentage = convertView.findViewById(R.id.filepercentage);
            // The status comes from end: 100 reads as uploaded, any other non-zero value such as
            // 37 as uploading, and 0 as waiting.
            TextView uploadSign = convertView.findViewById(R.id.uploadSign);
            //上传状态
            if (fileList.get(position).getEnd() == 100) {
                uploadSign.setText(R.string.uploaded);
            } else if (fileList.get(position).getEnd() != 0 && fileList.get(position).getEnd() != 100) {
                uploadSign.setText(R.string.uploading);
            } else {
                uploadSign.setText(R.string.waiting_for_upload);
            }
            // The size text is written by the progress callback. Before the first callback it
            // holds whatever the decoded entry carried.
            filesizetotal.setText(fileList.get(position).getSize());
            progressBar.setProgress(fileList.get(position).getEnd());
            filepercentage.setText(fileList.get(position).getEnd() + "%");
            return convertView;
        }
    }
}

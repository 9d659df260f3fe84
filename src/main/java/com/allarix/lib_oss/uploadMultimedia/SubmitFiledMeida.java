/*
 * Uploads a batch of local media files to Alibaba Cloud OSS and shows each file's progress in a
 * list. onCreate reads the files, batch number, upload mode and key segment from the launching
 * intent, then calls uploadMeidas, which builds one OSS client and starts an asynchronous put for
 * each file not yet at 100 percent. The SDK callbacks post messages to handler on the UI thread.
 * handler redraws progress, records successes, and finishes with the uploaded names once all files
 * are done or as soon as any put fails. Back presses are blocked in the meantime.
 */
package com.allarix.lib_oss.uploadMultimedia;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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
import android.widget.LinearLayout;
import android.widget.ListView;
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
import com.allarix.lib_common_ui.custom.SaundProgressBar;
import com.allarix.lib_oss.R;
import com.allarix.lib_water_base.BaseApplication;
import com.allarix.lib_water_base.Utils.DeviceUtils;
import com.allarix.lib_water_base.entity.File;
import com.allarix.lib_water_base.manager.UserManager;
import com.vondear.rxtool.RxTool;
import com.vondear.rxtool.view.RxToast;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * 多媒体文件上传界面
 */
public class SubmitFiledMeida extends Activity implements View.OnClickListener {
    private String TAG = SubmitFiledMeida.class.getSimpleName();
    /**
     * Built in uploadMeidas before any put starts, and also used by the background existence check
     * in handler.
     */
    private OSS ossClient;
    /**
     * Set inside the upload loop and read later by the existence check in handler.
     */
    private String bucket;
    public TextView mediaAllNumber;
    public TextView uploadtext;
    public TextView mediaUploadNumber;
    public ListView fileListView;
    /**
     * Shared with the adapter and the SDK progress callbacks. Each File's end field holds its
     * upload percent, where 100 means done.
     */
    public List<File> fileList;
    public LinearLayout backLinearLayout;
    /**
     * Selects the object key layout in uploadMeidas; any value not listed there falls back to the
     * field-work layout.
     */
    public String fileSign;
    /**
     * Key segment used only by the "industry" layout. The local variable of the same name in
     * uploadMeidas holds the file path instead.
     */
    public String path;
    /**
     * Starts at the count of files already at 100 percent and grows by one per success. The
     * activity finishes when it reaches fileList.size().
     */
    public int uploadNumber;
    public String uploadCount;
    private String sign;
    /**
     * Names of files whose upload succeeded in this session. They are returned to the caller as
     * JSON under "sign".
     */
    public List<String> fileNameList;
    public static final int SUBMIT_FILED_MEIDA = 3; //提交数据
    public FileListAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //隐藏标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Keeps the screen on for as long as this window is shown during the upload.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.filelist_oss);
        RxTool.init(this);
        // A missing extra fails at fl.size() and an empty list fails at get(0) below, so callers
        // must pass at least one file.
        List<File> fl = (ArrayList<File>) getIntent().getSerializableExtra("fileList");
        fileSign = getIntent().getStringExtra("fileSign");    //提交标识
        uploadCount = getIntent().getStringExtra("uploadCount");    //上传批次
        path = getIntent().getStringExtra("path");    //上传文件路径

        this.fileList = fl;
        int size = fl.size();
        fileListView = (ListView) findViewById(R.id.filelist);
        mediaAllNumber = (TextView) findViewById(R.id.mediaAllNumber);
        mediaUploadNumber = (TextView) findViewById(R.id.mediaUploadNumber);
        sign = fileList.get(0).getSign();
        // Files already at 100 percent from an earlier attempt count as uploaded. For example, 5
        // files with 2 at 100 start the counter at 2, so three more successes finish the batch.
        for (int i = 0; i < fileList.size(); i++) {
            if (fileList.get(i).getEnd() == 100) {
                uploadNumber++;
            }
        }
        if (sign.equals("element")) {
        }
        mediaAllNumber.setText("第" + uploadCount + "批：共有媒体文件" + fileList.size() + "个，");
        mediaUploadNumber.setText("已上传" + uploadNumber + "个");

        adapter = new FileListAdapter(fileList);
        fileListView.setAdapter(adapter);
        //返回按钮
        backLinearLayout = (LinearLayout) findViewById(R.id.back);
        uploadtext = (TextView) findViewById(R.id.uploadtext);
        backLinearLayout.setOnClickListener(this);
        uploadMeidas();
        super.onCreate(savedInstanceState);
    }

    /**
     * Created on the main thread together with the activity, so every message the SDK threads post
     * is handled on the UI thread. what = 1 means progress, 0 a success and -1 a failure.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {//上传文件中刷新文件上传进度列表
                // msg.obj is the same list the progress callback changes, so this assignment keeps
                // the same reference and the adapter redraws the updated percents.
                fileList = (List<File>) msg.obj;
                adapter.notifyDataSetChanged();
            } else if (msg.what == -1) {
                // Any single failure ends the batch. Files whose success already arrived are
                // marked uploaded and saved by row id, the caller gets those names, and the
                // activity finishes without waiting for the other puts.
                adapter.notifyDataSetChanged();
                for (int i = 0; i < fileList.size(); i++) {
                    if (fileNameList.contains(fileList.get(i).getName())) {
                        fileList.get(i).setUploaded(true);
                        fileList.get(i).update(fileList.get(i).getId());
                    }
                }
                Intent intent = getIntent();
                intent.putExtra("sign", new Gson().toJson(fileNameList));
                setResult(RESULT_OK, intent);
                finish();

            } else if (msg.what == 0) {
                // A success callback only means the put returned. The background task below asks
                // OSS whether the key exists and stores that answer in the File row.
                uploadNumber++;
                final File file = (File) msg.obj;
                mediaUploadNumber.setText("已上传" + uploadNumber + "个");
                fileNameList.add(file.getName());
                // A fresh single-thread executor runs the network check off the UI thread.
                // shutdown lets the queued task finish and then releases the thread.
                ScheduledExecutorService singleThreadScheduledExecutor = Executors.newSingleThreadScheduledExecutor();
                singleThreadScheduledExecutor.execute(() -> {
                    try {
                        boolean b = ossClient.doesObjectExist(bucket, file.getObjectKey());
                        if (b) {
                            file.setUploaded(true);
                            Log.d("图片上传=========>", file.getName() + "上传成功");
                        } else {
                            file.setUploaded(false);
                            Log.d("图片上传=========>", file.getName() + "上传失败");
                        }
                        // The uploaded flag is saved by row id whether the object is found or not;
                        // an exception from the check leaves the row unchanged.
                        file.update(file.getId());
                    } catch (ClientException | ServiceException e) {
                        Log.d("图片上传=========>", file.getName() + "上传失败catch");
                        e.printStackTrace();
                    }
                });
                singleThreadScheduledExecutor.shutdown();

                adapter.notifyDataSetChanged();
                // The counter includes files that were complete before this session, so it is
                // compared with the full list size.
                if (uploadNumber == fileList.size()) {
                    uploadCount.equals("");
                    // Returns the launching intent itself with the names added. setResult must
                    // come before finish for the caller to receive it.
                    Intent intent = getIntent();
                    intent.putExtra("sign", new Gson().toJson(fileNameList));
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        }
    };

    @Override
    public void onClick(View v) {
        // The back control only shows a toast; in the shown code the activity closes only when
        // handler calls finish.
        if (v.getId() == R.id.back) {
            RxToast.showToast(this, "正在上传多媒体文件，请稍后...", 500);
        }
    }

    //监听系统返回键,上传中返回键无效
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key keeps the activity open until handler finishes it.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            RxToast.showToast(this, "正在上传多媒体文件，请稍后...", 500);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Draws one row per File from the list passed at construction, which is the activity's list.
     * Changes made by the progress callback therefore appear after notifyDataSetChanged.
     */
    public class FileListAdapter extends BaseAdapter {
        private List<File> fileList;

        public FileListAdapter(List<File> fileList) {
            this.fileList = fileList;
        }

        @Override
        public int getCount() {
            return fileList.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are recycled, so a reused view is refilled completely below and every row field
            // must be set on each call.
            if (convertView == null) {
                convertView = LayoutInflater.from(SubmitFiledMeida.this).inflate(R.layout.file_oss, null);
            }
            TextView filename = (TextView) convertView.findViewById(R.id.filename);
            TextView filesizetotal = (TextView) convertView.findViewById(R.id.filesizetotal);
            SaundProgressBar filepercentage = (SaundProgressBar) convertView.findViewById(R.id.progressBar_oss);
            TextView percentText = (TextView) convertView.findViewById(R.id.filepercentage);
            TextView uploadSign = (TextView) convertView.findViewById(R.id.uploadSign);
            // end is 100 for finished files, 0 for files whose put has not yet reported progress,
            // and a value in between for a file in flight.
            int percent = fileList.get(position).getEnd();
            if (percent == 100) {
                uploadSign.setText("已上传");
            } else if (percent == 0||percent == 100) {
                uploadSign.setText("等待上传");
            } else {
                uploadSign.setText("正在上传");
            }
            filename.setText(fileList.get(position).getName());
            // size holds the "uploaded/total" text written by the progress callback.
            filesizetotal.setText((fileList.get(position).getSize()));
            filepercentage.setProgress(fileList.get(position).getEnd());
            percentText.setText(fileList.get(position).getEnd() + "%");
            return convertView;
        }
    }


    public void uploadMeidas() {
        // Records "start" under uploadSign in the "config" preferences, written synchronously with
        // commit before any request is made.
        SharedPreferences.Editor edit = getSharedPreferences("config", Context.MODE_PRIVATE).edit();
        edit.putString("uploadSign", "start");
        edit.commit();
        // Created before any put starts, so handler never sees it as null.
        fileNameList = new ArrayList<>();

        DeviceUtils deviceUtils = new DeviceUtils(this);
        String deviceMac = deviceUtils.getDeviceMac();

        String postFix = UserManager.getInstance().getUser().getPostFix();

        OSSPlainTextAKSKCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider("YOUR_ACCESS_KEY_ID", "YOUR_ACCESS_KEY_SECRET");
        ClientConfiguration conf = new ClientConfiguration();
        //网络请求超时时间
        conf.setConnectionTimeout(150 * 1000);
        //socket超时时间
        conf.setSocketTimeout(150 * 1000);
        //最大并发请求数
        conf.setMaxConcurrentRequest(1);
        //最大错误重试次数
        conf.setMaxErrorRetry(20);
        /*开始上传多媒体文件*/
        String endPoint = BaseApplication.OSS_ENDPOINT;
        //服务器地址是 IP 时 SDK 不把 bucket 写进地址，而由 Host 头（bucket.服务器）给出
        conf.setIpWithHeader(UserManager.getInstance().getUser().getPrivateBucket() + "." + Uri.parse(endPoint).getAuthority());
        // One client is created per call and shared by every put started in the loop below.
        ossClient = new OSSClient(getApplicationContext(), endPoint, credentialProvider, conf);
        for (int i = 0; i < fileList.size(); i++) {
            // Files already at 100 percent are skipped, so a partly uploaded list sends only the
            // rest.
            if (fileList.get(i).getEnd() != 100) {
                System.out.println("标志位" + i);
                final String name = fileList.get(i).getName();
                final File file = fileList.get(i);
                /*多媒体文件*/
                String objectKey = "";
                String path = fileList.get(i).getFullPath();
                // In mix mode, a collection type other than field or lofting leaves objectKey as
                // the empty string.
                if (fileSign.equals("mix")) {   //外业、放样混合
                    if ("field".equals(fileList.get(i).getCollectionType())) {
                        objectKey = postFix + "fieldWork/" + fileList.get(i).getLastModifiedDate() + "/" + path.substring(path.lastIndexOf('/') + 1);
                    } else if ("lofting".equals(fileList.get(i).getCollectionType())) {
                        objectKey = postFix + "project/" + fileList.get(i).getStart() + "/build/" + fileList.get(i).getLastModifiedDate() + "/" + path.substring(path.lastIndexOf('/') + 1);
                    }
                } else if (fileSign.equals("industry")) {         //行业
                    // The industry layout appends the intent's path extra directly to postFix with
                    // no separator added.
                    objectKey = postFix + this.path + path.substring(path.lastIndexOf('/') + 1);
                } else if (fileSign.equals("serviceOrder")) {         //工单
                    objectKey = postFix + "project/" + fileList.get(i).getStart() + "/serviceSingle/" + fileList.get(i).getServeOrderId() + "/" + path.substring(path.lastIndexOf('/') + 1);
                } else if (fileSign.equals("workLog")) {         //施工日志
                    objectKey = postFix + "project/" + fileList.get(i).getStart() + "/construction/log/" + fileList.get(i).getLastModifiedDate() + "/" + path.substring(path.lastIndexOf('/') + 1);
                } else if (fileSign.equals("projectAccept")) {         //项目验收
                    objectKey = postFix + "project/" + fileList.get(i).getStart() + "/construction/accept/" + fileList.get(i).getLastModifiedDate() + "/" + path.substring(path.lastIndexOf('/') + 1);
                } else if (fileSign.equals("supervisorLog")) {         //监理日志
                    objectKey = postFix + "project/" + fileList.get(i).getStart() + "/supervision/log/" + fileList.get(i).getLastModifiedDate() + "/" + path.substring(path.lastIndexOf('/') + 1);
                } else if (fileSign.equals("building")) {
                    objectKey = postFix + "project/" + fileList.get(i).getStart() + "/build/" + fileList.get(i).getLastModifiedDate() + "/" + path.substring(path.lastIndexOf('/') + 1);
                } else if (fileSign.equals("audit")) {
                    objectKey = postFix + "intake/" + fileList.get(i).getStart() + "/" + fileList.get(i).getServeOrderId() + "/" + path.substring(path.lastIndexOf('/') + 1);
                } else {
                    /*外业任务目录*/
                    objectKey = postFix + "fieldWork/" + fileList.get(i).getLastModifiedDate() + "/" + path.substring(path.lastIndexOf('/') + 1);
                }
                // The key is stored on the File so the success branch of handler checks the same
                // object in OSS.
                file.setObjectKey(objectKey);
                Log.i("FileListActivity", "=====>>" + "");
                Log.i("objectKey", "=====>>" + objectKey);
                // The first five characters of the full path are dropped before it is used as the
                // local file to upload. The key above was built from the untrimmed path.
                path = path.substring(5, path.length());
                System.out.println("文件路径" + path);
                bucket = UserManager.getInstance().getUser().getPrivateBucket();
                System.out.println("");
                Log.i(TAG, bucket);

                //region 异步上传图片到OSS
                PutObjectRequest put = new PutObjectRequest(bucket, objectKey, path);

                //region 上传进度监听
                final int fileIndex = i;
                put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                    @Override
                    public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                        System.out.println("currentSize:" + currentSize + " totalSize: " + totalSize);

                        // Sizes are shown in whole KB below 1024 KB and in MB with two decimals
                        // above that. For example, 2,621,440 bytes is 2560 KB, shown as "2.50MB".
                        long totalKb = totalSize / 1024;
                        String totalSizeText = null;
                        if (totalKb < 1024) {
                            totalSizeText = totalKb + "KB";
                        } else {
                            DecimalFormat df = new DecimalFormat("#.00");
                            totalSizeText = df.format((double) totalKb / 1024) + "MB";
                        }
                        long uploadedKb = currentSize / 1024;
                        String uploadedSizeText = "";
                        if (uploadedKb < 1024) {
                            uploadedSizeText = uploadedKb + "KB";
                        } else {
                            DecimalFormat df = new DecimalFormat("#.00");
                            uploadedSizeText = df.format((double) uploadedKb / 1024) + "MB";
                        }
                        Message message = handler.obtainMessage();
                        message.what = 1;
                        // 不足1KB的文件按字节计算进度
                        int percent = totalKb > 0 ? (int) (uploadedKb * 100 / totalKb)
                                : (totalSize > 0 ? (int) (currentSize * 100 / totalSize) : 0);
                        // When the file is at least 1 KB the percent uses whole KB, so 1280 of
                        // 2560 KB gives 50. A 500-byte file with 250 bytes sent gives 50 from
                        // bytes, and a zero total gives 0.
                        fileList.get(fileIndex).setEnd(percent);
                        fileList.get(fileIndex).setSize(uploadedSizeText + "/" + totalSizeText);
                        message.obj = fileList;
                        // This runs on an SDK thread, so the list entry changes here but the view
                        // only refreshes when handler processes the message.
                        handler.sendMessage(message);
                    }
                });

                //endregion

                //region 异步上传到OSS成功失败监听
                ossClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                        Log.d("PutObject", "UploadSuccess");
                        Message message = handler.obtainMessage();
                        message.what = 0;
                        // Sends the File itself so handler can add its name and check its
                        // objectKey.
                        message.obj = file;
                        handler.sendMessage(message);
                    }

                    @Override
                    public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                        Message message = handler.obtainMessage();
                        message.what = -1;
                        // Only the name is sent, but handler does not read msg.obj for failures;
                        // it ends the whole batch.
                        message.obj = name;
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
                //endregion
            }
        }
    }
}

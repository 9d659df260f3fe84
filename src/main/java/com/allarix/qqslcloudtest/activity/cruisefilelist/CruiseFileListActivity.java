/*
 * Uploads a batch of media files to Alibaba Cloud OSS and shows each file's progress in a
 * ListView. onCreateView reads the files and path fields from the launching Intent, binds
 * FileListAdapter to that list and calls uploadMeidas, which counts files already at 100 percent
 * as done and starts one asynchronous put for every other file. Upload callbacks write progress
 * into the shared MediaImage objects and post messages to handler, which redraws the list and
 * counts successes and failures. When the counts reach the file count, the activity returns
 * RESULT_OK if none failed, else RESULT_CANCELED, and finishes.
 */
package com.allarix.qqslcloudtest.activity.cruisefilelist;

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
import com.allarix.lib_common_ui.base.BaseActivityViewModel;
import com.allarix.lib_network.net.bean.MediaImage;
import com.allarix.lib_water_base.BaseApplication;
import com.allarix.lib_water_base.manager.UserManager;
import com.allarix.qqslcloudtest.R;
import com.vondear.rxtool.view.RxToast;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

//上传文件列表
public class CruiseFileListActivity extends BaseActivityViewModel implements View.OnClickListener  {
    public TextView mediaAllNumber;
    public TextView mediaUploadNumber;
    private List<MediaImage> fileList = new ArrayList<MediaImage>();
    /**
     * Successes so far, including files already complete on entry; with failNumber it decides when
     * the batch is over.
     */
    public int uploadNumber;
    public FileListAdapter adapter;
    public ListView fileListView;
    private String TAG = "FileListActivity";
    /**
     * projectTreePath becomes part of every object key; all four are read from the Intent in
     * onCreateView.
     */
    private String projectTreePath,startTime,uploadMark,unionid;
    private int uploadCount;
    private int failNumber;

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Android requires requestWindowFeature before setContentView, so this call must stay
        // ahead of it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //设置窗口常亮
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.filelist);//程序加载R布局下的filelist

        Gson mGson = new Gson();
        mediaAllNumber = (TextView) findViewById(R.id.mediaAllNumber);
        mediaUploadNumber = (TextView) findViewById(R.id.mediaUploadNumber);
        fileListView = (ListView) findViewById(R.id.filelist);
        unionid = getIntent().getStringExtra("unionid");
        // The wrapper blocks adding or removing files, but the MediaImage objects inside stay
        // changeable, which the progress callback relies on; a missing extra makes
        // unmodifiableList throw NullPointerException.
        fileList = Collections.unmodifiableList(getIntent().getParcelableArrayListExtra("mediaImage"));
        uploadCount = getIntent().getIntExtra("uploadCount", 0);
        mediaAllNumber.setText("第" + uploadCount + "批：共有媒体文件" + fileList.size() + "个，");
        mediaUploadNumber.setText("已上传" + uploadNumber + "个");
        projectTreePath = getIntent().getStringExtra("projectTreePath");
        startTime = getIntent().getStringExtra("startTime");
        uploadMark = getIntent().getStringExtra("uploadMark");
        // The adapter shares this list, so element changes appear on the next
        // notifyDataSetChanged.
        adapter = new FileListAdapter(fileList);
        fileListView.setAdapter(adapter);
        uploadMeidas();
    }

   /**
    * Built without a Looper, so it uses the creating thread's looper, here the main thread during
    * activity construction; every message is therefore handled there. what 1 only redraws, 0
    * counts a success, 2 counts a failure.
    */
   public  Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                adapter.notifyDataSetChanged();
            } else if (msg.what == 0 || msg.what == 2) {
                if (msg.what == 0) {
                    uploadNumber++;
                } else {
                    failNumber++;
                }
                // Example: three files, one complete on entry and two uploaded with one failure,
                // give 2 + 1 = 3 and RESULT_CANCELED. An empty list sends no message, so this
                // check never runs and the screen stays open.
                if (uploadNumber + failNumber == fileList.size()) {
                    // The launching Intent is handed back as the result, so the caller receives
                    // its own extras.
                    Intent intent = getIntent();
                    setResult(failNumber == 0 ? RESULT_OK : RESULT_CANCELED, intent);
                    finish();
                    RxToast.showToast(CruiseFileListActivity.this, failNumber == 0 ? "多媒体上传成功" : "多媒体上传失败", 500);
                }
                mediaUploadNumber.setText("已上传" + uploadNumber + "个");
                adapter.notifyDataSetChanged();
            }
        }
    };

    public void uploadMeidas() {
        for (int i = 0; i < fileList.size(); i++) {
            // A file already at 100 is counted as a success at once; the message is handled only
            // after this loop returns, since the handler runs on this same thread.
            if (fileList.get(i).getEnd() == 100) {
                handler.sendEmptyMessage(0);
            }
            if (fileList.get(i).getEnd() != 100) {
                // A final copy of i lets the anonymous callbacks find this file's entry.
                final int flag = i;
                String endpoint = BaseApplication.OSS_ENDPOINT;
                String bucket = UserManager.getInstance().getUser().getPrivateBucket();
                String filename = fileList.get(i).getFilePath();
                // Example: projectTreePath "p1", index 3 and path "/sdcard/dcim/a.jpg" give
                // "project/p1/4/42A/42A1/cruise/record/3/a.jpg"; a path with no slash is used
                // whole because lastIndexOf returns -1.
                String objectKey = "project/"+projectTreePath+"/4/42A/42A1/cruise/record/"+fileList.get(i).getIndex()+"/"+ filename.substring(filename.lastIndexOf('/') + 1);

                Log.i(TAG,"===objectKey1==>>"+objectKey);

                //注意上传的时候需要替换成对应用户的AccessKeyId，AccessKeySecret，uploadFilePath替换成具体的文件路径
                OSSCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider("YOUR_ACCESS_KEY_ID", "YOUR_ACCESS_KEY_SECRET");
                ClientConfiguration conf = new ClientConfiguration();
                conf.setConnectionTimeout(15 * 1000); // 连接超时
                conf.setSocketTimeout(15 * 1000); // Socket超时
                conf.setMaxConcurrentRequest(1); // 最大一起进行的请求数
                conf.setMaxErrorRetry(10); // 最多进行的重试次数
                //服务器地址是 IP 时 SDK 不把 bucket 写进地址，而由 Host 头（bucket.服务器）给出
                conf.setIpWithHeader(bucket + "." + Uri.parse(endpoint).getAuthority());

                OSS oss = new OSSClient(getApplicationContext(), endpoint, credentialProvider, conf);

                Log.i(TAG, "" + fileList.get(i).getFilePath());
                PutObjectRequest put = new PutObjectRequest(bucket, objectKey, fileList.get(i).getFilePath());
//upload progress
                put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                    @Override
                    public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                        System.out.println("currentSize:" + currentSize + " totalSize: " + totalSize);
                        String totalsize;
                        // Sizes are whole kilobytes, shown as KB below 1024 and as MB with two
                        // decimals above: 500000 bytes gives 488 and "488KB", 3145728 bytes gives
                        // 3072 and "3.00MB".
                        long size = totalSize / 1024;
                        if (size < 1024) {
                            totalsize = size + "KB";
                        } else {
                            DecimalFormat df = new DecimalFormat("#.00");
                            double finalsize = size;
                            totalsize = df.format(finalsize / 1024) + "MB";
                        }
                        String nowsize;
                        long nowlongsize = currentSize / 1024;
                        if (nowlongsize < 1024) {
                            nowsize = nowlongsize + "KB";
                        } else {
                            DecimalFormat df = new DecimalFormat("#.00");
                            double nowsizes = nowlongsize;
                            nowsize = df.format(nowsizes / 1024) + "MB";
                        }
                        // 文件小于1KB时按字节计算进度
                        int end;
                        // Percent from whole kilobytes: 500 of 2000 KB gives 25. Files under 1 KB
                        // have size 0, so bytes are used instead, 300 of 600 giving 50, and a zero
                        // total gives 0 rather than dividing by zero.
                        if (size > 0) {
                            end = (int) ((nowlongsize * 100) / size);
                        } else {
                            end = totalSize > 0 ? (int) ((currentSize * 100) / totalSize) : 0;
                        }


                        fileList.get(flag).setEnd(end);
                        fileList.get(flag).setSize(nowsize + "/" + totalsize);


                        Message msg = handler.obtainMessage();
                        msg.what = 1;
                        handler.sendMessage(msg);
                    }
                });

                // asyncPutObject returns at once; the outcome arrives through one of the two
                // callbacks below, each posting a single message.
                oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                        Log.d("PutObject", "UploadSuccess");
                        Message msg = handler.obtainMessage();
                        msg.what = 0;
                        handler.sendMessage(msg);


                    }

                    @Override
                    public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                        // 请求异常
                        Message msg = handler.obtainMessage();
                        // The failure is counted before the logging, whichever of the two
                        // exceptions is set.
                        msg.what = 2;
                        handler.sendMessage(msg);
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
            }
        }

    }


    //文件列表适配器
    public class FileListAdapter extends BaseAdapter {

        /**
         * Same list object as the activity's, so progress written by the callbacks shows here.
         */
        private List<MediaImage> fileList;

        public FileListAdapter(List<MediaImage> list) {
            fileList = list;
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
                // A view is inflated only when ListView offers none to reuse; every field is set
                // below on each call, so reused rows show current data.
                convertView = LayoutInflater.from(CruiseFileListActivity.this).inflate(R.layout.file, null);
            }
            TextView filename = (TextView) convertView.findViewById(R.id.filename);
            String originalFilename = fileList.get(position).getFilePath();
            filename.setText(originalFilename.substring(originalFilename.lastIndexOf('/') + 1));
            TextView filesizetotal = (TextView) convertView.findViewById(R.id.filesizetotal);
            ProgressBar progressBar = (ProgressBar) convertView.findViewById(R.id.progressBar);
            TextView filepercentage = (TextView) convertView.findViewById(R.id.filepercentage);
            TextView uploadSign = (TextView) convertView.findViewById(R.id.uploadSign);
            // Status text: end 100 shows uploaded, 0 shows waiting, any other value shows
            // uploading.
            int end = fileList.get(position).getEnd();
            if (end == 100) {
                uploadSign.setText("已上传");
            } else if (end == 0 || end == 100) {
                uploadSign.setText("等待上传");
            } else {
                uploadSign.setText("正在上传");
            }

            filesizetotal.setText(fileList.get(position).getSize());
            progressBar.setProgress(fileList.get(position).getEnd());
            filepercentage.setText(fileList.get(position).getEnd() + "%");
            return convertView;
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initData() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Skipping super for the back key keeps Activity's default back handling from starting, so
        // the screen stays until the handler finishes it; the toast asks the user to wait.
        if (keyCode ==KeyEvent.KEYCODE_BACK) {
            RxToast.showToast(CruiseFileListActivity.this, "请勿进行其他操作", 1000);
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initTitle() {

    }
}

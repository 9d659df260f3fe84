/*
 * Downloads an update package from an OSS bucket and hands it to the system installer, showing
 * progress in a custom-layout notification. Each start command with a non-null intent builds the
 * notification, resolves the target file under external storage, then starts a thread that issues
 * an asynchronous get-object request. The success callback streams the body into the file,
 * publishes every percentage to Control, and posts throttled messages to handler. At 100 percent,
 * handler marks the download finished, writes two preference flags, attaches an install intent and
 * launches the installer, then stops the service. Failures clear Control's downloading flag and
 * stop the service.
 */
package com.pelnetia.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;
import com.allarix.lib_water_base.BaseApplication;
import com.allarix.lib_water_base.config.Control;
import com.allarix.xining.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class UpdateService extends Service {
    //长度，大小
    private long fileCurrentSize, fileTotalSise;
    /**
     * Endpoint, key pair and bucket feed the plain-text credential provider and the client built
     * in DownloadApk; the endpoint's authority also forms the Host header.
     */
    private String endpoint = BaseApplication.OSS_ENDPOINT;
    private String keyId = "YOUR_ACCESS_KEY_ID";
    private String KeySecret = "YOUR_ACCESS_KEY_SECRET";
    private String bucketName = "your-bucket-name";

    /**
     * Object key and local file name are both UPDATE_NAME, so the package lands under update/ with
     * the same name it has in the bucket.
     */
    private String objectKey = BaseApplication.UPDATE_NAME;
    private File apkFile;
    private Notification notif;
    private NotificationManager manager;
    /**
     * Set in onStartCommand and used by handler on completion, so a 100 percent message can only
     * be handled after a start command has run.
     */
    private SharedPreferences sp;
    private SharedPreferences.Editor editor;
    private PendingIntent pendingIntent;//点击notification时的意图


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The superclass return asks for a sticky restart, after which the system may call again
        // with a null intent; the guard skips the whole download then. The three steps keep this
        // order because handler needs notif and the callback writes to apkFile.
        if (intent != null) {
            sp = getSharedPreferences("config", Context.MODE_PRIVATE);
            editor = sp.edit();
            //创建通知栏
            CreatNotification();
            //建立存储文件夹
            saveFile();
            //下载更新
            DownloadApk();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 创建升级通知栏
     */
    public void CreatNotification() {
        manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // From Android O a notification must name a registered channel, so the channel is created
        // first; low importance keeps progress updates silent. The older branch uses the compat
        // builder, where the channel id has no effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = "geemhz_001";
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_LOW);
            manager.createNotificationChannel(notificationChannel);

            Notification.Builder builder = new Notification.Builder(UpdateService.this).setChannelId(channelId);
            builder.setContentTitle(BaseApplication.UPDATE_NAME + "下载中...");
            builder.setContent(new RemoteViews(getPackageName(), R.layout.notification_item)).setSmallIcon(R.mipmap.start);//自定义布局
            notif = builder.build();
        } else {
            NotificationCompat.Builder builder = new NotificationCompat.Builder(UpdateService.this);
            builder.setContentTitle(BaseApplication.UPDATE_NAME + "下载中...");
            builder.setSmallIcon(R.mipmap.start).setOngoing(true).setContent(new RemoteViews(getPackageName(), R.layout.notification_item)).setChannelId("geemhz_001");
            notif = builder.build();
        }
    }

    /**
     * 创建文件夹
     */
    public void saveFile() {
        String appName = BaseApplication.UPDATE_NAME;//安装包的名称
        // mkdir creates only this one level; if the folder cannot be made, opening the output
        // stream later throws and the IOException path stops the service.
        File file = new File(Environment.getExternalStorageDirectory(), "update");
        if (!file.exists()) {
            file.mkdir();
        }
        apkFile = new File(file, appName);
    }

    /**
     * 下载安装包
     */
    public void DownloadApk() {
        objectKey = BaseApplication.UPDATE_NAME;
        // The thread only builds the client and issues the asynchronous request; the object body
        // is read and written inside onSuccess.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // 构造下载文件请求。
                GetObjectRequest get = new GetObjectRequest(bucketName, objectKey);
                // 异步下载
                //使用移动端直接访问AccessKeyId和AccessKeySecret进行验证
                OSSPlainTextAKSKCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(keyId, KeySecret);

                ClientConfiguration conf = new ClientConfiguration();
                //服务器地址是 IP 时 SDK 不把 bucket 写进地址，而由 Host 头（bucket.服务器）给出
                conf.setIpWithHeader(bucketName + "." + Uri.parse(endpoint).getAuthority());

                OSSClient oss = new OSSClient(UpdateService.this, endpoint, credentialProvider, conf);

                oss.asyncGetObject(get, new OSSCompletedCallback<GetObjectRequest, GetObjectResult>() {
                    @Override
                    public void onSuccess(GetObjectRequest request, GetObjectResult result) {
                        // 请求成功
                        System.out.println("下载apk" + result + "文件长度" + result.getContentLength());

                        //拿到整个文件的总长度
                        fileTotalSise = result.getContentLength();
                        // fileTotalSise holds the content length the result reports and
                        // fileCurrentSize the bytes written so far; both are reset on each success
                        // callback.
                        fileCurrentSize = 0;

                        //拿到网络的输入流
                        InputStream inputStream = result.getObjectContent();
                        //到时候写入文件
                        FileOutputStream fos = null;
                        byte[] buffer = new byte[2048];
                        try {
                            fos = new FileOutputStream(apkFile);
                            int len = 0;
                            int i = 0;
                            while ((len = inputStream.read(buffer)) != -1) {
                                fos.write(buffer, 0, len);
                                //数据每次的增长
                                fileCurrentSize += len;
                                // 当前百分比
                                int percent = (int) ((fileCurrentSize * 100) / fileTotalSise);

                                // The product is formed in long before dividing, so large files do
                                // not overflow int. Example: 614400 of 1000000 bytes gives
                                // 61440000 / 1000000 = 61.
                                Control.getInstance().setApkDownloadPercent(percent);
                                System.out.println("当前下载量" + fileCurrentSize);
                                // i counts reads, so the first message goes after 513 reads and
                                // later ones every 512, about 1 MiB when reads fill the buffer.
                                // One more goes when percent reaches 100. Control still receives
                                // every percentage.
                                if (i >= 512 || percent == 100) {
                                    Message msg = new Message();
                                    msg.what = 0;
                                    msg.arg1 = percent;
                                    handler.sendMessage(msg);
                                    i = 0;
                                }
                                i++;
                            }
                            fos.close();
                            inputStream.close();
                        } catch (IOException e) {
                            // A read or write error clears the downloading flag and stops the
                            // service; no 100 message is sent, and whatever was written stays in
                            // apkFile.
                            e.printStackTrace();
                            Control.getInstance().setDownLoadingAPK(false);
                            UpdateService.this.stopSelf();
                        } finally {
                            try {
                                if (fos != null) {
                                    fos.close();
                                }
                                inputStream.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(GetObjectRequest request, ClientException clientException, ServiceException serviceException) {
                        // 请求异常
                        if (clientException != null) {
                            // 本地异常如网络异常等
                            clientException.printStackTrace();
                        }
                        if (serviceException != null) {
                            // 服务异常
                            Log.e("ErrorCode", serviceException.getErrorCode());
                            Log.e("RequestId", serviceException.getRequestId());
                            Log.e("HostId", serviceException.getHostId());
                            Log.e("RawMessage", serviceException.getRawMessage());
                        }
                        // Client and service failures end like an IOException: the flag is cleared
                        // and the service stops without updating the notification.
                        Control.getInstance().setDownLoadingAPK(false);
                        UpdateService.this.stopSelf();
                    }
                });

            }
        });
        thread.start();

    }

    /**
     * 安装下载包
     */
    public void installApk(final File file, final Context context) {
        // Waits half a second, then starts the installer from a fresh thread; the intent carries
        // FLAG_ACTIVITY_NEW_TASK, which starting an activity from a non-activity context requires.
        new Thread(() -> {
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            Log.i("msg", "版本更新获取sd卡的安装包的路径=" + file.getAbsolutePath());
            context.startActivity(getFileIntent(file));
        }).start();
    }

    /**
     * The no-argument Handler binds to the looper of the thread that creates the service, the main
     * thread, so notification updates and completion steps run there rather than on the download
     * callback thread.
     */
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                // Every message rewrites the percentage text and progress bar and reposts under id
                // 0, replacing the previous notification.
                notif.contentView.setTextViewText(R.id.notificationPercent, msg.arg1 + "%");
                notif.contentView.setProgressBar(R.id.notificationProgress, 100, msg.arg1, false);
                manager.notify(0, notif);
                if (msg.arg1 == 100) {
                    Control.getInstance().setApkDownloadPercent(100);
                    Control.getInstance().setDownLoadingAPK(false);

                    // commit writes these two config flags synchronously, so they are stored
                    // before the installer is started below.
                    editor.putBoolean("welcome", false);
                    editor.putBoolean("isFirstIn", true);
                    editor.commit();
                    notif.contentView.setTextViewText(R.id.notificationTitle, "下载完成");
                    Intent intentFile = getFileIntent(apkFile);
                    // Tapping the finished notification opens the same install intent;
                    // FLAG_IMMUTABLE is required for PendingIntents from Android 12 on.
                    pendingIntent = PendingIntent.getActivity(UpdateService.this, 0, intentFile, PendingIntent.FLAG_IMMUTABLE);
                    notif.contentIntent = pendingIntent;//对应的PendingIntent
                    notif.flags |= Notification.FLAG_AUTO_CANCEL;//点击清除按钮或点击通知后会自动消失
                    manager.notify(0, notif);//对应的NotificationManager
                    //安装下载好的文件
                    installApk(apkFile, getApplicationContext());

                    // Stopping here does not cancel installApk's thread, which holds its own
                    // references to the file and context.
                    UpdateService.this.stopSelf();
                }
            }
        }
    };


    /**
     * 为了适配安卓7.0而写的
     */
    public Intent getFileIntent(File file) {
        Uri uri;
        Intent intent = new Intent("android.intent.action.VIEW");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //判读版本是否在7.0以上
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            //参数1 上下文, 参数2 Provider主机地址 和配置文件中保持一致,参数3  共享的文件
            uri = FileProvider.getUriForFile(UpdateService.this, BaseApplication.PACKAGE_NAME + ".fileprovider", file);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        } else {
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            uri = Uri.fromFile(file);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    /**
     * @param f 文件
     * @return MIME类型
     */
    public static String getMIMEType(File f) {
        String type = "";
        String fName = f.getName();
        String end = fName.substring(fName.lastIndexOf(".") + 1,
                fName.length());

        if (end.equals("apk")) {
            type = "application/vnd.android.package-archive";
        } else {
            type = "*/*";
        }
        return type;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Start-only service: binding returns null, so bindService gets no interface.
        return null;
    }
}

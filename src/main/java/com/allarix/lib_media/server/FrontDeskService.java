/*
 * Keeps a foreground notification and a near-silent looping sound running while the service lives.
 * Each non-null start intent calls CreatNotification, which registers a channel where needed,
 * builds a notification from a custom layout and calls startForeground; updateUI then queues
 * message 0 on the handler. The handler swaps in a fresh MediaPlayer on a bundled asset and loops
 * it. onDestroy removes the notification and releases the player.
 */
package com.allarix.lib_media.server;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.allarix.lib_media.R;

import java.io.IOException;

/**
 * 【前台服务】
 */
public class FrontDeskService extends Service {
    private String TAG = "FrontDeskService";
    private NotificationManager manager;
    private Notification notif;
    private MediaPlayer bgmediaPlayer;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent skips both the notification and the sound; the return value is the base
        // Service default.
        if (null != intent) {
            CreatNotification();

        }
        return super.onStartCommand(intent, flags, startId);
    }

    public void CreatNotification() {
        manager = (NotificationManager) getSystemService(Service.NOTIFICATION_SERVICE);
        // From API 26 a notification needs a registered channel, so the channel is created first;
        // creating an existing id again does not add a second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String id = "geemhz_002";
            //name值用户可见，不能为null
            String name = "geemhz02";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = null;
            mChannel = new NotificationChannel(id, name, importance);
            manager.createNotificationChannel(mChannel);


            Notification.Builder builder = new Notification.Builder(this)
                    //指定要传递到通知中应用程序的内容视图
                    .setContentTitle("智慧水利云下载中...")//标题
                    .setContent(new RemoteViews(getPackageName(), R.layout.front_desk_service))
                    //设置图标
                    .setSmallIcon(R.mipmap.icon)
                    //设置渠道id
                    .setChannelId(id);
            notif = builder.build();

        } else {
            // Before API 26 the compat builder ignores the channel id, and setOngoing keeps the
            // notification from being swiped away.
            notif = new NotificationCompat.Builder(this)
                    .setContentTitle("智慧水利云下载中...")//标题
                    .setSmallIcon(R.mipmap.icon)
                    .setOngoing(true)//不可清除
                    .setContent(new RemoteViews(getPackageName(), R.layout.front_desk_service))
                    .setChannelId("geemhz_002")
                    .build();
        }

        //开始前台服务
        //第一个参数  标识 只要不为0即可，第二个是 通知体
        startForeground(2, notif);
        updateUI();  ;

    }


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    private void updateUI() {
        Message message = Message.obtain();
        message.what = 0;
        handler.sendMessage(message);
    }

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the service, which
     * is the main thread, so playback setup runs there after CreatNotification returns.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                try {
                    //收到信息，播放音乐
                    Log.i(TAG, "应用存货");
                    AssetFileDescriptor fileDescriptor = getAssets().openFd("music.mp3");
                    // Each start intent ends up here, so the old player is released before a new
                    // one is built.
                    if (bgmediaPlayer != null) {
                        bgmediaPlayer.release();
                    }
                    bgmediaPlayer = new MediaPlayer();
                    bgmediaPlayer.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor.getLength());
                    // Closing the descriptor once setDataSource has returned is allowed, because
                    // the player holds its own reference.
                    fileDescriptor.close();
                    bgmediaPlayer.prepare();
                    // A volume of 0.0001 keeps the player running while it is effectively
                    // inaudible.
                    bgmediaPlayer.setVolume(0.0001f, 0.0001f);
                    bgmediaPlayer.start();
                    bgmediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            mediaPlayer.start();
                        }
                    });
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    };


    @Override
    public void onDestroy() {
        //停止前台服务--参数：表示是否移除之前的通知
        stopForeground(true);
        if (bgmediaPlayer != null) {
            bgmediaPlayer.release();
        }
        stopSelf();

        super.onDestroy();

    }
}

/*
 * Keeps the app process running in the background through a foreground service.
 */
package com.service;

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

import com.allarix.irrigation.mobile.R;

import java.io.IOException;

/**
 * 前台服务，用于程序后台存在，
 */
public class FrontDeskService extends Service {
    private Notification notif;
    private NotificationManager manager;
    private MediaPlayer bgmediaPlayer;
    private String TAG = "FrontDeskService";
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // If the intent is null, no notification or player is created, and onStartCommand only
        // returns the superclass result.
        if ( intent != null) {
            CreatNotification();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    public void CreatNotification() {
        manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // From API 26 onward, a notification must use a channel, so the channel is created (with
        // high importance) before the notification is built.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel channel = new NotificationChannel("geemhz_002", "geemhz02", NotificationManager.IMPORTANCE_HIGH);
            manager.createNotificationChannel(channel);
            notif = new Notification.Builder(this).setChannelId("geemhz_002")
                    .setContentTitle("智慧水利云下载中...")
                    .setContent(new RemoteViews(getPackageName(), R.layout.front_desk_service))
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .build();

        } else {
            notif = new NotificationCompat.Builder(this)
                    .setContentTitle("智慧水利云下载中...")
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setOngoing(true)
                    .setContent(new RemoteViews(getPackageName(), R.layout.front_desk_service))
                    .setChannelId("geemhz_002")
                    .build();
        }
        // 2 is the notification id. updateUI runs only after the service has become foreground.
        startForeground(2, notif);
        updateUI();
    }

    /**
     * The Handler has no explicit Looper, so it posts to the looper of the thread that created the
     * service.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what == 0){
                try {
                    Log.i(TAG,"应用存货");
                    AssetFileDescriptor assetFileDescriptor = getAssets().openFd("music.mp3");
                    // Each start command releases the previous player before making a new one, so
                    // only one player exists at a time.
                    if (bgmediaPlayer != null) {
                        bgmediaPlayer.release();
                    }
                     bgmediaPlayer = new MediaPlayer();
                    bgmediaPlayer.setDataSource(assetFileDescriptor.getFileDescriptor(),
                                    assetFileDescriptor.getStartOffset(),
                                    assetFileDescriptor.getLength());
                    assetFileDescriptor.close();
                    bgmediaPlayer.prepare();
                    // 0.0001 keeps playback almost silent while the player keeps running.
                    bgmediaPlayer.setVolume(0.0001f,0.0001f);
                    bgmediaPlayer.start();
                    // Restarting the player in its own completion callback makes the file loop
                    // without end.
                    bgmediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            mp.start();
                        }
                    });
                } catch (IOException e) {
                    // If the asset can't be opened or prepared, the error is only printed, and the
                    // service stays in the foreground without a player.
                    e.printStackTrace();
                }
            }
        }
    };

    private void updateUI() {
        Message message = Message.obtain();
        message.what = 0;
        handler.sendMessage(message);
    }


    @Override
    public void onDestroy() {
        stopForeground(true);
        // the player exists only once the service was started with an intent
        if (bgmediaPlayer != null) {
            bgmediaPlayer.release();
        }
        stopSelf();
        super.onDestroy();
    }
}

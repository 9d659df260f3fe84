/*
 * Opens a URL in whatever installed app handles ACTION_VIEW for video; execute stores the
 * arguments in the lazily created singleton and launches at once.
 */
package com.allarix.lib_media.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * 【使用第三方软件打开】
 */
public class OnlinePlayMedia {
    private String mediaType = "";
    private String mediaURL = "";
    private Uri uri = null;

    private OnlinePlayMedia() {
    }

    public static OnlinePlayMedia getInstance() {
        return SingletonHolder.instance;
    }


    public void execute(String url, String type, Activity activity) {
        mediaURL = url;
        mediaType = type;
        playMedia(activity);
    }


    private void playMedia(Activity activity) {
        uri = Uri.parse(mediaURL);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // The Uri is passed as parsed, without FileProvider conversion, so it suits network
        // addresses; with no matching app, startActivity throws ActivityNotFoundException.
        intent.setDataAndType(uri, "video/*");//使用网络地址在线播放
        activity.startActivity(intent);

    }


    //懒汉 静态内部类写法
    private static class SingletonHolder {
        private static OnlinePlayMedia instance = new OnlinePlayMedia();
    }
}

package com.allarix.lib_media.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

public class PlayMedia {
    private String mediaType = "";
    private String mediaURL = "";
    private Uri uri = null;

    private PlayMedia() {
    }

    public static PlayMedia getInstance() {
        return SingletonHolder.instance;
    }


    public void execute(String url, String type, Activity activity) {
        mediaURL = url;
        mediaType = type;
        playMedia(activity);
    }


    private void playMedia(Activity activity) {
        if (mediaURL.substring(0,4).equals("file")){
            mediaURL = mediaURL.substring(6,mediaURL.length());
            uri=Uri.fromFile(new File(mediaURL));

        }else{
            uri = Uri.parse(mediaURL);
        }

        // Matching is exact and case-sensitive, so "JPG" takes the video branch.
        if (mediaType.equals("jpg") || mediaType.equals("png")) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//畅通访问的权限
            //授予临时权限与指定目录权限
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            // File and scheme-less Uris become content Uris so the viewer can read them under the
            // grant flags; the authority must match a provider declared in the manifest.
            if (uri.getScheme() == null || "file".equals(uri.getScheme())) {
                uri = FileProvider.getUriForFile(activity, "com.allarix.qqslcloudtest.fileprovider", new File(mediaURL));
            }

            intent.setDataAndType(uri, "image/*");
            activity.startActivity(intent);

        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            if (uri.getScheme() == null || "file".equals(uri.getScheme())) {
                uri = FileProvider.getUriForFile(activity, "com.allarix.qqslcloudtest.fileprovider", new File(mediaURL));
            }

            intent.setDataAndType(uri, "video/*");
            activity.startActivity(intent);
        }

    }


    //懒汉 静态内部类写法
    private static class SingletonHolder {
        private static PlayMedia instance = new PlayMedia();
    }
}

/*
 * Starts the device's camera, video recorder or sound recorder from a given activity, each under
 * its own request code. Only the photo's location is chosen here. A fresh file name is made for
 * each photo and kept on the shared instance until the next photo. The caller therefore has to
 * read getFileName when the result arrives, before starting another photo.
 */
package com.allarix.qqslcloudtest.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.allarix.lib_water_base.BaseApplication;

import java.io.File;

/**
 * 外业多媒体采集：拍照、录像、录音。结果回到发起的页面的 onActivityResult：
 * 拍照是请求码 100（照片在 filePath + getFileName()），录像 200，录音 400。
 */
public class FieldMediaCollect {
    public static final int REQUEST_PICTURE = 100;
    public static final int REQUEST_VIDEO = 200;
    public static final int REQUEST_AUDIO = 400;

    /**
     * 采集文件的存放目录（以 / 结尾）
     */
    public static String filePath = Environment.getExternalStorageDirectory() + "/qqslcloud/media/";

    /**
     * Created lazily by getInstance. Because that method is synchronized, two threads cannot build
     * separate instances.
     */
    private static FieldMediaCollect mInstance;

    /**
     * 最近一次拍照的文件名
     */
    private String fileName;

    private FieldMediaCollect() {
    }

    public static synchronized FieldMediaCollect getInstance() {
        if (mInstance == null) {
            mInstance = new FieldMediaCollect();
        }
        return mInstance;
    }

    public String getFileName() {
        return fileName;
    }

    /**
     * @param action   takePicture、takeVideo 或 takeAudio
     * @param activity 接收结果的页面
     */
    public void execute(String action, Activity activity) {
        // Any other action string, including null, starts nothing and returns silently.
        if ("takePicture".equals(action)) {
            takePicture(activity);
        } else if ("takeVideo".equals(action)) {
            // Video and audio get no output location, so the recording app chooses where the file
            // goes.
            activity.startActivityForResult(new Intent(MediaStore.ACTION_VIDEO_CAPTURE), REQUEST_VIDEO);
        } else if ("takeAudio".equals(action)) {
            activity.startActivityForResult(new Intent(MediaStore.Audio.Media.RECORD_SOUND_ACTION), REQUEST_AUDIO);
        }
    }

    private void takePicture(Activity activity) {
        File directory = new File(filePath);
        if (!directory.exists()) {
            directory.mkdirs();
        }
        // Millisecond time gives each photo a new name. The field is overwritten on every call, so
        // only the latest photo's name is kept.
        fileName = System.currentTimeMillis() + ".jpg";
        File picture = new File(directory, fileName);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri uri;
        // From API 24 a file URI cannot be handed to another app. The file is therefore exposed
        // through the app's FileProvider authority, and the camera is granted read and write
        // access to it.
        if (Build.VERSION.SDK_INT >= 24) {
            uri = FileProvider.getUriForFile(activity, BaseApplication.PACKAGE_NAME + ".fileprovider", picture);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(picture);
        }
        // With EXTRA_OUTPUT the camera writes the full image to this file rather than returning it
        // in the result.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        activity.startActivityForResult(intent, REQUEST_PICTURE);
    }
}

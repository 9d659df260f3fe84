package com.hzy.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.allarix.lib_water_base.BaseApplication;

import java.io.File;

public class ShowImage {

    /**
     * 查看大图
     */
    public static void showImage(Activity context, String imgPath) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        // From API 24 a file URI handed to another app throws an exception, so a FileProvider
        // content URI is used instead; its authority must match the provider in the manifest, and
        // the grant flags let the viewer open it.
        if (Build.VERSION.SDK_INT >= 24) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            uri = FileProvider.getUriForFile(context, BaseApplication.PACKAGE_NAME + ".fileprovider", new File(imgPath));
        } else {
            uri = Uri.fromFile(new File(imgPath));
        }
        intent.setDataAndType(uri, "image/*");
        context.startActivity(intent);
    }
}

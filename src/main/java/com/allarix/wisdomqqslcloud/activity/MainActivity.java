package com.allarix.wisdomqqslcloud.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.SparseArray;

import com.allarix.flutter_plugin.FlutterMainPlugin2;

import java.io.File;
import java.util.HashMap;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugins.GeneratedPluginRegistrant;

/**
 * The launcher: hosts the Flutter UI, whose calls reach FlutterMainPlugin on channel
 * com.wisdom.water.main. A call that opens a screen for a result is answered here when that screen
 * closes: the reply carries the screen's resultCode, plus the photo path (6) or the uploaded names (703).
 */
public class MainActivity extends FlutterActivity {
    /**
     * 拍照
     */
    private static final int REQUEST_TAKE_PICTURE = 6;
    /**
     * 上传取水图片
     */
    private static final int REQUEST_UPLOAD_IMAGES = 703;
    /**
     * 拍照保存的文件夹 (FlutterMainPlugin.change_path)
     */
    private static final String PICTURE_PATH = "/hzy/even/";

    /**
     * 当前调用的结果回调
     */
    private MethodChannel.Result result;
    /**
     * The call each open screen answers, by request code
     */
    private SparseArray<MethodChannel.Result> requestResults = new SparseArray<>();
    /**
     * The file the camera writes to
     */
    private Uri pictureUri;

    @Override
    public void configureFlutterEngine(FlutterEngine flutterEngine) {
        GeneratedPluginRegistrant.registerWith(flutterEngine);
        // Jump2flutterActivity's FlutterMainPlugin2 answers its calls through this activity as well.
        new FlutterMainPlugin2(this);
    }

    /**
     * The plugins hand over each call's result before they handle it.
     */
    public void setSuccessResult(MethodChannel.Result result) {
        this.result = result;
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        requestResults.put(requestCode, result);
        if (requestCode == REQUEST_TAKE_PICTURE) {
            pictureUri = intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        }
        super.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        MethodChannel.Result requestResult = requestResults.get(requestCode);
        requestResults.remove(requestCode);
        if (requestResult == null) {
            return;
        }
        HashMap map = new HashMap();
        map.put("resultCode", resultCode);
        switch (requestCode) {
            case REQUEST_TAKE_PICTURE:
                // The camera returns no data: the photo is in the file the plugin named.
                if (resultCode == RESULT_OK && pictureUri != null) {
                    map.put("path", new File(Environment.getExternalStorageDirectory() + PICTURE_PATH, pictureUri.getLastPathSegment()).getPath());
                }
                break;
            case REQUEST_UPLOAD_IMAGES:
                // SubmitFiledMeida returns the uploaded names as JSON in "sign"; code and status are
                // those the plugin answers when there is nothing to upload.
                if (resultCode == RESULT_OK && data != null) {
                    map.put("code", 200);
                    map.put("'status'", 2000);
                    map.put("sign", data.getStringExtra("sign"));
                }
                break;
            case 0:
            case 3:
            case 4:
            case 5:
            case 19:
            case 0x258:
                // Maps, patrol screens and the project cloud: RESULT_OK when left by back; the patrol
                // details return RESULT_CANCELED when "add event" is chosen.
                break;
            default:
                return;
        }
        requestResult.success(map);
    }
}

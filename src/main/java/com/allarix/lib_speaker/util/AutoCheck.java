package com.allarix.lib_speaker.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;

import com.allarix.lib_speaker.control.InitConfig;
import com.baidu.tts.client.SpeechSynthesizer;
import com.baidu.tts.client.TtsMode;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Looks over a speech synthesizer setup before it is used and writes down what is wrong: keys left
 * empty or still placeholders, permissions the synthesizer needs, and in MIX mode the offline
 * model files. The report goes to the given handler (what = 100, obj = this); read it with
 * obtainDebugMessage while holding this object's lock.
 */
public class AutoCheck {

    public static final int CHECK_FINISHED = 100;

    private static final String[] PERMISSIONS = {
            "android.permission.INTERNET",
            "android.permission.ACCESS_NETWORK_STATE",
    };

    private static AutoCheck instance;

    private final Context context;
    private final List<String> errors = new ArrayList<>();
    private final List<String> infos = new ArrayList<>();

    public static synchronized AutoCheck getInstance(Context context) {
        if (instance == null) {
            instance = new AutoCheck(context.getApplicationContext());
        }
        return instance;
    }

    private AutoCheck(Context context) {
        this.context = context;
    }

    /**
     * Runs the checks off the calling thread and then reports to handler.
     */
    public void check(final InitConfig initConfig, final Handler handler) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                synchronized (AutoCheck.this) {
                    errors.clear();
                    infos.clear();
                    checkKeys(initConfig);
                    checkPermissions();
                    if (initConfig.getTtsMode() == TtsMode.MIX) {
                        checkOfflineFiles(initConfig.getParams());
                    }
                }
                Message.obtain(handler, CHECK_FINISHED, AutoCheck.this).sendToTarget();
            }
        }, "AutoCheck").start();
    }

    private void checkKeys(InitConfig initConfig) {
        checkKey("appId", initConfig.getAppId());
        checkKey("appKey", initConfig.getAppKey());
        checkKey("secretKey", initConfig.getSecretKey());
    }

    private void checkKey(String name, String value) {
        if (value == null || value.trim().isEmpty()) {
            errors.add(name + " 未设置");
        } else if (value.startsWith("YOUR_")) {
            errors.add(name + " 仍是占位符 " + value + ", 请填写申请到的值");
        } else {
            infos.add(name + " 已设置");
        }
    }

    private void checkPermissions() {
        for (String permission : PERMISSIONS) {
            if (context.checkCallingOrSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                errors.add("缺少权限 " + permission);
            }
        }
    }

    private void checkOfflineFiles(Map<String, String> params) {
        String[] keys = {SpeechSynthesizer.PARAM_TTS_TEXT_MODEL_FILE, SpeechSynthesizer.PARAM_TTS_SPEECH_MODEL_FILE};
        for (String key : keys) {
            String path = params == null ? null : params.get(key);
            if (path == null) {
                errors.add("离线模式缺少参数 " + key);
            } else if (!new File(path).canRead()) {
                errors.add("离线资源不存在或不可读: " + path);
            } else {
                infos.add("离线资源可读: " + path);
            }
        }
    }

    /**
     * The findings of the last check, errors first; "检查通过" plus what was seen when nothing is
     * wrong.
     */
    public synchronized String obtainDebugMessage() {
        StringBuilder message = new StringBuilder();
        if (errors.isEmpty()) {
            message.append("检查通过");
        } else {
            message.append("发现 ").append(errors.size()).append(" 个问题:");
            for (String error : errors) {
                message.append("\n[错误] ").append(error);
            }
        }
        for (String info : infos) {
            message.append("\n").append(info);
        }
        return message.toString();
    }
}

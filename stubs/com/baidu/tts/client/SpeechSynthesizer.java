// Stands in for com.baidu.tts.client.SpeechSynthesizer of the Baidu speech-synthesis SDK (a vendor
// jar with a native engine and a licence, not served here). There is no synthesis engine: the
// settings are kept, the licence check (auth) always fails, since the stand-in never holds an
// offline licence, and speak says nothing: it accepts the text and reports through the listener
// that it could not be synthesized (onError, on the main thread). speak before initTts is refused
// with an error code, as the real synthesizer refuses it.
package com.baidu.tts.client;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.baidu.tts.auth.AuthInfo;
import com.baidu.tts.chainofresponsibility.logger.LoggerProxy;

import java.util.HashMap;
import java.util.Map;

public class SpeechSynthesizer {
    public static final String PARAM_SPEAKER = "per";
    public static final String PARAM_VOLUME = "vol";
    public static final String PARAM_SPEED = "spd";
    public static final String PARAM_PITCH = "pit";
    public static final String PARAM_MIX_MODE = "mix_mode";
    public static final String PARAM_TTS_TEXT_MODEL_FILE = "text_model_file";
    public static final String PARAM_TTS_SPEECH_MODEL_FILE = "speech_model_file";
    public static final String MIX_MODE_HIGH_SPEED_SYNTHESIZE = "HIGH_SPEED_SYNTHESIZE";

    /** speak was called before initTts. */
    private static final int ERROR_NOT_INITIALIZED = -1;
    /** The text could not be synthesized: there is no engine. */
    private static final int ERROR_NO_ENGINE = -2;
    private static final String TAG = "SpeechSynthesizer";
    private static final String NO_ENGINE =
            "no speech synthesis engine in this build: nothing spoken";
    private static final String NO_LICENCE = "no offline licence: this build holds none";

    private static SpeechSynthesizer instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, String> params = new HashMap<>();
    private Context context;
    private SpeechSynthesizerListener listener;
    private String appId;
    private String apiKey;
    private String secretKey;
    private int audioStreamType;
    private TtsMode mode;
    private int utteranceCount;

    private SpeechSynthesizer() {
    }

    public static synchronized SpeechSynthesizer getInstance() {
        if (instance == null) {
            instance = new SpeechSynthesizer();
        }
        return instance;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setSpeechSynthesizerListener(SpeechSynthesizerListener listener) {
        this.listener = listener;
    }

    public int setAppId(String appId) {
        this.appId = appId;
        return 0;
    }

    public int setApiKey(String apiKey, String secretKey) {
        this.apiKey = apiKey;
        this.secretKey = secretKey;
        return 0;
    }

    public int setParam(String key, String value) {
        params.put(key, value);
        return 0;
    }

    public int setAudioStreamType(int audioStreamType) {
        this.audioStreamType = audioStreamType;
        return 0;
    }

    /** The licence check: always failed, as the stand-in holds no licence. */
    public AuthInfo auth(TtsMode mode) {
        log(NO_LICENCE);
        return AuthInfo.failed(NO_LICENCE);
    }

    public int initTts(TtsMode mode) {
        this.mode = mode;
        return 0;
    }

    /** Nothing is spoken: the listener hears onError for the utterance. */
    public int speak(String text) {
        if (mode == null) {
            return ERROR_NOT_INITIALIZED;
        }
        final String utteranceId = String.valueOf(utteranceCount++);
        log(NO_ENGINE + " (" + text + ")");
        final SpeechSynthesizerListener target = listener;
        if (target != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    target.onError(utteranceId, new SpeechError(ERROR_NO_ENGINE, NO_ENGINE));
                }
            });
        }
        return 0;
    }

    public int stop() {
        mainHandler.removeCallbacksAndMessages(null);
        return 0;
    }

    public int release() {
        stop();
        listener = null;
        mode = null;
        return 0;
    }

    private void log(String message) {
        if (LoggerProxy.isPrintable()) {
            Log.w(TAG, message);
        }
    }
}

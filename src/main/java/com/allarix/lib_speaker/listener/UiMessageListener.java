package com.allarix.lib_speaker.listener;

import android.os.Handler;
import android.os.Message;

import com.baidu.tts.client.SpeechError;
import com.baidu.tts.client.SpeechSynthesizerListener;

/**
 * Passes what the speech synthesizer reports to the screen's handler, one message per event with
 * a readable text in obj (the synthesizer calls back on its own threads).
 */
public class UiMessageListener implements SpeechSynthesizerListener {

    /*msg.what of the reports: progress and errors*/
    public static final int PRINT = 0;
    public static final int ERROR = 1;

    private final Handler mainHandler;

    public UiMessageListener(Handler mainHandler) {
        this.mainHandler = mainHandler;
    }

    @Override
    public void onSynthesizeStart(String utteranceId) {
        send(PRINT, "准备开始合成, 序列号: " + utteranceId);
    }

    /**
     * Audio arrives in many small parts; only the progress is reported, not each part.
     */
    @Override
    public void onSynthesizeDataArrived(String utteranceId, byte[] audioData, int progress) {
    }

    @Override
    public void onSynthesizeFinish(String utteranceId) {
        send(PRINT, "合成结束, 序列号: " + utteranceId);
    }

    @Override
    public void onSpeechStart(String utteranceId) {
        send(PRINT, "播放开始, 序列号: " + utteranceId);
    }

    @Override
    public void onSpeechProgressChanged(String utteranceId, int progress) {
    }

    @Override
    public void onSpeechFinish(String utteranceId) {
        send(PRINT, "播放结束, 序列号: " + utteranceId);
    }

    @Override
    public void onError(String utteranceId, SpeechError error) {
        send(ERROR, "错误发生: " + error + ", 序列号: " + utteranceId);
    }

    private void send(int what, String text) {
        if (mainHandler != null) {
            Message.obtain(mainHandler, what, text).sendToTarget();
        }
    }
}

/*
 * Records audio with MP3Recorder and hands the file path back as the activity result. A click on
 * record starts the recorder; its MSG_REC_STARTED message changes the button text and starts a
 * one-second timer. A second click sets isFinishRecord and stops the recorder. The MSG_REC_STOPPED
 * message then returns RESULT_OK with the path or RESULT_CANCELED, depending on isFinishRecord,
 * and finishes. giveUp with nothing recording, and negative message codes, finish directly with
 * RESULT_CANCELED.
 */
package com.pelnetia.media;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.allarix.xining.R;
import com.example.lamemp3.MP3Recorder;
import com.pelnetia.utils.TimeUtils;
import com.vondear.rxtool.view.RxToast;

/**
 * 录音画面: 点按开始录音, 再点结束; 录成的 mp3 文件路径以 "result" 返回。返回键放弃录音
 */
public class RecordActivity extends Activity implements View.OnClickListener {
    private MP3Recorder mp3Recorder;
    private TextView timeLength;
    private TextView record;
    /**
     * 已录制的秒数
     */
    private int seconds = 0;
    /**
     * 结束录音时为 true, 录音线程结束(MSG_REC_STOPPED)后把文件交回
     */
    private boolean isFinishRecord = false;

    /**
     * Created with the no-argument constructor while the activity is built on the main thread, so
     * its messages run where the views may be changed.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MP3Recorder.MSG_REC_STARTED:
                    record.setText(R.string.stop_record);
                    // The timer starts only when the recorder reports it has begun, so time before
                    // that is not counted.
                    handler.postDelayed(timeRunnable, 1000);
                    break;
                case MP3Recorder.MSG_REC_STOPPED:
                    handler.removeCallbacks(timeRunnable);
                    if (isFinishRecord) {
                        Intent intent = new Intent();
                        intent.putExtra("result", mp3Recorder.getFilePath());
                        setResult(RESULT_OK, intent);
                    } else {
                        setResult(RESULT_CANCELED, new Intent());
                    }
                    finish();
                    break;
                default:
                    // 负的消息码为录音、编码或写文件失败
                    if (msg.what < 0) {
                        handler.removeCallbacks(timeRunnable);
                        RxToast.showToast(RecordActivity.this, getString(R.string.record_failed), 500);
                        mp3Recorder.stop();
                        setResult(RESULT_CANCELED, new Intent());
                        finish();
                    }
                    break;
            }
        }
    };

    /**
     * 每秒刷新录音时长
     */
    private Runnable timeRunnable = new Runnable() {
        @Override
        public void run() {
            seconds++;
            timeLength.setText(TimeUtils.change(seconds));
            // Reposting from inside run keeps ticking until removeCallbacks(timeRunnable); after
            // 75 ticks, TimeUtils.change receives 75.
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView; requesting a window feature after content is added
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.record_audio);
        timeLength = findViewById(R.id.timeLength);
        record = findViewById(R.id.record);
        LinearLayout back = findViewById(R.id.back);
        timeLength.setText(TimeUtils.change(seconds));
        record.setOnClickListener(this);
        back.setOnClickListener(this);
        mp3Recorder = new MP3Recorder();
        // Set before any start, since the start, stop and error messages reach the activity
        // through it.
        mp3Recorder.setHandle(handler);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.record) {
            if (mp3Recorder.isRecording()) {
                // Set before stop so that the MSG_REC_STOPPED that follows returns the file.
                isFinishRecord = true;
                mp3Recorder.stop();
            } else {
                mp3Recorder.start();
            }
        } else if (id == R.id.back) {
            giveUp();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            giveUp();
            // Consuming the key keeps the default back handling from finishing the activity, so
            // giveUp decides.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 放弃录音: 正在录时停止录音线程, 由 MSG_REC_STOPPED 结束画面
     */
    private void giveUp() {
        // Cleared first so a stop already under way from the record button ends as RESULT_CANCELED
        // instead of returning the file.
        isFinishRecord = false;
        if (mp3Recorder.isRecording()) {
            mp3Recorder.stop();
        } else {
            setResult(RESULT_CANCELED, new Intent());
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(timeRunnable);
        if (mp3Recorder.isRecording()) {
            mp3Recorder.setHandle(null);
            mp3Recorder.stop();
        }
        // Drops callbacks and messages still queued on the handler, such as a late
        // MSG_REC_STOPPED, so none runs after destruction.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}

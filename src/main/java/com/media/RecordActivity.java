/*
 * Records one audio clip per visit: the first recordButton tap starts an MP3Recorder and a
 * one-second elapsed-time ticker, the next tap stops both, and recordHandler ends the screen when
 * the recorder reports back. The back button and onDestroy detach recordHandler from the recorder
 * before stopping it.
 */
package com.media;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.allarix.lib_network.net.util.TimeUtils;
import com.allarix.wisdomqqslcloud.R;
import com.example.lamemp3.MP3Recorder;
import com.vondear.rxtool.view.RxToast;

/**
 * 录音画面: 点击开始录成 mp3(MP3Recorder), 再点击结束; 文件写完后以 RESULT_OK 返回
 * extra "result" = 录音文件路径。
 */
public class RecordActivity extends Activity implements View.OnClickListener {
    /**
     * Null until the first record tap; onClick uses that null check to tell a start tap from a
     * stop tap.
     */
    private MP3Recorder recorder;
    private TextView recordTime;
    private TextView recordButton;
    private long startTime;
    private final Handler timeHandler = new Handler(Looper.getMainLooper());
    private final Runnable timeTick = new Runnable() {
        @Override
        public void run() {
            // Elapsed seconds are taken from startTime on each tick rather than counted, so late
            // callbacks do not add up; 65 400 ms after start gives 65 for TimeUtils.change.
            recordTime.setText(TimeUtils.change((int) ((System.currentTimeMillis() - startTime) / 1000)));
            timeHandler.postDelayed(this, 1000);
        }
    };
    private final Handler recordHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MP3Recorder.MSG_REC_STOPPED) {
                Intent intent = new Intent();
                intent.putExtra("result", recorder.getFilePath());
                setResult(RESULT_OK, intent);
                finish();
            } else if (msg.what < 0) {
                timeHandler.removeCallbacks(timeTick);
                RxToast.error(getString(R.string.record_failed));
                setResult(RESULT_CANCELED);
                finish();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_record);
        recordTime = findViewById(R.id.recordTime);
        recordButton = findViewById(R.id.recordButton);
        recordTime.setText(TimeUtils.change(0));
        recordButton.setOnClickListener(this);
        findViewById(R.id.back).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            if (recorder != null) {
                // The handle is cleared before stop so recordHandler does not later report
                // RESULT_OK over the cancel set below.
                recorder.setHandle(null);
                recorder.stop();
            }
            setResult(RESULT_CANCELED);
            finish();
        } else if (v.getId() == R.id.recordButton) {
            if (recorder == null) {
                recorder = new MP3Recorder();
                recorder.setHandle(recordHandler);
                recorder.start();
                startTime = System.currentTimeMillis();
                timeHandler.post(timeTick);
                recordButton.setText(R.string.stop_record);
            } else {
                // Stopping does not finish the screen; that waits for the recorder's stopped
                // message in recordHandler.
                timeHandler.removeCallbacks(timeTick);
                recorder.stop();
            }
        }
    }

    @Override
    protected void onDestroy() {
        timeHandler.removeCallbacks(timeTick);
        if (recorder != null) {
            recorder.setHandle(null);
            recorder.stop();
        }
        // Drops any recorder message already queued so handleMessage cannot run on a destroyed
        // Activity.
        recordHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}

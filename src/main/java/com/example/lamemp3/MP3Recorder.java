/*
 * Records mono 16-bit PCM from the microphone at 8000 Hz on a background thread and encodes it,
 * chunk by chunk, into an MP3 file under a qqsl/audio folder of the storage path, named by the
 * millisecond clock. start spawns that thread, which drives the static native encoder in the order
 * init, encode per chunk, flush, close. stop, pause and restore only flip volatile flags that the
 * thread's loop polls. Progress and each failure go out as the MSG_ integer codes through an
 * optional Handler, and the thread's cleanup clears isRecording so a later start can run again.
 */
package com.example.lamemp3;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Process;

import com.allarix.lib_map.utils.StorageUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class MP3Recorder {
    static {

        // Runs once when the class loads; if the library cannot be loaded, the native methods
        // below cannot be bound and calls to them fail.
        System.loadLibrary("mp3lame");

    }

    /**
     * Written by the recording thread after start returns, so getFilePath can still give null, or
     * the previous recording's path, right after start.
     */
    private String mFilePath = null; //录音文件路径
    private int sampleRate = 0;     //采样率
    /**
     * Volatile because stop and the recording thread's cleanup write it on different threads while
     * the loop polls it.
     */
    private volatile boolean isRecording = false;  //是否正在录音
    private volatile boolean isPause = false;      //是否暂停
    /**
     * May stay null; every send below is guarded, so without a handler status and errors are
     * silently dropped.
     */
    private Handler handler = null;       //用于发送录音状态消息的handler

    /**
     * 开始录音
     */
    public static final int MSG_REC_STARTED = 1;
    /**
     * 录音结束
     */
    public static final int MSG_REC_STOPPED = 2;
    /**
     * 录音被暂停
     **/
    public static final int MSG_REC_PAUSE = 3;
    /**
     * 录音被恢复
     **/
    public static final int MSG_REC_RESTORE = 4;
    /**
     * 获取最小缓冲区大小失败
     **/
    public static final int MSG_ERROR_GET_MIN_BUFFERSIZE = -1;
    /**
     * 创建录音文件失败
     **/
    public static final int MSG_ERROR_CREATE_FILE = -2;
    /**
     * 录音失败
     **/
    public static final int MSG_ERROR_REC_START = -3;
    /**
     * 采样时发生错误
     **/
    public static final int MSG_ERROR_AUDIO_RECORD = -4;
    /**
     * 转码的异常
     **/
    public static final int MSG_ERROR_AUDIO_ENCODE = -5;
    /**
     * 录制文件时发生错误
     **/
    public static final int MSG_ERROR_WRITE_FILE = -6;
    /**
     * 录制结束时，文件关闭出现异常
     */
    public static final int MSG_ERROR_CLOSE_FILE = -7;

    public MP3Recorder() {
        // Used both as the capture rate and as the encoder's input and output rate in init.
        this.sampleRate = 8000;
    }

    public void start() {
        // The flag is set before the thread exists, so a second start call made before the thread
        // runs is still rejected.
        if (isRecording) return;
        isRecording = true;
        new Thread() {
            @Override
            public void run() {
                File file = new File(StorageUtil.getSDPath() + "qqsl/audio/");
                if (!file.exists()) {
                    file.mkdirs();
                }
                mFilePath = StorageUtil.getSDPath() + "qqsl/audio/" + System.currentTimeMillis() + ".mp3";
                System.out.println(mFilePath);
                // Raised on the recording thread itself, since it is that thread which reads the
                // microphone.
                Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_AUDIO);
                int channelConfig = AudioFormat.CHANNEL_IN_MONO;
                int minBufferSize = android.media.AudioRecord.getMinBufferSize(sampleRate,
                        channelConfig, AudioFormat.ENCODING_PCM_16BIT);
                // getMinBufferSize reports unsupported rate, channel or format settings as a
                // negative code instead of a size.
                if (minBufferSize < 0) {
                    if (handler != null)
                        handler.sendEmptyMessage(MSG_ERROR_GET_MIN_BUFFERSIZE);
                    isRecording = false;
                    return;
                }
                // The internal buffer is twice the minimum, so a short delay in reading is less
                // likely to lose samples.
                AudioRecord audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC,
                        sampleRate, channelConfig, AudioFormat.ENCODING_PCM_16BIT,
                        minBufferSize * 2);

                // 8000 * 2 * 1 * 5 = 80000 shorts; each read asks for only minBufferSize of them.
                short[] buffer = new short[sampleRate * (16 / 8) * 1 * 5];
                // 7200 + 80000 * 2 * 1.25 = 207200 bytes, room for the encoder's output from one
                // full buffer or a flush.
                byte[] mp3buffer = new byte[(int) (7200 + buffer.length * 2
                        * 1.25)];

                FileOutputStream output;
                try {
                    output = new FileOutputStream(new File(mFilePath));
                } catch (FileNotFoundException e1) {
                    if (handler != null)
                        handler.sendEmptyMessage(MSG_ERROR_CREATE_FILE);
                    // The recorder was built but never started, so it is released without stop.
                    audioRecord.release();
                    isRecording = false;
                    return;
                }

                // One output channel at 32 kbps; the overload below adds quality 7.
                MP3Recorder.init(sampleRate, 1, sampleRate, 32);

                // Cleared here so a pause left over from an earlier session does not freeze the
                // new one.
                isPause = false;
                try {
                    try {
                        // If this return happens, the recorder is released here (it never
                        // started, so it is not stopped) and the outer finally still closes the
                        // encoder, but MSG_REC_STOPPED is not sent.
                        audioRecord.startRecording();
                    } catch (IllegalStateException e) {
                        if (handler != null)
                            handler.sendEmptyMessage(MSG_ERROR_REC_START);
                        try {
                            // On this path the file has already been created and is only closed,
                            // not deleted.
                            output.close();
                        } catch (IOException ignored) {
                        }
                        audioRecord.release();
                        return;
                    }
                    try {
                        if (handler != null)
                            handler.sendEmptyMessage(MSG_REC_STARTED);
                        int readSize = 0;
                        // True while the last state reported was running, so each pause or resume
                        // transition sends exactly one MSG_REC_PAUSE or MSG_REC_RESTORE.
                        boolean isOvered = true;
                        while (isRecording) {
                            if (isPause) {
                                if (isOvered) {
                                    if (handler != null)
                                        handler.sendEmptyMessage(MSG_REC_PAUSE);
                                    isOvered = false;
                                }
                                // While paused no samples are read; the loop only rechecks the
                                // flags until restore or stop.
                                continue;
                            }
                            if (!isOvered) {
                                if (handler != null)
                                    handler.sendEmptyMessage(MSG_REC_RESTORE);
                                isOvered = true;
                            }
                            // Returns the number of shorts read, or a negative error code, which
                            // ends the loop.
                            readSize = audioRecord.read(buffer, 0,
                                    minBufferSize);
                            if (readSize < 0) {
                                if (handler != null)
                                    handler.sendEmptyMessage(MSG_ERROR_AUDIO_RECORD);
                                break;
                            } else if (readSize == 0) {
                                // Nothing arrived this time, so nothing is encoded and the loop
                                // continues.
                                ;
                            } else {
                                // The audio is mono, so the same array is passed as both left and
                                // right input.
                                int encResult = MP3Recorder.encode(buffer,
                                        buffer, readSize, mp3buffer);
                                if (encResult < 0) {
                                    if (handler != null)
                                        handler.sendEmptyMessage(MSG_ERROR_AUDIO_ENCODE);
                                    break;
                                }
                                // The encoder may hold samples back and return 0 bytes; only a
                                // positive count is written.
                                if (encResult != 0) {
                                    try {
                                        output.write(mp3buffer, 0, encResult);
                                    } catch (IOException e) {
                                        if (handler != null)
                                            handler.sendEmptyMessage(MSG_ERROR_WRITE_FILE);
                                        break;
                                    }
                                }

                            }
                        }
                        // Runs however the loop ended, whether by stop or by a break on error, so
                        // frames still held in the encoder reach the file.
                        int flushResult = MP3Recorder.flush(mp3buffer);
                        System.out.println("flushResult" + flushResult);
                        if (flushResult < 0) {
                            if (handler != null)
                                handler.sendEmptyMessage(MSG_ERROR_AUDIO_ENCODE);
                        }
                        if (flushResult > 0) {
                            try {
                                output.write(mp3buffer, 0, flushResult);
                            } catch (IOException e) {
                                if (handler != null)
                                    handler.sendEmptyMessage(MSG_ERROR_WRITE_FILE);
                            }
                        }
                        // Normal-path close; the start-failure path above closes the stream on its
                        // own.
                        try {
                            output.close();
                        } catch (IOException e) {
                            if (handler != null)
                                handler.sendEmptyMessage(MSG_ERROR_CLOSE_FILE);
                        }

                    } finally {
                        // Reached after a successful startRecording even when the loop throws, so
                        // the microphone is stopped and then released.
                        audioRecord.stop();
                        audioRecord.release();
                    }
                } finally {
                    MP3Recorder.close();
                    // Cleared only after the encoder is closed, so a new start cannot overlap this
                    // session's cleanup.
                    isRecording = false;
                }
                // Sent only after the whole cleanup has run; an early return or an exception skips
                // it.
                if (handler != null)
                    handler.sendEmptyMessage(MSG_REC_STOPPED);
            }
        }.start();
    }

    public void stop() {
        // Returns at once; the thread finishes its current read or encode, then flushes and closes
        // the file, so the file is complete only once MSG_REC_STOPPED arrives.
        isRecording = false;
    }

    /**
     * The AudioRecord keeps capturing; the loop just stops reading and encoding.
     */
    public void pause() {
        isPause = true;
    }

    public void restore() {
        isPause = false;
    }

    public static void init(int inSampleRate, int outChannel, int outSampleRate,
                            int outBitrate) {
        // Fixes the encoder quality at 7 for callers that pass only rate, channel and bitrate.
        MP3Recorder.init(inSampleRate, outChannel, outSampleRate, outBitrate, 7);
    }

    public boolean isRecording() {

        return isRecording;
    }

    /**
     * Reports false whenever no recording runs, even if isPause is still set from an earlier
     * session.
     */
    public boolean isPaus() {
        if (!isRecording) return false;
        return isPause;
    }

    public String getFilePath() {
        return mFilePath;
    }

    public void setHandle(Handler handler) {
        this.handler = handler;
    }

    public native static void init(int inSamplerate, int outChannel,
                                   int outSamplerate, int outBitrate, int quality);

    /**
     * start treats the result as the number of MP3 bytes placed in mp3buf, 0 when none are ready,
     * and negative on error.
     */
    public native static int encode(short[] buffer_l, short[] buffer_r,
                                    int samples, byte[] mp3buf);

    /**
     * start uses the result the same way as encode's: bytes to write, or negative on error.
     */
    public native static int flush(byte[] mp3buf);

    public native static void close();


}

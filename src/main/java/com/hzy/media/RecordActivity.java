package com.hzy.media;

/**
 * 录音画面，即 com.media.RecordActivity: 录好后以 "result" 交回 mp3 文件路径。
 */
public class RecordActivity extends com.media.RecordActivity {
}

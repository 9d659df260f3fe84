package com.hzy.media;

/**
 * 录制视频画面，即 com.allarix.media.CustomVoide: 录好后以 "result" 交回视频文件路径。
 */
public class CustomVoide extends com.allarix.media.CustomVoide {
}

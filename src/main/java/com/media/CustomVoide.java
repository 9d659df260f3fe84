package com.media;

/**
 * 录制视频画面, 即 com.allarix.media.CustomVoide: 返回 extra "result" = 视频文件路径。
 */
public class CustomVoide extends com.allarix.media.CustomVoide {
}

package com.pelnetia.media;

/**
 * 录制视频画面, 即 com.allarix.media.CustomVoide: 录完以 "result" 返回视频文件的路径
 */
public class CustomVoide extends com.allarix.media.CustomVoide {
}

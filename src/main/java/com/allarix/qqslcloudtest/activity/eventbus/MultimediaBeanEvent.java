/*
 * Event carrying a list of string URLs in a final field that receivers read directly.
 */
package com.allarix.qqslcloudtest.activity.eventbus;

import java.util.List;

/**
 * @Description: 多媒体url传递
 */

public class MultimediaBeanEvent {

    public final List<String> multimediaList;

    public MultimediaBeanEvent(List<String> multimediaList) {
        this.multimediaList = multimediaList;
    }
}

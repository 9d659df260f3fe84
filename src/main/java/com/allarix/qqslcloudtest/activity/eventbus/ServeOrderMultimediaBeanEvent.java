/*
 * Event carrying a list of string URLs; it has the same shape as MultimediaBeanEvent but is a
 * separate type.
 */
package com.allarix.qqslcloudtest.activity.eventbus;

import java.util.List;

/**
 * @Description: 服务支持多媒体url通知
 */

public class ServeOrderMultimediaBeanEvent {

    public final List<String> multimediaList;

    public ServeOrderMultimediaBeanEvent(List<String> multimediaList) {
        this.multimediaList = multimediaList;
    }
}

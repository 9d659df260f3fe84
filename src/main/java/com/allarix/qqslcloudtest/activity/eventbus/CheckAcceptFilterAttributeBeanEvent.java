/*
 * Event carrying one CheckAcceptRequest; receivers read the final public field directly.
 */
package com.allarix.qqslcloudtest.activity.eventbus;

import com.allarix.lib_network.net.requestEntity.CheckAcceptRequest;

/**
 * @Description: 传递筛选验收管理属性
 */

public class CheckAcceptFilterAttributeBeanEvent {

    public final CheckAcceptRequest checkAcceptRequest;

    public CheckAcceptFilterAttributeBeanEvent(CheckAcceptRequest checkAcceptRequest) {
        this.checkAcceptRequest = checkAcceptRequest;
    }
}

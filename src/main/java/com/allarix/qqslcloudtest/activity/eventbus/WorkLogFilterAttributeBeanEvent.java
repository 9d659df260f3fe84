/*
 * Event carrying one WorkLogsRequest; receivers read the final public field directly.
 */
package com.allarix.qqslcloudtest.activity.eventbus;

import com.allarix.lib_network.net.requestEntity.WorkLogsRequest;

/**
 * @Description: 传递筛选工作日志属性
 */

public class WorkLogFilterAttributeBeanEvent {

    public final WorkLogsRequest workLogsRequest;

    public WorkLogFilterAttributeBeanEvent(WorkLogsRequest workLogsRequest) {
        this.workLogsRequest = workLogsRequest;
    }
}

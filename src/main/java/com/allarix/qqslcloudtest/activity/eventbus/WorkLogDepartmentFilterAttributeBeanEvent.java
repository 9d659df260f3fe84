/*
 * Event carrying one WorkLogsDepartmentRequest. The field is final, so the event always refers to
 * the same request object, but that object's contents are not fixed.
 */
package com.allarix.qqslcloudtest.activity.eventbus;

import com.allarix.lib_network.net.requestEntity.WorkLogsDepartmentRequest;

/**
 * @Description: 传递筛选工作日志部门属性
 */

public class WorkLogDepartmentFilterAttributeBeanEvent {

    public final WorkLogsDepartmentRequest workLogsDepartmentRequest;

    public WorkLogDepartmentFilterAttributeBeanEvent(WorkLogsDepartmentRequest workLogsDepartmentRequest) {
        this.workLogsDepartmentRequest = workLogsDepartmentRequest;
    }
}

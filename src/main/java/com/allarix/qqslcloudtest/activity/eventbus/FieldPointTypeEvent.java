/*
 * Event carrying a single string in its final message field.
 */
package com.allarix.qqslcloudtest.activity.eventbus;

/**
 * @Description: 选中现场点类型
 */

public class FieldPointTypeEvent {

    public final String message;

    public FieldPointTypeEvent(String message) {
        this.message = message;
    }
}

/*
 * Lists six kinds of value: null, boolean, number, string, map and array.
 */
package com.pelnetia.utils.beanconvert;

/**
 * 描述：ObjectType 类型
 */
public enum ObjectType {
    Null,
    Boolean,
    Number,
    String,
    Map,
    Array
}

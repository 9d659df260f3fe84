package com.allarix.utils.beanconvert;

/**
 * Define the available Json document types
 */

public enum ObjectType {
    Null,
    Boolean,
    Number,
    String,
    Map,
    Array
}

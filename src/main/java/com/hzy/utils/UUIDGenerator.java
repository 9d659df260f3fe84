/*
 * Uninstantiable holder whose getUUID returns the com.utils result unchanged.
 */
package com.hzy.utils;

/**
 * 生成记录的唯一标识，即 com.utils.UUIDGenerator
 */
public class UUIDGenerator {

    private UUIDGenerator() {
    }

    public static String getUUID() {
        return com.utils.UUIDGenerator.getUUID();
    }
}

/*
 * Static wrapper that returns whatever com.utils.UUIDGenerator.getUUID produces.
 */
package com.pelnetia.utils;

/**
 * 生成记录的实例 id, 即 com.utils.UUIDGenerator
 */
public class UUIDGenerator {

    private UUIDGenerator() {
    }

    public static String getUUID() {
        return com.utils.UUIDGenerator.getUUID();
    }
}

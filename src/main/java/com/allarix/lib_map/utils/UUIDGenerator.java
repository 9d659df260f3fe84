/*
 * Builds random identifiers by dropping the four hyphens from a 36-character random UUID string.
 */
package com.allarix.lib_map.utils;

import java.util.UUID;

/**
 * 生成记录的唯一标识
 */
public class UUIDGenerator {

    private UUIDGenerator() {
    }

    /**
     * 去掉连字符的随机 UUID（32 位十六进制字符）
     */
    public static String getUUID() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}

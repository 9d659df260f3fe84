/*
 * Holds one file URL, which callers can only read through getUrl.
 */
package com.allarix.lib_network.net.requestEntity;

/**
 * OSS 文件的访问地址(oss/getFileUrl 的返回)。
 */
public class HeadImage {
    private String url;

    public String getUrl() {
        return url;
    }
}

/*
 * A LitePal model whose instances, through LitePalSupport's save and query methods, persist rows
 * pairing an owner unionId with an image path.
 */
package com.allarix.entity;

import org.litepal.crud.LitePalSupport;

/**
 * 本地保存的图片地址：unionId 是图片所属记录的 id，path 是图片文件路径
 */
public class ImageAddress extends LitePalSupport {
    private int id;
    private int unionId;
    private String path;

    public int getUnionId() {
        return unionId;
    }

    public void setUnionId(int unionId) {
        this.unionId = unionId;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}

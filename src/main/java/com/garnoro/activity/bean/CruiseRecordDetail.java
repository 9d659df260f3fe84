/*
 * Read-only holder of one record's detail. Because it is Serializable, Java serialization also
 * walks coor and every file, which works because Coor and the nested File both implement
 * Serializable.
 */
package com.garnoro.activity.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 巡查详情中的一条巡查小记, 带其坐标和已上传的多媒体文件。
 */
public class CruiseRecordDetail implements Serializable {
    private String typeC;
    private String description;
    private String content;
    private String address;
    private Coor coor;
    /**
     * File is the nested class below, and it hides java.io.File inside this type.
     */
    private List<File> files;

    public String getTypeC() {
        return typeC;
    }

    public String getDescription() {
        return description;
    }

    public String getContent() {
        return content;
    }

    public String getAddress() {
        return address;
    }

    public Coor getCoor() {
        return coor;
    }

    public List<File> getFiles() {
        return files;
    }

    @Override
    public String toString() {
        // coor is left out; each file prints through File.toString below.
        return "CruiseRecordDetail{" +
                "typeC='" + typeC + '\'' +
                ", description='" + description + '\'' +
                ", content='" + content + '\'' +
                ", address='" + address + '\'' +
                ", files=" + files +
                '}';
    }

    /**
     * 小记的一个多媒体文件: 文件名(其后缀决定图片/视频/音频)、下载地址与缩略图地址。
     */
    public static class File implements Serializable {
        private String name;
        private String downloadUrl;
        private String thumbUrl;

        public String getName() {
            return name;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public String getThumbUrl() {
            return thumbUrl;
        }

        @Override
        public String toString() {
            // Prints name and downloadUrl only; thumbUrl is not included.
            return "File{" +
                    "name='" + name + '\'' +
                    ", downloadUrl='" + downloadUrl + '\'' +
                    '}';
        }
    }
}

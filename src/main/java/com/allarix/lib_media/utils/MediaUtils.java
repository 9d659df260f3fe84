package com.allarix.lib_media.utils;

import com.allarix.lib_water_base.entity.File;
import com.allarix.lib_water_base.entity.Point;

public class MediaUtils {

    private static final MediaUtils ourInstance = new MediaUtils();

    public static MediaUtils getInstance() {
        return ourInstance;
    }

    private MediaUtils() {
    }


    //将文件url转换成文件路径
    public String transforfileURL2Url(String imgUrl) {
        String img_url = imgUrl;
        img_url = img_url.replace("file:/", "");
        return img_url;
    }

    /**
     * @param url            文件路径
     * @param size           文件大小
     * @param type           文件类别
     * @param point          测点
     * @param start          起始
     * @param serveOrderId   工单Id
     * @param collectionType 采集类型
     */

    public File getMedia(String url, long size, String type, Point point, String start, String serveOrderId, String collectionType) {
        File file = new File();
        // Without a point, the project id, point id and alias stay unset on the file.
        if (null != point) {
            file.setProjectId(point.getProjectId());
            file.setPointId(point.getId());
            file.setLastModifiedDate(point.getAlias());
        }
        file.setServeOrderId(serveOrderId);
        // The name is the text after the last '/'. With no '/', lastIndexOf gives -1, so the whole
        // url is used.
        file.setName(url.substring(url.lastIndexOf('/') + 1));
        file.setCollectionType(collectionType);
        file.setType(type);
        file.setFullPath("file:/" + url);
        file.setSize(String.valueOf(size));
        file.setStart(start);
        file.setEnd(0);
        file.setSign("coordinates");
        return file;
    }
    /**
     * @param url            文件路径
     * @param size           文件大小
     * @param type           文件类别
     * @param serveOrderId   工单Id
     * @param collectionType 采集类型
     */
    public File getMedia(String url, long size, String type, String serveOrderId, String collectionType) {

        // Delegates with a null point and a null start.
        return getMedia(url, size, type, null, null, serveOrderId, collectionType);
    }


}

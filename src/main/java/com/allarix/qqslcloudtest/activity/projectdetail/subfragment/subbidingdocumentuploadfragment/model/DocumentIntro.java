/*
 * Holds one file row's name, display size text and preview URI. All three are fixed by the
 * constructor and only read afterwards, so a changed file needs a new instance.
 */
package com.allarix.qqslcloudtest.activity.projectdetail.subfragment.subbidingdocumentuploadfragment.model;

/**
 * 在线文件的一行：文件名、大小（已换算成 KB/MB 文字）与预览地址。
 */
public class DocumentIntro {
    private String documentName;
    private String size;
    private String URI;

    public DocumentIntro(String documentName, String size, String URI) {
        this.documentName = documentName;
        this.size = size;
        this.URI = URI;
    }

    public String getDocumentName() {
        return documentName;
    }

    public String getSize() {
        return size;
    }

    public String getURI() {
        return URI;
    }
}

/*
 * Describes one stored file with its key, name, size, type and two URLs. It implements
 * Serializable, and every field is a String, so a whole instance can go through Java
 * serialization.
 */
package com.allarix.lib_network.net.response_entity;

import java.io.Serializable;

/**
 * A file stored on the file server.
 */
public class FilesBean implements Serializable {
    private String key;
    private String name;
    /**
     * The size is kept as text, not as a number, so any arithmetic on it must parse it first.
     */
    private String size;
    private String type;
    private String downloadUrl;
    private String previewUrl;

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public String getSize() {
        return size;
    }

    public String getType() {
        return type;
    }

    /**
     * Type is the only field with a setter, so callers can relabel a file after it is loaded.
     */
    public void setType(String type) {
        this.type = type;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }
}

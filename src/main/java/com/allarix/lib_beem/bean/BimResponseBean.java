/*
 * Holds a build id and a URL, plus two address templates whose {0} placeholder still needs a host
 * filled in. The constructor sets both templates to fixed strings, and every field can be replaced
 * through its setter.
 */
package com.allarix.lib_beem.bean;

public class BimResponseBean {

    private String buildId;

    private String url;

    /**
     * apiTemplate
     * "http://{0}:8765/services/qqsl-management/api/bim/"
     */
    private String apiTemplate;

    /**
     * assetTemplate
     * "http://{0}:9005/content/bimClient/"
     */
    private String assetTemplate;


    /**
     * Only buildId and url come from the caller. The templates are always reset to the literals
     * below, so a different template must be set after construction.
     */
    public BimResponseBean(String buildId, String url) {
        this.buildId = buildId;
        this.url = url;
        this.apiTemplate = "http://{0}:8765/services/qqsl-management/api/bim/";
        this.assetTemplate = "http://{0}:9005/content/bimClient/";
    }

    public String getBuildId() {
        return this.buildId;
    }

    public void setBuildId(String buildId) {
        this.buildId = buildId;
    }

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getApiTemplate() {
        return this.apiTemplate;
    }

    public void setApiTemplate(String apiTemplate) {
        this.apiTemplate = apiTemplate;
    }

    public String getAssetTemplate() {
        return this.assetTemplate;
    }

    public void setAssetTemplate(String assetTemplate) {
        this.assetTemplate = assetTemplate;
    }
}

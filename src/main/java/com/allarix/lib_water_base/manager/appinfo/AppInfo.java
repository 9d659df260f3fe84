package com.allarix.lib_water_base.manager.appinfo;

/**
 * The newest app version the server offers (GET authent/mobile/version), filled by Gson. The
 * names follow the keys the update check reads: androidVersion is the version code, version the
 * version name.
 */
public class AppInfo {

    private String androidVersion;
    private String version;
    private String updateContent;

    @Override
    public String toString() {
        return "AppInfo{" +
                "androidVersion='" + androidVersion + '\'' +
                ", version='" + version + '\'' +
                ", updateContent='" + updateContent + '\'' +
                '}';
    }
}

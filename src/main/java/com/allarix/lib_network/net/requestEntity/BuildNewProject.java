/*
 * Bundles the five values of a new project, all set once by the constructor; there are no getters
 * or setters, so an instance cannot change after it is built.
 */
package com.allarix.lib_network.net.requestEntity;

/**
 * 新建工程(project): 工程编号、编码、名称、来源与类型。
 */
public class BuildNewProject {
    private String number;
    private String code;
    private String name;
    private String origin;
    private String type;

    public BuildNewProject(String number, String code, String name, String origin, String type) {
        this.number = number;
        this.code = code;
        this.name = name;
        this.origin = origin;
        this.type = type;
    }
}

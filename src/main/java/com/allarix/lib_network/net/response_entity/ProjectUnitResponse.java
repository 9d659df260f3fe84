package com.allarix.lib_network.net.response_entity;

/**
 * The unit of a project.
 */
public class ProjectUnitResponse {
}

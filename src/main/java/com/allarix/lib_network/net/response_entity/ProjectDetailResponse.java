package com.allarix.lib_network.net.response_entity;

/**
 * The details of a project.
 */
public class ProjectDetailResponse {
}

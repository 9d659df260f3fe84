package com.allarix.lib_network.net.response_entity;

/**
 * A node of a project tree.
 */
public class ChapterItemResponse {
}

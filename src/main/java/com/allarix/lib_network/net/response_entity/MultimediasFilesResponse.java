package com.allarix.lib_network.net.response_entity;

/**
 * A multimedia file of a field work point or a serve order.
 */
public class MultimediasFilesResponse {
}

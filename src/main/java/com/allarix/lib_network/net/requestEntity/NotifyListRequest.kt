/*
 * Holds paging, project, type and time-window parameters for listing notifications.
 */
package com.allarix.lib_network.net.requestEntity

/**
 * endTime defaults to each instance's creation time.
 */
data class NotifyListRequest(
    var currentPage: Int = 0,
    var pageSize: Int = 0,
    var projectId: Long = 0,
    var type: String = "",
    var createdTime: Long = 0,
    var endTime: Long = System.currentTimeMillis()
)

/*
 * One page of work log summaries, with paging counters alongside the content list.
 */
package com.allarix.lib_network.net.response_entity

data class WorkLogListResponse(
    var content: List<WorkLogListContent> = listOf(),
    var currentPage: Int = 0,
    var pageNow: Int = 0,
    var totalPage: Int = 0,
    var totalSize: Int = 0
)

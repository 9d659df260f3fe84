/*
 * One page of cruise records with its paging counters.
 */
package com.allarix.lib_network.net.response_entity

data class CruiseRecordResponse(
    val content: List<CruiseRecordContent>,
    val currentPage: Int,
    val pageNow: Int,
    val totalPage: Int,
    val totalSize: Int
)

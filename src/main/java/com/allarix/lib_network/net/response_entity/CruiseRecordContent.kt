/*
 * One cruise record entry; no field has a default, so every value must be supplied when it is
 * built.
 */
package com.allarix.lib_network.net.response_entity

data class CruiseRecordContent(
    val beginTime: Long,
    val createdDate: Long,
    val duration: Long,
    val endTime: Long,
    val id: Int,
    val length: Double,
    val problem: Boolean,
    val problemNum: Int,
    val result: String,
    val target: String,
    val title: String,
    val type: String,
    val typeC: String,
    val userId: Int,
    val userName: String
)

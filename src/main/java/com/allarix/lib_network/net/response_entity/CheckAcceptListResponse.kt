/*
 * Holds one check-accept list entry; every property defaults to an empty string or zero, so it can
 * be built with no arguments.
 */
package com.allarix.lib_network.net.response_entity

data class CheckAcceptListResponse(
    var applyUserName: String = "",
    var constructionName: String = "",
    var createTime: Long = 0L,
    var departmentC: String = "",
    var id: Int = 0,
    var ossKey: String = "",
    var status: String = "",
    var statusC: String = ""
)

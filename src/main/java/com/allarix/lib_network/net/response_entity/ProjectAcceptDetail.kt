/*
 * Holds one project acceptance record and its mutable list of Approval entries; every property has
 * a default, so an instance can be built empty and then filled through its setters.
 */
package com.allarix.lib_network.net.response_entity

data class ProjectAcceptDetail(
    var applyUserId: Int = 0,
    var applyUserName: String = "",
    var approvals: MutableList<Approval> = mutableListOf(),
    var constructionId: Int = 0,
    var constructionName: String = "",
    var content: String = "",
    var createTime: Long = 0L,
    var id: Int = 0,
    var inspection: String = "",
    var modifiedDate: Long = 0L,
    var ossKey: String = "",
    var remark: String = "",
    var department: String = "",
    var status: String = "",
    var statusC: String = "",
)

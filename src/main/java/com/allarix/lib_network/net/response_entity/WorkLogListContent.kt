/*
 * One work log's summary row, a subset of the detail fields, made Serializable for Java
 * serialization.
 */
package com.allarix.lib_network.net.response_entity

import java.io.Serializable

data class WorkLogListContent(
    var applyUserId: Int = 0,
    var applyUserName: String = "",
    var constructionId: Any = 0,
    var createTime: Long = 0,
    var finishPercent: String = "",
    var id: Int = 0,
    var name: String = ""
):Serializable

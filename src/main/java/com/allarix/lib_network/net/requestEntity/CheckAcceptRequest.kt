/*
 * Describes an acceptance-check query; extending LitePalSupport lets LitePal store it as a
 * database row.
 */
package com.allarix.lib_network.net.requestEntity

import org.litepal.crud.LitePalSupport

/**
 * Both status fields are string codes, so compare them as text.
 */
data class CheckAcceptRequest(
    var applyUserId: String = "",
    //构建单元id
    var constructionId: String = "",
    var constructionName: String = "",
    var endTime: String = "",
    //验收单id
    var projectId: Int = 0,
    var startTime: String = "",
    //验收类型 1 工序验收2 业主验收
    var status: String = "",
    //验收状态 1进行中 0已完成
    var statusC: String = ""
) : LitePalSupport()

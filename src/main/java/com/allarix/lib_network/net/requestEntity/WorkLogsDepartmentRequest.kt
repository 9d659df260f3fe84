/*
 * Carries user, construction, project, date-range and paging filters for a work-log query, and can
 * be saved through LitePal.
 */
package com.allarix.lib_network.net.requestEntity

import org.litepal.crud.LitePalSupport

data class WorkLogsDepartmentRequest(
    var applyUserId: List<Int> = ArrayList(),
    var constructionId: String = "",
    var constructionName: String = "",
    var currentPage: Int = 0,
    var endTime: String = "",
    var pageSize: Int = 10,
    var projectId: Int = 0,
    var startTime: String = ""
) : LitePalSupport()

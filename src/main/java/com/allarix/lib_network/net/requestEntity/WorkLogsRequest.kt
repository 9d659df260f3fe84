/*
 * Plain holder for a work-log query's single applicant ID, construction, project, date-range and
 * paging filters.
 */
package com.allarix.lib_network.net.requestEntity

data class WorkLogsRequest(
        var applyUserId: String = "",
        var constructionId: String = "",
        var currentPage: Int = 0,
        var endTime: String = "",
        var pageSize: Int = 10,
        var projectId: Int = 0,
        var startTime: String = ""
)

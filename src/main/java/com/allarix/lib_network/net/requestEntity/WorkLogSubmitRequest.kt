/*
 * Carries one daily work log for a construction project, with every property mutable and
 * defaulting to zero or an empty string.
 */
package com.allarix.lib_network.net.requestEntity

/**
 * Being a data class, two requests with equal fields compare equal.
 */
data class WorkLogSubmitRequest(
    var constructionId: Int = 0, // 建设项目id
    var finishPercent: String = "",// 当天工作完成量
    var materials: String = "",// 材料情况
    var mechanicalEquipment: String = "",// 机械设备
    var peoplesUser: String = "",// 人员使用情况
    var remark: String = "",
    var uuid: String = "",
    var weather: String = "",
)

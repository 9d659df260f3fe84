package com.allarix.lib_network.net.requestEntity

/**
 * All fields have defaults, so a no-argument constructor exists; unset text stays empty and
 * constructionId zero.
 */
data class SupervisorLogSubmitRequest(
    var constructionId: Int = 0,// 建设项目id
    var finishPercent: String = "",// 当日工程完成量
    var mechanicalEquipment: String = "",// 机械设备情况
    var peoplesUser: String = "",// 人员使用情况
    var qualitySafety: String = "",// 质量安全
    var questionDeal: String = "",// 问题处理
    var remark: String = "",// 备注
    var uuid: String = "",// 唯一值
    var weather: String = "",// 天气

)

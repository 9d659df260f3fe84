/*
 * Carries one work log's full detail, including its attached file, material, equipment and people
 * lists.
 */
package com.allarix.lib_network.net.response_entity

data class WorkLogDetailResponse(
    var applyUserId: Int = 0,
    var applyUserName: String = "",
    var constructionId: Int = 0,
    var createTime: Long = 0,
    var files: MutableList<File> = mutableListOf(),
    var finishPercent: String = "",
    var id: Int = 0,
    var materialUseList: MutableList<MaterialUse> = mutableListOf(),
    var mechanicalEquipment: MutableList<MechanicalEquipment> = mutableListOf(),
    var name: String = "",
    var peoplesUser: MutableList<PeoplesUser> = mutableListOf(),
    var remark: String = "",
    var weather: String = ""
)

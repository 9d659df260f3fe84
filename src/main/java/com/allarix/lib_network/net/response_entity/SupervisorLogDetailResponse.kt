/*
 * Holds one supervisor log's details in mutable properties, each with a default: zero, empty text
 * or an empty list.
 */
package com.allarix.lib_network.net.response_entity

/**
 * Because every parameter has a default, Kotlin also generates a no-argument constructor.
 */
data class SupervisorLogDetailResponse(var applyUserId: Int = 0,
	var applyUserName: String = "",
	var createTime: Long = 0L,
	var files: MutableList<File> = mutableListOf(),
	var finishPercent: String = "",
	var id: Int = 0,
	var mechanicalEquipment: String = "",
	var name: String = "",
	var peoplesUser: String = "",
	var qualitySafety: String = "",
	var questionDeal: String = "",
	var remark: String = "",
	var uuid: String = "",
	var weather: String = "")

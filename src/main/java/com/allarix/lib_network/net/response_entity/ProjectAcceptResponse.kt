/*
 * Carries id, remark and uuid, each with a default, so construction needs no arguments.
 */
package com.allarix.lib_network.net.response_entity

data class ProjectAcceptResponse(
    var id: Int = 0,
    var remark: String = "",
    var uuid: String = ""
)

/*
 * Describes one person plus selected, edit and hide flags, all false by default; phone is stored
 * as a Long.
 */
package com.allarix.lib_network.net.response_entity

data class SendManResponse(
    var selected: Boolean = false,
    var company: String = "",
    var department: String = "",
    var edit: Boolean = false,
    var hide: Boolean = false,
    var id: Int = 0,
    var job: String = "",
    var name: String = "",
    var phone: Long = 0L
)

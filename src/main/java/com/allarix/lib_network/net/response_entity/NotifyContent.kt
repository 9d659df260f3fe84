package com.allarix.lib_network.net.response_entity

/**
 * One project notification: its text, when it was last changed (milliseconds) and its type in
 * words, whose first two characters the list shows as the badge.
 */
data class NotifyContent(
    var content: String = "",
    var modifyTime: Long = 0,
    var typeC: String = ""
)

package com.allarix.lib_network.net.response_entity

/**
 * One page of project notifications; an empty list until the server sends one.
 */
data class NotifyListPaging(
    var content: List<NotifyContent> = listOf()
)

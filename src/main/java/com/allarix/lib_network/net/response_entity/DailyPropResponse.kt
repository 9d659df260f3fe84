/*
 * Holds two string lists, each defaulting to an empty list.
 */
package com.allarix.lib_network.net.response_entity

data class DailyPropResponse(
    var mechanics:List<String> = mutableListOf(),
    var personnel:  List<String> = mutableListOf()
)

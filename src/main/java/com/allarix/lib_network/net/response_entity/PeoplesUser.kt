/*
 * Mutable name and number pair, both defaulting to empty strings.
 */
package com.allarix.lib_network.net.response_entity

data class PeoplesUser(
    var name: String = "",
    var number: String = ""
)

/*
 * Pairs a type with typeC, and both default to empty strings.
 */
package com.allarix.lib_network.net.response_entity

data class CheckAcceptItemResponse(
        var type: String = "",
        var typeC: String = ""
)

/*
 * Material fields plus a value, each defaulting to zero or an empty string, so it builds with no
 * arguments.
 */
package com.allarix.lib_network.net.response_entity

data class MaterialUse(
    var id: Int = 0,
    var model: String = "",
    var name: String = "",
    var quality: String = "",
    var unit: String = "",
    var value: String = ""
)

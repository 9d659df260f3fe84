/*
 * Same six fields as MaterialUse, but none has a default, so all must be passed.
 */
package com.allarix.lib_network.net.response_entity

data class MaterialX(
    var id: Int,
    var model: String,
    var name: String,
    var quality: String,
    var unit: String,
    var value: String
)

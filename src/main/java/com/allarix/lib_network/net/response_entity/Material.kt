/*
 * Holds a material's id, model, name, quality and unit; every field must be supplied.
 */
package com.allarix.lib_network.net.response_entity

data class Material(
    var id: Int,
    var model: String,
    var name: String,
    var quality: String,
    var unit: String
)

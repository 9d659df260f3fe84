/*
 * Holds location fields, with lat and lon kept as strings. No field has a default, so every field
 * must be supplied.
 */
package com.allarix.lib_network.net.response_entity

data class Basic(
    var admin_area: String,
    var cid: String,
    var cnty: String,
    var lat: String,
    var location: String,
    var lon: String,
    var parent_city: String,
    var tz: String
)

/*
 * Groups basic, now and update parts with a status string into one value.
 */
package com.allarix.lib_network.net.response_entity

data class HeWeather6(
    var basic: Basic,
    var now: Now,
    var status: String,
    var update: Update
)

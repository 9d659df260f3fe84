package com.allarix.lib_network.net.response_entity

/**
 * The current weather of a HeWeather6 answer: the condition text and the temperature in °C, both as
 * the server sends them.
 */
data class Now(var cond_txt: String, var tmp: String)

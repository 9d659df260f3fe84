/*
 * Wraps a mutable list of HeWeather6 entries in a property with the same name.
 */
package com.allarix.lib_network.net.response_entity

data class WeatherResponse (var HeWeather6: MutableList<HeWeather6>)

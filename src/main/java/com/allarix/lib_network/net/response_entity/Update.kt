/*
 * Holds two strings, loc and utc, with no defaults, so both must be given.
 */
package com.allarix.lib_network.net.response_entity

data class Update (var loc: String, var utc: String)

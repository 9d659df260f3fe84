/*
 * Pairs a flag with a message; neither has a default, so both are required.
 */
package com.allarix.lib_network.net.response_entity

data class SubmitWorkLogResponse(
    var flag: Boolean,
    var message: String
)

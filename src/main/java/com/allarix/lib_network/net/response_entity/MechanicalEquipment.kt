/*
 * Three text fields (fault, name, number), each defaulting to an empty string.
 */
package com.allarix.lib_network.net.response_entity

data class MechanicalEquipment(
    var fault: String = "",
    var name: String = "",
    var number: String = ""
)

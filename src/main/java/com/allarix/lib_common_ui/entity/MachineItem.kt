/*
 * Holds a machine's name, number and fault text, defaulting to empty.
 */
package com.allarix.lib_common_ui.entity

data class MachineItem(
    var name: String = "",
    var number: String  = "",
    var fault: String = ""
)

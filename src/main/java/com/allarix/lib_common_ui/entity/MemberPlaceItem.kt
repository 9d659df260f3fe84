/*
 * Holds a member place's name and number, both empty by default.
 */
package com.allarix.lib_common_ui.entity

data class MemberPlaceItem(
    var name: String = "",
    var number: String = ""
)

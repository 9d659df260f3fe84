/*
 * Holds one key and value pair of text, both empty by default.
 */
package com.allarix.lib_common_ui.entity

data class KeyValueBean(
     var key: String = "",
     var value: String = ""
)

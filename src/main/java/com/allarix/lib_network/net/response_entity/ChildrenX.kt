/*
 * Holds a leaf node with the same fields as Children but no children list and untyped materials,
 * so nesting stops here.
 */
package com.allarix.lib_network.net.response_entity

data class ChildrenX(
    var endTime: Long,
    var finishPercent: String,
    var id: Int,
    var materials: List<Any>,
    var modifyDate: Long,
    var name: String,
    var startTime: Long,
    var status: String,
    var statusC: String,
    var type: String,
    var typeC: String
)

/*
 * Holds a tree node with timing, status and typed Material entries, plus ChildrenX nodes that
 * carry no further children.
 */
package com.allarix.lib_network.net.response_entity

data class Children(
    var children: List<ChildrenX>,
    var endTime: Long,
    var finishPercent: String,
    var id: Int,
    var materials: List<Material>,
    var modifyDate: Long,
    var name: String,
    var startTime: Long,
    var status: String,
    var statusC: String,
    var type: String,
    var typeC: String
)

/*
 * One node of the construction tree, holding its child nodes and materials; every field has a
 * default, so an empty node can be built without arguments.
 */
package com.allarix.lib_network.net.response_entity

data class ConstructionTreeResponseItem(
    var children: MutableList<ConstructionTreeResponseItem> = mutableListOf(),
    var endTime: Long = 0,
    var disable : Boolean = false,
    var finishPercent: String = "",
    var id :Int = 0,
    var materials: MutableList<MaterialX> = mutableListOf(),
    var modifyDate : Long = 0,
    var name : String = "",
    var startTime : Long = 0,
    var status:String = "",
    var statusC:String = "",
    var type:String = "",
    var typeC:String = ""
)

/*
 * Models one order record as a mutable data class, with dates held as Long values and coordinates
 * and id lists held as plain strings. Its hand-written toString prints all nineteen fields.
 */
package com.allarix.lib_network.net.response_entity

/**
 * Every parameter is required and non-null, so each value must be supplied; equals, hashCode and
 * copy are still generated from all of them.
 */
data class DailyOrderResponseItem(
    var beginDate: Long,
    var buildIds: String,
    var content: String,
    var endDate: Long,
    var id: Int,
    var instanceId: String,
    var lat: String,
    var lng: String,
    var projectId: Int,
    var projectName: String,
    var shapeIds: String,
    var status: String,
    var statusC: String,
    var target: String,
    var title: String,
    var type: String,
    var typeC: String,
    var userId: Int,
    var userName: String
) {
    // String values are shown in single quotes
    override fun toString(): String {
        // Fields print in constructor order, and numbers print without quotes.
        return "DailyOrderResponseItem(beginDate=$beginDate, buildIds='$buildIds', content='$content', " +
                "endDate=$endDate, id=$id, instanceId='$instanceId', lat='$lat', lng='$lng', " +
                "projectId=$projectId, projectName='$projectName', shapeIds='$shapeIds', status='$status', " +
                "statusC='$statusC', target='$target', title='$title', type='$type', typeC='$typeC', " +
                "userId=$userId, userName='$userName')"
    }
}

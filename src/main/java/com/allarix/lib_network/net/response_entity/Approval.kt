/*
 * Holds one acceptance record from a network response. Every field has a default, so a record can
 * be built with no arguments and filled in later.
 */
package com.allarix.lib_network.net.response_entity

import java.io.Serializable
import java.util.ArrayList

/**
 * A Serializable type only serializes if the File elements in files can be serialized too.
 */
data class Approval(
        //验收结束时间
        var acceptanceTime: Long = 0L,
        //验收人id
        var acceptorUserId: Int = 0,
        //验收人名称
        var acceptorUserName: String = "",
        //提交时间
        var createTime: Long = 0,
        var files: List<File> = ArrayList(),
        //验收结论
        var remark: String = "",
        var status: String = "",
        var statusC: String = "",
        var type: String = "",
        var typeC: String = "",
        var uuid: String = ""
) : Serializable

/*
 * Describes a file entry whose nullable string fields all default to empty. It can be persisted
 * through LitePal and Java-serialized.
 */
package com.allarix.lib_network.net.response_entity

import java.io.Serializable

import org.litepal.crud.LitePalSupport

/**
 * Even size and updateDate are strings.
 */
data class File(
    var description: String? = "",
    var downloadUrl: String? = "",
    var key: String ? = "",
    var name: String ? = "",
    var previewUrl: String ? = "",
    var size: String  ? ="",
    var thumbUrl: String ? = "",
    var updateDate: String? = ""
): LitePalSupport(), Serializable

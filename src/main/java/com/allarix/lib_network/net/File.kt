/*
 * Holds one file's metadata, with size and update time also kept as strings.
 */
package com.allarix.lib_network.net

/**
 * Every field defaults to empty, giving a no-argument constructor.
 */
data class File(
    //描述
    var description: String = "",
    //下载地址
    var downloadUrl: String = "",
    var key: String = "",
    var name: String = "",
    //预览地址
    var previewUrl: String = "",
    //文件大小
    var size: String = "",
    //缩略图地址
    var thumbUrl: String = "",
    //文件更新时间
    var updateDate: String = ""
)

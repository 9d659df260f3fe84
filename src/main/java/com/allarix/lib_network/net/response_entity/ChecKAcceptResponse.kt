/*
 * Holds the content and remark for one constructionId, which defaults to zero.
 */
package com.allarix.lib_network.net.response_entity

data class ChecKAcceptResponse(
        var constructionId: Int = 0,
        var content: String = "",
        var remark: String = ""
)

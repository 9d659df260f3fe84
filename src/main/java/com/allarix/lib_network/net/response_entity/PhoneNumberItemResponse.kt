/*
 * Mutable contact entry with company, job and phone details plus edit and hide flags, each
 * defaulted.
 */
package com.allarix.lib_network.net.response_entity

data class PhoneNumberItemResponse (
    var company: String="",
    var department: String="",
    var edit: Boolean = false,
    var hide: Boolean=false,
    var id: Int = 0,
    var job: String="",
    var name: String="",
    var phone: String=""
)

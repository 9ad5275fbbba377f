/*
 * Carries release update details; every field defaults to empty, false or zero.
 */
package com.galvano.digital.bean

data class DownloadEntity(
    val download_url: String = "",
    val is_force: Boolean = false,
    val update_content: String = "",
    val version_code: Int = 0,
    val version_name: String = "",
    val apk_size: String = ""
)

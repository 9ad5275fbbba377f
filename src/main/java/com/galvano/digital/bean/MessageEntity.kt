/*
 * Holds one message's ids, time, text and uid; is_read is a var, so it can be changed in place.
 */
package com.galvano.digital.bean

data class MessageEntity(
    val msg_id: String = "",
    val id: String = "",
    val create_time: String = "",
    val title: String = "",
    val content: String = "",
    val uid: String = "",
    var is_read: Boolean = false,
)

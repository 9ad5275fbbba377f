/*
 * Wraps a list of MessageEntity with a has_read flag; the list defaults to empty.
 */
package com.galvano.digital.bean

data class MessageEntityResponse(
    val has_read: Boolean = false,
    val data: List<MessageEntity> = arrayListOf(),
)

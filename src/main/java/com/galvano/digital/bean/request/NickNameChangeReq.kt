/*
 * Wraps one nick_name string for a nickname change request.
 */
package com.galvano.digital.bean.request

/**
 * nick_name has no default, so every caller must pass it.
 */
data class NickNameChangeReq(
    /**
     *   nick_name 用户昵称
     */
    val nick_name:String
)

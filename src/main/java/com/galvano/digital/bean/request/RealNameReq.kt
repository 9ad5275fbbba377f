package com.galvano.digital.bean.request

/**
 * Real-name check; both idcard and realname are required, with no defaults.
 */
data class RealNameReq(
    /**
     * idcard	身份证
     */
    val idcard: String,
    /**
     * realname	真实姓名
     */
    val realname:String,
)

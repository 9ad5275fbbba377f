/*
 * Parcelable sale order record whose mutable state holds one of the companion's status codes and
 * starts as cancelled; every other field is read-only with an empty, zero or false default.
 */
package com.galvano.digital.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SaleOrderEntity(
    var state: String = CANCEL,
    val price: Float = 0f,
    val coll_id: String = "",
    val id: String = "",
    val uname: String = "",
    val create_time: String = "",
    val doc_number: String = "",
    val cover_img: String = "",
    val name: String = "",
    val error: Boolean = false
) : Parcelable {
    companion object {
        // cancel ： 交易取消  waitpay ： 支付中  complated: 交易完成
        const val ALL = ""
        /**
         * A new entity gets this as its state unless another value is passed in.
         */
        const val CANCEL = "cancel"
        const val PAYING = "waitpay"
        /**
         * Match state against these constants rather than typed literals, so comparisons use
         * exactly the stored strings.
         */
        const val COMPLETE = "complated"
    }
}

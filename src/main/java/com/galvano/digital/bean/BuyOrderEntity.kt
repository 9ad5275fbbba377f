/*
 * Carries one purchase order for a collection item, with price, seller and item fields, and can be
 * passed between Android components through Parcelable.
 */
package com.galvano.digital.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BuyOrderEntity(
    /*已取消 cancel	已完成 complated	支付中 waitpay*/
    var state:String="cancel",
    val price  :Float=0.0F,
//    购买的用户藏品编号
    val user_coll_id :String="",
//    購買的藏品编号	String
    val coll_id :String="",
    //    購買的藏品订单编号	String
    val id :String="",
    val seller_name:String="",
    val buy_seq :String="",
           val create_time       :String="",
    val doc_number             :String="",
    val cover_img :String="",
    val name :String="",
    val error:Boolean=false
):Parcelable {
    /**
     * State values for the state field; a new order defaults to CANCEL.
     */
    companion object {
        const val ALL = ""
        const val PAYING = "waitpay"
        const val COMPLETE = "complated"
        const val CANCEL: String = "cancel"

    }
}

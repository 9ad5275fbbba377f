/*
 * Holds one order record and passes it between Android components as a Parcelable. writeToParcel
 * writes the fields in constructor order, and CREATOR rebuilds an instance by reading them back in
 * that same order, so the two lists must always change together. The companion constants name the
 * values that state can be compared against.
 */
package com.galvano.digital.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Every field has a default, so an instance can be built with no arguments. state is the only
 * mutable field and starts at the same value as APPROVING.
 */
data class OrderEntity(
    var state: String="approving",
    val price: Float=0f,
    val coll_id: String="",
    val id: String="",
    val pay_seq: String="",
    val is_donate: Int=0,
    val uid: String="",
    val create_time: String="",
    val trans_time: String="",
    val cancel_time: String="",
    val pay_time: String="",
    val donate_source: String="",
    val author: String="",
    val cover_img: String="",
    val detail_img: String="",
    val info_code: String="",
    val order_type: Int=0,
    val pay_type: String="",
    val name: String="",
    val error: Boolean = false
) : Parcelable {

    companion object {
        //审核中订单
        const val APPROVING = "approving"
        const val PAYING = "paying"
        const val ALL = "all"
        const val CANCEL = "cancel"

        @JvmField val CREATOR = object : Parcelable.Creator<OrderEntity> {
            // Reads each value with the same type and at the same position that writeToParcel
            // used. A String slot that reads as null throws because of the non-null assertion. The
            // final int becomes error, with any nonzero value treated as true.
            override fun createFromParcel(parcel: Parcel) = OrderEntity(
                parcel.readString()!!,
                parcel.readFloat(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
            override fun newArray(size: Int) = arrayOfNulls<OrderEntity>(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.let {
            it.writeString(state)
            it.writeFloat(price)
            it.writeString(coll_id)
            it.writeString(id)
            it.writeString(pay_seq)
            it.writeInt(is_donate)
            it.writeString(uid)
            it.writeString(create_time)
            it.writeString(trans_time)
            it.writeString(cancel_time)
            it.writeString(pay_time)
            it.writeString(donate_source)
            it.writeString(author)
            it.writeString(cover_img)
            it.writeString(detail_img)
            it.writeString(info_code)
            it.writeInt(order_type)
            it.writeString(pay_type)
            it.writeString(name)
            // error is stored as an int, 1 for true and 0 for false, which matches the != 0 check
            // in createFromParcel.
            it.writeInt((if (error) 1 else 0) as Int)

        }

    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents() = 0


}

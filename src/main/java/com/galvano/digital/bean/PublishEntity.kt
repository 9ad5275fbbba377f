/*
 * Holds one published listing and carries it through a Parcel. Its ten fields are written in
 * constructor order and read back in that same order through CREATOR. price is a Long here, so
 * readLong must stay paired with writeLong.
 */
package com.galvano.digital.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * state is the only mutable field and defaults to the same value as CANCEL.
 */
data class PublishEntity(
        var state: String ="cancel",
        val price: Long=0,
        val coll_id: String="",
        val user_coll_id: String="",
        val id: String="",
        val create_time: String="",
        val cover_img: String="",
        val doc_number: String="",
        val name: String="",
        val error: Boolean = false
):Parcelable {

    companion object {
        const val PUBLISHING = "pubing"
        const val SALE_OUT = "saled"
        const val ALL = ""
        const val LOCK = "locked"
        const val CANCEL = "cancel"

        @JvmField val CREATOR = object : Parcelable.Creator<PublishEntity> {
            // Each String read is asserted non-null. This holds for data that writeToParcel
            // produced, because every String field it writes is non-nullable.
            override fun createFromParcel(parcel: Parcel) = PublishEntity(
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
            override fun newArray(size: Int) = arrayOfNulls<PublishEntity>(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.let {
            it.writeString(state)
            it.writeLong(price)
            it.writeString(coll_id)
            it.writeString(user_coll_id)
            it.writeString(id)
            it.writeString(create_time)
            it.writeString(cover_img)
            it.writeString(doc_number)
            it.writeString(name)
            // error is written as an int, 1 or 0, and createFromParcel restores it with != 0.
            it.writeInt((if (error) 1 else 0) as Int)

        }

    }

    override fun describeContents() = 0


}

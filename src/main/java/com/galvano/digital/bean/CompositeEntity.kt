package com.galvano.digital.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

@Parcelize
data class CompositeEntity(
    val name: String = "",
    val cover_img: String = "",
    val id: String = "",
    val residue_stock: String = "",
    val state: String = "",
    val limit_stock: Int = 0,
    val error: Boolean = false
) : Parcelable {
    // Stored in seconds, exposed in milliseconds
    var start_time : Long = 0
        get() = field * 1000
        private set


    /**
     * Getter multiplies the stored seconds by 1000, so 90 stored reads as 90000 ms. Being outside
     * the constructor, these fields are written to the Parcel by the companion below.
     */
    var end_time : Long = 0
        get() = field * 1000
        private set

    companion object : Parceler<CompositeEntity> {
        override fun CompositeEntity.write(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            parcel.writeString(cover_img)
            parcel.writeString(id)
            parcel.writeString(residue_stock)
            parcel.writeString(state)
            parcel.writeInt(limit_stock)
            parcel.writeInt(if (error) 1 else 0)
            // Both times go in their stored seconds
            parcel.writeLong(start_time / 1000)
            parcel.writeLong(end_time / 1000)
        }

        override fun create(parcel: Parcel) = CompositeEntity(parcel.readString()!!, parcel.readString()!!,
            parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readInt(), parcel.readInt() != 0
        ).apply {
            start_time = parcel.readLong()
            end_time = parcel.readLong()
        }
    }
}

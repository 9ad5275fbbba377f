/*
 * Carries one record of string identifiers, image paths and two integer codes, and lets Android
 * pass it in a Parcel. writeToParcel and createFromParcel agree on the field order only by
 * position: eighteen slots in constructor order, with level and state as ints between the strings,
 * and the two flags as 1/0 ints at the end.
 */
package com.galvano.digital.bean

import android.os.Parcel
import android.os.Parcelable

data class PelnoVelEntity(
    val box_type: String="",
    val create_time: String="",
    val box_cate_id: String ="",
    val id: String="",
    val box_id: String="",
    val title: String="",
    val num: String="",
    val pwd: String="",
    val company: String="",
    val cover_img: String="",
    val author_img: String="",
    val intro_img: String="",
    val level: Int=0,
    val open_coll_id: String="",
    val state: Int=0,
    val uid: String="",
    val is_use: Boolean = false,
    val error: Boolean = false
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(p: Parcel, flags: Int) {
        p.writeString(box_type)
        p.writeString(create_time)
        p.writeString(box_cate_id)
        p.writeString(id)
        p.writeString(box_id)
        p.writeString(title)
        p.writeString(num)
        p.writeString(pwd)
        p.writeString(company)
        p.writeString(cover_img)
        p.writeString(author_img)
        p.writeString(intro_img)
        // level sits between intro_img and open_coll_id, and the reader calls readInt at exactly
        // this position, so moving it here without moving it there shifts every later value.
        p.writeInt(level)
        p.writeString(open_coll_id)
        p.writeInt(state)
        p.writeString(uid)
        p.writeInt(if (is_use) 1 else 0)
        p.writeInt(if (error) 1 else 0)
    }
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PelnoVelEntity> = PelnoVelCreator()
    }
    private class PelnoVelCreator : Parcelable.Creator<PelnoVelEntity> {
        override fun createFromParcel(parcel: Parcel): PelnoVelEntity {
            // Reads twelve strings, then Int, String, Int, String, Boolean and Boolean, matching
            // the writer; each !! throws if a string slot comes back null.
            return PelnoVelEntity(parcel.readString()!!,parcel.readString()!!,
                parcel.readString()!!,parcel.readString()!!,parcel.readString()!!,
                parcel.readString()!!,parcel.readString()!!,
                parcel.readString()!!,parcel.readString()!!,parcel.readString()!!,
                parcel.readString()!!,parcel.readString()!!,
                parcel.readInt(),parcel.readString()!!,parcel.readInt(),
                parcel.readString()!!,parcel.readInt()!=0,parcel.readInt()!=0
            )
        }

        override fun newArray(size: Int): Array<PelnoVelEntity?> {
            return arrayOfNulls(size)
        }

    }
}

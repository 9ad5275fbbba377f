/*
 * Holds an id, a cover image path and an error flag, and moves them through an Android Parcel as
 * two strings followed by an int that stands for the flag.
 */
package com.galvano.digital.bean

import android.os.Parcel
import android.os.Parcelable

data class PelnoVelOpenSuccessEntity(
    val id: String="",
    val cover_img: String="",
    val error: Boolean = false
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(p: Parcel, flags: Int) {
        p.writeString(id)
        p.writeString(cover_img)
        p.writeInt(if (error) 1 else 0)
    }
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PelnoVelOpenSuccessEntity> = PelnoVelOpenSuccessCreator()
    }
    private class PelnoVelOpenSuccessCreator : Parcelable.Creator<PelnoVelOpenSuccessEntity> {
        override fun createFromParcel(parcel: Parcel): PelnoVelOpenSuccessEntity {
            // Reads in the writer's order: id, then cover_img, then the flag, where any nonzero
            // int means true.
            return PelnoVelOpenSuccessEntity(parcel.readString()!!,parcel.readString()!!,parcel.readInt()!=0)
        }

        override fun newArray(size: Int): Array<PelnoVelOpenSuccessEntity?> {
            return arrayOfNulls(size)
        }

    }
}

/*
 * Request carrying a phone, a code, old and new transfer passwords and a first-time flag, made
 * Parcelable so it can pass between Android components; writeToParcel and CREATOR must use one
 * field order.
 */
package com.galvano.digital.bean.request

import android.os.Parcel
import android.os.Parcelable

data class SetPasswordReq(
    var phone: String = "",
    val code: String = "",
    var old_pwd: String = "",
    var transfer_pwd: String = "",
    val isFirstSet: Boolean = false
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SetPasswordReq> = ParcelCreator()

        private class ParcelCreator :
            Parcelable.Creator<SetPasswordReq> {
            override fun createFromParcel(parcel: Parcel): SetPasswordReq {
                // Each readString is asserted non-null, and the reads follow writeToParcel's
                // order, so reordering either side shifts values into the wrong fields.
                return SetPasswordReq(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<SetPasswordReq?> {
                return arrayOfNulls(size)
            }
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(phone)
        parcel.writeString(code)
        parcel.writeString(old_pwd)
        parcel.writeString(transfer_pwd)
        // The flag travels as 1 or 0; createFromParcel treats any nonzero int as true.
        parcel.writeInt(if (isFirstSet) 1 else 0)
    }
}

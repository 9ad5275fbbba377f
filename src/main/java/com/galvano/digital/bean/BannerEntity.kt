/*
 * Parcelable banner record with six strings and one int state. writeToParcel writes the fields in
 * declaration order, with state sixth, between detail_img and url. BannerCreator reads them back
 * in exactly that order. A change to the order or the types in one method must be made in the
 * other, or later fields will be read from the wrong positions.
 */
package com.galvano.digital.bean

import android.os.Parcel
import android.os.Parcelable

data class BannerEntity(
    val create_time:String = "",
    val id:String = "",
    val img:String = "",
    val title:String = "",
    val detail_img:String = "",
    val state:Int = 0,
    val url:String = ""
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {

        dest.writeString(create_time)

        dest.writeString(id)

        dest.writeString(img)

        dest.writeString(title)

        dest.writeString(detail_img)

        // This is the only int, between two strings; createFromParcel reads it sixth.
        dest.writeInt(state)

        dest.writeString(url)
    }

    private class BannerCreator : Parcelable.Creator<BannerEntity> {

        override fun createFromParcel(parcel: Parcel): BannerEntity {

            // The !! throws on a null string; writeToParcel writes only non-null fields.
            val _create_time = parcel.readString()!!
            val _id = parcel.readString()!!
            val _img = parcel.readString()!!
            val _title = parcel.readString()!!
            val _detail_img = parcel.readString()!!
            val _state = parcel.readInt()
            val _url = parcel.readString()!!

            return BannerEntity(_create_time,_id,_img,_title,_detail_img,_state,_url)
        }

        override fun newArray(size: Int): Array<BannerEntity?> {
            return arrayOfNulls<BannerEntity>(size)
        }
    }

    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<BannerEntity> = BannerCreator()
    }
}

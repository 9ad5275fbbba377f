/*
 * Holds one market item's text fields, stock limit, price and two flags, and implements Parcelable
 * by hand so it can travel in an Android Parcel. writeToParcel writes the fields in declaration
 * order and the private creator reads them back in that same order, so any change to one must be
 * matched in the other. The companion holds that creator and four state string constants.
 */
package com.galvano.digital.bean

import android.os.Parcel
import android.os.Parcelable

data class MarketEntity(
    val id: String = "",
    val number: String = "",
    val coll_id: String = "",
    val hash_code: String = "",
    val state: String = "",
    val name: String = "",
    val product_intro: String = "",
    val author: String = "",
    val detail_img: String = "",
    val intro_img: String = "",
    val cover_img: String = "",
    val author_img: String = "",
    val buy_seq: String = "0",
    val limit_stock: Int = 0,
    val price: Float = 0f,
    val is_show_number: Boolean = false,
    val error: Boolean = false,
) : Parcelable {
    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android's Parcelable
         * machinery looks for the creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MarketEntity> = MarketEntityCreator()

        const val LOCK = "locked"
        const val SALE_OUT = "saled"
        const val PUBLISHING = "pubing"
        const val CANCEL = "cancel"
    }

    /**
     * Zero means the parcel carries no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the read order in createFromParcel exactly, or fields shift
     * into the wrong slots.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(number)
        parcel.writeString(coll_id)
        parcel.writeString(hash_code)
        parcel.writeString(state)
        parcel.writeString(name)
        parcel.writeString(product_intro)
        parcel.writeString(author)
        parcel.writeString(detail_img)
        parcel.writeString(intro_img)
        parcel.writeString(cover_img)
        parcel.writeString(author_img)
        parcel.writeString(buy_seq)
        parcel.writeInt(limit_stock)
        parcel.writeFloat(price)
        // The booleans are stored as ints, 1 or 0, and decoded with != 0.
        parcel.writeInt(if (is_show_number) 1 else 0)
        parcel.writeInt(if (error) 1 else 0)
    }

    private class MarketEntityCreator : Parcelable.Creator<MarketEntity> {
        override fun createFromParcel(parcel: Parcel): MarketEntity {
            // Each readString()!! throws if a null string was written; writeToParcel only writes
            // these non-null String fields.
            return MarketEntity(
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
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readFloat(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
            )
        }

        /**
         * Returns an array of nulls of the given size for the caller to fill.
         */
        override fun newArray(size: Int): Array<MarketEntity?> {
            return arrayOfNulls(size)
        }

    }
}

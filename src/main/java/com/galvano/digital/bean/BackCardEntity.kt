/*
 * Parcelable bank card record with an int is_default flag and four strings. writeToParcel writes
 * the int first and then the strings in declaration order. CardCreator reads them back in that
 * same order, so adding, removing or reordering a field means changing both methods together.
 * BackCardDataEntity relies on this layout for each card in its list.
 */
package com.galvano.digital.bean

import android.os.Parcel
import android.os.Parcelable

data class BackCardEntity(
    var is_default:Int = 1,
    val bank_card:String = "",
    val bank_name:String = "",
    val sub_bank_name:String = "",
    val id:String = ""
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {

        // The int comes first here, so createFromParcel must read it first.
        dest.writeInt(is_default)

        dest.writeString(bank_card)

        dest.writeString(bank_name)

        dest.writeString(sub_bank_name)

        dest.writeString(id)
    }

    private class CardCreator : Parcelable.Creator<BackCardEntity> {

        override fun createFromParcel(parcel: Parcel): BackCardEntity {

            val _is_default = parcel.readInt()
            // The !! throws if a null string is read; writeToParcel only writes these non-null
            // fields.
            val _bank_card = parcel.readString()!!
            val _bank_name = parcel.readString()!!
            val _sub_bank_name = parcel.readString()!!
            val _id = parcel.readString()!!

            return BackCardEntity(_is_default,_bank_card,_bank_name,_sub_bank_name,_id)
        }

        override fun newArray(size: Int): Array<BackCardEntity?> {
            return arrayOfNulls<BackCardEntity>(size)
        }
    }

    companion object{
        @JvmField val CREATOR:Parcelable.Creator<BackCardEntity> = CardCreator()
    }
}

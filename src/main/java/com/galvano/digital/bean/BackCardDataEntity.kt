/*
 * Parcelable holder for a float radio value and a list of BackCardEntity. writeToParcel writes
 * radio, then the list size, then each card through the card's own writeToParcel. CardDataCreator
 * reads back in exactly that order, using BackCardEntity.CREATOR for each card.
 */
package com.galvano.digital.bean

import android.os.Parcel
import android.os.Parcelable

data class BackCardDataEntity(
    var radio:Float = 0.01f,
    val card_list:MutableList<BackCardEntity> = mutableListOf()
):Parcelable{
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {

        dest.writeFloat(radio)

        // The size prefix tells createFromParcel how many cards to read; an empty list writes 0
        // and reads back as empty.
        dest.writeInt(card_list.size)

        // Cards go in inline with no class header, so the reader must call BackCardEntity.CREATOR
        // directly.
        card_list.forEach { item ->
            item.writeToParcel(dest,flags)
        }
    }

    private class CardDataCreator : Parcelable.Creator<BackCardDataEntity> {

        override fun createFromParcel(parcel: Parcel): BackCardDataEntity {

            val _radio = parcel.readFloat()

            val listSize = parcel.readInt()

            val _card_list = ArrayList<BackCardEntity>(listSize)

            for (j in 0 until listSize) {
                _card_list.add(BackCardEntity.CREATOR.createFromParcel(parcel))
            }
            return BackCardDataEntity(_radio,_card_list)
        }

        override fun newArray(size: Int): Array<BackCardDataEntity?> {
            return arrayOfNulls<BackCardDataEntity>(size)
        }
    }
    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<BackCardDataEntity> = CardDataCreator()
    }
}

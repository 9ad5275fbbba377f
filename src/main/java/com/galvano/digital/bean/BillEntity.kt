/*
 * Holds one bill record as immutable data and flattens it into an Android Parcel for passing
 * between components. writeToParcel writes every field in constructor order, and the private
 * creator reads them back in that same order, so the two lists must always change together.
 */
package com.galvano.digital.bean

import android.os.Parcel
import android.os.Parcelable

data class BillEntity(
    val name: String = "",
    val doc_number: String  ="",
    val create_time: String  ="",
    val source_type: String  ="",
    val bill_type: String  ="",
    val price: Float =0f,
    val fix_later_price: Float =0f,
    val fix_before_price: Float =0f,

    val error: Boolean = false,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(p: Parcel, flags: Int) {
        p.writeString(name)
        p.writeString(doc_number)
        p.writeString(create_time)
        p.writeString(source_type)
        p.writeString(bill_type)
        p.writeFloat(this.price)
        p.writeFloat(this.fix_later_price)
        p.writeFloat(this.fix_before_price)
        // The flag is encoded as 1 or 0, and the creator turns any nonzero int back into true.
        p.writeInt(if (error) 1 else 0)
    }
    companion object {
        const val ALL = ""
        const val INCOME = "income"
        const val PAYMENT = "payment"
        const val RECHARGE = "recharge"
        const val WITHDRAW = "withdraw"
        @JvmField val CREATOR: Parcelable.Creator<BillEntity> = BillCreator()
    }
    private class BillCreator : Parcelable.Creator<BillEntity> {
        override fun createFromParcel(parcel: Parcel): BillEntity {
            return BillEntity(parcel.readString()!!,parcel.readString()!!,
                parcel.readString()!!,parcel.readString()!!,parcel.readString()!!,
                parcel.readFloat(),parcel.readFloat(),parcel.readFloat(),parcel.readInt()!=0
            )
        }

        override fun newArray(size: Int): Array<BillEntity?> {
            return arrayOfNulls(size)
        }

    }
}

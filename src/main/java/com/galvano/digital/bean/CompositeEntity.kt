package com.galvano.digital.bean

import android.os.Parcelable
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
     * the constructor, these fields are not written to the Parcel and reset to 0 after
     * unparcelling.
     */
    var end_time : Long = 0
        get() = field * 1000
        private set


}

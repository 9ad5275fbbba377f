/*
 * Holds one digital collectible item for a multi-type list and carries it between Android
 * components as a Parcelable. start_time sits outside the constructor, keeps seconds internally
 * and returns milliseconds. digitalState combines stock, start_time and the device clock to pick
 * one of four state codes. writeToParcel and CREATOR.createFromParcel must handle fields in the
 * same order: the banner list goes as a count followed by each banner, and start_time goes last.
 */
package com.galvano.digital.bean

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * itemType fulfils MultiItemEntity and defaults to TYPE_DIGITAL rather than TYPE_BANNER.
 */
data class DigitalEntity(
    override val itemType: Int = TYPE_DIGITAL,
    val num: String = "",
    val name: String = "",
    val audio: String = "",
    val info_code: String = "",
    val nick_name: String = "",
    val issuer: String = "",
    val create_time: String = "",
    val issuer_time: String = "",
    val issuer_hash_code: String = "",
    val author_img: String = "",
    val hash_code: String = "",
    val cover_img: String = "",
    val share_img: String = "",
    val detail_img: String = "",
    val intro_img: String = "",
    val product_intro: String = "",
    val transfer_obj: String = "",
    val author: String = "",
    val id: String = "",
    val coll_id: String = "",
    val state: String = "",
    val price: Float = 0f,
    val limit_stock: Int = 0,
    val real_stock: Int = 0,
    val is_sale: Int = 0,
    val error:Boolean=false,
    var serve_ratio:Float=0.06f,
    val is_donate:Boolean=true,
    val banners:List<BannerEntity> = mutableListOf()
) : MultiItemEntity,Parcelable  {
    // Stored in seconds, read back in milliseconds
    var start_time: Long=0L
        get() = field*1000
        set(value) {
            // The setter stores the value unchanged, so callers must pass seconds. As a body
            // property, start_time is outside the data class's equals, hashCode and copy, so a
            // copied instance starts at 0.
            field=value
        }
    companion object{
        const val TYPE_BANNER=1
        const val TYPE_DIGITAL=2
        /**
         * One day in milliseconds, 86,400,000, the same unit start_time's getter returns.
         */
        const val LIMIT=24*60*60*1000

        /**
         * State codes returned by digitalState.
         */
        const val STATE_OUT=1
        const val STATE_CAN_BUG=2
        const val STATE_SALE_DATA=3
        const val STATE_SALE_TIMER=4

        @JvmField
        val CREATOR: Parcelable.Creator<DigitalEntity> =object :Parcelable.Creator<DigitalEntity>{
            override fun createFromParcel(source: Parcel): DigitalEntity {
                // readString()!! throws if a null string was written; writeToParcel writes only
                // non-null fields. start_time is applied after construction because it is not a
                // constructor parameter, and the raw seconds pass through the setter unchanged.
                return DigitalEntity(
                    itemType = source.readInt(),
                    num = source.readString()!!,
                    name = source.readString()!!,
                    audio = source.readString()!!,
                    info_code = source.readString()!!,
                    nick_name = source.readString()!!,
                    issuer = source.readString()!!,
                    create_time = source.readString()!!,
                    issuer_time = source.readString()!!,
                    issuer_hash_code = source.readString()!!,
                    author_img = source.readString()!!,
                    hash_code = source.readString()!!,
                    cover_img = source.readString()!!,
                    share_img = source.readString()!!,
                    detail_img = source.readString()!!,
                    intro_img = source.readString()!!,
                    product_intro = source.readString()!!,
                    transfer_obj = source.readString()!!,
                    author = source.readString()!!,
                    id = source.readString()!!,
                    coll_id = source.readString()!!,
                    state = source.readString()!!,
                    price = source.readFloat(),
                    limit_stock = source.readInt(),
                    real_stock = source.readInt(),
                    is_sale = source.readInt(),
                    error = source.readInt()!=0,
                    serve_ratio = source.readFloat(),
                    is_donate = source.readInt()!=0,
                    banners = ArrayList<BannerEntity>().apply {
                        // Reads the count written before the banners, then rebuilds that many
                        // banners from the same parcel in sequence.
                        repeat(source.readInt()){
                            add(BannerEntity.CREATOR.createFromParcel(source))
                        }
                    }
                ).apply { start_time = source.readLong() }
            }

            override fun newArray(size: Int): Array<DigitalEntity?> {
                // Every slot starts as null.
                return arrayOfNulls(size)
            }
        }
    }

    val digitalState: Int
    get() {
        // The stock check runs first, so a sold-out item reports STATE_OUT even before its start
        // time.
        if (real_stock <= 0){
            return STATE_OUT
        }
        // Example: with start_time two hours ahead, timer is 7,200,000, which is not above LIMIT,
        // so the result is STATE_SALE_TIMER; 25 hours ahead gives STATE_SALE_DATA; a past start
        // gives STATE_CAN_BUG.
        val timer=start_time-System.currentTimeMillis()
        if (timer<=0) return STATE_CAN_BUG
        return if (timer> LIMIT){
            STATE_SALE_DATA
        }else{
            STATE_SALE_TIMER
        }
    }
    /**
     * Uses the same stock test as the first branch of digitalState.
     */
    val isOut: Boolean
    get() = real_stock<=0
    override fun describeContents(): Int =0

    /**
     * Field order here must match createFromParcel exactly, since the reader consumes values
     * positionally. start_time is written last, in its stored seconds.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(itemType)
        dest.writeString(num)
        dest.writeString(name)
        dest.writeString(audio)
        dest.writeString(info_code)
        dest.writeString(nick_name)
        dest.writeString(issuer)
        dest.writeString(create_time)
        dest.writeString(issuer_time)
        dest.writeString(issuer_hash_code)
        dest.writeString(author_img)
        dest.writeString(hash_code)
        dest.writeString(cover_img)
        dest.writeString(share_img)
        dest.writeString(detail_img)
        dest.writeString(intro_img)
        dest.writeString(product_intro)
        dest.writeString(transfer_obj)
        dest.writeString(author)
        dest.writeString(id)
        dest.writeString(coll_id)
        dest.writeString(state)
        dest.writeFloat(price)
        dest.writeInt(limit_stock)
        dest.writeInt(real_stock)
        dest.writeInt(is_sale)
        dest.writeInt(if (error) 1 else 0)
        dest.writeFloat(serve_ratio)
        dest.writeInt(if (is_donate) 1 else 0)
        // The count must come before the banners so the reader knows how many to read.
        dest.writeInt(banners.size)
        banners.forEach {
            it.writeToParcel(dest,flags)
        }
        // Dividing by 1000 turns the getter's milliseconds back into seconds, so a stored 1700 is
        // written as 1700.
        dest.writeLong(start_time/1000)
    }
}

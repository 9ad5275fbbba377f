/*
 * One material needed to make an item, with needed and held counts kept as strings.
 */
package com.galvano.digital.bean

data class CompositeMaterialChildEntity(
    val create_time: String = "",
    val id: String = "",
    val mater_coll_id: String = "",
    val need_coll_id: String = "",
    val need_coll_name: String = "",
    val cover_img: String = "",
//    制造这个藏品需要的数量
    val need_coll_num: String = "",
//    持有的数量
    val own_coll_num: String = ""
)

package com.lordavik.app.services.models

import com.google.gson.annotations.SerializedName as b_2

/**
 * Unlike SoftwareModel, has type but no description or buy; pictures default to empty.
 */
data class ProductModel(
    @b_2("type") val type: String,
    @b_2("id") val id: Int,
    @b_2("title") val title:String,
    @b_2("date") val date:String,
    @b_2("price") val price:Int,
    @b_2("view") val view:Int,
    @b_2("existing") val existing:Boolean,
    @b_2("discount") val discount:Int,
    @b_2("pictures") val pictures:List<Picture> = emptyList(),
)

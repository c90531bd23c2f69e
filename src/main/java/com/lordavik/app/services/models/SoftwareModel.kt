package com.lordavik.app.services.models

import com.google.gson.annotations.SerializedName as b_2

/**
 * Unlike ProductModel, has description and buy but no type; pictures default empty.
 */
data class SoftwareModel(
    @b_2("id")val id:Int,
    @b_2("title")val title:String,
    @b_2("description")val description:String,
    @b_2("date")val date:String,
    @b_2("price")val price:Int,
    @b_2("view")val view:Int,
    @b_2("buy")val buy:Int,
    @b_2("existing")val existing:Boolean,
    @b_2("discount")val discount:Int,
    @b_2("pictures")val pictures:List<Picture> = emptyList(),
)

/*
 * Describes a listed item whose type key gives its kind, with price, discount, view count and an
 * existing flag mapped by Gson.
 */
package com.lordavik.app.services.models

import com.google.gson.annotations.SerializedName

data class ProductModel(
    @SerializedName("type") val type: String,
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title:String,
    @SerializedName("date") val date:String,
    @SerializedName("price") val price:Int,
    @SerializedName("view") val view:Int,
    @SerializedName("existing") val existing:Boolean,
    @SerializedName("discount") val discount:Int,
    @SerializedName("pictures") val pictures:List<Picture> = emptyList(),
)

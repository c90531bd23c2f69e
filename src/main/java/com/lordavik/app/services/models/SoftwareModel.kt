/*
 * Describes a software item read from JSON by Gson, with price, discount, view and buy counts, and
 * an existing flag.
 */
package com.lordavik.app.services.models

import com.google.gson.annotations.SerializedName

/**
 * Pictures falls back to an empty list when a Kotlin caller omits it.
 */
data class SoftwareModel(
    @SerializedName("id")val id:Int,
    @SerializedName("title")val title:String,
    @SerializedName("description")val description:String,
    @SerializedName("date")val date:String,
    @SerializedName("price")val price:Int,
    @SerializedName("view")val view:Int,
    @SerializedName("buy")val buy:Int,
    @SerializedName("existing")val existing:Boolean,
    @SerializedName("discount")val discount:Int,
    @SerializedName("pictures")val pictures:List<Picture> = emptyList(),
)

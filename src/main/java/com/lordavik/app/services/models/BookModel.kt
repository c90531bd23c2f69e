package com.lordavik.app.services.models

import com.google.gson.annotations.SerializedName

/**
 * Like SoftwareModel without view and buy, plus the book's author, publisher, code and pages;
 * discount is an amount, not a percent.
 */
data class BookModel(
    @SerializedName("id") val id:Int,
    @SerializedName("title") val title:String,
    @SerializedName("description") val description:String,
    @SerializedName("price") val price:Int,
    @SerializedName("discount") val discount:Int,
    @SerializedName("pictures") val pictures:List<Picture> = emptyList(),
    @SerializedName("author") val author:String,
    @SerializedName("publisher") val publisher:String,
    @SerializedName("date") val date:String,
    @SerializedName("code") val code:String,
    @SerializedName("pages") val pages:Int,
    @SerializedName("existing") val existing:Boolean,
)

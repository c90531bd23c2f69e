package com.lordavik.app.services.models

import com.google.gson.annotations.SerializedName as b_2

/**
 * Like SoftwareModel without view and buy, plus the book's author, publisher, code and pages;
 * discount is an amount, not a percent.
 */
data class BookModel(
    @b_2("id") val id:Int,
    @b_2("title") val title:String,
    @b_2("description") val description:String,
    @b_2("price") val price:Int,
    @b_2("discount") val discount:Int,
    @b_2("pictures") val pictures:List<Picture> = emptyList(),
    @b_2("author") val author:String,
    @b_2("publisher") val publisher:String,
    @b_2("date") val date:String,
    @b_2("code") val code:String,
    @b_2("pages") val pages:Int,
    @b_2("existing") val existing:Boolean,
)

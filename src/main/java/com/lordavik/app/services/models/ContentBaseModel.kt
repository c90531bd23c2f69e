package com.lordavik.app.services.models

import com.google.gson.annotations.SerializedName as b_2

/**
 * One PDF, slide, audio or video item; a data class, so lists can be checked with contains.
 * link stays null while the item is locked.
 */
data class ContentBaseModel(
    @b_2("id") val id:Int,
    @b_2("title") val title:String,
    @b_2("link") val link:String?,
    @b_2("episode") val episode:Int,
    @b_2("date") val date:String,
    @b_2("view") val view:Int,
)

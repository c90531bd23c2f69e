package com.lordavik.app.services.models

import com.google.gson.annotations.SerializedName

/**
 * One PDF, slide, audio or video item; a data class, so lists can be checked with contains.
 * link stays null while the item is locked.
 */
data class ContentBaseModel(
    @SerializedName("id") val id:Int,
    @SerializedName("title") val title:String,
    @SerializedName("link") val link:String?,
    @SerializedName("episode") val episode:Int,
    @SerializedName("date") val date:String,
    @SerializedName("view") val view:Int,
)

package com.lordavik.app.services.models

import com.google.gson.annotations.SerializedName

/**
 * A lucky-wheel slice or a won prize; code is set only once something was won.
 */
data class LuckyBaseModel(
    @SerializedName("id") val id:Int,
    @SerializedName("title") val title:String,
    @SerializedName("code") val code:String?,
)

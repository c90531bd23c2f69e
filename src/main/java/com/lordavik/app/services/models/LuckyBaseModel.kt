package com.lordavik.app.services.models

import com.google.gson.annotations.SerializedName as b_2

/**
 * A lucky-wheel slice or a won prize; code is set only once something was won.
 */
data class LuckyBaseModel(
    @b_2("id") val id:Int,
    @b_2("title") val title:String,
    @b_2("code") val code:String?,
)

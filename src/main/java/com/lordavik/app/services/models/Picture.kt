/*
 * One image entry, holding its link and an is_main flag read from JSON.
 */
package com.lordavik.app.services.models

import com.google.gson.annotations.SerializedName

data class Picture(
    @SerializedName("is_main") val is_main:Boolean,
    @SerializedName("link") val link:String
)

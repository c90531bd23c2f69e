package com.lordavik.app.services.models

import com.google.gson.annotations.SerializedName as b_2

/**
 * Two pictures with equal is_main and link compare equal as data classes.
 */
data class Picture(
    @b_2("is_main") val is_main:Boolean,
    @b_2("link") val link:String
)

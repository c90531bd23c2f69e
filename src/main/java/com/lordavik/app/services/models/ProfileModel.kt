package com.lordavik.app.services.models

import com.google.gson.annotations.SerializedName as b_2

/**
 * All four properties are required, since none has a default value.
 */
data class ProfileModel(
    @b_2("time") val time:Int,
    @b_2("buys") val buys:Int,
    @b_2("scores") val scores:Int,
    @b_2("name")val name:String,
)

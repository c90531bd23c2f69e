/*
 * Holds a user's profile counters and name, each read from its JSON key.
 */
package com.lordavik.app.services.models

import com.google.gson.annotations.SerializedName

data class ProfileModel(
    @SerializedName("time") val time:Int,
    @SerializedName("buys") val buys:Int,
    @SerializedName("scores") val scores:Int,
    @SerializedName("name")val name:String,
)

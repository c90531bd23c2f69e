/*
 * Describes one sub-package record that Gson parses from JSON; the episode field may be missing or
 * null.
 */
package com.lordavik.app.services.models

import com.google.gson.annotations.SerializedName

data class SubPackageModel(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String,
    @SerializedName("description") val description : String,
    @SerializedName("episode") val episode : String?
)

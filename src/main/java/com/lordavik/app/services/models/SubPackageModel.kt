package com.lordavik.app.services.models

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Keys match property names, and only episode may be null.
 */
data class SubPackageModel(
    @JsonName("id") val id: Int,
    @JsonName("title") val title: String,
    @JsonName("description") val description : String,
    @JsonName("episode") val episode : String?
)

package com.lordavik.app.services.models

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Every field is non-null, and date and priority stay raw strings.
 */
data class SupportModel(
    @JsonName("id") val id:Int,
    @JsonName("title") val title : String,
    @JsonName("description") val description : String,
    @JsonName("answer") val answer : String,
    @JsonName("date") val date : String,
    @JsonName("priority") val priority : String
)

/*
 * Holds one support entry that Gson parses from JSON: a titled description with its answer, date
 * and priority, all kept as strings.
 */
package com.lordavik.app.services.models

import com.google.gson.annotations.SerializedName

data class SupportModel(
    @SerializedName("id") val id:Int,
    @SerializedName("title") val title : String,
    @SerializedName("description") val description : String,
    @SerializedName("answer") val answer : String,
    @SerializedName("date") val date : String,
    @SerializedName("priority") val priority : String
)

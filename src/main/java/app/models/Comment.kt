package app.models

import com.google.gson.annotations.SerializedName

/**
 * One comment under a book, package or software, as the comment list shows it.
 */
data class Comment(
    @SerializedName("id") val id: Int,
    @SerializedName("first_name") val firstName: String?,
    @SerializedName("last_name") val lastName: String?,
    @SerializedName("comment") val comment: String,
    @SerializedName("date") val date: String
)

/*
 * Gson reads two result shapes for a wheel spin from the same JSON keys: choice always holds the
 * slices, and goal appears only in Success.
 */
package com.lordavik.app.services.models

import com.google.gson.annotations.SerializedName

/**
 * Sealed like ResponseModel: Success carries the slice to stop on, Error only the slices.
 */
sealed interface LuckyModel {

    data class Success(
        @SerializedName("choice") val choice: List<LuckyBaseModel>,
        @SerializedName("goal") val goal: Int
    ): LuckyModel

    data class Error(
        @SerializedName("choice") val choice: List<LuckyBaseModel>
    ): LuckyModel
}

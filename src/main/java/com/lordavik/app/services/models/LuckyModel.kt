package com.lordavik.app.services.models

import com.google.gson.annotations.SerializedName as b_2

/**
 * Sealed like ResponseModel: Success carries the slice to stop on, Error only the slices.
 */
sealed interface LuckyModel {

    data class Success(
        @b_2("choice") val choice: List<LuckyBaseModel>,
        @b_2("goal") val goal: Int
    ): LuckyModel

    data class Error(
        @b_2("choice") val choice: List<LuckyBaseModel>
    ): LuckyModel
}

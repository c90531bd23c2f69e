package com.lordavik.app.services.models

import com.google.gson.annotations.SerializedName as b_2

/**
 * Sealed, so a when over Success and Error is exhaustive.
 */
sealed interface ResponseModel {

    data class Success(
        @b_2("message") var message: String
    ): ResponseModel

    data class Error(
        @b_2("detail") val errors: String
    ): ResponseModel
}

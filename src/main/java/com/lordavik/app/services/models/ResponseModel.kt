/*
 * Models a server reply as either Success with a message or Error holding the detail key's text.
 */
package com.lordavik.app.services.models

import com.google.gson.annotations.SerializedName

sealed interface ResponseModel {

    data class Success(
        @SerializedName("message") var message: String
    ): ResponseModel

    data class Error(
        @SerializedName("detail") val errors: String
    ): ResponseModel
}

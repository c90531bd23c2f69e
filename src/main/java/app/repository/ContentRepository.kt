/*
 * Fetches content of four media kinds by id through ContentService, and reports a view. Each
 * getter folds the response into one untyped result: the body on success, PurchaseOption.NO_BUY on
 * HTTP 402, and null on any other status or exception. Callers must therefore type-check what they
 * get back. The view call returns nothing and only prints failures.
 */
package app.repository

import app.actions.PurchaseOption
import app.services.api.ContentService
import com.lordavik.app.services.models.ContentBaseModel

class ContentRepository(private val dao: ContentService) {

    suspend fun getMp3(id: Int): Any? {
        return try {
            val response = dao.getMp3Content(id)
            if (response.isSuccessful)
                response.body()
            else if (response.raw().code == 402)
                PurchaseOption.NO_BUY
            else null
        } catch (e: Exception) {
            null
        }
    }

    suspend fun getMp4(id: Int): Any? {
        return try {
            val response = dao.getMp4Content(id)
            if (response.isSuccessful)
                response.body()
            else if (response.raw().code == 402)
                PurchaseOption.NO_BUY
            else null
        } catch (e: Exception) {
            null
        }
    }

    suspend fun getPdf(id: Int): Any? {
        return try {
            val response = dao.getPdfContent(id)
            if (response.isSuccessful)
                response.body()
            else if (response.raw().code == 402)
                PurchaseOption.NO_BUY
            else null
        } catch (e: Exception) {
            null
        }
    }

    suspend fun getPpt(id: Int): Any? {
        return try {
            val response = dao.getPptContent(id)
            if (response.isSuccessful)
                response.body()
            else if (response.raw().code == 402)
                PurchaseOption.NO_BUY
            else null
        } catch (e: Exception) {
            null
        }
    }

    suspend fun view(model: ContentBaseModel?) {
        try {
            // A null model or id throws NullPointerException here, the catch below absorbs it, and
            // no request is sent.
            dao.getViewContent(model?.id!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

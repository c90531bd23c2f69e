/*
 * Submits support tickets, and reads the ticket list and the win list, through SupportService.
 * Posting builds a JSON body and a Basic authorization header from the credentials stored in
 * AppPreferences. It returns the success body, or the error body parsed as ResponseModel.Error,
 * both typed as ResponseModel. The two list reads share one shape: a non-null body on success,
 * otherwise null, with exceptions logged and turned into null.
 */
package app.repository

import android.util.Base64
import android.util.Log
import app.services.api.SupportService
import com.google.gson.GsonBuilder
import com.lordavik.app.services.models.LuckyBaseModel
import com.lordavik.app.services.models.ResponseModel
import com.lordavik.app.services.models.SupportModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.json.JSONObject
import app.preferences.AppPreferences
import retrofit2.Response

class SupportRepository(private val supportDao: SupportService) {
    suspend fun addSupport(
        title: String?,
        priority: String?,
        description: String?
    ): ResponseModel? {
        var response: Response<ResponseModel.Success>
        try {
            // JSONObject.put with a null value removes that key, so a null title, priority or
            // description is left out of the JSON.
            val jsonObject = JSONObject()
            jsonObject.put("title", title)
            jsonObject.put("priority", priority)
            jsonObject.put("description", description)

            val jsonText = jsonObject.toString()
            val body = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), jsonText)
            // The stored username and password are joined as "user:password". A missing username
            // becomes an empty string, and a missing password is formatted as the text "null".
            val credentials = String.format(
                "%s:%s",
                AppPreferences.sharedPreference.getString("userNameKey", ""),
                AppPreferences.sharedPreference.getString(
                    "passwordKey",
                    null
                )
            )
            // NO_WRAP keeps the encoded value on one line, as a header value needs. For example,
            // "a:b" encodes to "YTpi", which gives "Basic YTpi".
            val base = "Basic ${
                Base64.encodeToString(
                    credentials.toByteArray(Charsets.UTF_8),
                    Base64.NO_WRAP
                )
            }"
            response = supportDao.postSupport(base, body)
        } catch (e: Exception) {
            Log.i("fetch data :", e.message.toString())
            return null
        }

        val gson = GsonBuilder()
            .create()

        return try {
            if (response.isSuccessful && response.body() != null) return response.body()
            if (!response.isSuccessful && response.errorBody() != null)
                // The error body is read once here as a stream. Text that Gson cannot parse as
                // ResponseModel.Error throws, and the catch below turns that into null.
                return gson.fromJson(response.errorBody()?.string(), ResponseModel.Error::class.java)

            null
        } catch (e: Exception) {
            Log.i("fetch data :", e.message.toString())
            null
        }

    }

    suspend fun getSupport(): List<SupportModel>? {
        var response: Response<List<SupportModel>?>
        try {
            response = supportDao.getSupport()
        } catch (e: Exception) {
            Log.e("REPOSITORY LOG", "main index failed : ${e.localizedMessage}")
            return null
        }

        return try {
            if (response.isSuccessful && response.body() != null) return response.body()

            null
        } catch (e: Exception) {
            Log.e("REPOSITORY LOG", "main index failed : ${e.localizedMessage}")
            null
        }
    }

    suspend fun getWinList(): List<LuckyBaseModel>? {
        var response: Response<List<LuckyBaseModel>?>
        try {
            response = supportDao.getWinList()
        } catch (e: Exception) {
            Log.e("REPOSITORY LOG", "main index failed : ${e.localizedMessage}")
            return null
        }

        return try {
            if (response.isSuccessful && response.body() != null) return response.body()

            null
        } catch (e: Exception) {
            Log.e("REPOSITORY LOG", "main index failed : ${e.localizedMessage}")
            null
        }
    }
}

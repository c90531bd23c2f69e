/*
 * Wraps each user call of the injected UserService in a suspend method that builds a JSON request
 * body, awaits the response and turns it into a model the caller can branch on. Most methods
 * follow one path. A successful response with a body returns that body, and a failed one has its
 * error body parsed by Gson into an error subtype. Anything else falls through to a fixed message
 * or null, and thrown exceptions are logged and mapped the same way. The class keeps no state of
 * its own; only checkCode reads stored credentials from AppPreferences, so they must be saved
 * before it is called.
 */
package app.repository

import android.util.Base64
import android.util.Log
import app.services.api.UserService
import com.google.gson.GsonBuilder
import com.lordavik.app.services.models.LuckyBaseModel
import com.lordavik.app.services.models.LuckyModel
import com.lordavik.app.services.models.ProfileModel
import com.lordavik.app.services.models.ResponseModel
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import app.preferences.AppPreferences

/**
 * Every method reaches the server only through userDao, whose calls return response objects
 * offering isSuccessful, body() and errorBody().
 */
class UserRepository(private val userDao: UserService)
{
    /**
     * Sends {"phone": phone} to sendCode. Any outcome other than a successful response with a
     * non-null body, including an error status, collapses into one fixed Error message; unlike the
     * methods below, the server's error body is never read here.
     */
    suspend fun code(phone: String): ResponseModel
    {
        try
        {
            val params = JSONObject()
            params.put("phone", phone)

            // The media type sets the Content-Type to JSON in UTF-8, so non-Latin characters in
            // the values keep their bytes.
            val requestBody =
                params.toString().toRequestBody("application/json; charset=utf-8".toMediaType())

            val result = userDao.sendCode(requestBody)
            if (result.isSuccessful)
            {
                result.body()?.let {
                    return it
                }
            }
            return ResponseModel.Error("مشکلی در ارتباط با سرور وجود دارد")
        }
        catch (e: Exception)
        {
            Log.e("fetch", e.toString())
            return ResponseModel.Error("مشکلی در ارتباط با سرور وجود دارد")
        }
    }

    /**
     * Posts {"code": code} with a Basic authorization header instead of a phone, so the user is
     * identified by the credentials stored in AppPreferences.
     */
    suspend fun checkCode(code: String): ResponseModel
    {
        try
        {
            val params = JSONObject()
            params.put("code", code)

            val requestBody =
                params.toString().toRequestBody("application/json; charset=utf-8".toMediaType())

            // Basic auth header built from the stored user name and password
            val auth = StringBuilder()
                .append("Basic ")
                .append(
                    Base64.encodeToString(
                        String.format(
                            "%s:%s", AppPreferences.sharedPreference.getString("userNameKey", ""),
                            AppPreferences.sharedPreference.getString("passwordKey", null)
                        ).toByteArray(), Base64.NO_WRAP)
                )
                .toString()

            // The header is "Basic " plus the Base64 of "user:password"; NO_WRAP keeps the
            // encoding on one line, since a line break inside a header value would split it.
            // Example: user "a" and password "b" encode "a:b" to "YTpi", giving "Basic YTpi".
            val result = userDao.checkCode(auth, requestBody)

            // Gson is only used on the failure branch, where it maps the server's error JSON onto
            // ResponseModel.Error fields by name.
            val gson = GsonBuilder().create()
            if (result.isSuccessful)
            {
                result.body()?.let {
                    return it
                }
            }
            // This is the negation of the check above, so it runs only for a failed status; a
            // successful response with a null body skips both and ends at the fallback message.
            if (!result.isSuccessful)
            {
                // string() consumes the error body, so it can be read only once; JSON that
                // fromJson cannot parse throws, and the catch turns that into the generic message.
                result.errorBody()?.let {
                    return gson.fromJson(
                        it.string(),
                        ResponseModel.Error::class.java
                    )
                }
            }
            return ResponseModel.Error("مشکلی وجود دارد، در زمان دیگری امتحان کنید")
        }
        catch (e: Exception)
        {
            Log.e("fetch", e.toString())
            return ResponseModel.Error("مشکلی وجود دارد، در زمان دیگری امتحان کنید")
        }
    }

    /**
     * Follows the same path as checkCode without an auth header. A response that is neither a body
     * nor a readable error gets its own fixed message, different from the one used when an
     * exception is thrown.
     */
    suspend fun checkPhone(phone: String): ResponseModel
    {
        try
        {
            val params = JSONObject()
            params.put("phone", phone)

            val requestBody =
                params.toString().toRequestBody("application/json; charset=utf-8".toMediaType())

            val result = userDao.checkPhone(requestBody)
            val gson = GsonBuilder().create()
            if (result.isSuccessful)
            {
                result.body()?.let {
                    return it
                }
            }
            if (!result.isSuccessful)
            {
                result.errorBody()?.let {
                    return gson.fromJson(
                        it.string(),
                        ResponseModel.Error::class.java
                    )
                }
            }
            return ResponseModel.Error("این شماره قبلا ثبت نام نکرده است")
        }
        catch (e: Exception)
        {
            Log.e("fetch", e.toString())
            return ResponseModel.Error("مشکلی وجود دارد، در زمان دیگری امتحان کنید")
        }
    }

    /**
     * On a failed status the error body becomes LuckyModel.Error, so callers must check the
     * subtype. Null means either an exception or a response with no usable body.
     */
    suspend fun lucky(): LuckyModel?
    {
        try
        {
            val result = userDao.getLucky()
            val gson = GsonBuilder().create()
            if (result.isSuccessful)
            {
                result.body()?.let {
                    return it
                }
            }
            if (!result.isSuccessful)
            {
                result.errorBody()?.let {
                    return gson.fromJson(
                        it.string(),
                        LuckyModel.Error::class.java
                    )
                }
            }
        }
        catch (e: Exception)
        {
            Log.e("fetch", e.toString())
            return null
        }

        return null
    }

    /**
     * Returns the body of a successful response as it is, possibly null, and never reads the error
     * body. A null result therefore does not tell a failed status from an empty body or an
     * exception.
     */
    suspend fun turnToDiscount(): LuckyBaseModel? {
        try
        {
            val result = userDao.getDiscount()
            if (result.isSuccessful)
            {
                return result.body()
            }

            return null
        }
        catch (e: Exception)
        {
            Log.e("fetch", e.toString())
            return null
        }
    }

    /**
     * Only a successful response with a body yields a ProfileModel; error statuses are not parsed
     * and give null, just as exceptions do.
     */
    suspend fun profile(): ProfileModel?
    {
        try
        {
            val result = userDao.getProfile()
            if (result.isSuccessful)
            {
                result.body()?.let {
                    return it
                }
            }
        }
        catch (e: Exception)
        {
            Log.e("fetch", e.toString())
            return null
        }

        return null
    }

    /**
     * The five arguments go into the JSON under keys equal to their parameter names. Failures
     * either come back as a parsed ResponseModel.Error or, when nothing could be returned, as
     * null.
     */
    suspend fun createCounseling(
        name: String,
        phone: String,
        email: String,
        title: String,
        description: String
    ): ResponseModel?
    {
        try
        {
            val params = JSONObject()
            params.put("name", name)
            params.put("phone", phone)
            params.put("email", email)
            params.put("title", title)
            params.put("description", description)

            val requestBody =
                params.toString().toRequestBody("application/json; charset=utf-8".toMediaType())

            val result = userDao.requestCounseling(requestBody)
            val gson = GsonBuilder().create()
            if (result.isSuccessful)
            {
                result.body()?.let {
                    return it
                }
            }
            if (!result.isSuccessful)
            {
                result.errorBody()?.let {
                    return gson.fromJson(
                        it.string(),
                        ResponseModel.Error::class.java
                    )
                }
            }
        }
        catch (e: Exception)
        {
            // Exceptions are logged at info level with the message only; a null message prints as
            // the text "null", and control then falls through to the final return null.
            Log.i("fetch data :", e.message.toString())
        }

        return null
    }

    /**
     * The JSON uses first_name and last_name for the names, while phone and password keep their
     * plain keys; the result handling matches createCounseling.
     */
    suspend fun register(
        firstName: String,
        lastName: String,
        phone: String,
        password: String
    ): ResponseModel?
    {
        try
        {
            val params = JSONObject()
            params.put("first_name", firstName)
            params.put("last_name", lastName)
            params.put("phone", phone)
            params.put("password", password)

            val requestBody =
                params.toString().toRequestBody("application/json; charset=utf-8".toMediaType())

            val result = userDao.register(requestBody)
            val gson = GsonBuilder().create()
            if (result.isSuccessful)
            {
                result.body()?.let {
                    return it
                }
            }
            if (!result.isSuccessful)
            {
                result.errorBody()?.let {
                    return gson.fromJson(
                        it.string(),
                        ResponseModel.Error::class.java
                    )
                }
            }
        }
        catch (e: Exception)
        {
            Log.i("fetch data :", e.message.toString())
        }

        return null
    }

    /**
     * The cast assumes a successful body is ResponseModel.Success. If it is another subtype, the
     * cast throws ClassCastException, the catch logs it and the method returns null.
     */
    suspend fun login(
        phone: String,
        password: String
    ): ResponseModel?
    {
        try
        {
            val params = JSONObject()
            params.put("phone", phone)
            params.put("password", password)

            val requestBody =
                params.toString().toRequestBody("application/json; charset=utf-8".toMediaType())

            val result = userDao.login(requestBody)
            val gson = GsonBuilder().create()
            if (result.isSuccessful)
            {
                result.body()?.let {
                    // The success message is prefixed with the phone and password that were sent
                    (it as ResponseModel.Success).message =
                        "${phone}-${password}-${it.message}"

                    // Because message is reassigned on the body object itself, the caller receives
                    // the joined string. Example: phone "0912", password "x" and server message
                    // "ok" give "0912-x-ok".
                    return it
                }
            }
            if (!result.isSuccessful)
            {
                result.errorBody()?.let {
                    return gson.fromJson(
                        it.string(),
                        ResponseModel.Error::class.java
                    )
                }
            }
        }
        catch (e: Exception)
        {
            Log.e("fetch data :", e.toString())
        }

        return null
    }

    /**
     * Unlike login, this method never returns null. A missing body or an exception both map to the
     * same fixed Error, while a readable error body is passed through as parsed.
     */
    suspend fun resetPassword(
        phone: String,
        password: String
    ): ResponseModel
    {
        try
        {
            val params = JSONObject()
            params.put("phone", phone)
            params.put("password", password)

            val requestBody =
                params.toString().toRequestBody("application/json; charset=utf-8".toMediaType())

            val result = userDao.resetPassword(requestBody)
            val gson = GsonBuilder().create()
            if (result.isSuccessful)
            {
                result.body()?.let {
                    return it
                }
            }
            if (!result.isSuccessful)
            {
                result.errorBody()?.let {
                    return gson.fromJson(
                        it.string(),
                        ResponseModel.Error::class.java
                    )
                }
            }
            return ResponseModel.Error("مشکلی وجود دارد، در زمان دیگری امتحان کنید")
        }
        catch (e: Exception)
        {
            Log.e("fetch", e.toString())
            return ResponseModel.Error("مشکلی وجود دارد، در زمان دیگری امتحان کنید")
        }
    }

    /**
     * Sends phone and code together in one body. A response with nothing usable and a thrown
     * exception share one fixed activation error message, so callers see the same text for both.
     */
    suspend fun verify(phone: String, code: String): ResponseModel
    {
        try
        {
            val params = JSONObject()
            params.put("phone", phone)
            params.put("code", code)

            val requestBody =
                params.toString().toRequestBody("application/json; charset=utf-8".toMediaType())

            val result = userDao.verify(requestBody)
            val gson = GsonBuilder().create()
            if (result.isSuccessful)
            {
                result.body()?.let {
                    return it
                }
            }
            if (!result.isSuccessful)
            {
                result.errorBody()?.let {
                    return gson.fromJson(
                        it.string(),
                        ResponseModel.Error::class.java
                    )
                }
            }
            return ResponseModel.Error("در فرآیند فعالسازی حساب مشکلی وجود دارد")
        }
        catch (e: Exception)
        {
            Log.e("fetch", e.toString())
            return ResponseModel.Error("در فرآیند فعالسازی حساب مشکلی وجود دارد")
        }
    }
}

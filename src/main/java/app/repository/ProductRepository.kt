/*
 * Wraps a ProductService with suspend calls that fetch product lists, details and comments, check
 * payment status, and post payments and comments, turning each Retrofit Response into a plain
 * value or null. Read calls return the body only when the HTTP status is successful and the body
 * is non-null. The payment-check, pay and comment calls also parse an unsuccessful error body with
 * Gson into ResponseModel.Error, so callers can tell a server rejection (an Error object) from a
 * thrown failure (null). The two POST calls build a JSON body and a Basic Authorization header
 * from the credentials held in AppPreferences.
 */
package app.repository

import android.util.Base64
import android.util.Log
import app.actions.ProductType
import app.models.Comment
import app.preferences.AppPreferences
import app.services.api.ProductService
import com.lordavik.app.services.models.BookModel
import com.lordavik.app.services.models.PackageModel
import com.lordavik.app.services.models.ProductModel
import com.lordavik.app.services.models.ResponseModel
import com.lordavik.app.services.models.SoftwareModel
import com.google.gson.GsonBuilder
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

class ProductRepository(val dao: ProductService) {
    /**
     * BOOK and PACKAGE pick their own endpoint and every other ProductType falls to the software
     * list. An unsuccessful status, a null body or any exception all give null, while an empty
     * list from the server comes back as an empty list.
     */
    suspend fun getProductList(productType: ProductType): List<ProductModel>? {
        try {
            val response: Response<List<ProductModel>>? = when (productType) {
                ProductType.BOOK -> dao.getBooks()
                ProductType.PACKAGE -> dao.getPackages()
                else -> dao.getSoftwares()
            }
            // Unlike the payment calls, a failed status here falls through to the final null
            // without reading the error body.
            if (response!!.isSuccessful && response.body() != null) {
                return response.body()
            }
        } catch (e: Exception) {
            return null
        }
        return null
    }

    /**
     * The three detail lookups share one pattern: they print the stack trace of any exception and
     * then return null.
     */
    suspend fun getBookDetail(id: Int): BookModel? {
        try {
            val response = dao.getBook(id)
            if (response.isSuccessful && response.body() != null) {
                return response.body()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    suspend fun getPackageDetail(id: Int): PackageModel? {
        try {
            val response = dao.getPackage(id)
            if (response.isSuccessful && response.body() != null) {
                return response.body()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    suspend fun getSoftwareDetail(id: Int): SoftwareModel? {
        try {
            val response = dao.getSoftware(id)
            if (response.isSuccessful && response.body() != null) {
                return response.body()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * The error body is read with string(), which consumes the OkHttp stream, so it is read only
     * once here. If that text is not valid JSON for ResponseModel.Error, Gson throws, the catch
     * prints it, and the method returns null.
     */
    suspend fun checkBookPay(id: Int): ResponseModel? {
        try {
            val response = dao.checkBookPay(id)
            if (response.isSuccessful && response.body() != null) {
                return response.body()
            } else if (response.errorBody() != null) {
                val gson = GsonBuilder().create()
                return gson.fromJson(response.errorBody()!!.string(), ResponseModel.Error::class.java)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    suspend fun checkPackagePay(id: Int): ResponseModel? {
        try {
            val response = dao.checkPackagePay(id)
            if (response.isSuccessful && response.body() != null) {
                return response.body()
            } else if (response.errorBody() != null) {
                val gson = GsonBuilder().create()
                return gson.fromJson(response.errorBody()!!.string(), ResponseModel.Error::class.java)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    suspend fun checkSoftwarePay(id: Int): ResponseModel? {
        try {
            val response = dao.checkBookPay(id)
            if (response.isSuccessful && response.body() != null) {
                return response.body()
            } else if (response.errorBody() != null) {
                val gson = GsonBuilder().create()
                return gson.fromJson(response.errorBody()!!.string(), ResponseModel.Error::class.java)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * The body carries packageId, packageName, price and type, where type is the lowercased
     * toString of the ProductType.
     */
    suspend fun pay(id: Int, packageName: String, price: Int, type: ProductType): ResponseModel? {
        try {
            val postData = JSONObject()
            postData.put("packageId", id)
            postData.put("packageName", packageName)
            postData.put("price", price)
            postData.put("type", type.toString().lowercase())
            val body: RequestBody = postData.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            val userName = AppPreferences.userNameKey
            val password = AppPreferences.passwordKey
            // The stored username and password are joined as "user:password" and Base64-encoded
            // from UTF-8 bytes. NO_WRAP keeps a line break out of the header value. For example,
            // "a:b" encodes to "YTpi" and is sent as "Basic YTpi".
            val auth = "$userName:$password"
            val ba = auth.toByteArray(charset("UTF-8"))
            val base64 = Base64.encodeToString(ba, Base64.NO_WRAP)
            val response: Response<ResponseModel.Success> = dao.postPayment("Basic $base64", body)
            if (response.isSuccessful && response.body() != null) {
                return response.body()
            } else if (response.errorBody() != null) {
                val gson = GsonBuilder().create()
                return gson.fromJson(response.errorBody()!!.string(), ResponseModel.Error::class.java)
            }
        } catch (e: Exception) {
            // Exceptions are logged at info level with only their message, and the method then
            // returns null.
            Log.i("fetch data :", e.message.toString())
        }
        return null
    }

    /**
     * The product id goes under a key chosen by type: BOOK uses "book", PACKAGE uses "package",
     * and any other type uses "software". Unlike pay, the type field keeps the toString of the
     * ProductType unchanged, with no lowercasing. The date string is sent exactly as passed in.
     */
    suspend fun addComment(id: Int, comment: String, date: String, productType: ProductType): ResponseModel? {
        try {
            val postData = JSONObject()
            // The id key depends on the kind of product being commented on
            when (productType) {
                ProductType.BOOK -> postData.put("book", id)
                ProductType.PACKAGE -> postData.put("package", id)
                else -> postData.put("software", id)
            }
            postData.put("comment", comment)
            postData.put("date", date)
            postData.put("type", productType.toString())
            val body: RequestBody = postData.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            val userName = AppPreferences.userNameKey
            val password = AppPreferences.passwordKey
            val auth = "$userName:$password"
            val ba = auth.toByteArray(charset("UTF-8"))
            val base64 = Base64.encodeToString(ba, Base64.NO_WRAP)
            // This uses the same Basic credentials and the same success and error-body split as
            // pay.
            val response = dao.postComment("Basic $base64", body)
            if (response.isSuccessful && response.body() != null) {
                return response.body()
            } else if (response.errorBody() != null) {
                val gson = GsonBuilder().create()
                return gson.fromJson(response.errorBody()!!.string(), ResponseModel.Error::class.java)
            }
        } catch (e: Exception) {
            Log.i("fetch data :", e.message.toString())
        }
        return null
    }


    /**
     * The endpoint is chosen the same way as in getProductList, and it returns null on an
     * exception, a failed status or a null body.
     */
    suspend fun getComment(id: Int, productType: ProductType): List<Comment>? {
        try {
            val response: Response<List<Comment>>? = when (productType) {
                ProductType.BOOK -> dao.getBookComments(id)
                ProductType.PACKAGE -> dao.getPackageComments(id)
                else -> dao.getSoftwareComments(id)
            }
            if (response!!.isSuccessful && response.body() != null) {
                return response.body()
            }
        } catch (e: Exception) {
            return null
        }
        return null
    }
}

/*
 * Loads the main index through IndexService and returns it only when the response is successful
 * with a non-null body. Exceptions are logged, and they and every other outcome give null.
 */
package app.repository

import android.util.Log
import app.services.api.IndexService
import com.lordavik.app.services.models.IndexModel
import retrofit2.Response

class IndexRepository(private val indexDao:IndexService) {
    suspend fun getIndex (): IndexModel? {
        var response : Response<IndexModel?>
        try {
            response  = indexDao.getIndex()
        } catch (e: Exception) {
            Log.e("REPOSITORY LOG", "main index failed : ${e.localizedMessage}")
            return null
        }

        return try {
            // A successful response whose body is null also falls through to null.
            if(response.isSuccessful && response.body() != null) return response.body()

            null
        }catch (e: Exception) {
            Log.e("REPOSITORY LOG", "main index failed : ${e.localizedMessage}")
            null
        }
    }
}

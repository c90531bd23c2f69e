/*
 * Retrofit suspend endpoints for support: reading and posting support entries, and fetching the
 * win list.
 */
package app.services.api;

import com.lordavik.app.services.models.LuckyBaseModel;
import com.lordavik.app.services.models.ResponseModel;
import com.lordavik.app.services.models.SupportModel;

import okhttp3.RequestBody;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import java.util.List;

import retrofit2.Response;

public interface SupportService {
    @GET("support/")
    Object getSupport(Continuation<? super Response<List<SupportModel>>> continuation);

    /**
     * Uses the same support/ path as the GET, with the HTTP method selecting the handler. Posting
     * needs the token as Authorization and a JSON body.
     */
    @Headers({"Content-Type: application/json"})
    @POST("support/")
    Object postSupport(@Header("Authorization") String encryptedToken, @Body RequestBody body, Continuation<? super Response<ResponseModel.Success>> continuation);

    /**
     * Win list items share LuckyBaseModel with UserService.getDiscount.
     */
    @GET("winList/")
    Object getWinList(Continuation<? super Response<List<LuckyBaseModel>>> continuation);
}

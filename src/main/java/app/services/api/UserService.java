/*
 * Retrofit suspend endpoints for account flows: login, registration, phone and code verification,
 * password reset, profile, counseling requests, and the discount and lucky draws. Every POST takes
 * a caller-built RequestBody, and only checkCode also sends an Authorization header.
 */
package app.services.api;

import com.lordavik.app.services.models.LuckyBaseModel;
import com.lordavik.app.services.models.LuckyModel;
import com.lordavik.app.services.models.ProfileModel;
import com.lordavik.app.services.models.ResponseModel;

import okhttp3.RequestBody;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import retrofit2.Response;

public interface UserService {
    @Headers({"Content-Type: application/json"})
    @POST("login/")
    Object login(@Body RequestBody body, Continuation<? super Response<ResponseModel.Success>> continuation);

    @Headers({"Content-Type: application/json"})
    @POST("register/")
    Object register(@Body RequestBody body, Continuation<? super Response<ResponseModel.Success>> continuation);

    /**
     * Without the JSON Content-Type annotation, this call, resetPassword and checkCode send the
     * media type set on the RequestBody itself.
     */
    @POST("checkPhone/")
    Object checkPhone(@Body RequestBody body, Continuation<? super Response<ResponseModel.Success>> continuation);

    @Headers({"Content-Type: application/json"})
    @POST("verify/")
    Object verify(@Body RequestBody body, Continuation<? super Response<ResponseModel.Success>> continuation);

    /**
     * Takes no parameters, so the request carries no per-call auth value.
     */
    @GET("profile/")
    Object getProfile(Continuation<? super Response<ProfileModel>> continuation);

    @Headers({"Content-Type: application/json"})
    @POST("counseling/")
    Object requestCounseling(@Body RequestBody body, Continuation<? super Response<ResponseModel.Success>> continuation);

    @Headers({"Content-Type: application/json"})
    @POST("code/")
    Object sendCode(@Body RequestBody body, Continuation<? super Response<ResponseModel.Success>> continuation);

    @GET("turnToDiscount/")
    Object getDiscount(Continuation<? super Response<LuckyBaseModel>> continuation);

    @POST("resetPassword/")
    Object resetPassword(@Body RequestBody body, Continuation<? super Response<ResponseModel.Success>> continuation);

    /**
     * The token is passed unchanged as the Authorization value.
     */
    @POST("checkCode/")
    Object checkCode(@Header("Authorization") String encryptedToken, @Body RequestBody body, Continuation<? super Response<ResponseModel.Success>> continuation);

    /**
     * Wraps the result in LuckyModel.Success, unlike getDiscount, which returns a bare
     * LuckyBaseModel.
     */
    @GET("lucky/")
    Object getLucky(Continuation<? super Response<LuckyModel.Success>> continuation);
}

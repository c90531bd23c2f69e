/*
 * One Retrofit suspend endpoint that fetches the index model from index/ with no parameters.
 */
package app.services.api;

import com.lordavik.app.services.models.IndexModel;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;

import retrofit2.Response;

public interface IndexService {
    @GET("index/")
    Object getIndex(Continuation<? super Response<IndexModel>> continuation);
}

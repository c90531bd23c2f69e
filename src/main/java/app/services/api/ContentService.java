/*
 * Retrofit GET endpoints that fetch one content item's media records by numeric id. They are
 * written as Kotlin suspend functions whose Continuation receives the result.
 */
package app.services.api;

import com.lordavik.app.services.models.ContentBaseModel;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Path;

import java.util.List;

import kotlin.Unit;

import retrofit2.Response;

public interface ContentService {
    /**
     * The id fills {id}, so getMp3Content(42) requests mp3/42 against the base URL.
     */
    @GET("mp3/{id}")
    Object getMp3Content(@Path("id") int contentID, Continuation<? super Response<List<ContentBaseModel>>> continuation);

    @GET("mp4/{id}")
    Object getMp4Content(@Path("id") int contentID, Continuation<? super Response<List<ContentBaseModel>>> continuation);

    /**
     * With a Unit result, the body is discarded and no Response reaches the caller.
     */
    @GET("view/{id}")
    Object getViewContent(@Path("id") int contentID, Continuation<? super Unit> continuation);

    @GET("pdf/{id}")
    Object getPdfContent(@Path("id") int contentID, Continuation<? super Response<List<ContentBaseModel>>> continuation);

    @GET("ppt/{id}")
    Object getPptContent(@Path("id") int contentID, Continuation<? super Response<List<ContentBaseModel>>> continuation);
}

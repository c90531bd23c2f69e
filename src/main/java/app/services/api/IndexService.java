package app.services.api;

import com.lordavik.app.services.models.IndexModel;

import coroutines.Continuation;

import http.GET;

import net.Response;

public interface IndexService {
    /**
     * Takes no parameters. The trailing slash is part of the requested path.
     */
    @GET("index/")
    Object getIndex(Continuation<? super Response<IndexModel>> continuation);
}

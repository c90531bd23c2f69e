/*
 * Retrofit suspend endpoints for three product kinds: packages, books and softwares. Each kind has
 * a list, a single item by id and its comments, plus payment, comment posting and purchase checks.
 * The GET calls take no Authorization parameter. The two POSTs take the token as the Authorization
 * header value and a JSON RequestBody built by the caller.
 */
package app.services.api;

import com.lordavik.app.services.models.BookModel;
import com.lordavik.app.services.models.PackageModel;
import com.lordavik.app.services.models.ProductModel;
import com.lordavik.app.services.models.ResponseModel;
import com.lordavik.app.services.models.SoftwareModel;

import okhttp3.RequestBody;

import app.models.Comment;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

import java.util.List;

import retrofit2.Response;

public interface ProductService {
    /**
     * The list endpoints all decode into ProductModel lists, while the single-item endpoints
     * return a distinct model per kind.
     */
    @GET("packages/")
    Object getPackages(Continuation<? super Response<List<ProductModel>>> continuation);

    @GET("packageComments/{id}")
    Object getPackageComments(@Path("id") int packageID, Continuation<? super Response<List<Comment>>> continuation);

    @GET("packages/{id}")
    Object getPackage(@Path("id") int packageID, Continuation<? super Response<PackageModel>> continuation);

    /**
     * The token string is sent unchanged as the header value, so any scheme prefix must already be
     * in it.
     */
    @Headers({"Content-Type: application/json"})
    @POST("pay/")
    Object postPayment(@Header("Authorization") String encryptedToken, @Body RequestBody body, Continuation<? super Response<ResponseModel.Success>> continuation);

    @GET("books/")
    Object getBooks(Continuation<? super Response<List<ProductModel>>> continuation);

    @GET("bookComments/{id}")
    Object getBookComments(@Path("id") int bookID, Continuation<? super Response<List<Comment>>> continuation);

    @GET("books/{id}")
    Object getBook(@Path("id") int bookID, Continuation<? super Response<BookModel>> continuation);

    @Headers({"Content-Type: application/json"})
    @POST("comments/")
    Object postComment(@Header("Authorization") String encryptedToken, @Body RequestBody body, Continuation<? super Response<ResponseModel.Success>> continuation);

    @GET("softwares/")
    Object getSoftwares(Continuation<? super Response<List<ProductModel>>> continuation);

    @GET("softwareComments/{id}")
    Object getSoftwareComments(@Path("id") int softwareID, Continuation<? super Response<List<Comment>>> continuation);

    @GET("softwares/{id}")
    Object getSoftware(@Path("id") int softwareID, Continuation<? super Response<SoftwareModel>> continuation);

    /**
     * The purchase check sends only the path id, so checkBookPay(7) requests checkBookPay/7, and
     * it reads the outcome from ResponseModel.Success.
     */
    @GET("checkPackagePay/{id}")
    Object checkPackagePay(@Path("id") int packageID, Continuation<? super Response<ResponseModel.Success>> continuation);

    @GET("checkBookPay/{id}")
    Object checkBookPay(@Path("id") int bookID, Continuation<? super Response<ResponseModel.Success>> continuation);
}

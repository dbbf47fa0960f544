package app.http

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Every call returns a nullable Response whose String body may also be null.
 */
interface HttpApi {
    @GET
    suspend fun get(@Url url: String, @HeaderMap headerMap: Map<String, String>): Response<String?>?

    @POST
    suspend fun post(
        @HeaderMap headerMap: Map<String, String>,
        @Url url: String
    ): Response<String?>?

    @POST
    suspend fun postBody(
        @Url url: String,
        @Body body: Any,
        @HeaderMap headerMap: Map<String, String>
    ): Response<String?>?
}

/*
 * Declares a Retrofit service for generic requests. Each call takes the full target URL through
 * @Url and caller-built headers through @HeaderMap, and returns the raw Response<String>, so the
 * caller reads the status and body. The variants that take a body serialize the Any argument with
 * whatever converter the Retrofit instance has.
 */
package api.remote

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Url

interface HttpApi {

    @GET
    suspend fun get(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>
    ): Response<String>

    /**
     * Sends a POST with no body; its parameters are bound by annotation, so their different order
     * does not matter.
     */
    @POST
    suspend fun post(
        @HeaderMap headerMap: Map<String, String>,
        @Url url: String
    ): Response<String>

    @POST
    suspend fun postWithBody(
        @Url url: String,
        @Body body: Any,
        @HeaderMap headerMap: Map<String, String>
    ): Response<String>

    @PUT
    suspend fun put(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>
    ): Response<String>

    @HTTP(method = "DELETE", hasBody = true)
    suspend fun deleteWithBody(
        @Url url: String,
        @Body body: Any,
        @HeaderMap headerMap: Map<String, String>
    ): Response<String>

    @DELETE
    suspend fun delete(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>
    ): Response<String>

    @PUT
    suspend fun putWithBody(
        @Url url: String,
        @Body body: Any,
        @HeaderMap headerMap: Map<String, String>
    ): Response<String>
}

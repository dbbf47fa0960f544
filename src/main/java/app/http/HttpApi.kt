package app.http

import `in`.Q_2

/**
 * Every call returns a nullable Q_2 whose String body may also be null.
 */
interface HttpApi {
    @kn.f_2
    suspend fun get(@kn.y_2 url: String, @kn.j_2 headerMap: Map<String, String>): Q_2<String?>?

    @kn.o_2
    suspend fun post(
        @kn.j_2 headerMap: Map<String, String>,
        @kn.y_2 url: String
    ): Q_2<String?>?

    @kn.o_2
    suspend fun postBody(
        @kn.y_2 url: String,
        @kn.a_2 body: Any,
        @kn.j_2 headerMap: Map<String, String>
    ): Q_2<String?>?
}

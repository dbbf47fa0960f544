/*
 * Sends a login as a POST to auth/login on the IO dispatcher, with the token from the API's WAF
 * token holder in a header. It returns what LoginMapper makes of the parsed response, after
 * tagging the logger and flushing the log buffer.
 */
package com.pritebex.ballysports.auth.data.repositories.login

import api.ApiRequest
import com.pritebex.ballysports.auth.data.models.api.request.login.LoginRequest
import com.pritebex.ballysports.auth.data.models.api.response.login.LoginResponse
import com.pritebex.ballysports.networking.model.RequestType
import com.google.gson.Gson
import dispatchers.IoDispatcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import logging.LogBuffer
import logging.Logger
import app.waf.LoginApi
import loginapi.LoginApiImpl
import loginmapping.LoginMapper
import repository.LoginDataSource

class LoginRepository(
    private val loginApi: LoginApi,
    private val loginMapper: LoginMapper,
    ioDispatcher: IoDispatcher
) : LoginDataSource {
    private val ioDispatcher: CoroutineDispatcher = ioDispatcher

    override suspend fun login(body: LoginRequest) = withContext(ioDispatcher) {
        // The injected LoginApi must be a LoginApiImpl, because the network and the token holder
        // are reached only through that class; any other implementation throws ClassCastException.
        val api = loginApi as LoginApiImpl
        // The token is read once per call, so a token set later affects only later logins.
        val wafToken = api.awsWafTokenHolder.token.value
        // A missing WAF token is sent as an empty header value.
        val requestHeaders = LinkedHashMap<String, String>()
        requestHeaders.putAll(mapOf("X-Aws-Waf-Token" to (wafToken ?: "")))
        val request = ApiRequest(RequestType.POST, null, requestHeaders, body)
        val result = api.network.create("auth/login", request, LoginResponse::class.java)
        Logger.instance.tag("Login")
        Gson().toJson(result.apiResponse)
        LogBuffer.flush()
        // withContext returns this last expression, so login returns whatever the mapper's map
        // gives.
        loginMapper.map(result.apiResponse)
    }
}

package com.ralvonex.elevatesdk.network.repo

import android.graphics.Bitmap
import com.ralvonex.elevatesdk.common.ENABLE_TRACE_CATCHING
import com.ralvonex.elevatesdk.common.compressBitmap
import com.ralvonex.elevatesdk.network.interceptors.NetworkResponse
import com.ralvonex.elevatesdk.screens.termsconditions.UserRegistrationStatusResponse
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Response

/**
 * Returns the "message" field of a JSON error body, else the default text. The body can be read
 * only once.
 */
internal fun getErrorMessage(errorBody: ResponseBody?): String {
    var errString = "Something went wrong"
    try {
        val jsonObject = errorBody?.string()?.toJsonObject()
        if (jsonObject != null && jsonObject.has("message")) {
            jsonObject.opt("message")?.toString()?.let { errString = it }
        }
    } catch (e: Exception) {
        // keep the default message
    }
    return errString
}

internal fun String.toJsonObject():JSONObject? =
    try{ JSONObject(this) } catch (e:Throwable) {
        if (ENABLE_TRACE_CATCHING) {
            e.printStackTrace()
        }
        null
    }

internal fun String.toJsonObjectD():JsonObject? =
    try{ JsonObject() } catch (e:Throwable) {
        if (ENABLE_TRACE_CATCHING) {
            e.printStackTrace()
        }
        null
    }

internal inline fun <reified T> Response<ResponseBody>.toNetworkResponse(): NetworkResponse<T> {
    val code = code()

    // The success body wins; the error body is read only when the body is null, as on a non-2xx
    // reply.
    val responseData: T? =  try {
        Gson().fromJson(this.body()?.string()?:this.errorBody()?.string(),
            object : TypeToken<T>() {}.type)
    } catch (e: Throwable) {
        if (ENABLE_TRACE_CATCHING) {
            e.printStackTrace()
        }
        null
    }
    return NetworkResponse(responseData, code)
}

/**
 * Sends the compressed bytes from offset 0 to the end, typed with the same content type used for
 * compression.
 */
internal fun Bitmap.toRequestBody(contentType: String = "image/png"): RequestBody =
    this.compressBitmap(contentType)
        .toRequestBody(
            contentType.toMediaType(),
            0
        )


internal inline fun <reified T> Response<ResponseBody>.toTypeTokenObject(): T? =
    try {
        Gson().fromJson(this.body()?.string()?:this.errorBody()?.string(),
            object : TypeToken<T>() {}.type)
    } catch (e: Throwable) {
        if (ENABLE_TRACE_CATCHING) {
            e.printStackTrace()
        }
        null
    }

/**
 * Unlike the helpers above, this throws on malformed JSON instead of returning null.
 */
internal fun String.toUserRegistrationStatusResponse() =
    Gson().fromJson(this, UserRegistrationStatusResponse::class.java)

/**
 * The raw OkHttp response and the bodies of a Retrofit response, read as properties.
 */
internal val <T> Response<T>.response: okhttp3.Response get() = raw()

internal val <T> Response<T>.body: T? get() = body()

internal val <T> Response<T>.errorBody: ResponseBody? get() = errorBody()

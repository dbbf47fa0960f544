package network

import app.documentupload.DocumentUploadApi
import com.ralvonex.onboardingsdk.network.OnboardingRepository
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The scan SDK's network client: an OnboardingRepository over Retrofit against the configured base
 * URL. Every request carries the API key; one marked with ADD_HEADERS loses the marker and gets its
 * value as Content-Type (the scan ID call).
 */
object NetworkClientFactory {
    fun create(baseUrl: String?, apiKey: String?): OnboardingRepository {
        val headers = Interceptor { chain ->
            val request = chain.request()
            val builder = request.newBuilder()
            apiKey?.let { builder.header("X-Api-Key", it) }
            request.header("ADD_HEADERS")?.let {
                builder.removeHeader("ADD_HEADERS").header("Content-Type", it)
            }
            chain.proceed(builder.build())
        }
        val api = Retrofit.Builder()
            .baseUrl(requireNotNull(baseUrl) { "The scan SDK has no base URL configured" })
            .client(OkHttpClient.Builder().addInterceptor(headers).build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(DocumentUploadApi::class.java)
        return OnboardingRepository(api)
    }
}

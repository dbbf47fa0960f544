package logoutresponse

import com.google.gson.annotations.SerializedName

/** The body of the auth/logout response (its content is not read; any success means logged out). */
data class LogoutResponse(
    @SerializedName("type") val type: String? = null,
)

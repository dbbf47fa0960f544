package unnamed

import com.google.gson.annotations.SerializedName

/** One jackpot widget of casino.json "jackpot-widgets": its key and settings. */
data class JackpotWidget(
    @SerializedName("key") val key: String,
    @SerializedName("config") val config: JackpotConfig,
)

package app.config.messages

import android.content.Context
import app.config.ConfigurationMessages
import app.locale3.AppLocale
import com.pritebex.ballysports.networking.enums.ConfigurationType
import kotlin.NoWhenBranchMatchedException

/**
 * Maps each ConfigurationType to a user-facing string from the application context's resources.
 */
class ConfigurationMessageProvider(private val applicationContext: Context): ConfigurationMessages {

    /**
     * Returning message for the specific configuration
     *
     * @param configurationType specified configuration
     * @param locale supplies the values formatted into some of the messages, may be null
     *
     * @return message which should be explained to user
     */
    override fun messageFor(configurationType: ConfigurationType, locale: AppLocale?): String =
        // Branches follow the declaration order of ConfigurationType
        when (configurationType.ordinal) {
            // Reordering or adding ConfigurationType constants changes which message each gets. An
            // ordinal above 12 throws NoWhenBranchMatchedException.
            0 -> applicationContext.getString(2131951814)
            1 -> applicationContext.getString(2131951813)
            // A null locale is passed straight into the format arguments, so the message shows
            // "null" where the language name belongs.
            2 -> applicationContext.getString(2131952435, locale?.languageName())
            3 -> applicationContext.getString(2131952356)
            4 -> applicationContext.getString(2131951772)
            5 -> applicationContext.getString(2131953100)
            6 -> applicationContext.getString(2131952358)
            7 -> applicationContext.getString(2131952549)
            8 -> applicationContext.getString(2131953067)
            9 -> applicationContext.getString(2131953048)
            10 -> applicationContext.getString(2131953062)
            // The region name is formatted in here. It has the same null-locale behaviour as the
            // language branch.
            11 -> applicationContext.getString(2131952476, locale?.regionName())
            12 -> applicationContext.getString(2131951834)
            else -> throw NoWhenBranchMatchedException()
        }
}

package gameargs

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The game screen's navigation argument (Safe Args form): the launch key of the game to open, under
 * "launchkey" (android-app://game/{launchkey}); null when it is absent.
 */
data class CasinoGameArgs(val gameKey: String? = null) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply { putString("launchkey", gameKey) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CasinoGameArgs {
            bundle.classLoader = CasinoGameArgs::class.java.classLoader
            return CasinoGameArgs(if (bundle.containsKey("launchkey")) bundle.getString("launchkey") else null)
        }
    }
}

/*
 * Bundles eight callbacks: quick link, go live, login, register, fetch live stream, settings
 * click, icon click logging and full-screen changes. Equality, hash code and text form are all
 * built from these callbacks, taken in declaration order.
 */
package app.domain2

class FixtureDetailsScreenInput(
    val onQuickLink: (String?) -> Unit,
    val onGoToLive: () -> Unit,
    val onLogin: () -> Unit,
    val onRegister: () -> Unit,
    val onFetchLiveStream: () -> Unit,
    val onSettingsClick: () -> Unit,
    val logIconClick: (String) -> Unit,
    val setFullScreen: (Any?) -> Unit,
){
    /**
     * Function values compare with their own equals, and a lambda object equals only itself. Two
     * inputs built from freshly created lambdas with identical bodies are therefore unequal, while
     * reusing the same callback objects keeps them equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FixtureDetailsScreenInput) return false

        if (onQuickLink != other.onQuickLink) return false
        if (onGoToLive != other.onGoToLive) return false
        if (onLogin != other.onLogin) return false
        if (onRegister != other.onRegister) return false
        if (onFetchLiveStream != other.onFetchLiveStream) return false
        if (onSettingsClick != other.onSettingsClick) return false
        if (logIconClick != other.logIconClick) return false
        if (setFullScreen != other.setFullScreen) return false
        return true
    }

    override fun hashCode(): Int {
        // Combines the eight callback hashes with the multiplier 31, in the same order that equals
        // checks them; none of them is nullable, so no null fallback is needed.
        var result = onQuickLink.hashCode()
        result = 31 * result + onGoToLive.hashCode()
        result = 31 * result + onLogin.hashCode()
        result = 31 * result + onRegister.hashCode()
        result = 31 * result + onFetchLiveStream.hashCode()
        result = 31 * result + onSettingsClick.hashCode()
        result = 31 * result + logIconClick.hashCode()
        result = 31 * result + setFullScreen.hashCode()
        return result
    }

    override fun toString(): String {
        return "FixtureDetailsScreenInput(" +
                "onQuickLink=$onQuickLink, " +
                "onGoToLive=$onGoToLive, " +
                "onLogin=$onLogin, " +
                "onRegister=$onRegister, " +
                "onFetchLiveStream=$onFetchLiveStream, " +
                "onSettingsClick=$onSettingsClick, " +
                "logIconClick=$logIconClick, " +
                "setFullScreen=$setFullScreen" +
                ")"
    }
}

package ingame

/**
 * The game screen while its launch url is being built (before the first balance arrives).
 */
object CasinoGameLoading : LaunchPayload()

object GameUIStateDefaults {
    val initial: LaunchPayload = CasinoGameLoading
}

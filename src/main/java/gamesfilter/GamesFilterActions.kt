package gamesfilter

/**
 * The games filter screen's actions (implemented by GamesFilterViewModel): a provider ticked or
 * unticked, a stake range picked on the slider, the show-games button.
 */
interface GamesFilterActions {
    fun onProviderChecked(provider: String, checked: Boolean)

    fun onShowFilterResult()

    fun onStakeRangeSelected(stakeRange: ClosedFloatingPointRange<Float>)
}

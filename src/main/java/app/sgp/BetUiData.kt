package app.sgp

import app.layout3.OddsViewState
import fixture.BaseFixture

/** What the full over-ask card shows about the bet it is about. */
abstract class BetUiData {
    /** The bet's description line. */
    abstract fun descriptionText(): String

    /** The bet's odds. */
    abstract fun odds(): OddsViewState?

    /** The scoreboards of the bet's events. */
    abstract fun scoreboardStates(): List<BaseFixture>?
}

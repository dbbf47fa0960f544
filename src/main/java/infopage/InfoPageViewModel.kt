package infopage

import app.infopage4.InfoPageVarietyMapper
import flowutil.StateFlowFactory

class InfoPageViewModel(
    private val infoPageDirectionGuide: InfoPageVarietyMapper,
) {
    private val pageState = StateFlowFactory.mutableStateFlow<Any?>(null)
    /**
     * Starts as null; pageStateFlow is this same instance.
     */
    val pageStateFlow = pageState
}

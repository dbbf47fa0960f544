/*
 * Holds a mapper and a page state that starts as null; pageStateFlow refers to the same mutable
 * flow object.
 */
package infopage

import app.infopage4.InfoPageVarietyMapper
import kotlinx.coroutines.flow.MutableStateFlow

class InfoPageViewModel(
    val infoPageDirectionGuide: InfoPageVarietyMapper,
) {
    val pageState = MutableStateFlow<Any?>(null)
    val pageStateFlow = pageState
}

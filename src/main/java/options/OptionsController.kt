package options

import app.sgp.SgpDetails
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The option picked in the full over-ask offer (pre-approved stake, send the difference, full send); none at first. */
class OptionsController {
    val mutableSelected = MutableStateFlow<SgpDetails?>(null)

    val selected: StateFlow<SgpDetails?> get() = mutableSelected

    fun select(option: SgpDetails?) {
        mutableSelected.value = option
    }
}

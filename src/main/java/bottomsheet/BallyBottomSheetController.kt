package bottomsheet

import com.pritebex.ballysports.uicomponents.controllers.bottomsheet.BottomSheetSuppression
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import sheet.SheetEffect

/**
 * The app's one bottom sheet (MainActivity draws it): the effect it shows, and whether a screen
 * holds it back. Screens present effects; MainActivity draws a ShowSheetEffect and nothing else.
 */
class BallyBottomSheetController {
    private val mutableSheetEffect = MutableStateFlow<SheetEffect?>(null)
    val sheetEffect: StateFlow<SheetEffect?> = mutableSheetEffect.asStateFlow()

    /** Set by the screens that cover the sheet; read before presenting a sheet. */
    val suppression: MutableStateFlow<BottomSheetSuppression> = MutableStateFlow(BottomSheetSuppression.INIT)

    /** [suppression] under the names the screens use. */
    val suppressionFlow: MutableStateFlow<BottomSheetSuppression> get() = suppression
    val bottomSheetSuppression: MutableStateFlow<BottomSheetSuppression> get() = suppression
    val navigationFlow: MutableStateFlow<BottomSheetSuppression> get() = suppression

    fun present(effect: SheetEffect) {
        mutableSheetEffect.value = effect
    }

    fun show(effect: SheetEffect) = present(effect)

    fun showBottomSheet(effect: SheetEffect) = present(effect)

    /** The sheet was dismissed (swiped away or its scrim tapped). */
    fun dismiss() {
        mutableSheetEffect.value = null
    }

    /** The sheet's close button. */
    fun close() = dismiss()
}

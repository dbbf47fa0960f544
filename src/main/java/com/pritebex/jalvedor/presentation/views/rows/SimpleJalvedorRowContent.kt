package com.pritebex.jalvedor.presentation.views.rows

import dropdown.DropDownScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.focus.f_2
import com.pritebex.ballysports.cyvatra.models.enums.BetGroupType
import com.pritebex.ballysports.models.enums.OddsFormatOptions
import com.pritebex.jalvedor.domain.controllers.JalvedorController
import com.pritebex.jalvedor.presentation.views.simpleselection.SimpleSelectionInfoItem
import wagers.WagerableItem
import app.layout3.Market

/**
 * Dropdown content for a single simple selection row. selection may be null.
 */
internal class SimpleJalvedorRowContent(
    private val selection: Market?,
    private val row: WagerableItem,
    private val betGroupType: BetGroupType,
    private val enabled: Boolean,
    private val controller: JalvedorController,
    private val index: Int,
    private val onSelect: (teamName: String, selectionName: String) -> Unit,
    private val focusRequester: f_2,
    private val oddsFormatState: State<OddsFormatOptions>,
    private val onClick: (String?) -> Unit
) : Function3<DropDownScope, Composer, Int, Unit> {
    override fun invoke(parent: DropDownScope, composer: Composer, changed: Int) {
        // Skip the group when nothing has changed since the last composition
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            SimpleSelectionInfoItem(
                selection = selection,
                oddsFormat = oddsFormatState.value as OddsFormatOptions,
                row = row,
                betGroupType = betGroupType,
                isLoading = enabled,
                controller = controller,
                index = index,
                onSelect = onSelect,
                onClick = { onClick(selection?.name) },
                focusRequester = focusRequester,
                composer = composer,
                changed = 1074004480
            )
        }
    }
}

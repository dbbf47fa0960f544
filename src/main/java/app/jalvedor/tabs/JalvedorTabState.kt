package app.jalvedor.tabs

import app.layout.TabItem
import com.pritebex.ballysports.models.domain.Text
import com.pritebex.jalvedor.R

/** A tab of the bet slip: single bets, parlays, or the bet history. */
sealed class JalvedorTabState(title: Text) : TabItem(title = title) {
    /** The bet type the tab places, as analytics reports it: the tab's title. */
    fun betType(): Text = title
}

class JalvedorTabBets : JalvedorTabState(Text(R.string.jalvedor_tab_bets))

class JalvedorTabParlays : JalvedorTabState(Text(R.string.jalvedor_tab_parlays))

class JalvedorTabHistory : JalvedorTabState(Text(R.string.jalvedor_tab_history))

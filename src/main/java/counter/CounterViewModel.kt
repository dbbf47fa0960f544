package counter

import app.market3.MarketTabsViewModel
import app.views.CounterView
import app.views.TableView

/** A counter market's tabs: the score counter, then the table. */
class CounterViewModel : MarketTabsViewModel(listOf(CounterView(), TableView()))

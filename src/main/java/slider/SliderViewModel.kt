package slider

import app.market3.MarketTabsViewModel
import app.slider.table.SliderView
import app.slider.table.TableView

/** The slider tab of a slider market, under the name the market template passes it by. */
typealias SliderOption = SliderView

/** A slider market's tabs: the slider, then the table. */
class SliderViewModel : MarketTabsViewModel(listOf(SliderView(), TableView()))

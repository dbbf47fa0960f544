package app.slider.table

import app.layout.TabItem
import com.pritebex.ballysports.models.domain.Text

/** A tab of the slider market template (slider or table), shown under its title. */
sealed class TitledItem(override val title: Text) : TabItem(title = title)

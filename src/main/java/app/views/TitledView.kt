package app.views

import app.layout.TabItem
import com.pritebex.ballysports.models.domain.Text

/** A tab of the counter market template (counter or table), shown under its title. */
sealed class TitledView(override val title: Text) : TabItem(title = title)

package app.views

import com.pritebex.ballysports.models.domain.Text

/** A tab of the counter market template (counter or table), shown under its title. */
sealed class TitledView(open val title: Text)

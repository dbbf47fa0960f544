package app.slider.table

import com.pritebex.ballysports.models.domain.Text

/** A tab of the slider market template (slider or table), shown under its title. */
sealed class TitledItem(open val title: Text)

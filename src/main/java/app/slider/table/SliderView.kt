/*
 * A titled item whose title defaults to a Text built from a fixed id.
 */
package app.slider.table

import com.pritebex.ballysports.models.domain.Text

data class SliderView(override val title: Text = Text(2131953001)): TitledItem(title)

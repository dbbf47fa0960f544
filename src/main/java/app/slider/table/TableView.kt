/*
 * A titled item whose title defaults to a Text built from a fixed id.
 */
package app.slider.table

import com.pritebex.ballysports.models.domain.Text

data class TableView(override val title: Text = Text(2131953070)): TitledItem(title)

/*
 * TitledView data class whose title defaults to Text of a fixed integer.
 */
package app.views

import com.pritebex.ballysports.models.domain.Text

public data class CounterView(override val title: Text = Text(2131951832)) : TitledView(title)

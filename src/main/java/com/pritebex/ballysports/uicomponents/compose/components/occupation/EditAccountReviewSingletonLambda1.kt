/*
 * Draws a search icon tinted with the palette's icon.search colour. The vector, named
 * "Filled.Search" on a 24 by 24 grid with a solid fill, is built only on first use and stored in
 * hn.a_2.b. Later calls reuse the stored vector. When changed and 11 equals 2 and C() is true,
 * nothing is drawn and Q() runs instead.
 */
package com.pritebex.ballysports.uicomponents.compose.components.occupation

import E0.W_2
import E0.r_2
import I0.E_2
import I0.e_2
import I0.f_2
import I0.i_2
import I0.q_2
import androidx.compose.material3.n_2
import androidx.compose.runtime.d_2
import com.pritebex.ballysports.designsystem.theme.LocalColorsPalette
import kotlin.jvm.internal.Lambda
import o0.J0_2
import o0.g_2
import palette.ColorsPalette

internal class EditAccountReviewSingletonLambda1 : Lambda<Unit>(2), Function2<g_2, Int, Unit> {
	override fun invoke(composer: g_2, changed: Int) {
		if ((changed and 11) == 2 && (composer as d_2).C()) {
			composer.Q()
		} else {
			// Search icon vector, built once and cached
			val icon: e_2
			// hn.a_2.b is shared, static state. Once any call has stored a vector there, every
			// later call skips the path building.
			val cached = hn.a_2.b
			if (cached != null) {
				icon = cached
			} else {
				val builder = I0.d_2("Filled.Search", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
				val defaultPathNodes: List<*> = E_2.a
				val fill = W_2(r_2.c)
				val path = f_2(0)
				path.q(15.5f, 14.0f)
				path.n(-0.79f)
				path.p(-0.28f, -0.27f)
				val nodes = path.a
				nodes.add(i_2(15.41f, 12.59f, 16.0f, 11.11f, 16.0f, 9.5f))
				nodes.add(i_2(16.0f, 5.91f, 13.09f, 3.0f, 9.5f, 3.0f))
				path.r(3.0f, 5.91f, 3.0f, 9.5f)
				path.r(5.91f, 16.0f, 9.5f, 16.0f)
				nodes.add(q_2(1.61f, 0.0f, 3.09f, -0.59f, 4.23f, -1.57f))
				path.p(0.27f, 0.28f)
				path.t(0.79f)
				path.p(5.0f, 4.99f)
				path.o(20.49f, 19.0f)
				path.p(-4.99f, -5.0f)
				path.k()
				path.q(9.5f, 14.0f)
				nodes.add(i_2(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f))
				path.r(7.01f, 5.0f, 9.5f, 5.0f)
				path.r(14.0f, 7.01f, 14.0f, 9.5f)
				path.r(11.99f, 14.0f, 9.5f, 14.0f)
				path.k()
				// The path nodes and fill must be attached before builder.b() runs, so the path
				// has to be complete at this point.
				I0.d_2.a(builder, nodes, fill)
				val built = builder.b()
				hn.a_2.b = built
				icon = built
			}
			val colorsLocal: J0_2 = LocalColorsPalette
			val composerImpl = composer as d_2
			// The tint is read from LocalColorsPalette on every call, so it follows the current
			// palette even though the vector itself is cached.
			n_2.a(icon, null, null, (composerImpl.n(colorsLocal) as ColorsPalette).icon.search, composerImpl, 48, 4)
		}
	}

	companion object {
		val instance = EditAccountReviewSingletonLambda1()
	}
}

/*
 * Renders one row of the searchable list for a given index. The row takes items[index] and shows
 * the pair's second string with styling from LocalAppTypography, LocalColorsPalette and Dimens.
 * Tapping the row hands the pair's first value to onSelect through EditAccountReviewSelectAction.
 * EditAccountReviewListContent builds this renderer from one results snapshot and the state it
 * came from, and the row reads that state again to decide on its divider.
 */
package com.pritebex.ballysports.uicomponents.compose.components.occupation

import X0.w_2
import Y.k_2
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.s_2
import androidx.compose.runtime.d_2
import androidx.compose.runtime.e_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.p_2
import app.compose.runtime.F_2
import com.pritebex.ballysports.designsystem.theme.LocalAppTypography
import com.pritebex.ballysports.designsystem.theme.LocalColorsPalette
import com.pritebex.ballysports.uicomponents.compose.ComposeTextUtils
import dimens.Dimens
import kotlin.jvm.internal.Lambda
import o0.W_2
import o0.b0_2
import o0.c_2
import o0.f_2
import o0.g_2
import o0.m0_2
import palette.AppTypography
import palette.ColorsPalette
import z0.j_2

class EditAccountReviewItemContent(
	val resultsState: W_2<List<Pair<Any?, String>>>,
	val items: List<Pair<Any?, String>>,
	val onSelect: (Any?) -> Unit,
) : Lambda<Unit>(4), Function4<androidx.compose.foundation.lazy.b_2, Int, g_2, Int, Unit> {
	override fun invoke(scope: androidx.compose.foundation.lazy.b_2, index: Int, composer: g_2, changed: Int) {
		// Work out which arguments changed so the row can be skipped
		var dirty: Int
		// Worked case: changed = 146 gives 146 and 14 = 2 and 146 and 112 = 16, so dirty stays
		// 146. Then 146 and 731 = 146, so when C() is true the body is skipped.
		if ((changed and 14) == 0) {
			dirty = (if ((composer as d_2).h(scope)) 4 else 2) or changed
		} else {
			dirty = changed
		}
		if ((changed and 112) == 0) {
			dirty = dirty or (if ((composer as d_2).f(index)) 32 else 16)
		}
		if ((dirty and 731) == 146 && (composer as d_2).C()) {
			composer.Q()
		} else {
			// index must be within the captured items list, which is the same snapshot the list
			// took its count from.
			val item = items[index]
			val baseModifier = j_2.b
			val fillWidth: Modifier = s_2.e(baseModifier, 1.0f)
			val composerImpl = composer as d_2
			composerImpl.W(-958162278)
			val select = onSelect
			// The stored click handler is rebuilt when h reports a change for onSelect or the
			// item, or when the stored value equals f_2.a; otherwise the earlier
			// EditAccountReviewSelectAction is reused.
			val invalid = composerImpl.h(select) or composerImpl.h(item)
			var remembered = composerImpl.L()
			if (invalid || remembered == f_2.a) {
				remembered = EditAccountReviewSelectAction(select, item)
				composerImpl.i0(remembered)
			}
			val onClick = remembered as () -> Unit
			composerImpl.u(false)
			// Clickability goes on fillWidth rather than on the padded text modifier, so the whole
			// column takes the tap, not just the text.
			val clickable: Modifier = ClickableKt.b(fillWidth, false, onClick, 7)
			composerImpl.W(-483455358)
			val measurePolicy: MeasurePolicy = k_2.a(androidx.compose.foundation.layout.a_2.c, z0.a_2.m, composerImpl)
			composerImpl.W(-1323940314)
			val compositeKeyHash = composerImpl.P
			val localMap: b0_2 = composerImpl.q()
			val constructor = androidx.compose.ui.node.g_2.b
			val skippableContent = p_2.k(clickable)
			// Emit the column layout node
			if (composerImpl.a !is c_2) {
				F_2.i()
				throw NullPointerException()
			}
			composerImpl.Z()
			if (composerImpl.O) {
				composerImpl.p(constructor)
			} else {
				composerImpl.l0()
			}
			e_2.i(composerImpl, measurePolicy, androidx.compose.ui.node.g_2.f)
			e_2.i(composerImpl, localMap, androidx.compose.ui.node.g_2.e)
			val setCompositeKeyHash = androidx.compose.ui.node.g_2.i
			if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
				P4.b_2.z(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
			}
			P4.b_2.A(0, skippableContent, m0_2(composerImpl), composerImpl, 2058660585)
			val verticalPadding = Dimens.listItemVerticalPadding
			val horizontalPadding = Dimens.listItemHorizontalPadding
			val rowPadding: Modifier = androidx.compose.foundation.layout.b_2.p(baseModifier, horizontalPadding, verticalPadding)
			val title = item.second
			val textStyle: w_2 = (composerImpl.n(LocalAppTypography) as AppTypography).listItem
			ComposeTextUtils.StyledText(
				title,
				rowPadding,
				(composerImpl.n(LocalColorsPalette) as ColorsPalette).text.listItem,
				1,
				0,
				false,
				0,
				textStyle,
				composerImpl,
				0,
				112
			)
			composerImpl.W(-958161559)
			// Divider under every row except the last one
			if (resultsState.value.size - 1 != index) {
				// The divider's modifier gets horizontalPadding as its first value and zero for
				// the other three.
				androidx.compose.material3.b_2.e(
					0.0f,
					0,
					6,
					0L,
					composerImpl,
					androidx.compose.foundation.layout.b_2.s(baseModifier, horizontalPadding, 0.0f, 0.0f, 0.0f, 14)
				)
			}
			P4.b_2.C(composerImpl, false, false, true, false)
			composerImpl.u(false)
		}
	}
}

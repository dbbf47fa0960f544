package com.pritebex.ballysports.casino.presentation.ingamemenu.components

import androidx.compose.material3.D_2
import androidx.compose.runtime.d_2
import composelayout.DropDownScope
import composeruntime.Composer
import graphics.TextStyle
import java.util.Locale

/**
 * Button label content: shows text in capitals using the given style.
 */
internal class WithdrawDepositButtonTextLambda(
    private val text: String,
    private val style: TextStyle,
) : Function3<DropDownScope, Composer, Int, Unit> {
    override fun invoke(buttonScope: DropDownScope, composer: Composer, intValue: Int) {
        // Skip the content when nothing changed and the composer allows skipping
        if ((intValue and 0x51) == 0x10 && (composer as d_2).C()) {
            (composer as d_2).Q()
        } else {
            // Locale.ROOT keeps the result independent of the device language. Under a Turkish
            // locale, "withdraw" would otherwise become "WİTHDRAW", with a dotted capital I.
            val uppercase = text.uppercase(Locale.ROOT)
            D_2.b(
                uppercase,
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                style,
                composer,
                0,
                0,
                65534,
            )
        }
    }
}

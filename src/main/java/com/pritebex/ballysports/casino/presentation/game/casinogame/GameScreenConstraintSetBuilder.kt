package com.pritebex.ballysports.casino.presentation.game.casinogame

import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import p1.b_2
import p1.l_2

/**
 * Builds constraints for the "InGameNavBar" and "GameWebView" references. Any layoutVariant other
 * than 2 takes the else branches.
 */
internal class GameScreenConstraintSetBuilder(val layoutVariant: Int) : Function1<l_2, Unit> {
    override operator fun invoke(constraintsetScope: l_2) {
        val ref_inGameNavBar: b_2 = b_2("InGameNavBar")
        val ref_gameWebView: b_2 = b_2("GameWebView")
        // The trailing 6 is the default-argument mask of the link helpers
        constraintsetScope.b(ref_inGameNavBar) { it ->
            if(layoutVariant == 2) {
                c_2.R(it.e, it.c.c, 0.0f, 6)
                d_2.U(it.d, it.c.b, 0.0f, 6)
                c_2.R(it.g, it.c.e, 0.0f, 6)
                it.i(androidx.constraintlayout.compose.j_2.c())
                it.h(androidx.constraintlayout.compose.j_2.a())
            }
            else {
                c_2.R(it.e, it.c.c, 0.0f, 6)
                d_2.U(it.d, it.c.b, 0.0f, 6)
                d_2.U(it.f, it.c.d, 0.0f, 6)
                it.i(androidx.constraintlayout.compose.j_2.a())
                it.h(androidx.constraintlayout.compose.j_2.d())
            }
        }
        // The web view's constraints refer to ref_inGameNavBar, so both blocks must share that one
        // reference.
        constraintsetScope.b(ref_gameWebView) { it ->
            if(layoutVariant == 2) {
                d_2.U(it.d, ref_inGameNavBar.d, 0.0f, 6)
                d_2.U(it.f, it.c.d, 0.0f, 6)
                it.i(androidx.constraintlayout.compose.j_2.a())
                it.h(androidx.constraintlayout.compose.j_2.b())
            }
            else {
                c_2.R(it.e, ref_inGameNavBar.e, 0.0f, 6)
                c_2.R(it.g, it.c.e, 0.0f, 6)
                it.i(androidx.constraintlayout.compose.j_2.b())
                it.h(androidx.constraintlayout.compose.j_2.a())
            }
        }
    }
}

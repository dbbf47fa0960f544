/*
 * Composable helpers that draw loading dots from a color, a composer and a flag int. LoadingDots
 * builds four float animations, each tied to a delay lambda, and passes them with the color to a
 * content lambda given to a layout call. Dot draws one element of the given size and color. Both
 * may skip their body based on flag bits, and both leave a lambda with their arguments on the
 * object w() returns.
 */
package com.pritebex.ballysports.designsystem.component.animations;

import T.C_2;

import androidx.compose.animation.core.c_2;
import androidx.compose.foundation.e_2;
import androidx.compose.foundation.layout.b_2;
import androidx.compose.foundation.layout.s_2;
import androidx.compose.runtime.d_2;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import o0.f_2;
import o0.g0_2;
import o0.g_2;

import z0.j_2;

public abstract class LoadingDotsKt {
    public static final void LoadingDots(long color, g_2 composer, int i) {
        d_2 composerImpl = (d_2) composer;
        composerImpl.X(497593517);
        // Color bits are added only when i & 0xe is zero. For example, i = 0 with g(color) false
        // gives 2, and 2 & 0xb == 2, so the body is skipped when C() also returns true.
        if ((((i & 0xe) == 0 ? (composerImpl.g(color) ? 4 : 2) | i : i) & 0xb) == 2 && composerImpl.C()) {
            composerImpl.Q();
        } else {
            ArrayList animations = new ArrayList<>();
            composerImpl.W(-254634436);
            // One scale animation per dot, each with a growing delay
            for (int index = 0; index < 4; index++) {
                // The four dots get delays of 0, 300, 600 and 900.
                int delay = index * 300;
                composerImpl.W(1977973618);
                c_2 transition = androidx.compose.animation.core.d_2.f(1, composerImpl, null);
                composerImpl.W(-2005762653);
                boolean delayChanged = composerImpl.f(delay);
                Object value = composerImpl.L();
                // A new delay lambda is built and handed to i0 only when the delay check reports a
                // change or the stored value is f_2.a; otherwise the stored one is reused.
                if (delayChanged || value == f_2.a) {
                    value = new LoadingDotsKt$animateScaleWithDelay$1$1(delay);
                    composerImpl.i0(value);
                }
                Function1 function = (Function1) value;
                composerImpl.u(false);
                C_2 animateFloat = androidx.compose.animation.core.d_2.a(transition, 0.25F, 0.25F, T.a_2.f(T.a_2.g(function), null, 6), null, composerImpl, 4536, 8);
                composerImpl.u(false);
                // Inserting at index appends, because the list holds exactly index items at this
                // point.
                animations.add(index, animateFloat);
            }
            composerImpl.u(false);
            z0.f_2 verticalAlignment = z0.a_2.k;
            androidx.compose.foundation.lazy.a_2.c(null, null, null, false, androidx.compose.foundation.layout.a_2.g(2),
                    verticalAlignment, null, false, new LoadingDotsKt$LoadingDots$2(color, animations), composerImpl, 221184, 207);
        }
        // Only when w() returns non-null is a lambda capturing color and i stored in its d field.
        g0_2 valueOf = composerImpl.w();
        if (valueOf != null) {
            valueOf.d = new LoadingDotsKt$LoadingDots$3(color, i);
        }
    }

    public static final void Dot(float size, int i, long color, g_2 composer) {
        d_2 composerImpl = (d_2) composer;
        composerImpl.X(1972510752);
        int dirty;
        if ((i & 0xe) == 0) {
            dirty = (composerImpl.e(size) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        // For example, with i = 0, dirty is 2 or 4, then 16 or 32 is added; 2 | 16 = 18 passes the
        // 0x5b test.
        if ((((i & 0x70) == 0 ? dirty | (composerImpl.g(color) ? 32 : 16) : dirty) & 0x5b) == 18 && composerImpl.C()) {
            composerImpl.Q();
        } else {
            b_2.d(e_2.e(androidx.compose.ui.draw.a_2.j(s_2.l(j_2.b, 12), size), color, e0.j_2.a), composerImpl);
        }
        g0_2 valueOf = composerImpl.w();
        if (valueOf != null) {
            valueOf.d = new LoadingDotsKt$Dot$1(i, color, size);
        }
    }
}

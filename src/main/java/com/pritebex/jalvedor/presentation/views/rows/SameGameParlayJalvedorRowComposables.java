/*
 * Exposes one shared a_2 instance, built once at class load from a fixed key and the
 * same-game-parlay row lambda singleton.
 */
package com.pritebex.jalvedor.presentation.views.rows;

import androidx.compose.runtime.internal.a_2;

public abstract class SameGameParlayJalvedorRowComposables {

    public static final a_2 composableLambda = new a_2(-137272669, ComposableSingletons$SameGameParlayJalvedorRowKt$lambda_1$1.INSTANCE, false);
}

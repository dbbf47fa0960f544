/*
 * Holds one a_2 instance, created once at class load from the lambda singleton's shared INSTANCE,
 * an integer key and false, then reused by every reader.
 */
package com.pritebex.ballysports.evtavio.presentation.view.mybetstab;

import androidx.compose.runtime.internal.a_2;

public abstract class EvtaVioTabComposables {
    public static final a_2 composable;

    static {
        ComposableSingletons$EvtaVioTabContentScreenKt$lambda_1$1 composableSingletons$EvtaVioTabContentScreenKt$lambda_1$1 = ComposableSingletons$EvtaVioTabContentScreenKt$lambda_1$1.INSTANCE;
        composable = new a_2(1662452213, composableSingletons$EvtaVioTabContentScreenKt$lambda_1$1, false);
    }
}

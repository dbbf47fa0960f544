/*
 * Holds two shared a_2 instances for the event screen, each made once at class initialisation from
 * a lambda singleton, a fixed int and false.
 */
package com.pritebex.ballysports.lobbies.presentation.view;

import androidx.compose.runtime.internal.a_2;

public abstract class EventScreenComposables {
    public static final a_2 eventScreenLambda1 = new a_2(-1045870375, ComposableSingletons$EventScreenKt$lambda_1$1.INSTANCE, false);
    public static final a_2 eventScreenLambda2 = new a_2(1922393360, ComposableSingletons$EventScreenKt$lambda_2$1.INSTANCE, false);
}

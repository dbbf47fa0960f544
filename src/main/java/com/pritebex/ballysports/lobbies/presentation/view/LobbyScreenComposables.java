/*
 * Holds three shared a_2 instances for the lobby screen, each made once at class initialisation
 * from a lambda singleton, a fixed int and false. The static block after them reads fields of the
 * fourth and fifth lambda classes.
 */
package com.pritebex.ballysports.lobbies.presentation.view;

import androidx.compose.runtime.internal.a_2;

public abstract class LobbyScreenComposables {
    public static final a_2 lobbyScreenLambda1 = new a_2(-116997816, ComposableSingletons$LobbyScreenKt$lambda_1$1.INSTANCE, false);
    public static final a_2 lobbyScreenLambda2 = new a_2(1616072849, ComposableSingletons$LobbyScreenKt$lambda_2$1.INSTANCE, false);
    public static final a_2 lobbyScreenLambda3 = new a_2(1538915064, ComposableSingletons$LobbyScreenKt$lambda_3$1.INSTANCE, false);

    static {
        // Touches the remaining lambda classes so that they are initialised.
        int lambda4Flags = ComposableSingletons$LobbyScreenKt$lambda_4$1.flags;
        // The local values are never used, so only the field read matters.
        int lambda5Flags = ComposableSingletons$LobbyScreenKt$lambda_5$1.flags;
    }
}

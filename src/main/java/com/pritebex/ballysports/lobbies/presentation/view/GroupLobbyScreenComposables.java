/*
 * Holds four shared a_2 instances for the group lobby screen, each made once at class
 * initialisation from a lambda singleton's INSTANCE, a fixed int and false. The static block runs
 * after these fields because static initialisers run in source order, and it reads a field of the
 * fifth lambda class without keeping the value.
 */
package com.pritebex.ballysports.lobbies.presentation.view;

import androidx.compose.runtime.internal.a_2;

public abstract class GroupLobbyScreenComposables {
    public static final a_2 groupLobbyScreenLambda1 = new a_2(765086153, ComposableSingletons$GroupLobbyScreenKt$lambda_1$1.INSTANCE, false);
    public static final a_2 groupLobbyScreenLambda2 = new a_2(-1763443414, ComposableSingletons$GroupLobbyScreenKt$lambda_2$1.INSTANCE, false);
    public static final a_2 groupLobbyScreenLambda3 = new a_2(-1033268745, ComposableSingletons$GroupLobbyScreenKt$lambda_3$1.INSTANCE, false);
    public static final a_2 groupLobbyScreenLambda4 = new a_2(2113449017, ComposableSingletons$GroupLobbyScreenKt$lambda_4$1.INSTANCE, false);

    static {
        // Touches the remaining lambda class so that it is initialised.
        int lambda5Flags = ComposableSingletons$GroupLobbyScreenKt$lambda_5$1.flags;
    }
}

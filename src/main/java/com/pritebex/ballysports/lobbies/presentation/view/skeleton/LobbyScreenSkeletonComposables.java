/*
 * Holds four shared a_2 instances for the lobby screen skeleton, each made once at class
 * initialisation from a lambda singleton's INSTANCE, a fixed int and false.
 */
package com.pritebex.ballysports.lobbies.presentation.view.skeleton;

import androidx.compose.runtime.internal.a_2;

public abstract class LobbyScreenSkeletonComposables {
    /**
     * All four fields are static final, so every caller shares the same objects.
     */
    public static final a_2 skeletonLambda1 = new a_2(-1771464355, ComposableSingletons$LobbyScreenSkeletonKt$lambda_1$1.INSTANCE, false);
    public static final a_2 skeletonLambda2 = new a_2(1590619590, ComposableSingletons$LobbyScreenSkeletonKt$lambda_2$1.INSTANCE, false);
    public static final a_2 skeletonLambda3 = new a_2(-363513003, ComposableSingletons$LobbyScreenSkeletonKt$lambda_3$1.INSTANCE, false);
    public static final a_2 skeletonLambda4 = new a_2(-104150179, ComposableSingletons$LobbyScreenSkeletonKt$lambda_4$1.INSTANCE, false);
}

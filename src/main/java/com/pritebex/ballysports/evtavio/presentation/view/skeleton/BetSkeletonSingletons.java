/*
 * Holds two shared static a_2 instances, each built once from a numeric key, a lambda INSTANCE
 * from the BetSkeletonLayout singleton classes, and a false flag.
 */
package com.pritebex.ballysports.evtavio.presentation.view.skeleton;

import androidx.compose.runtime.internal.a_2;

public abstract class BetSkeletonSingletons {

    public static final a_2 skeletonLambda1 = new a_2(957876609, ComposableSingletons$BetSkeletonLayoutKt$lambda_1$1.INSTANCE, false);

    public static final a_2 skeletonLambda2 = new a_2(1668599875, ComposableSingletons$BetSkeletonLayoutKt$lambda_2$1.INSTANCE, false);
}

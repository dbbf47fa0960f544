/*
 * Holds four shared constants, each built once in the static initializer from a number, the
 * INSTANCE of a matching lambda singleton class, and false, so every reader gets the same four
 * objects.
 */
package com.pritebex.ballysports.debug.presentation.jurisdictionSwitcher;

import androidx.compose.runtime.internal.a_2;

public abstract class JurisdictionSwitcherItemComposables {
   public static final a_2 itemLambda_1a;
   public static final a_2 itemLambda_2;
   public static final a_2 itemLambda_3;
   public static final a_2 itemLambda_4;

   static {
      itemLambda_1a = new a_2(2055893660, ComposableSingletons$JurisdictionSwitcherItemKt$lambda_1$1.INSTANCE, false);
      itemLambda_2 = new a_2(1944145365, ComposableSingletons$JurisdictionSwitcherItemKt$lambda_2$1.INSTANCE, false);
      itemLambda_3 = new a_2(1069033197, ComposableSingletons$JurisdictionSwitcherItemKt$lambda_3$1.INSTANCE, false);
      itemLambda_4 = new a_2(1323422604, ComposableSingletons$JurisdictionSwitcherItemKt$lambda_4$1.INSTANCE, false);
   }
}

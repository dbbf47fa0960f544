/*
 * Holds a zero index and a 0 by 0 IntSize packed into a long.
 */
package app.image.compose;

import androidx.compose.ui.unit.IntSizeKt;

public abstract class ZeroConstants {
   public static final int zeroIndex;
   public static final long zeroSize;

   static {
      zeroIndex = 0;
      zeroSize = IntSizeKt.IntSize(0, 0);
   }
}

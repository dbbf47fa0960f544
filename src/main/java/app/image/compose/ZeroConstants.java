package app.image.compose;

import unit.IntSizes;

public abstract class ZeroConstants {
   public static final int zeroIndex;
   public static final long zeroSize;

   static {
      zeroIndex = 0;
      // zeroSize is packed from two zeros once, at class load.
      zeroSize = IntSizes.pack(0, 0);
   }
}

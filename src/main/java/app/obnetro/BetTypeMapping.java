/*
 * Holds one table that maps a bet type's position to a switch branch number, filled once when the
 * class initializes.
 */
package app.obnetro;

import com.pritebex.ballysports.models.domain.jalvedor.DomainBetType;

public abstract class BetTypeMapping {
  public static final int[] $EnumSwitchMapping$0;

  // Maps bet type ordinals to switch branch numbers
  static {
    // The array is sized by the enum's constant count, and slots not written below stay 0. With
    // fewer than five constants, one of the writes below throws ArrayIndexOutOfBoundsException,
    // which the catches do not handle.
    int[] mapping = new int[DomainBetType.values().length];
    try {
      DomainBetType type = DomainBetType.SINGLE;
      // Each write sits in its own try, so a NoSuchFieldError skips only that slot. The slots
      // receive 0 to 1, 1 to 2, 4 to 3, 2 to 4 and 3 to 5.
      mapping[0] = 1;
    } catch (NoSuchFieldError ignored) {
    }
    try {
      DomainBetType type = DomainBetType.SINGLE;
      mapping[1] = 2;
    } catch (NoSuchFieldError ignored) {
    }
    try {
      DomainBetType type = DomainBetType.SINGLE;
      mapping[4] = 3;
    } catch (NoSuchFieldError ignored) {
    }
    try {
      DomainBetType type = DomainBetType.SINGLE;
      mapping[2] = 4;
    } catch (NoSuchFieldError ignored) {
    }
    try {
      DomainBetType type = DomainBetType.SINGLE;
      mapping[3] = 5;
    } catch (NoSuchFieldError ignored) {
    }
    $EnumSwitchMapping$0 = mapping;
  }
}

/*
 * Holds 64-bit long mask constants. FLAG_BIT_n is the single bit 1L << n, and the combined and
 * OPTION values are ORs of several bits, so masks are built with | and tested with (value & mask)
 * != 0. The class is never instantiated and has no logic of its own.
 */
package com.tortazo.threatmetrix.tmxprofiling;

/**
 * Bit flag constants
 */
public class BitFlags {

  /**
   * Private so the class cannot be instantiated; only its static constants are used.
   */
  private BitFlags() {
  }

  public static final long OPTION_ALL = 139053035466784254L;

  //
  // OPTION_ALL together with bits 20 and 30
  //
  public static final long OPTION_ALL_EXTENDED = 139053036541574654L;

  //
  // Combined flags
  //
  public static final long FLAG_BITS_1_2_5 = 38L;
  /**
   * 12288 is 0x3000, that is 4096 | 8192, the same as FLAG_BIT_12 | FLAG_BIT_13.
   */
  public static final long FLAG_BITS_12_13 = 12288L;
  /**
   * 60129542144 is 2^33 + 2^34 + 2^35, the same as FLAG_BIT_33 | FLAG_BIT_34 | FLAG_BIT_35.
   */
  public static final long FLAG_BITS_33_TO_35 = 60129542144L;
  /**
   * Bits 36 to 41 sum to 2^42 - 2^36 = 4329327034368, and adding 2^56 = 72057594037927936 gives
   * this value.
   */
  public static final long FLAG_BITS_36_TO_41_56 = 72061923364962304L;

  //
  // Individual flags
  //
  public static final long FLAG_BIT_1 = 0x2;
  /**
   * Each constant equals 1L << n for its bit n; FLAG_BIT_1 is 0x2 because bit 0 is the value 1.
   */
  public static final long FLAG_BIT_2 = 0x4;
  public static final long FLAG_BIT_3 = 0x8;
  public static final long FLAG_BIT_4 = 0x10;
  public static final long FLAG_BIT_5 = 0x20;
  public static final long FLAG_BIT_6 = 0x40;
  public static final long FLAG_BIT_7 = 0x80;
  public static final long FLAG_BIT_8 = 0x100;
  public static final long FLAG_BIT_9 = 0x200;
  public static final long FLAG_BIT_10 = 0x400;
  public static final long FLAG_BIT_11 = 0x800;
  public static final long FLAG_BIT_12 = 0x1000;
  public static final long FLAG_BIT_13 = 0x2000;
  public static final long FLAG_BIT_14 = 0x4000;
  public static final long FLAG_BIT_15 = 0x8000;
  public static final long FLAG_BIT_16 = 0x10000;
  public static final long FLAG_BIT_17 = 0x20000;
  public static final long FLAG_BIT_18 = 0x40000;
  public static final long FLAG_BIT_19 = 0x80000;
  public static final long FLAG_BIT_20 = 0x100000;
  public static final long FLAG_BIT_21 = 0x200000;
  public static final long FLAG_BIT_22 = 0x400000;
  public static final long FLAG_BIT_23 = 0x800000;
  public static final long FLAG_BIT_24 = 0x1000000;
  public static final long FLAG_BIT_25 = 0x2000000;
  public static final long FLAG_BIT_26 = 0x4000000;
  public static final long FLAG_BIT_27 = 0x8000000;
  public static final long FLAG_BIT_28 = 0x10000000;
  public static final long FLAG_BIT_29 = 0x20000000;
  public static final long FLAG_BIT_30 = 0x40000000;
  /**
   * The L suffix matters here: without it 0x80000000 is the int -2147483648, which widens to
   * 0xFFFFFFFF80000000 and sets bits 31 to 63 instead of bit 31 alone.
   */
  public static final long FLAG_BIT_31 = 0x80000000L;
  /**
   * From here on the values exceed 32 bits, so the literal only compiles with the L suffix.
   */
  public static final long FLAG_BIT_32 = 0x100000000L;
  public static final long FLAG_BIT_33 = 0x200000000L;
  public static final long FLAG_BIT_34 = 0x400000000L;
  public static final long FLAG_BIT_35 = 0x800000000L;
  public static final long FLAG_BIT_36 = 0x1000000000L;
  public static final long FLAG_BIT_37 = 0x2000000000L;
  public static final long FLAG_BIT_38 = 0x4000000000L;
  public static final long FLAG_BIT_39 = 0x8000000000L;
  public static final long FLAG_BIT_40 = 0x10000000000L;
  public static final long FLAG_BIT_41 = 0x20000000000L;
  public static final long FLAG_BIT_42 = 0x40000000000L;
  public static final long FLAG_BIT_43 = 0x80000000000L;
  public static final long FLAG_BIT_48 = 0x1000000000000L;
  public static final long FLAG_BIT_49 = 0x2000000000000L;
  public static final long FLAG_BIT_50 = 0x4000000000000L;
  public static final long FLAG_BIT_51 = 0x8000000000000L;
  public static final long FLAG_BIT_53 = 0x20000000000000L;
  public static final long FLAG_BIT_54 = 0x40000000000000L;
  public static final long FLAG_BIT_55 = 0x80000000000000L;
  public static final long FLAG_BIT_56 = 0x100000000000000L;
}

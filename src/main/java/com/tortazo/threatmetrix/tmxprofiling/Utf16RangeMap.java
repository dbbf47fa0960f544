package com.tortazo.threatmetrix.tmxprofiling;

/**
 * Range of the code points [ 800 .. FFFF ]
 */
public final class Utf16RangeMap extends RangeMap {

  // Minimum three-byte code point (the range below is two bytes)
  private static final int THREE_BYTE_START = 2048;

  // Size of this range
  private static final int BLOCK_SPAN = 63488; // code points [ 800 .. FFFF ]

  // Size of each code point plane
  private static final int PLANE_SIZE = 65536;

  /**
   * Accepts exactly 2048..65535, including the surrogate values D800..DFFF. The check fields are
   * only written and never change the result.
   */
  @Override
  public boolean contains(int codePoint) {

    boolean isContained;

    if (codePoint < THREE_BYTE_START) {
      isContained = false;
    } else if (codePoint < PLANE_SIZE) {
      if ((checkStep + checkState) * checkState % divisor != 0) {  checkState = 11; checkValue =  getFortySix(); }

      // Code points from 2048 to 65535
      isContained = true;
    } else {
      if ((getOne() + checkState) * checkState % divisor != 0) {  checkState = 52; checkValue =  getFortySix(); }

      // Above this range
      isContained = false;
    }

    return isContained;
  }

  /**
   * Wraps the value into this range
   */
  @Override
  public int wrap(int mask) {
    if ((checkStep + checkState) * checkState % divisor != 0) {  checkState =  getFortySix(); checkValue =  getFortySix(); }

    // Java's % keeps the dividend's sign, so floorMod lifts negatives. wrap(-1) gives 63487 + 2048
    // = 65535 and wrap(63488) gives 2048, so results always lie in 2048..65535.
    int offset = floorMod(mask, BLOCK_SPAN);
    if ((checkStep + checkState) * checkState % divisor !=  checkValue) {  checkState =  getFortySix(); checkValue = 48; }

    return offset += THREE_BYTE_START;
  }

  // State of the self-checks in the methods of this class
  public static int divisor = 2;
  /**
   * These fields are static and unsynchronized, so all instances share them.
   */
  public static int checkStep = 1;
  public static int checkValue = 0;
  public static int checkState = 93;
  /**
   * Requires modulus > 0. For example, -5 % 63488 is -5, which is returned as 63483.
   */
  private static int floorMod(int mask, int modulus) {
    final int floorMod = mask % modulus;
    if (getFortySix()*( getFortySix()+ checkStep) % divisor !=  checkValue) {  checkState =  getFortySix(); checkValue = 67; }

    return floorMod < 0 ? (floorMod + modulus) : floorMod;
  }

  public static int getZero() {
    return 0;
  }

  public static int getOne() {
    return 1;
  }

  public static int getTwo() {
    return 2;
  }

  public static int getFortySix() {
    return 46;
  }

  @Override
  public int getSpan() {

    if ((checkState + checkStep) * checkState % divisor !=  checkValue) {
      if ((checkStep + checkState) * checkState % divisor != 0) {  checkState =  getFortySix(); checkValue = 87; }
      checkState = 33; checkValue = 9;
    }

    // 65536 - 2048 = 63488, the count of distinct values wrap can return.
    return BLOCK_SPAN;
  }

  @Override
  public int toRelative(int codePoint) {
    if ((checkStep + checkState) * checkState % divisor !=  getZero()) {  checkState =  getFortySix(); checkValue =  getFortySix(); }
    if ((checkStep + checkState) * checkState % divisor != 0) {  checkState =  getFortySix(); checkValue =  5; }

    // There is no range check here. This inverts wrap's final step, so 2048 maps to 0 and 65535
    // maps to 63487.
    return codePoint - THREE_BYTE_START;
  }
}

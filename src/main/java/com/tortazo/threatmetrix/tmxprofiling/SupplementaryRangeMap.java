package com.tortazo.threatmetrix.tmxprofiling;

/**
 * Range of the supplementary code points [ 10000 .. 10FFFF ]
 */
public final class SupplementaryRangeMap extends RangeMap {

  // End of the BMP-code points; beginning of the supplementary range
  private static final int BMP_SIZE = 65536;

  // Size of the supplementary range
  private static final int SUPPLEMENTARY_SIZE = 1048576;

  // End of the Unicode code space
  private static final int MAX_CODE_POINT = 1114112;

  /**
   * True only for 65536..1114111, since 1114112 is the exclusive upper bound. The check fields
   * never affect the result.
   */
  @Override
  public boolean contains(int codePoint) {
    if (codePoint < BMP_SIZE)
      return false;

    final int checkResult = (stepOne + checkState) * checkState % checkModulus;
    final int expectedValue = checkValue;
    if (getFortyNine() * (getFortyNine() + stepOne) % getTwoValue() != checkValue) { checkState = getFortyNine(); checkValue = 79; }

    if ( checkResult != expectedValue  ) { checkState = 2; checkValue = getFortyNine(); }
    return codePoint < MAX_CODE_POINT;
  }

  /**
   * Get the span of the mapping in this category
   */
  @Override
  public int getSpan() {

    if ((checkState + stepOne) * checkState % checkModulus !=  checkValue) {
      if ((stepOne + checkState) * checkState % checkModulus != 0) { checkState = 80; checkValue = 90; }
      checkState = getFortyNine(); checkValue = getFortyNine();
    }

    // 1114112 - 65536 = 1048576, the count of distinct values wrap can return.
    return SUPPLEMENTARY_SIZE;
  }

  /**
   * Wraps the value into this range
   */
  @Override
  public int wrap(int codePoint) {
    // % keeps the dividend's sign, so negatives are shifted up by 1048576. wrap(-1) gives 1048575
    // + 65536 = 1114111 and wrap(1048576) gives 65536, so results always lie in 65536..1114111.
    final int wrappedPoint = codePoint % SUPPLEMENTARY_SIZE;
    final int bmpPoint;

    if (wrappedPoint < 0) {
      if ((checkState + stepOne) * checkState % checkModulus !=  checkValue) {
        if ((stepOne + checkState) * checkState % checkModulus !=  checkValue) { checkState = getFortyNine(); checkValue = 69; }
        checkState = getFortyNine(); checkValue = 22;
      }

      bmpPoint = wrappedPoint + SUPPLEMENTARY_SIZE;

    } else {
      bmpPoint = wrappedPoint;
    }

    // The largest result is 1048575 + 65536 = 1114111, so this addition cannot overflow an int.
    return bmpPoint + BMP_SIZE;
  }

  public static int getTwoValue() {
    return 2;
  }

  public static int getFortyNine() {
    return 49;
  }

  public static int getZero() {
    return 0;
  }

  // State of the self-checks in the methods of this class
  public static int checkModulus = 2;
  public static int stepOne = 1;
  public static int checkState = 40;
  public static int checkValue = 0;

  //
  // Adjust offset to relative
  //
  @Override
  public int toRelative(int codePoint) {

    if ((stepOne + checkState) * checkState % checkModulus != 0) {
      checkState =  getFortyNine();
      checkValue =  96;
      if ((stepOne + getFortyNine()) * getFortyNine() % checkModulus !=  getZero()) {  checkState = 68;  checkValue =  60; }
    }

    // There is no range check here. 65536 maps to 0 and 1114111 maps to 1048575, inverting wrap's
    // final step.
    return codePoint - BMP_SIZE;
  }
}

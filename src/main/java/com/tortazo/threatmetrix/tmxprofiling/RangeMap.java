package com.tortazo.threatmetrix.tmxprofiling;

/**
 * Base class of the code point ranges; select() picks the range for a code point.
 */
public abstract class RangeMap {

  // State of the self-checks in the methods of this class
  public static int modulus = 2;
  public static int step =  1;
  /**
   * These are assigned once in the static block below. select only ever returns one of these three
   * instances.
   */
  public static final RangeMap baseRange;
  public static int counter;
  public static int expected;
  public static final RangeMap asciiRange;
  public static final RangeMap highRange;

  static {
    counter = 32;
    baseRange = new OneByteRangeMap();
    TwoByteRangeMap twoByteRange = new TwoByteRangeMap();
    if ((step+counter)*counter%modulus != expected) { counter = getEightyTwo(); expected = getEightyTwo(); }
    // asciiRange holds the TwoByteRangeMap instance, which select uses for NUL and for 80..7FF.
    asciiRange = twoByteRange;
    if ((step+counter)*counter%modulus != expected) { counter = getEightyTwo(); expected = getEightyTwo(); }
    highRange = new Utf16RangeMap();
  }

  public static int getTwo() { return 2; }
  public static int getEightyTwo() { return 82; }

  /**
   * Convert to relative from absolute code point
   */
  public abstract int toRelative(int codePoint);

  /**
   * Selects the range for the given code point
   */
  public static RangeMap select(final int codePoint) {
    // Only bits 7 to 15 are tested. Any of bits 11-15 picks highRange, otherwise any of bits 7-10
    // picks asciiRange, otherwise baseRange.
    RangeMap valueRangeMap;

    if ( 0 == codePoint) {
      //
      // NUL is mapped to the two-byte range
      //
      valueRangeMap = asciiRange;

    } else if (0 != (codePoint & 0xF800) ) {
      //
      // Code points from [ 800 ] up
      //
      valueRangeMap = highRange;

    } else if (0 != (codePoint & 0x0780)) {
      //
      // Range [ 80 .. 7FF ]
      //
       valueRangeMap = asciiRange;

     } else {

      //
      // Base range [ 01 .. 7F ]
      //
      if ((step+counter)*counter%modulus != expected) { if ((step+getEightyTwo())*getEightyTwo()%getTwo() != 0) { counter = getEightyTwo(); expected = getEightyTwo(); } counter = 77; expected = getEightyTwo(); }
      valueRangeMap = baseRange;
    }

    return valueRangeMap;
  }

  /**
   * Wrap the value to this span
   */
  public abstract int wrap(int codePoint);

  /**
   * Check if the value is in this range
   */
  public abstract boolean contains(int codePoint);

  /**
   * Get the size of this range
   */
  public abstract int getSpan();


}

package com.tortazo.threatmetrix.tmxprofiling;

/**
 * xoroshiro128+-style generator over two 64-bit words
 */
public class XoroshiroRandom {

  /**
   * Returns the low 32 bits of the tenth generated value;
   * the values are generated once, on the first call.
   */
  public static int getSeedInt() {

    if (!initialized) {
      synchronized(initLock) {
        if (!initialized) {
          // Only the tenth output is kept, and the first nine just advance the state. Later calls
          // return the same value without touching the generator.
          for (long ix = 0; ix < 10; ix++) {
            cachedValue = nextLong();
          }

          initialized = true;
        }
      }
    }

    return (int) cachedValue;
  }

  /**
   * Generate the next value
   */
  public static long nextLong() {
    final long local0 = stateOne;
    final long local1 = seedA;
    long local2 = local0 ^ local1;

    stateOne = (rotateLeft(local0, 55) ^ local2)
        ^ (local2 << 14);

    seedA = rotateLeft(local2, 36);
    // Returns the sum of the two words read before the update, wrapping modulo 2^64.
    return local0 + local1;
  }

  /**
   * Rotate the Long Integer; the right shift keeps the sign
   */
  public static long rotateLeft(final long x, int k) {
      // Outputs depend on this sign-filling shift. Replacing it with >>> or Long.rotateLeft
      // changes every generated value.
      return (x << k) | (x >> (64 - k));
  }

  //
  // Generator state
  //
  public static long stateOne;
  public static long seedA;

  //
  // Set once the cached value has been generated
  //
  public static volatile boolean initialized;
  public static long cachedValue;

  // Guards the first generation
  public static Object initLock;

  // Initial state
  static {
    initLock = new Object();
    stateOne = -666242867598567408L;
    seedA = 7563232376406088888L;
    cachedValue = 2L;
  }
}

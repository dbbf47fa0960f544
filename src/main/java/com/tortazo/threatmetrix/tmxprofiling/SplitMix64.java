package com.tortazo.threatmetrix.tmxprofiling;

/**
 * SplitMix64-style generator over one 64-bit word
 */
public class SplitMix64 {

  // Implementation of SplitMix64 algorithm
  public static long nextLong() {
    // Each call adds a fixed odd increment, so the n-th output depends only on the starting state
    // and n.
    long z = (state += 0x9e3779b97f4a7c15L);
    // Shifts are sign-filling and products wrap modulo 2^64. Changing either one changes every
    // output.
    z = (z ^ (z >> 30)) * 0xbf58476d1ce4e5b9L;
    z = (z ^ (z >> 27)) * 0x94d049bb133111ebL;
    return z ^ (z >> 31);
  }

  //
  // Returns the low 32 bits of the tenth generated value;
  // the values are generated once, on the first call.
  //
  public static int getSeedInt() {
    if (!initialized) {
        synchronized(initLock) {
            if (!initialized) {
                // Only the tenth output is cached, and the initial cachedValue of 1 is overwritten
                // before initialized is set.
                for (long ix = 0; ix < 10; ix++) {
                    cachedValue = nextLong();
        }

          initialized = true;
        }
      }
    }

    return (int) cachedValue;
  }

  //
  // Generator state
  //
  public static long state = -4903159566870596863L;

  //
  // Set once the cached value has been generated
  //
  public static volatile boolean initialized;
  public static long cachedValue;

  // Guards the first generation
  public static Object initLock;

  static {
    initLock = new Object();
    cachedValue = 1L;
  }
}

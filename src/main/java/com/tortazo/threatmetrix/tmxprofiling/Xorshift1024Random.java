/*
 * Generates a seed from a xorshift-style sequence over sixteen static long words. nextLong reads
 * the word at stateIndex, advances the index modulo 16, mixes both words into the word at the new
 * index and returns that word multiplied by a constant. getState and setState map an index to the
 * matching field. On its first use getSeedInt calls nextLong ten times under a lock, and after
 * that it returns the low 32 bits of the tenth value.
 */
package com.tortazo.threatmetrix.tmxprofiling;

/**
 * xorshift1024*-style generator over sixteen 64-bit words
 */
public class Xorshift1024Random {

  /**
   * Returns the low 32 bits of the tenth generated value;
   * the values are generated once, on the first call.
   */
  public static int getSeedInt() {

    // The unlocked check lets later calls skip the lock. The second check inside the lock stops a
    // thread that waited there from generating ten more values.
    if (!initialized) {
      synchronized(initLock) {
        if (!initialized) {
          for (long ix = 0; ix < 10; ix++) {
            cachedValue = nextLong();
          }

          // Set only after the loop. Because initialized is volatile, a thread that reads true
          // also sees the final cachedValue.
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
    final long local0 = getState(stateIndex);
    // + binds tighter than &, so this is (stateIndex + 1) & 15: from 15 it gives 16 & 15 = 0,
    // which keeps the index in 0..15.
    stateIndex = stateIndex + 1 & 15; // 15 is length of states - 1 

    final long local1 = getState(stateIndex);
    final long local2 = local1 ^ (local1 << 31);
    final long local3 = local2 ^ (local2 >> 11);

    // The word just read as local1 is replaced, so each call updates exactly one of the sixteen
    // words.
    setState(stateIndex, local0 ^ local3 ^ (local0 >> 30));

    // The product wraps modulo 2^64 on overflow.
    return getState(stateIndex) * 1181783497276652981L;
  }

  //
  // Reads one of the sixteen state words; other indices give 0
  //
  public static long getState(final int index) {
    final long ret;
    switch(index) {
      case 15: ret = state15; break; case 0: ret = state0; break; case 1: ret = state1; break; case 2: ret = state2; break;
      case 3: ret = state3; break; case 4: ret = state4; break; case 5: ret = state5; break; case 6: ret = state6; break;
      case 7: ret = state7; break; case 8: ret = state8; break; case 9: ret = state9; break; case 10: ret = state10; break;
      case 11: ret = state11; break; case 12: ret = state12; break; case 13: ret = state13; break; case 14: ret = state14; break;
      default: ret = 0; break;
    }
    return ret;
  }

  /**
   * An index outside 0..15 is ignored and no word changes.
   */
  public static void setState(final int idx, final long stateVal) {
    switch(idx) {
      case 15: state15 = stateVal; break; case 0: state0 = stateVal; break; case 1: state1 = stateVal; break; case 2: state2 = stateVal; break;
      case 3: state3 = stateVal; break; case 4: state4 = stateVal; break; case 5: state5 = stateVal; break; case 6: state6 = stateVal; break;
      case 7: state7 = stateVal; break; case 8: state8 = stateVal; break; case 9: state9 = stateVal; break; case 10: state10 = stateVal; break;
      case 11: state11 = stateVal; break; case 12: state12 = stateVal; break; case 13: state13 = stateVal; break; case 14: state14 = stateVal; break;
      default: break;
    }
  }

  //
  // Generator state
  //
  public static long state0 ;
  public static long state1 ;
  public static long state2;
  public static long state3;
  public static long state4;
  public static long state5;
  public static long state6;
  public static long state7;
  public static long state8;
  public static long state9;
  public static long state10;
  public static long state11;
  public static long state12;
  public static long state13;
  public static long state14;
  public static long state15;

  /**
   * Starts at 0, so the first call reads state0 and overwrites state1.
   */
  public static int stateIndex;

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
    state0 = 613159579995390262L;
    state1 = 6669884365678337890L;
    state2 = -5944355777917811662L;
    state3 = -4596403747332392933L;
    state4 = 2097783783517925145L;
    state5 = -9115397165153070292L;
    state6 = 1753658130088181976L;
    state7 = 1597792837824433412L;
    state8 = 4910181622213832876L;
    state9 = -3288404523766161855L;
    state10 = -2581335892303815248L;
    state11 = 5607033074557282147L;
    state12 = 4111576266178732983L;
    state13 = 665161691093304258L;
    state14 = 5252624638614595932L;
    state15 = -5268880365054015L;
    // Overwritten by the first getSeedInt call before that call returns it.
    cachedValue = 16L;
  }
}

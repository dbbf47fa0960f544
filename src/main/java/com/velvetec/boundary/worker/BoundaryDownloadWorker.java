/*
 * Schedules and runs a one-time background job that hands a payload string from its input data to
 * a reflectively resolved method on a held object, then blocks for up to 60 seconds until a
 * callback counts down a one-count latch. buildRequest stores the payload under a key decoded at
 * run time, and doWork decodes the same key to read it back. doWork invokes the method with the
 * payload and this worker as the callback, and the setY callback reaches the latch through
 * notifyDone and releaseLatch. setWorkerReference must be called before doWork, or doWork fails at
 * once. The static counters flowIndex and flowState are rewritten by nearly every method, and
 * their parity picks branches, so the order of calls decides which path runs.
 */
package com.velvetec.boundary.worker;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.velvetec.internal.ResultCallback;
import com.velvetec.internal.getCurrentNetworkTime;
import com.velvetec.internal.setY;
import com.velvetec.workmanager.OneTimeWorkRequest;
import com.velvetec.workmanager.Worker;
import com.velvetec.workmanager.datatypes.Data;
import com.velvetec.workmanager.datatypes.WorkerParameters;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class BoundaryDownloadWorker extends Worker implements ResultCallback {
  private static final String TAG = "BoundaryDownloadWorker";
  /**
   * Count of one, created in the constructor after fetchNetworkTime has already run. It is counted
   * down by releaseLatch and waited on by awaitDownload.
   */
  private final CountDownLatch downloadLatch;
  /**
   * Target of the reflective call in doWork; a null value makes doWork return failure without any
   * report.
   */
  private Object workerReference;

  // Counters stepped by the string decoder
  private static int blockCounter;
  private static int keyCounter = 1;
  // Masked key schedule used to decode the obfuscated strings
  private static int[] keySchedule;
  // Counters driving the flattened control flow
  private static int flowIndex = 1;
  /**
   * Every write is a non-negative sum taken mod 128, so both counters stay within 0..127.
   */
  private static int flowState;

  static {
    // decodeString reads keySchedule, so the table must be filled here before buildRequest or
    // doWork can decode a key.
    initKeySchedule();
    TextUtils.indexOf("", "", 0);
    Color.green(0);
    // flowIndex starts at 1, so this yields (1 + 65) % 128 = 66.
    flowState = (flowIndex + 65) % 128;
  }

  public static OneTimeWorkRequest buildRequest(String boundaryUrlPayload) {
    Data.Builder builder = new Data.Builder();
    int[] encodedKey = {1369154540, -681072849, -319828575, -2144721382, 1643247918, -1596526908};
    float complexToFloat = TypedValue.complexToFloat(0);
    // complexToFloat(0) is 0.0, so the sign term is 0 and the key length is 11 characters; doWork
    // must decode the same 11 characters to find the payload.
    int keyLength = 11 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
    Object[] decoded = new Object[1];
    decodeString(encodedKey, keyLength, decoded);
    Data inputData = builder.putString(((String) decoded[0]).intern(), boundaryUrlPayload).build();

    OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(BoundaryDownloadWorker.class)
        .addTag(TAG)
        .setInputData(inputData)
        .build();
    flowIndex = (flowState + 107) % 128;
    return request;
  }

  /**
   * fetchNetworkTime runs before downloadLatch is assigned, so a callback arriving during it finds
   * a null latch.
   */
  public BoundaryDownloadWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
    super(context, workerParams);
    fetchNetworkTime(context);
    downloadLatch = new CountDownLatch(1);
  }

  /**
   * ResultCallback method; here it only advances flowState.
   */
  @Override
  public void Api$AnyClient() {
    int step = flowIndex + 41;
    flowState = step % 128;
    // Counter-driven trap: divides by zero on odd steps
    if (step % 2 != 0) {
      int trap = 51 / 0;
    }
  }

  @Override
  public void setY(Object status, Object permissionDenied) {
    int step = flowIndex + 43;
    flowState = step % 128;
    int parity = step % 2;
    // These casts throw ClassCastException if either argument is not a Boolean.
    Boolean statusValue = (Boolean) status;
    Boolean permissionDeniedValue = (Boolean) permissionDenied;
    // Releases the latch so that awaitDownload in doWork returns before its 60-second limit.
    notifyDone();
    if (parity != 0) {
      int trap = 67 / 0;
    }
  }

  @Override
  public Result doWork() {
    try {
      int step = flowIndex + 25;
      flowState = step % 128;
      Throwable e;
      // Breaking out of failure leads to the shared report at the end with e set. Breaking out of
      // missingInput leads to the separate missing-input report.
      failure: {
        if (step % 2 == 0) {
          missingInput: {
            Data inputData;
            try {
              if (workerReference == null) {
                return Result.failure();
              }
              inputData = getInputData();
              if (inputData == null) {
                break missingInput;
              }
            } catch (Exception ex) {
              e = ex;
              break failure;
            }
            int next = flowIndex + 81;
            flowState = next % 128;
            int parity = next % 2;
            try {
              if (parity != 0) {
                int[] encodedKey = {1369154540, -681072849, -319828575, -2144721382, 1643247918, -1596526908};
                float minVolume = AudioTrack.getMinVolume();
                int keyLength = 68 % (minVolume > 2.0F ? 1 : minVolume == 2.0F ? 0 : -1);
                Object[] decoded = new Object[1];
                decodeString(encodedKey, keyLength, decoded);
                // TextUtils.isEmpty treats an absent key (null) and an empty value alike, so both
                // go to the missing-input report.
                if (TextUtils.isEmpty(inputData.getString(((String) decoded[0]).intern()))) {
                  break missingInput;
                }
              } else {
                int[] encodedKey = {1369154540, -681072849, -319828575, -2144721382, 1643247918, -1596526908};
                float minVolume = AudioTrack.getMinVolume();
                // getMinVolume returns 0.0, so the length is 11 - 0 = 11, the same key that
                // buildRequest writes.
                int keyLength = 11 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                Object[] decoded = new Object[1];
                decodeString(encodedKey, keyLength, decoded);
                if (TextUtils.isEmpty(inputData.getString(((String) decoded[0]).intern()))) {
                  break missingInput;
                }
              }
              int[] encodedKey = {1369154540, -681072849, -319828575, -2144721382, 1643247918, -1596526908};
              // The same encoded key is decoded again to read the payload itself.
              int keyLength = KeyEvent.getDeadChar(0, 0) + 11;
              Object[] decoded = new Object[1];
              decodeString(encodedKey, keyLength, decoded);
              String boundaryUrlPayload = inputData.getString(((String) decoded[0]).intern());
              Object reference = workerReference;
              // Method resolved reflectively and cached by id
              try {
                Object[] args = {boundaryUrlPayload, this};
                // Shared map from an integer id to a resolved Method. The first call resolves the
                // class and method, and later calls reuse the cached entry.
                Map<Integer, Object> cache = setY.DisabledIndoorGeolocationException;
                Object method = cache.get(-2143742221);
                if (method == null) {
                  method = ((Class<?>) setY.Api$AnyClient(Color.blue(0) + 49,
                      android.os.Process.getGidForName("") + 1,
                      (char) (ViewConfiguration.getLongPressTimeout() >> 16)))
                      .getMethod("ResultCallback", String.class, ResultCallback.class);
                  cache.put(-2143742221, method);
                }
                ((Method) method).invoke(reference, args);
              } catch (Throwable ex) {
                // Method.invoke wraps errors from the target in InvocationTargetException.
                // Rethrowing the cause lets the real exception reach the catch below, or the outer
                // sneakyThrow if it is an Error.
                Throwable cause = ex.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw ex;
              }
              // Wait for the asynchronous call to completion
              awaitDownload();
              // Reached both when the latch is released and when the wait runs out, since
              // awaitDownload returns nothing.
              return Result.success();
            } catch (Exception ex) {
              e = ex;
              break failure;
            }
          }
          try {
            // Forty ints give an 80-char buffer in decodeString, so the requested length of 78
            // fits.
            int[] encodedMessage = {-808333004, 214327214, -1941429367, 1347770424, -607906968, -965858729, -1990522657,
                1362125882, 1529056826, -860113614, -1546870846, 1306457180, -1241347001, 607766277,
                902538794, -720962408, -654536639, -719676286, 725830488, 1000116534, 278389889,
                -803644203, -1002278157, -1765419150, -957171638, 313418692, 1329408732, 1269159080,
                1416494165, -1296484091, 1347372082, -284410370, 1016840707, -502387180, -869112720,
                -1140872667, 591628226, 1868506578, 2109277944, -930427256};
            int messageLength = Color.blue(0) + 78;
            Object[] decoded = new Object[1];
            decodeString(encodedMessage, messageLength, decoded);
            String message = ((String) decoded[0]).intern();
            try {
              Object[] args = {message};
              Map<Integer, Object> cache = setY.DisabledIndoorGeolocationException;
              Object method = cache.get(-614326258);
              if (method == null) {
                // indexOf on empty strings returns 0, and a tap timeout under 65536 ms shifts to
                // 0. This gives 43 and 12327, and a positive CPU time adds 1 for 35812, the same
                // three arguments the other lookups pass.
                int classIndex = 43 - TextUtils.indexOf("", "", 0, 0);
                int classOffset = 12327 - (ViewConfiguration.getTapTimeout() >> 16);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                method = ((Class<?>) setY.Api$AnyClient(classIndex, classOffset,
                    (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 35811)))
                    .getMethod("Api$AnyClient", String.class);
                cache.put(-614326258, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable ex) {
              Throwable cause = ex.getCause();
              if (cause != null) {
                throw cause;
              }
              throw ex;
            }
            // The missing-input path always ends in failure after its report.
            return Result.failure();
          } catch (Exception ex) {
            e = ex;
          }
        } else {
          try {
            try {
              // Throwing null raises a NullPointerException, which becomes e for the shared
              // failure report.
              throw null;
            } catch (Exception ex) {
              e = ex;
            }
          } catch (Throwable ex) {
            throw ex;
          }
        }
      }
      // Forty-six ints give a 92-char buffer; getAbsoluteGravity(0, 0) is 0, so the message keeps
      // 89 characters.
      int[] encodedMessage = {-808333004, 214327214, -1941429367, 1347770424, -607906968, -965858729, -1990522657, 1362125882,
          1529056826, -860113614, -1546870846, 1306457180, -1709403638, -1484076622, -1816981525, 716779949,
          -1830009985, 999514651, 1845499279, -1089679650, -1450622935, 1761100922, 211405322, 1464533654,
          1558825931, 707589976, 448168435, 125657940, -877329216, 1394789665, -970817088, 1970444936,
          -28978007, 1361147539, 1873692826, -1744664563, 183996483, 1602366232, 70227399, 891971780,
          -379783028, -1903473350, 1138342881, 940908346, -1151157764, 885958988};
      int messageLength = 89 - Gravity.getAbsoluteGravity(0, 0);
      Object[] decoded = new Object[1];
      decodeString(encodedMessage, messageLength, decoded);
      String message = ((String) decoded[0]).intern();
      Object[] details = {e.getMessage()};
      try {
        Object[] args = {e, message, details};
        Map<Integer, Object> cache = setY.DisabledIndoorGeolocationException;
        // Id 178080209 is also used by fetchNetworkTime, so whichever runs first fills this cache
        // entry for both.
        Object method = cache.get(178080209);
        if (method == null) {
          long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
          // Packing group 0 yields 0, and any pid below 4194304 shifts to 0. getMaxVolume is 1.0,
          // so the arguments become 43, 12327 and 35813 - 1 = 35812.
          int classIndex = 43 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
          int classOffset = 12327 - (android.os.Process.myPid() >> 22);
          float maxVolume = AudioTrack.getMaxVolume();
          method = ((Class<?>) setY.Api$AnyClient(classIndex, classOffset,
              (char) (35813 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1))))
              .getMethod("ResultCallback", Throwable.class, String.class, Object[].class);
          cache.put(178080209, method);
        }
        ((Method) method).invoke(null, args);
      } catch (Throwable ex) {
        Throwable cause = ex.getCause();
        if (cause != null) {
          throw cause;
        }
        throw ex;
      }
      return Result.failure();
    } catch (Throwable undeclared) {
      // Lets checked exceptions, such as those rethrown from reflective calls, leave doWork
      // without a throws clause.
      throw sneakyThrow(undeclared);
    }
  }

  /**
   * Public, so calling it again replaces the table every later decodeString call reads.
   */
  public static void initKeySchedule() {
    keySchedule = new int[]{348526902, -402778956, 124040609, 1635502087, -1630235039, -2127103380, -1554036504,
        448777785, 948063475, -421303264, 344322441, 887369220, -1447659090, 1212643545, 784463759, 983328020,
        1834187574, -1751302314};
  }

  /**
   * Passes this worker to the object returned by getCurrentNetworkTime.setY(context). On an odd
   * step it returns right after the call. On an even step it continues into the block below and
   * reports a NullPointerException with a decoded message.
   */
  private void fetchNetworkTime(Context context) {
    try {
      int step = flowState + 101;
      flowIndex = step % 128;
      int parity = step % 2;
      Throwable e;
      failure: {
        try {
          if (parity != 0) {
            getCurrentNetworkTime.setY(context).setY(this);
            return;
          }
          getCurrentNetworkTime.setY(context).setY(this);
        } catch (Exception ex) {
          e = ex;
          break failure;
        }
        try {
          try {
            throw null;
          } catch (Exception ex) {
            e = ex;
          }
        } catch (Throwable ex) {
          throw ex;
        }
      }
      int[] encodedMessage = {-508776738, -246745684, 966629854, 1425416869, -1400089609, -1837577703, 444782644, 565151771,
          1282060643, 1248134521, -28978007, 1361147539, 1963244302, -174229162, 1591221399, -878159396,
          -1865478588, 762137947, 860142985, 1100153239, 829093109, 1309625437, 485023304, 936693052};
      // getCapsMode on an empty string returns 0, so 47 characters are kept from the 48-char
      // buffer that 24 ints give.
      int messageLength = TextUtils.getCapsMode("", 0, 0) + 47;
      Object[] decoded = new Object[1];
      decodeString(encodedMessage, messageLength, decoded);
      String message = ((String) decoded[0]).intern();
      Object[] details = {e.getMessage()};
      try {
        Object[] args = {e, message, details};
        Map<Integer, Object> cache = setY.DisabledIndoorGeolocationException;
        Object method = cache.get(178080209);
        if (method == null) {
          // These calls give 0 for default timeouts and zero sizes, so the arguments are 43, 12327
          // and 35812, matching doWork.
          method = ((Class<?>) setY.Api$AnyClient(43 - (ViewConfiguration.getLongPressTimeout() >> 16),
              12327 - View.MeasureSpec.getMode(0), (char) (35812 - View.resolveSize(0, 0))))
              .getMethod("ResultCallback", Throwable.class, String.class, Object[].class);
          cache.put(178080209, method);
        }
        ((Method) method).invoke(null, args);
        // Returning after the report lets the constructor go on to create the latch.
        return;
      } catch (Throwable ex) {
        Throwable cause = ex.getCause();
        if (cause != null) {
          throw cause;
        }
        throw ex;
      }
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  /**
   * Releases the latch first, then advances flowState from flowIndex.
   */
  private void notifyDone() {
    int step = flowIndex + 117;
    flowState = step % 128;
    int parity = step % 2;
    releaseLatch();
    if (parity != 0) {
      throw null;
    }
    flowState = (flowIndex + 21) % 128;
  }

  /**
   * The null checks cover a callback that arrives while fetchNetworkTime runs inside the
   * constructor, before the latch exists. On a count-one latch, a second countDown does nothing.
   */
  private void releaseLatch() {
    int step = flowIndex + 109;
    flowState = step % 128;
    if (step % 2 != 0) {
      CountDownLatch latch = this.downloadLatch;
      int trap = 5 / 0;
      if (latch == null) {
        return;
      }
    } else if (this.downloadLatch == null) {
      return;
    }
    this.downloadLatch.countDown();
    int next = flowState + 37;
    flowIndex = next % 128;
    if (next % 2 == 0) {
      throw null;
    }
  }

  private void awaitDownload() {
    try {
      int step = flowState + 53;
      int next = step % 128;
      flowIndex = next;
      if (step % 2 == 0) {
        throw null;
      }
      // A null latch returns at once without waiting.
      CountDownLatch latch = this.downloadLatch;
      if (latch == null) {
        next += 39;
        flowState = next % 128;
        if (next % 2 != 0) {
          throw null;
        }
        return;
      }
      // Waits at most 60000 ms; an InterruptedException passes through sneakyThrow to the caller.
      latch.await(60000L, TimeUnit.MILLISECONDS);
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  /**
   * Must be called before doWork runs, since doWork returns failure while this field is null.
   */
  public final void setWorkerReference(Object workerReference) {
    int step = flowIndex + 11;
    flowState = step % 128;
    int parity = step % 2;
    this.workerReference = workerReference;
    if (parity != 0) {
      int trap = 62 / 0;
    }
  }

  // Decodes an obfuscated string block by block; the result is stored in result[0]
  private static void decodeString(int[] encoded, int length, Object[] result) {
    // state.setY holds the current int position in encoded, and the other two fields hold the left
    // and right 32-bit halves of the block.
    com.velvetec.internal.Data state = new com.velvetec.internal.Data();
    char[] block = new char[4];
    // Each int yields two chars. encoded must have an even length, because each step reads a pair,
    // and length may not exceed twice its size, or building the string fails.
    char[] output = new char[encoded.length * 2];
    int[] key = keySchedule;
    if (key != null) {
      int keyLength = key.length;
      int[] unmasked = new int[keyLength];
      int index = 0;
      while (index < keyLength) {
        int step = blockCounter + 99;
        keyCounter = step % 128;
        if (step % 2 == 0) {
          unmasked[index] = (int) (key[index] | 0x4db77b37c695a286L);
          continue;
        }
        // The int is widened to long for the XOR, and the cast back keeps only the low 32 bits of
        // the mask.
        unmasked[index] = (int) (key[index] ^ 0x4db77b37c695a286L);
        index++;
      }
      key = unmasked;
    }
    // The rounds use indices 0 through 17, so the schedule needs at least 18 entries;
    // initKeySchedule supplies exactly 18.
    int roundKeyCount = key.length;
    int[] roundKeys = new int[roundKeyCount];
    int[] source = keySchedule;
    if (source != null) {
      int sourceLength = source.length;
      int[] unmasked = new int[sourceLength];
      for (int index = 0; index < sourceLength; index++) {
        unmasked[index] = (int) (source[index] ^ 0x4db77b37c695a286L);
      }
      source = unmasked;
    }
    // roundKeys is a fresh copy, so keySchedule itself is never passed to the helper calls below.
    System.arraycopy(source, 0, roundKeys, 0, roundKeyCount);
    state.setY = 0;
    while (true) {
      int position = state.setY;
      if (position >= encoded.length) {
        break;
      }
      blockCounter = (keyCounter + 105) % 128;
      // The pair of ints at position is split into four 16-bit chars, high half first.
      int first = encoded[position];
      char c0 = block[0] = (char) (first >> 16);
      char c1 = block[1] = (char) first;
      char c2 = block[2] = (char) (encoded[position + 1] >> 16);
      position++;
      char c3 = block[3] = (char) encoded[position];
      // Chars are unsigned, so this rebuilds the original int; for example, 0x00010002 splits into
      // 1 and 2 and returns to 65536 + 2.
      state.isMyIpServiceRunning = (c0 << 16) + c1;
      state.setX = (c2 << 16) + c3;
      com.velvetec.internal.Data.ResultCallback(roundKeys);
      // Each round XORs the left half with a round key, passes it through Data.setY, XORs the
      // right half into the result and swaps the halves.
      for (int round = 0; round < 16; round++) {
        int mixed = com.velvetec.internal.Data.setY(state.isMyIpServiceRunning ^= roundKeys[round]) ^ state.setX;
        int previous = state.isMyIpServiceRunning;
        state.isMyIpServiceRunning = mixed;
        state.setX = previous;
      }
      int left = state.isMyIpServiceRunning;
      int right = state.setX;
      // After the 16 rounds the halves are crossed back and masked with the last two round keys,
      // 16 and 17.
      int newRight = left ^ roundKeys[16];
      state.setX = newRight;
      int newLeft = right ^ roundKeys[17];
      state.isMyIpServiceRunning = newLeft;
      // The unsigned shift splits each half into two chars without sign extension.
      block[0] = (char) (newLeft >>> 16);
      block[1] = (char) newLeft;
      block[2] = (char) (newRight >>> 16);
      block[3] = (char) newRight;
      com.velvetec.internal.Data.ResultCallback(roundKeys);
      int offset = state.setY;
      // The offset counts ints, so doubling it gives the char index; for example, offset 2 fills
      // chars 4 through 7.
      output[offset * 2] = block[0];
      output[offset * 2 + 1] = block[1];
      output[offset * 2 + 2] = block[2];
      output[offset * 2 + 3] = block[3];
      state.setY = offset + 2;
    }
    // Characters past length are dropped from the final string.
    result[0] = new String(output, 0, length);
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
    // The cast to T is erased, so the compiler does not require callers to declare checked
    // exceptions. The return type lets callers write throw sneakyThrow(...).
    throw (T) throwable;
  }
}

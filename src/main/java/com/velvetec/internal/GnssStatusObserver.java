package com.velvetec.internal;

import android.annotation.TargetApi;
import android.location.GnssStatus;
import android.location.LocationManager;
import android.location.OnNmeaMessageListener;
import android.support.annotation.Nullable;
import android.view.View;

import java.util.Map;

@TargetApi(24)
public final class GnssStatusObserver extends GnssStatus.Callback implements OnNmeaMessageListener, SatelliteStatusSource {
  // Counters that drive the string decoder's branch checks
  private static int decodeSeed;
  private static int decodeState = 1;
  private static boolean decodeFromBytes = true;
  // Counters that drive the branch checks in the callbacks
  private static int guardState;
  private static int guardSeed = 1;
  private static char[] alphabet = {};
  private static int keySeed = -461037270;
  private static boolean decodeFromChars = true;
  private GnssDelegate delegate;
  
  public GnssStatusObserver() {
    delegate = new GnssDelegate() {
      @Override
      public final void onSatelliteUpdate(LocationManager manager, @Nullable GnssStatus status) {
        if (stopped) {
          return;
        }
        int i = 0;
        useBytes = false;
        timeoutMs = 10000L;
        if (status != null) {
          int count = status.getSatelliteCount();
          while (i < count) {
            try {
              SatelliteInfo info = new SatelliteInfo(status.getSvid(i), status.getAzimuthDegrees(i), status.getElevationDegrees(i), status.usedInFix(i), status.hasAlmanacData(i), status.hasEphemerisData(i), status.getCn0DbHz(i), status.getConstellationType(i));
              satellites.put((status.getConstellationType(i) << 16) | status.getSvid(i), info);
            } catch (Exception e) {
              // A satellite whose data can't be read is skipped
            }
            i++;
          }
        }
      }
    };
  }
  
  // Decodes an obfuscated string into result[0]
  private static void decodeString(int offset, String charText, int[] codes, String byteText, Object[] result) {
    try {
      Object byteSource = byteText;
      Object charSource = charText;
      int step = decodeSeed + 71;
      decodeState = step % 128;
      if (step % 2 == 0) {
        throw null;
      }
      if (byteText != null) {
        byteSource = byteText.getBytes("ISO-8859-1");
        decodeState = (decodeSeed + 43) % 128;
      }
      byte[] byteCodes = (byte[]) byteSource;
      char[] charCodes = (char[]) (charText != null ? charText.toCharArray() : charSource);
      DecodeState state = new DecodeState();
      char[] alphabet = GnssStatusObserver.alphabet;
      if (alphabet != null) {
        int length = alphabet.length;
        char[] unmasked = new char[length];
        int position = 0;
        while (position < length) {
          int maskStep = decodeSeed + 9;
          decodeState = maskStep % 128;
          if (maskStep % 2 == 0) {
            unmasked[position] = (char) (int) (alphabet[position] | 0xf7e58eece4852107L);
            position--;
            continue;
          }
          unmasked[position] = (char) (int) (alphabet[position] ^ 0xf7e58eece4852107L);
          position++;
        }
        alphabet = unmasked;
      }
      int key = (int) (0xf7e58eece4852107L ^ keySeed);
      if (decodeFromBytes) {
        char[] decoded = new char[state.length = byteCodes.length];
        state.index = 0;
        while (true) {
          int index = state.index;
          int end = state.length;
          if (index >= end) {
            break;
          }
          end--;
          decoded[index] = (char) (alphabet[byteCodes[end - index] + offset] - key);
          index++;
          state.index = index;
        }
        result[0] = new String(decoded);
        return;
      }
      if (decodeFromChars) {
        char[] decoded = new char[state.length = charCodes.length];
        state.index = 0;
        while (true) {
          int index = state.index;
          int end = state.length;
          if (index >= end) {
            break;
          }
          int charStep = decodeSeed + 103;
          decodeState = charStep % 128;
          if (charStep % 2 == 0) {
            decoded[index] = (char) (alphabet[charCodes[end << index] << offset] + key);
          } else {
            end--;
            decoded[index] = (char) (alphabet[charCodes[end - index] - offset] - key);
            index++;
          }
          state.index = index;
        }
        result[0] = new String(decoded);
        return;
      }
      char[] decoded = new char[state.length = codes.length];
      state.index = 0;
      while (true) {
        int index = state.index;
        int end = state.length;
        if (index >= end) {
          break;
        }
        int seed = decodeSeed;
        end--;
        decoded[index] = (char) (alphabet[codes[end - index] - offset] - key);
        index++;
        state.index = index;
        decodeState = (seed + 35) % 128;
      }
      result[0] = new String(decoded);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }
  
  @Override
  public final void clear() {
    int seed = guardSeed;
    guardState = (seed + 87) % 128;
    delegate.registry = null;
    int step = seed + 67;
    guardState = step % 128;
    if (step % 2 != 0) {
      throw null;
    }
  }
  
  @Override
  public final void onFirstFix(int ttffMillis) {
    guardSeed = (guardState + 53) % 128;
    super.onFirstFix(ttffMillis);
    delegate.onFixEvent(null, 3, ttffMillis);
    int step = guardSeed + 103;
    guardState = step % 128;
    if (step % 2 != 0) {
      throw null;
    }
  }
  
  @Override
  public final void onNmeaMessage(String message, long timestamp) {
    int step = guardSeed + 31;
    guardState = step % 128;
    if (step % 2 != 0) {
      delegate.onNmeaSentence(message);
      throw null;
    }
    delegate.onNmeaSentence(message);
  }
  
  @Override
  public final void onSatelliteStatusChanged(GnssStatus status) {
    guardSeed = (guardState + 63) % 128;
    super.onSatelliteStatusChanged(status);
    GnssDelegate delegate = this.delegate;
    int offset = View.MeasureSpec.getMode(0) + 127;
    Object[] result = new Object[1];
    decodeString(offset, null, null, "", result);
    delegate.onSatelliteUpdate((LocationManager) ServiceLookup.getService(((String) result[0]).intern()), status);
    int step = guardSeed + 107;
    guardState = step % 128;
    if (step % 2 != 0) {
      throw null;
    }
  }
  
  @Override
  public final void onStarted()
  {
    guardState = (guardSeed + 79) % 128;
    super.onStarted();
    guardSeed = (guardState + 33) % 128;
  }
  
  @Override
  public final void onStopped()
  {
    guardState = (guardSeed + 73) % 128;
    super.onStopped();
    int step = guardSeed + 117;
    guardState = step % 128;
    if (step % 2 != 0) {
      int trap = 87 / 0;
    }
  }
  
  @Override
  public final SatelliteRegistry getRegistry()
  {
    int state = guardState;
    guardSeed = (state + 123) % 128;
    SatelliteRegistry registry = delegate.registry;
    guardSeed = (state + 19) % 128;
    return registry;
  }
  
  @Override
  public final Map<Integer, SatelliteInfo> getSatellites()
  {
    guardState = (guardSeed + 71) % 128;
    Map<Integer, SatelliteInfo> satellites = delegate.getSatellites();
    guardSeed = (guardState + 117) % 128;
    return satellites;
  }
  
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

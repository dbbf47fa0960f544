package com.velvetec.internal;

import android.annotation.SuppressLint;
import android.media.AudioTrack;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PreCollectDeviceDataWorker {

  // Counters that drive the string decoder's branch checks
  private static int decodeSeed;
  private static int decodeState = 1;
  // Counters that drive the branch checks in the other methods
  private static int guardState = 1;
  private static int guardSeed;

  private String payload;

  private int count;

  private static PreCollectDeviceDataWorker instance;

  static {
    initDecodeKey();
    View.resolveSizeAndState(0, 0, 0);
    TypedValue.complexToFloat(0);
    guardSeed = (guardState + 113) % 128;
  }

  private static long decodeKey;
  public static void initDecodeKey() {
    decodeKey = -8704666063657002803L;
  }

  private static String joinWithComma(String[] values) {
    int step = guardSeed + 111;
    guardState = step % 128;
    if (step % 2 == 0) {
      throw null;
    }
    if (values == null) {
      return "";
    }
    StringBuilder builder = new StringBuilder();
    int j = values.length;
    int i = 0;
    while (i < j)
    {
      String str = values[i];
      builder.append(',').append(str);
      i += 1;
      guardState = (guardSeed + 53) % 128;
    }
    return builder.substring(1);
  }

  // Builds the singleton once from the device's media codec list
  @SuppressLint("NewApi")
  public static PreCollectDeviceDataWorker getInstance() {
    try {
      guardState = (guardSeed + 37) % 128;
      if (instance == null)
      {
        try
        {
          int key = (ViewConfiguration.getScrollBarSize() >> 8) + 51817;
          Object[] decoded = new Object[1];
          decodeString("", key, decoded);
          String message = ((String) decoded[0]).intern();
          try {
            Object[] args = new Object[2];
            args[1] = message;
            args[0] = Boolean.FALSE;
            Map<Integer, Object> cache = ReflectionCache.methodCache;
            Object method = cache.get(-1850429142);
            if (method == null) {
              method = ((Class) ReflectionCache.findClass((android.os.Process.myPid() >> 22) + 43,
                  TextUtils.indexOf("", "", 0, 0) + 12327,
                  (char) (KeyEvent.normalizeMetaState(0) + 35812)))
                  .getMethod("Api$AnyClient", boolean.class, String.class);
              cache.put(-1850429142, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          JSONArray codecs = new JSONArray();
          int j = MediaCodecList.getCodecCount();
          if (j > 0)
          {
            instance = new PreCollectDeviceDataWorker();
            int i = 0;
            while (i < j)
            {
              MediaCodecInfo codecInfo = MediaCodecList.getCodecInfoAt(i);
              JSONObject entry = new JSONObject();
              int k = 12037 - View.combineMeasuredStates(0, 0);
              Object[] nameResult = new Object[1];
              decodeString("", k, nameResult);
              entry.put(((String) nameResult[0]).intern(), codecInfo.getName());
              float f = AudioTrack.getMaxVolume();
              k = (f > 0.0F ? 1 : f == 0.0F ? 0 : -1) + 40738;
              Object[] typesResult = new Object[1];
              decodeString("", k, typesResult);
              entry.put(((String) typesResult[0]).intern(), joinWithComma(codecInfo.getSupportedTypes()));
              codecs.put(entry);
              i++;
            }
            PreCollectDeviceDataWorker worker = instance;
            worker.count = j;
            String json = codecs.toString();
            String encoded;
            try {
              Object[] args = {json};
              Map<Integer, Object> cache = ReflectionCache.methodCache;
              Object method = cache.get(-921869663);
              if (method == null) {
                method = ((Class) ReflectionCache.findClass(KeyEvent.normalizeMetaState(0) + 42,
                    12939 - View.combineMeasuredStates(0, 0),
                    (char) (57098 - (ViewConfiguration.getMinimumFlingVelocity() >> 16))))
                    .getMethod("unregisterComponentCallbacks", String.class);
                cache.put(-921869663, method);
              }
              encoded = (String) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            worker.payload = encoded;
          }
        }
        catch (Exception error)
        {
          int key = 46049 - View.combineMeasuredStates(0, 0);
          Object[] decoded = new Object[1];
          decodeString("", key, decoded);
          String message = ((String) decoded[0]).intern();
          Object[] details = {error.getMessage()};
          try {
            Object[] args = new Object[4];
            args[3] = details;
            args[2] = message;
            args[1] = Boolean.FALSE;
            args[0] = error;
            Map<Integer, Object> cache = ReflectionCache.methodCache;
            Object method = cache.get(1285446208);
            if (method == null) {
              method = ((Class) ReflectionCache.findClass((ViewConfiguration.getScrollDefaultDelay() >> 16) + 43,
                  TextUtils.indexOf("", "", 0, 0) + 12327,
                  (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 35812)))
                  .getMethod("isMyIpServiceRunning", Throwable.class, boolean.class, String.class,
                  Object[].class);
              cache.put(1285446208, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable reflectError) {
            Throwable cause = reflectError.getCause();
            if (cause != null) {
              throw cause;
            }
            throw reflectError;
          }
          instance = null;
        }
      }
      PreCollectDeviceDataWorker worker = instance;
      int step = guardState + 103;
      guardSeed = step % 128;
      if (step % 2 != 0) {
        int trap = 68 / 0;
      }
      return worker;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }
  private static void decodeString(String str, int shift, Object[] result) {
    String s = decodeString0(str, shift);
    result[0] = s;
  }
  private static String decodeString0(String str, int shift) {
    char[] chars;
    if(str == null) {
      chars = null;
    } else {
      chars = str.toCharArray();
    }
    DecodeParams params = new DecodeParams();
    params.shift = shift;
    long[] longs = new long[chars.length];
    params.index = 0;

    while (params.index < chars.length) {
      decodeState = (decodeSeed + 37) % 128;
      long key = decodeKey;
      longs[params.index] = chars[params.index] ^ (long) params.index * params.shift ^ (key ^ 0x751f97415ed133e8L);
      params.index++;
    }
    params.index = 0;
    char[] resultChars = new char[chars.length];

    while (params.index < chars.length) {
      int step = decodeState + 21;
      decodeSeed = step % 128;
      if (step % 2 != 0) {
        resultChars[params.index] = (char)(int)longs[params.index];
        params.index--;
      } else {
        resultChars[params.index] = (char)(int)longs[params.index];
        params.index++;
      }
    }


    return new String(resultChars);
  }

  public final int getCount()
  {
    int state = guardState;
    int value = count;
    int step = state + 9;
    guardSeed = step % 128;
    if (step % 2 != 0) {
      int trap = 97 / 0;
    }
    return value;
  }

  public final String getPayload()
  {
    int seed = guardSeed;
    String value = payload;
    int step = seed + 101;
    guardState = step % 128;
    if (step % 2 == 0) {
      int trap = 42 / 0;
    }
    return value;
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

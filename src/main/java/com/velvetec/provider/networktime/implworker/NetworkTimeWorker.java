package com.velvetec.provider.networktime.implworker;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.velvetec.internal.DecodeState;
import com.velvetec.internal.NetworkTimeTask;
import com.velvetec.workmanager.OneTimeWorkRequest;
import com.velvetec.workmanager.Worker;
import com.velvetec.workmanager.datatypes.Data;
import com.velvetec.workmanager.datatypes.WorkerParameters;

/**
 * Reads three input entries, runs NetworkTimeTask on the worker thread and returns its result as
 * output. Every key string is rebuilt at run time by decodeString from encodedBytes and the static
 * keys.
 */
public class NetworkTimeWorker extends Worker{
  private static int state = 1;
  private static int lastState;
  /**
   * rotorBase and rotorIndex are always reassigned modulo 128, so after any update they stay in
   * 0..127.
   */
  private static int rotorBase = 1;
  private static int rotorIndex = 0;
  private static byte[] encodedBytes;
  private static short[] encodedShorts = null;
  private static int baseChar;
  private static int keyA;
  private static int offsetBase;

  static {
    // This must run before anything else in the initializer, because decodeString reads
    // encodedBytes, keyA, baseChar and offsetBase and has no fallback if they are unset.
    initTables();
    TypedValue.complexToFraction(0, 0.0F, 0.0F);
    ViewConfiguration.getMaximumFlingVelocity();
    ViewConfiguration.getKeyRepeatDelay();
    TextUtils.lastIndexOf("", '0');
    TextUtils.getOffsetBefore("", 0);
    View.MeasureSpec.getMode(0);
    Color.blue(0);
    TextUtils.lastIndexOf("", '0', 0);
    ViewConfiguration.getScrollDefaultDelay();
    ViewConfiguration.getKeyRepeatTimeout();
    View.resolveSizeAndState(0, 0, 0);
    android.os.Process.getGidForName("");
    TextUtils.getOffsetAfter("", 0);
    TextUtils.indexOf("", '0', 0, 0);
    android.os.Process.getThreadPriority(0);
    ViewConfiguration.getWindowTouchSlop();
    TextUtils.indexOf("", "", 0, 0);
    TypedValue.complexToFraction(0, 0.0F, 0.0F);
    ExpandableListView.getPackedPositionChild(0L);
    android.os.Process.myTid();
    lastState = (state + 43) % 128;
  }

  public NetworkTimeWorker(@NonNull Context context, @NonNull WorkerParameters params) {super(context, params);}

  /**
   * Sets the decoding keys and the encoded string table.
   */
  public static void initTables(){
    baseChar = -1112783509;
    offsetBase = 1341429402;
    keyA = -1248355635;
    encodedBytes = new byte[] {-43, -48, -45, 61, -54, 57, -57, 41, 49, -33, 43, -47, -42, -47, 43, -46, -34, 44, -48, 33, 33, -54, 57, -57, 41, 49, -33, 43, -47, -42, -47, -46, -35, 59, -59, 50, -54, 57, -57, 41, 49, -33, 43, -47, -42, -47, -39, 46, 45, -41, -52, 38, 44, -48, -63, 61, 45, -41, 44, -41, -37, -61, -44, -44, -44, -44};
  }

  /**
   * Build the worker request.
   */
  public static OneTimeWorkRequest createRequest(String schedule, int timeToCompletion, String packageName) {
    Data.Builder input = new Data.Builder();
    int tableOffset = View.resolveSizeAndState(0, 0, 0) - 138141558;
    int charBase = 94172082 - Color.red(0);
    float scrollFriction = ViewConfiguration.getScrollFriction();
    short addend = (short) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1);
    byte mask = (byte) (android.os.Process.getGidForName("") + 1);
    float complexToFloat = TypedValue.complexToFloat(0);
    int lengthBias = -10 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
    Object[] decoded = new Object[1];
    decodeString(tableOffset, charBase, addend, mask, lengthBias, decoded);
    input = input.putString(((String) decoded[0]).intern(), schedule);

    tableOffset = -138141558 - KeyEvent.getDeadChar(0, 0);
    charBase = 94172096 - (ViewConfiguration.getTapTimeout() >> 16);
    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
    addend = (short) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
    mask = (byte) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
    // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216, so lengthBias is -16777216 + 16777209
    // = -7.
    lengthBias = Color.rgb(0, 0, 0) + 16777209;
    decoded = new Object[1];
    decodeString(tableOffset, charBase, addend, mask, lengthBias, decoded);
    input = input.putInt(((String) decoded[0]).intern(), timeToCompletion);

    long packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0);
    tableOffset = (packedPositionForGroup1 < 0L ? -1 : packedPositionForGroup1 == 0L ? 0 : 1) - 138141558;
    charBase = 94172113 - Color.red(0);
    addend = (short) (ViewConfiguration.getScrollDefaultDelay() >> 16);
    mask = (byte) (ViewConfiguration.getJumpTapTimeout() >> 16);
    lengthBias = -9 - (ViewConfiguration.getJumpTapTimeout() >> 16);
    decoded = new Object[1];
    decodeString(tableOffset, charBase, addend, mask, lengthBias, decoded);
    Data data = input.putString(((String) decoded[0]).intern(), packageName).build();

    OneTimeWorkRequest.Builder requestBuilder = new OneTimeWorkRequest.Builder(NetworkTimeWorker.class);
    tableOffset = -138141553 - Color.blue(0);
    charBase = Color.green(0) + 94172128;
    addend = (short) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
    mask = (byte) Color.red(0);
    lengthBias = -8 - View.getDefaultSize(0, 0);
    decoded = new Object[1];
    decodeString(tableOffset, charBase, addend, mask, lengthBias, decoded);
    OneTimeWorkRequest x = requestBuilder
        .addTag(((String) decoded[0]).intern())
        .setInputData(data).build();
    lastState = (state + 29) % 128;
	return x;
  }

  /**
   * The work method.
   */
  @Override
  public Result doWork() {
    Data inputData = getInputData();
    int tableOffset = -138141559 - TextUtils.lastIndexOf("", '0', 0);
    int charBase = KeyEvent.getDeadChar(0, 0) + 94172082;
    short addend = (short) TextUtils.indexOf("", "", 0);
    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
    byte mask = (byte) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
    float scrollFriction = ViewConfiguration.getScrollFriction();
    int lengthBias = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 11;
    Object[] decoded = new Object[1];
    decodeString(tableOffset, charBase, addend, mask, lengthBias, decoded);
    String strDecodePath = inputData.getString(((String) decoded[0]).intern());

    tableOffset = -138141558 - (ViewConfiguration.getTouchSlop() >> 8);
    charBase = View.MeasureSpec.makeMeasureSpec(0, 0) + 94172096;
    addend = (short) ExpandableListView.getPackedPositionType(0L);
    mask = (byte) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
    lengthBias = Gravity.getAbsoluteGravity(0, 0) - 7;
    decoded = new Object[1];
    decodeString(tableOffset, charBase, addend, mask, lengthBias, decoded);
    // If the key is absent, the timeout falls back to 0.
    int nTimeout = inputData.getInt(((String) decoded[0]).intern(), 0);

    long elapsedRealtime = SystemClock.elapsedRealtime();
    tableOffset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 138141559;
    charBase = 94172113 - View.MeasureSpec.getSize(0);
    addend = (short) (ViewConfiguration.getTouchSlop() >> 8);
    mask = (byte) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
    lengthBias = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) - 8;
    decoded = new Object[1];
    decodeString(tableOffset, charBase, addend, mask, lengthBias, decoded);
    String strPackageName = inputData.getString(((String) decoded[0]).intern());

    // Run the network time task synchronously and return its result as the worker output
    NetworkTimeTask task = new NetworkTimeTask();
    // The task runs synchronously inside doWork.
    task.run(strDecodePath, nTimeout, strPackageName);
    // The worker reports success after any run that returns normally, whatever the task produced.
    // The single output entry is keyed by the result's own getKey().
    Result result = Result.success(new Data.Builder()
        .put(task.result.getKey(), task.result).build());
    state = (lastState + 85) % 128;
	return result;
  }

    /**
     * Decodes a string from the encoded tables and stores it in out[0].
     */
    private static void decodeString(int charBase, int tableOffset, short addend, byte mask,
       int lengthBias, Object[] out)
     {
         DecodeState decodeState = new DecodeState();
         StringBuilder builder = new StringBuilder();
         // The decoded length is lengthBias plus a constant derived from keyA. Only the exact
         // value -1 makes the length come from the table instead.
         int length = lengthBias + (int) (keyA ^ 0x9c68361bb5979ad4L);
         int lengthFromTable;
         if (length == -1)
         {
             rotorIndex = (rotorBase + 95) % 128;
             lengthFromTable = 1;
         }
         else
         {
             lengthFromTable = 0;
         }
         if (lengthFromTable != 0)
         {
             int counter = rotorIndex + 81;
             rotorBase = counter % 128;
             byte[] table;
             decode:
             {
                 if (counter % 2 == 0)
                 {
                     table = encodedBytes;
                     int trap = 93 / 0;
                     if (table == null)
                     {
                         break decode;
                     }
                 }
                 else
                 {
                     table = encodedBytes;
                     if (table == null)
                     {
                         break decode;
                     }
                 }
                 int tableLength = table.length;
                 byte[] dataFinal = new byte[tableLength];
                 for (int m = 0; m < tableLength; m++)
                 {
                     // The cast to int and then to byte keeps only the low 8 bits. Each byte is
                     // therefore XORed with 0xD4, the low byte of the long constant, and the
                     // source array is left unchanged.
                     dataFinal[m] = (byte) (int) (table[m] ^ 0x9c68361bb5979ad4L);
                 }
                 table = dataFinal;
             }
             if (table != null)
             {
                 length = (byte) ((byte) (int) (encodedBytes[(int) (offsetBase ^ 0x9c68361bb5979ad4L) + tableOffset]
                         ^ 0x9c68361bb5979ad4L) + (int) (keyA ^ 0x9c68361bb5979ad4L));
             }
             else
             {
                 length = (short) ((short) (int) (encodedShorts[(int) (offsetBase ^ 0x9c68361bb5979ad4L) + tableOffset]
                         ^ 0x9c68361bb5979ad4L) + (int) (keyA ^ 0x9c68361bb5979ad4L));
             }
         }
         // A length of zero or less skips decoding, so out[0] receives an empty string.
         if (length > 0)
         {
             int counter = rotorBase + 97;
             rotorIndex = counter % 128;
             int position;
             int adjust;
             if (counter % 2 != 0)
             {
                 position = tableOffset * length % 2 << (int) (offsetBase - -7176426513576256812L);
                 if (lengthFromTable == 0) {
                     adjust = 0;
                 } else {
                     adjust = 1;
                 }
             }
             else
             {
                 position = tableOffset + length - 2 + (int) (offsetBase ^ 0x9c68361bb5979ad4L);
                 if (lengthFromTable == 0) {
                     adjust = 0;
                 } else {
                     adjust = 1;
                 }
             }
             // The position is only decremented in the loop below, so the table is read backwards
             // from this index. It must leave length - 1 valid entries at and below it.
             decodeState.position = position + adjust;
             // The first character comes from baseChar and the second argument alone. Each later
             // character is the previous one plus a delta, so an error in any step shifts every
             // character after it.
             builder.append(decodeState.current = (char) ((int) (baseChar ^ 0x9c68361bb5979ad4L) + charBase));
             decodeState.previous = decodeState.current;
             byte[] table = encodedBytes;
             if (table != null)
             {
                 int tableLength = table.length;
                 byte[] dataFinal = new byte[tableLength];
                 for (int m = 0; m < tableLength; m++)
                 {
                     dataFinal[m] = (byte) (int) (table[m] ^ 0x9c68361bb5979ad4L);
                 }
                 table = dataFinal;
             }
             int useBytes;
             if (table != null) {
                 useBytes = 1;
             } else {
                 useBytes = 0;
             }
             // The count starts at 1 because the first character is already appended, so the loop
             // yields exactly length characters in total.
             decodeState.count = 1;
             rotorIndex = (rotorBase + 55) % 128;
             while (decodeState.count < length)
             {
                 int step = rotorBase + 65;
                 rotorIndex = step % 128;
                 byte byte1;
                 short short1;
                 if (step % 2 != 0)
                 {
                     int trap = 47 / 0;
                     if (useBytes == 0)
                     {
                         short1 = (short) (int) (encodedShorts[decodeState.position--] ^ 0x9c68361bb5979ad4L);
                         decodeState.current = (char) (decodeState.previous + ((short) (short1 + addend) ^ mask));
                     }
                     else
                     {
                         byte1 = (byte) (int) (encodedBytes[decodeState.position--] ^ 0x9c68361bb5979ad4L);
                         // Adding addend and casting back to byte wraps the sum to -128..127
                         // before the XOR with mask. The final char cast wraps the sum modulo
                         // 65536.
                         decodeState.current = (char) (decodeState.previous + ((byte) (byte1 + addend) ^ mask));
                     }
                 }
                 else if (useBytes == 0)
                 {
                     short1 = (short) (int) (encodedShorts[decodeState.position--] ^ 0x9c68361bb5979ad4L);
                     decodeState.current = (char) (decodeState.previous + ((short) (short1 + addend) ^ mask));
                 }
                 else
                 {
                     byte1 = (byte) (int) (encodedBytes[decodeState.position--] ^ 0x9c68361bb5979ad4L);
                     decodeState.current = (char) (decodeState.previous + ((byte) (byte1 + addend) ^ mask));
                 }
                 builder.append(decodeState.current);
                 decodeState.previous = decodeState.current;
                 decodeState.count++;
             }
         }
         // out is a one-element holder: callers allocate it fresh and read back only index 0.
         out[0] = builder.toString();
     }

}

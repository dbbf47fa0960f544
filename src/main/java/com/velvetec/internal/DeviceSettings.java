package com.velvetec.internal;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.Process;
import android.os.SystemClock;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class DeviceSettings {
    private static long key = 1037891814054793589L;
    private String globalSetting1;
    private String globalSetting2;
    private String globalSetting3;
    private String systemSetting;
    private String secureSetting;
    private static char[] encoded = {};
    private static int decodeCursorA = 0;
    private static int decodeCursorB = 1;
    private static int counterA = 1;
    private static int counterB = 0;

    // Decodes count characters of the encoded table, starting at offset, into out[0].
    private static void decode(char ch, int count, int offset, Object[] out) {
        long[] buf = new long[count];
        IntHolder obj = new IntHolder();
        obj.value = 0;
        while (obj.value < count) {
            int index = obj.value;
            buf[index] = (char) (int) (encoded[offset + index] ^ 0x37076ff18a9a5cccL)
                    ^ index * (0x37076ff18a9a5cccL ^ key) ^ ch;
            obj.value = index + 1;
            decodeCursorA = (decodeCursorB + 37) % 128;
        }
        char[] result = new char[count];
        obj.value = 0;
        while (obj.value < count) {
            int index = obj.value;
            int cursor = decodeCursorA;
            result[index] = (char) (int) buf[index];
            obj.value = index + 1;
            decodeCursorB = (cursor + 3) % 128;
        }
        out[0] = new String(result);
    }

    @Nullable
    public static DeviceSettings create(Context context) {
        try {
            int seed = counterB + 117;
            counterA = seed % 128;
            if (seed % 2 == 0) {
                int i = 69 / 0;
            }
            if (context == null) {
                Object[] objArr = new Object[1];
                decode((char) (19105 - ExpandableListView.getPackedPositionType(0L)), 51 - TextUtils.getTrimmedLength(""), -1 - ImageFormat.getBitsPerPixel(0), objArr);
                String message = ((String) objArr[0]).intern();
                // Passes the decoded message to a dynamically loaded method.
                try {
                    Object[] args = {message};
                    Method method = (Method) DynamicLoader.methodCache.get(-948820539);
                    if (method == null) {
                        float fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                        long uptime = SystemClock.uptimeMillis();
                        Class loaded = (Class) DynamicLoader.loadClass((fraction > 0.0f ? 1 : (fraction == 0.0f ? 0 : -1)) + 43, TextUtils.indexOf("", "", 0, 0) + 12327, (char) ((uptime < 0L ? -1 : (uptime == 0L ? 0 : 1)) + 35811));
                        method = loaded.getMethod("setX", String.class);
                        DynamicLoader.methodCache.put(-948820539, method);
                    }
                    method.invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                counterB = (counterA + 69) % 128;
                return null;
            }
            try {
                Object[] objArr1 = new Object[1];
                float maxVolume = AudioTrack.getMaxVolume();
                decode((char) ((maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1)) - 1), View.MeasureSpec.makeMeasureSpec(0, 0) + 37, AndroidCharacter.getMirror('0') + 3, objArr1);
                String message2 = ((String) objArr1[0]).intern();
                try {
                    Object[] args2 = {Boolean.FALSE, message2};
                    Method method2 = (Method) DynamicLoader.methodCache.get(-1850429142);
                    if (method2 == null) {
                        long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class loaded2 = (Class) DynamicLoader.loadClass(43 - View.MeasureSpec.makeMeasureSpec(0, 0), 12326 - (packedChild < 0L ? -1 : (packedChild == 0L ? 0 : 1)), (char) (-16741404 - Color.rgb(0, 0, 0)));
                        method2 = loaded2.getMethod("Api$AnyClient", boolean.class, String.class);
                        DynamicLoader.methodCache.put(-1850429142, method2);
                    }
                    method2.invoke(null, args2);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                if (PlatformCheck.isSupported()) {
                    ContentResolver contentResolver = context.getContentResolver();
                    DeviceSettings settings = new DeviceSettings();
                    Object[] objArr2 = new Object[1];
                    long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                    decode((char) (34865 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)), 22 - (packedGroup < 0L ? -1 : (packedGroup == 0L ? 0 : 1)), 88 - ((Process.getThreadPriority(0) + 20) >> 6), objArr2);
                    settings.globalSetting1 = Settings.Global.getString(contentResolver, ((String) objArr2[0]).intern());
                    Object[] objArr3 = new Object[1];
                    decode((char) (TextUtils.getOffsetBefore("", 0) + 4820), 26 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), KeyEvent.keyCodeFromString("") + 110, objArr3);
                    settings.globalSetting2 = Settings.Global.getString(contentResolver, ((String) objArr3[0]).intern());
                    Object[] objArr4 = new Object[1];
                    float maxVolume2 = AudioTrack.getMaxVolume();
                    decode((char) ((maxVolume2 > 0.0f ? 1 : (maxVolume2 == 0.0f ? 0 : -1)) + 28115), 23 + Gravity.getAbsoluteGravity(0, 0), 137 - (SystemClock.currentThreadTimeMillis() > -1 ? 1 : (SystemClock.currentThreadTimeMillis() == -1 ? 0 : -1)), objArr4);
                    settings.globalSetting3 = Settings.Global.getString(contentResolver, ((String) objArr4[0]).intern());
                    Object[] objArr5 = new Object[1];
                    decode((char) (33653 - KeyEvent.normalizeMetaState(0)), 10 + (ViewConfiguration.getTapTimeout() >> 16), Color.blue(0) + 159, objArr5);
                    settings.systemSetting = Settings.System.getString(contentResolver, ((String) objArr5[0]).intern());
                    Object[] objArr6 = new Object[1];
                    decode((char) (16635 - TextUtils.getOffsetBefore("", 0)), 26 + TextUtils.lastIndexOf("", '0', 0, 0), 169 + ((Process.getThreadPriority(0) + 20) >> 6), objArr6);
                    settings.secureSetting = Settings.Secure.getString(contentResolver, ((String) objArr6[0]).intern());
                    return settings;
                }
            } catch (Exception e) {
                Object[] objArr7 = new Object[1];
                decode((char) (16679 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)), 49 + ((int) TextUtils.lastIndexOf("", '0', 0)), 194 + Color.red(0), objArr7);
                String message3 = ((String) objArr7[0]).intern();
                Object[] objArr8 = new Object[1];
                objArr8[0] = e.getMessage();
                // Reports the failure through a dynamically loaded method.
                try {
                    Object[] objArr9 = {e, Boolean.FALSE, message3, objArr8};
                    Method method3 = (Method) DynamicLoader.methodCache.get(1285446208);
                    if (method3 == null) {
                        Class loaded3 = (Class) DynamicLoader.loadClass(44 + TextUtils.indexOf("", '0'), 12327 - ((ExpandableListView.getPackedPositionForGroup(0) > 0 ? 1 : (ExpandableListView.getPackedPositionForGroup(0) == 0 ? 0 : -1))), (char) (1 + 35811 + TextUtils.getOffsetAfter("", 0)));
                        method3 = loaded3.getMethod("isMyIpServiceRunning", Throwable.class, boolean.class, String.class, Object[].class);
                        DynamicLoader.methodCache.put(1285446208, method3);
                    }
                    method3.invoke(null, objArr9);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final String getSecureSetting() {
        String str = this.secureSetting;
        counterB = (counterA + 51) % 128;
        return str;
    }

    public final String getGlobalSetting3() {
        String str = this.globalSetting3;
        counterA = (counterB + 45) % 128;
        return str;
    }

    public final String getGlobalSetting1() {
        counterB = (counterA + 29) % 128;
        if (counterB % 2 != 0) {
            String str = this.globalSetting1;
            int i = 81 / 0;
            return str;
        }
        return this.globalSetting1;
    }

    public final String getSystemSetting() {
        String str = this.systemSetting;
        counterA = (counterB + 43) % 128;
        if (counterA % 2 == 0) {
            throw null;
        }
        return str;
    }

    public final String getGlobalSetting2() {
        counterA = (counterB + 101) % 128;
        if (counterA % 2 == 0) {
            throw null;
        }
        String str2 = this.globalSetting2;
        counterB = (counterA + 55) % 128;
        return str2;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}

package com.tortazo.threatmetrix.tmxprofiling;

import android.bluetooth.BluetoothAdapter;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Environment;
import android.os.Looper;
import android.os.PowerManager;
import android.provider.Settings;
import android.telephony.CellLocation;
import android.telephony.NeighboringCellInfo;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;

import common.HashUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every member is static, and the nested types are plain holders or converters, so callers never
 * need an instance.
 */
public class DeviceProfileCollector {
    private static final String primaryValue = StringDecoder.decodeString("", (char)(XoroshiroRandom.getSeedInt() ^ 0x4E194BB8), (char)(SplitMix64.getSeedInt() ^ 0x566BC629));
    public static final String tertiaryValue = StringDecoder.decodeString("", (char)(CharKeyC.getKey() ^ 0xD7FDA86A), (char)(CharKeyC.getKey() ^ 0xD7FDA8AA));
    private static final String fallbackValue = StringDecoder.decodeString("", (char)(SplitMix64.getSeedInt() ^ 0x566BC68D), (char)(Xorshift1024Random.getSeedInt() ^ 0xB6E95B47));
    private static final String secondaryValue = StringDecoder.decodeString("", (char)(CharKeyC.getKey() ^ 0xD7FDA802), (char)(CharKeyC.getKey() ^ 0xD7FDA8AA));
    /**
     * Used as the log tag by every method here and, through getLogTag, by CloneCheck.
     */
    private static final String TAG = ProfilingLog.tagFor(DeviceProfileCollector.class);
    /**
     * Resolved once when the class loads, through ReflectionUtils, as a method that takes one
     * String; getSystemProperty calls it with a null receiver, so it is used as a static method.
     */
    private static final Method systemPropertyGetter = ReflectionUtils.getMethod(ReflectionUtils.resolveClass(ReflectionUtils.ClassNames.SYSTEM_PROPERTIES), StringDecoder.decodeChars("", (char)(SplitMix64.getSeedInt() ^ 0x566BC6D8), (char)(CharKeyC.getKey() ^ 0xD7FDA8E5), (char)(CharKeyC.getKey() ^ 0xD7FDA8A9)), String.class);

    /**
     * Reads one settings string through DeviceSettings.SettingsReader with the context's resolver
     * and returns what the reader gives, null included, with no caching.
     */
    public static String getAndroidId(ProfileConfig config) {
        ContentResolver resolver = config.context.getContentResolver();
        return DeviceSettings.SettingsReader.readString(resolver, StringDecoder.decodeString("", (char)(CharKeyC.getKey() ^ 0xD7FDA89A), (char)(XoroshiroRandom.getSeedInt() ^ 0x4E194BCC)));
    }

    public static NetworkDetails getConnectionDetails(ProfileConfig config) {
        return ConnectionInfoHelper.fetchConnectionInfo(config.context);
    }

    /**
     * A null location gives null, not an empty object. Accuracy is boxed only when the fix has one
     * and is null otherwise, so "no accuracy" is never confused with an accuracy of zero. The mock
     * check and the provider come from LocationHelper, and flag goes unchanged into the last
     * constructor argument.
     */
    public static ProfileTypes.GenericLocation toGenericLocation(Location location, boolean flag) {
        if (location == null) {
            return null;
        } else {
            boolean mock = LocationHelper.isMock(location);
            Float accuracy = location.hasAccuracy() ? Float.valueOf(location.getAccuracy()) : null;
            return new ProfileTypes.GenericLocation(location.getLatitude(), location.getLongitude(), location.getAltitude(), accuracy, LocationHelper.getProvider(location), mock, flag);
        }
    }

    /**
     * Tests the bit with value 2 in the application flags read by DeviceSettings.PackageInfoReader
     * and returns the answer as the text "true" or "false", not as a boolean.
     */
    public static String isDebuggable(ProfileConfig config) {
        int flags = (new DeviceSettings.PackageInfoReader(config)).getApplicationFlags();
        return String.valueOf((flags & 2) != 0);
    }

    /**
     * The map ends up with at most two entries: a charge value (a ratio, or a text marker when the
     * scale is unusable) and a status text. If no broadcast is available it comes back empty.
     */
    public static Map<String, Object> getBatteryInfo(ProfileConfig config) {
        HashMap<String, Object> info = new HashMap<>(2);
        IntentFilter filter = new IntentFilter(StringDecoder.decodeChars("", (char)(CharKeyC.getKey() ^ 0xD7FDA856), (char)(SplitMix64.getSeedInt() ^ 0x566BC6E8), (char)(XoroshiroRandom.getSeedInt() ^ 0x4E194BCA)));
        // Passing a null receiver does not register anything; Android returns the current sticky
        // broadcast that matches the filter, or null if there is none.
        Intent intent = config.context.registerReceiver(null, filter);
        if (intent == null) {
            return info;
        } else {
            String status;
            // A missing extra reads as -1, which falls to the default branch. Codes 3 and 4 share
            // one status text, and 2 and 5 each have their own.
            switch(intent.getIntExtra(StringDecoder.decodeString("", (char)(XoroshiroRandom.getSeedInt() ^ 0x4E194BE8), (char)(SplitMix64.getSeedInt() ^ 0x566BC623)), -1)) {
                case 2:
                    status = StringDecoder.decodeChars("", (char)(CharKeyC.getKey() ^ 0xD7FDA8ED), (char)(SplitMix64.getSeedInt() ^ 0x566BC608), (char)(SplitMix64.getSeedInt() ^ 0x566BC621));
                    break;
                case 3:
                case 4:
                    status = StringDecoder.decodeChars("", (char)(Xorshift1024Random.getSeedInt() ^ 0xB6E95B6C), (char)(SplitMix64.getSeedInt() ^ 0x566BC64E), (char)(CharKeyC.getKey() ^ 0xD7FDA8AB));
                    break;
                case 5:
                    status = StringDecoder.decodeChars("", (char)(XoroshiroRandom.getSeedInt() ^ 0x4E194BED), (char)(Xorshift1024Random.getSeedInt() ^ 0xB6E95BA5), (char)(XoroshiroRandom.getSeedInt() ^ 0x4E194BCC));
                    break;
                default:
                    status = StringDecoder.decodeString("", (char)(SplitMix64.getSeedInt() ^ 0x566BC61F), (char)(XoroshiroRandom.getSeedInt() ^ 0x4E194BCF));
            }

            int level = intent.getIntExtra(StringDecoder.decodeChars("", (char)(XoroshiroRandom.getSeedInt() ^ 0x4E194BC6), (char)(Xorshift1024Random.getSeedInt() ^ 0xB6E95BB6), (char)(SplitMix64.getSeedInt() ^ 0x566BC620)), -1);
            // The defaults are -1 for the level and 100 for the scale. With level 57 and scale 100
            // the ratio is 57/100 = 0.57, and if only the level is missing the ratio is -1/100 =
            // -0.01.
            int scale = intent.getIntExtra(StringDecoder.decodeChars("", (char)(Xorshift1024Random.getSeedInt() ^ 0xB6E95BBB), (char)(SplitMix64.getSeedInt() ^ 0x566BC600), (char)(Xorshift1024Random.getSeedInt() ^ 0xB6E95B44)), 100);
            // Float division by zero or by a negative scale would not throw. It would give
            // infinity, NaN or a negative ratio, so a text marker is stored in place of the ratio
            // instead.
            if (scale <= 0) {
                info.put(StringDecoder.decodeChars("", (char)(SplitMix64.getSeedInt() ^ 0x566BC62C), (char)(Xorshift1024Random.getSeedInt() ^ 0xB6E95B8E), (char)(XoroshiroRandom.getSeedInt() ^ 0x4E194BCB)), StringDecoder.decodeChars("", (char)(Xorshift1024Random.getSeedInt() ^ 0xB6E95BE4), (char)(Xorshift1024Random.getSeedInt() ^ 0xB6E95BEC), (char)(Xorshift1024Random.getSeedInt() ^ 0xB6E95B40)));
            } else {
                Float ratio = (float)level / (float)scale;
                info.put(StringDecoder.decodeString("", (char)(XoroshiroRandom.getSeedInt() ^ 0x4E194B80), (char)(Xorshift1024Random.getSeedInt() ^ 0xB6E95B49)), ratio);
            }

            info.put(StringDecoder.decodeString("", (char)(Xorshift1024Random.getSeedInt() ^ 0xB6E95B66), (char)(Xorshift1024Random.getSeedInt() ^ 0xB6E95B44)), status);
            return info;
        }
    }

    /**
     * Returns a rounded total for the data partition, unlike getDataStorageBytes, which returns
     * the raw product with the block size read as a long.
     */
    public static long getTotalStorageBytes() {
        StorageStats stats = new StorageStats(Environment.getDataDirectory().getPath());
        long blockSize = stats.getBlockSize();
        long blockCount = stats.getBlockCount();
        long total;
        // If either count is zero the total is 0, so an unreadable partition reports 0, not a
        // partial figure.
        if (blockSize != 0L && blockCount != 0L) {
            total = blockSize * blockCount;
            // truncate to whole MiB, then to a multiple of ten
            total >>= 20;
            total <<= 20;
            // With 4096-byte blocks and 1,000,000 blocks, 4,096,000,000 shifts down to 3906 MiB
            // and back up to 4,095,737,856, and then dividing and multiplying by ten gives
            // 4,095,737,850.
            total /= 10L;
            total *= 10L;
        } else {
            total = 0L;
        }

        String tag = TAG;
        ProfilingLog.infoPlain(tag, StringDecoder.decodeChars("", (char)(SplitMix64.getSeedInt() ^ 0x566BC6D2), (char)(SplitMix64.getSeedInt() ^ 0x566BC6E6), (char)(CharKeyC.getKey() ^ 0xD7FDA8AA)));
        ProfilingLog.LoggerImpl.info(tag, StringDecoder.decodeString("", (char)(XoroshiroRandom.getSeedInt() ^ 0x4E194BEA), (char)(XoroshiroRandom.getSeedInt() ^ 0x4E194BCB)) + total);

        return total;
    }

    /**
     * Returns true only when the secure setting exists and equals the decoded text exactly. A
     * missing setting reads as null and gives false.
     */
    public static boolean isMockLocationAllowed(ProfileConfig config) {
        ContentResolver resolver = config.context.getContentResolver();
        String value = DeviceSettings.SettingsReader.readSecureString(resolver, StringDecoder.decodeChars("", (char)(XoroshiroRandom.getSeedInt() ^ 0x4E194BEF), (char)(SplitMix64.getSeedInt() ^ 0x566BC698), (char)(XoroshiroRandom.getSeedInt() ^ 0x4E194BCB)));
        return value != null && value.equals(StringDecoder.decodeString("", (char)(CharKeyC.getKey() ^ 0xD7FDA895), (char)(Xorshift1024Random.getSeedInt() ^ 0xB6E95B46)));
    }

    /**
     * Returns null when the permission flag is off, when the telephony service is missing or of
     * the wrong type, or when fetching it throws. Otherwise it fills a map with operator values
     * and, if permitted, cell data, and returns its text form only when it holds at least three
     * entries.
     */
    public static String getCarrierInfo(ProfileConfig config) {
        if (!DeviceSettings.PermissionFlags.isAllowedA()) {
            return null;
        } else {
            TelephonyManager manager;
            try {
                Context appContext = config.context.getApplicationContext();
                Object service = appContext.getSystemService(StringDecoder.decodeString("", (char)(CharKeyC.getKey() ^ 0xD7FDA8CD), (char)(Xorshift1024Random.getSeedInt() ^ 0xB6E95B47)));
                if (!(service instanceof TelephonyManager)) {
                    return null;
                }

                manager = (TelephonyManager)service;
            } catch (SecurityException e) {
                // A SecurityException is logged and reported through ExceptionReporter, while any
                // other exception is only logged. Both return null before any values are read.
                ProfilingLog.LoggerImpl.info(TAG, StringDecoder.decodeChars("", (char)(XoroshiroRandom.getSeedInt() ^ 0x4E194BD4), (char)(XoroshiroRandom.getSeedInt() ^ 0x4E194BA9), (char)(SplitMix64.getSeedInt() ^ 0x566BC627)) + e.toString());
                ExceptionReporter.report(e);
                return null;
            } catch (Exception e) {
                ProfilingLog.LoggerImpl.error(TAG, e.toString());
                return null;
            }

            HashMap<String, String> carrier = new HashMap<>();

            // If one of the three reads throws, the catch below logs it and the method carries on
            // with whatever was already put into the map, so permission checks and cell data still
            // run.
            try {
                String networkOperator = manager.getNetworkOperator();
                String networkCountryIso = manager.getNetworkCountryIso();
                String networkOperatorName = manager.getNetworkOperatorName();
                String trimmedOperator;
                // A null value is treated as an empty string so the blank check below works. The
                // map keeps the original untrimmed value, so surrounding spaces are kept when the
                // trimmed text is not blank.
                if (networkOperator == null) {
                    trimmedOperator = "";
                } else {
                    trimmedOperator = networkOperator.trim();
                }

                if (!"".equals(trimmedOperator)) {
                    carrier.put(StringDecoder.decodeChars("", (char)(SplitMix64.getSeedInt() ^ 0x566BC66D), (char)(SplitMix64.getSeedInt() ^ 0x566BC6E4), (char)(SplitMix64.getSeedInt() ^ 0x566BC621)), networkOperator);
                }

                String trimmedOperatorName;
                if (networkOperatorName == null) {
                    trimmedOperatorName = "";
                } else {
                    trimmedOperatorName = networkOperatorName.trim();
                }

                if (!"".equals(trimmedOperatorName)) {
                    carrier.put(StringDecoder.decodeString("", (char)(CharKeyC.getKey() ^ 0xD7FDA82F), (char)(XoroshiroRandom.getSeedInt() ^ 0x4E194BCC)), networkOperatorName);
                }

                String trimmedCountryIso;
                if (networkCountryIso == null) {
                    trimmedCountryIso = "";
                } else {
                    trimmedCountryIso = networkCountryIso.trim();
                }

                if (!"".equals(trimmedCountryIso)) {
                    carrier.put(StringDecoder.decodeString("", (char)(CharKeyC.getKey() ^ 0xD7FDA813), (char)(SplitMix64.getSeedInt() ^ 0x566BC621)), networkCountryIso);
                }
            } catch (SecurityException e) {
                ProfilingLog.LoggerImpl.info(TAG, StringDecoder.decodeChars("", (char)(XoroshiroRandom.getSeedInt() ^ 0x4E194BC8), (char)(Xorshift1024Random.getSeedInt() ^ 0xB6E95B37), (char)(SplitMix64.getSeedInt() ^ 0x566BC625)) + e.toString());
                ExceptionReporter.report(e);
            } catch (Exception e) {
                ProfilingLog.LoggerImpl.error(TAG, e.toString());
            }

            // Both permission checks are made against this app's own package name. Cell data is
            // added only if at least one of them is granted.
            DeviceSettings.PackagePermissions permissions = new DeviceSettings.PackagePermissions(config.context);
            boolean hasFirstPermission = permissions.hasPermission(StringDecoder.decodeString("", (char)(SplitMix64.getSeedInt() ^ 0x566BC618), (char)(XoroshiroRandom.getSeedInt() ^ 0x4E194BCD)), config.context.getPackageName());
            boolean hasSecondPermission = permissions.hasPermission(StringDecoder.decodeString("", (char)(XoroshiroRandom.getSeedInt() ^ 0x4E194B80), (char)(Xorshift1024Random.getSeedInt() ^ 0xB6E95B43)), config.context.getPackageName());
            if (!hasFirstPermission && !hasSecondPermission) {
                // With neither permission, the result rests only on the operator values, and three
                // non-blank values are needed to pass the size check in mapToStringIfComplete.
                return mapToStringIfComplete(carrier);
            } else {
                if (hasFirstPermission) {
                    // Only the first permission leads to addCellLocationInfo. If only the second
                    // is held, the neighboring-cell step runs without the keys that
                    // addCellLocationInfo would have written, so it finds no match.
                    addCellLocationInfo(config.context, manager, carrier);
                }

                // Runs after addCellLocationInfo because it compares each neighboring cell against
                // values already in the map.
                addNeighboringCellRssi(manager, carrier);
                return mapToStringIfComplete(carrier);
            }
        }
    }

    /**
     * Reads one key from a key-value file through readKeyValueFile, logs everything read, and
     * returns the value for the looked-up key. A missing file, key or value gives an empty string,
     * never null.
     */
    public static String readFileProperty() {
        HashSet<String> keys = new HashSet<>();
        StringDecoder.decodeString("", (char)(Xorshift1024Random.getSeedInt() ^ 0xB6E95BB7), (char)(CharKeyC.getKey() ^ 0xD7FDA8AE));
        Collections.addAll(keys, new String[]{StringDecoder.decodeString("", (char)(Xorshift1024Random.getSeedInt() ^ 0xB6E95B39), (char)(Xorshift1024Random.getSeedInt() ^ 0xB6E95B46))});
        Map<String, String> values = readKeyValueFile(StringDecoder.decodeChars("", (char)(SplitMix64.getSeedInt() ^ 0x566BC695), (char)(SplitMix64.getSeedInt() ^ 0x566BC63C), (char)(XoroshiroRandom.getSeedInt() ^ 0x4E194BCE)), keys, StringDecoder.decodeChars("", (char)(SplitMix64.getSeedInt() ^ 0x566BC6AF), (char)(CharKeyC.getKey() ^ 0xD7FDA86B), (char)(SplitMix64.getSeedInt() ^ 0x566BC624)));
        String tag = TAG;
        ProfilingLog.infoPlain(tag, StringDecoder.decodeString("", (char)(SplitMix64.getSeedInt() ^ 0x566BC65B), (char)(XoroshiroRandom.getSeedInt() ^ 0x4E194BC9)));
        ProfilingLog.LoggerImpl.info(tag, StringDecoder.decodeString("", (char)(Xorshift1024Random.getSeedInt() ^ 0xB6E95B68), (char)(Xorshift1024Random.getSeedInt() ^ 0xB6E95B48)) + values);
        String value = values.get(StringDecoder.decodeString("", (char)(Xorshift1024Random.getSeedInt() ^ 0xB6E95B26), (char)(SplitMix64.getSeedInt() ^ 0x566BC620)));
        return value == null ? "" : value;
    }

    public static String getLogTag() {
        return TAG;
    }

    /**
     * Builds a map from lines of a text file, keeping only keys in the given set. A null path or
     * key set, or a missing file, gives an empty map. On an IOException the entries read so far
     * are kept and returned.
     */
    public static Map<String, String> readKeyValueFile(String path, Set<String> keys, String separator) {
        HashMap<String, String> values = new HashMap<>();
        if (path != null && keys != null) {
            File file = new File(path);
            if (file.exists()) {
                try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
                    String line;
                    while ((line = reader.readLine()) != null) {
                        String value = "";
                        // Only the first two pieces of the split are used, so anything after a
                        // second separator in a line is dropped.
                        List<String> parts = StringUtils.split(line, separator);
                        if (parts.isEmpty()) {
                            continue;
                        }
                        String key = parts.get(0).trim();
                        // Blank keys and keys not in the set are skipped. A key that appears on
                        // more than one line keeps the value from the last such line.
                        if (key.length() == 0 || !keys.contains(key)) {
                            continue;
                        }
                        // A line holding only a key stores an empty string as its value, so the
                        // key still counts as present. For example, a line that splits into " k "
                        // and " v " stores k mapped to v.
                        if (parts.size() > 1) {
                            value = parts.get(1).trim();
                        }
                        values.put(key, value);
                    }
                } catch (IOException e) {
                    ProfilingLog.LoggerImpl.errorFormat(TAG, StringDecoder.decodeChars("", (char)(Xorshift1024Random.getSeedInt() ^ 0xB6E95BB9), (char)(SplitMix64.getSeedInt() ^ 0x566BC6BB), (char)(XoroshiroRandom.getSeedInt() ^ 0x4E194BCB)), e.toString());
                }
            }
        }
        return values;
    }

    /**
     * Uses the native timestamp of the app's data directory. A result of 0, which is what
     * getFileTimestamp returns for a null path, falls back to getFirstSeenTime, so the two sources
     * are mixed in one return value.
     */
    public static long getDataDirTimestamp(ProfileConfig config) {
        long timestamp = getFileTimestamp(config.context.getApplicationInfo().dataDir);
        if (timestamp != 0L) {
            return timestamp;
        }
        return getFirstSeenTime(config);
    }

    public static String getSerialNumber() {
        return SerialProbe.getSerialValue();
    }

    /**
     * Calls a no-argument static method by reflection. An InvocationTargetException is unwrapped
     * so the caller gets the real cause, and a result that is not a Boolean fails the cast.
     */
    public static String getReflectedFlag() throws Throwable {
        Method method = Class.forName(StringDecoder.decodeString("", (char)(Xorshift1024Random.getSeedInt() ^ 0xB6E95B3D), (char)(Xorshift1024Random.getSeedInt() ^ 0xB6E95B40)))
                .getMethod(StringDecoder.decodeString("", (char)(CharKeyC.getKey() ^ 0xD7FDA81F), (char)(Xorshift1024Random.getSeedInt() ^ 0xB6E95B47)));
        Object[] arguments = new Object[0];
        Object result;
        try {
            result = method.invoke(null, arguments);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        return String.valueOf(((Boolean) result).booleanValue());
    }

    /**
     * A native core count of zero or less is treated as unknown, and the runtime's processor count
     * is used instead.
     */
    public static int getCpuCount() {
        int count = NativeProbe.getInstance().getCoreCount();
        return count <= 0 ? Runtime.getRuntime().availableProcessors() : count;
    }

    public static ProfileTypes.DeviceState getDeviceState() {
        return DeviceStateReader.read();
    }

    // Simple name of the class at the bottom of the main thread's stack, unless it is one of two excluded names.
    public static String getMainThreadEntryClass() {
        // The main looper's thread is the app's main thread. The last element of its stack
        // snapshot is the outermost frame, where that thread began running.
        StackTraceElement[] stackTrace = Looper.getMainLooper().getThread().getStackTrace();
        if (stackTrace.length > 0) {
            String className = stackTrace[stackTrace.length - 1].getClassName();
            // Either of the two excluded class names gives null, the same as an empty stack.
            if (!className.equals(StringDecoder.decodeString("", (char)(Xorshift1024Random.getSeedInt() ^ 0xB6E95B82), (char)(SplitMix64.getSeedInt() ^ 0x566BC623)))
                    && !className.equals(StringDecoder.decodeChars("", (char)(CharKeyC.getKey() ^ 0xD7FDA8B1), (char)(CharKeyC.getKey() ^ 0xD7FDA836), (char)(Xorshift1024Random.getSeedInt() ^ 0xB6E95B42)))) {
                // When the decoded marker is found, the name is cut just past the match index,
                // which drops the marker's first character and everything before it. When the
                // marker is absent, the full name is returned.
                int lastIndex = className.lastIndexOf(StringDecoder.decodeChars("", (char)(XoroshiroRandom.getSeedInt() ^ 0x4E194B1B), (char)(XoroshiroRandom.getSeedInt() ^ 0x4E194BA1), (char)(XoroshiroRandom.getSeedInt() ^ 0x4E194BCA)));
                if (lastIndex != -1) {
                    lastIndex++;
                    className = className.substring(lastIndex);
                }
                return className;
            }
        }
        return null;
    }

    /**
     * A null holder throws IllegalArgumentException. Otherwise the holder is filled in place, and
     * the method returns true when a default zone was available and false otherwise, leaving the
     * fields untouched in that case.
     */
    public static boolean fillTimeZoneInfo(TimeZoneInfo info) {
        if (info == null) {
            throw new IllegalArgumentException(StringDecoder.decodeString("", (char)(XoroshiroRandom.getSeedInt() ^ 0x4E194B56), (char)(CharKeyC.getKey() ^ 0xD7FDA8AA)));
        }
        TimeZone zone = TimeZone.getDefault();
        if (zone != null) {
            // Milliseconds become whole minutes by integer division, so a raw offset of 19,800,000
            // ms gives 330 and DST savings of 3,600,000 ms give 60.
            info.rawOffsetMinutes = zone.getRawOffset() / 60000;
            info.dstSavingsMinutes = zone.getDSTSavings() / 60000;
            String tag = TAG;
            ProfilingLog.infoPlain(tag, StringDecoder.decodeString("", (char)(CharKeyC.getKey() ^ 0xD7FDA8A9), (char)(Xorshift1024Random.getSeedInt() ^ 0xB6E95B46)));
            ProfilingLog.LoggerImpl.info(tag, StringDecoder.decodeChars("", (char)(Xorshift1024Random.getSeedInt() ^ 0xB6E95B88), (char)(Xorshift1024Random.getSeedInt() ^ 0xB6E95BB7), (char)(Xorshift1024Random.getSeedInt() ^ 0xB6E95B45)) + info.dstSavingsMinutes
                    + StringDecoder.decodeString("", (char)(SplitMix64.getSeedInt() ^ 0x566BC618), (char)(CharKeyC.getKey() ^ 0xD7FDA8A9)) + info.rawOffsetMinutes);
            return true;
        }
        ProfilingLog.LoggerImpl.warn(TAG, StringDecoder.decodeChars("", (char)(Xorshift1024Random.getSeedInt() ^ 0xB6E95BB1), (char)(CharKeyC.getKey() ^ 0xD7FDA873), (char)(Xorshift1024Random.getSeedInt() ^ 0xB6E95B40)));
        return false;
    }

    /**
     * Joins four parts with decoded separators: the package's source name, the install source
     * reported by InstallSourceReader, its status, and the native platform string. A null source
     * or platform string, or a status of -1, is replaced by decoded fallback text, and the same
     * string is logged and returned.
     */
    public static String describePackageSource(ProfileConfig config) {
        StringDecoder.decodeChars("", (char)(XoroshiroRandom.getSeedInt() ^ 0x4E194B3A), (char)(CharKeyC.getKey() ^ 0xD7FDA833), (char)(Xorshift1024Random.getSeedInt() ^ 0xB6E95B43));
        String sourceName = new DeviceSettings.PackageInfoReader(config).getSourceName();
        DeviceSettings.InstallSourceReader sourceReader = new DeviceSettings.InstallSourceReader(config.context, sourceName, DeviceSettings.LookupMode.INFO);
        int status = sourceReader.getStatus();
        String source = sourceReader.getSource();
        // The builder starts from HashUtils.newBuilder with the source name, and the remaining
        // parts are appended after it.
        StringBuilder builder = HashUtils.newBuilder(sourceName);
        builder.append(StringDecoder.decodeChars("", (char)(CharKeyC.getKey() ^ 0xD7FDA861), (char)(XoroshiroRandom.getSeedInt() ^ 0x4E194B97), (char)(Xorshift1024Random.getSeedInt() ^ 0xB6E95B44)));
        builder.append(source == null
                ? StringDecoder.decodeChars("", (char)(XoroshiroRandom.getSeedInt() ^ 0x4E194B95), (char)(Xorshift1024Random.getSeedInt() ^ 0xB6E95BEA), (char)(Xorshift1024Random.getSeedInt() ^ 0xB6E95B45)) : source);
        builder.append(StringDecoder.decodeChars("", (char)(CharKeyC.getKey() ^ 0xD7FDA88A), (char)(CharKeyC.getKey() ^ 0xD7FDA898), (char)(Xorshift1024Random.getSeedInt() ^ 0xB6E95B44)));
        builder.append(status == -1
                ? (Object) StringDecoder.decodeString("", (char)(CharKeyC.getKey() ^ 0xD7FDA83F), (char)(CharKeyC.getKey() ^ 0xD7FDA8AB)) : (Object) Integer.valueOf(status));
        String platformString = NativeProbe.getInstance().getPlatformString();
        builder.append(StringDecoder.decodeString("", (char)(CharKeyC.getKey() ^ 0xD7FDA878), (char)(Xorshift1024Random.getSeedInt() ^ 0xB6E95B47)));
        builder.append(platformString == null
                ? StringDecoder.decodeString("", (char)(CharKeyC.getKey() ^ 0xD7FDA835), (char)(CharKeyC.getKey() ^ 0xD7FDA8A9)) : platformString);
        String tag = TAG;
        ProfilingLog.infoPlain(tag, StringDecoder.decodeString("", (char)(CharKeyC.getKey() ^ 0xD7FDA865), (char)(SplitMix64.getSeedInt() ^ 0x566BC627)));
        ProfilingLog.LoggerImpl.info(tag, StringDecoder.decodeString("", (char)(CharKeyC.getKey() ^ 0xD7FDA891), (char)(SplitMix64.getSeedInt() ^ 0x566BC623))
                + builder.toString());
        return builder.toString();
    }

    /**
     * The caller's builder works as a second output: it receives either the extra item from the
     * native query or the count of directory entries. The returned value is the hash, or null when
     * the native answer is unusable.
     */
    public static String getDirectoryListingHash(StringBuilder builder) {
        String hash;
        if (NativeProbe.getInstance().isAvailable()) {
            List<String> result = NativeProbe.getInstance()
                    .queryList(StringDecoder.decodeString("", (char)(CharKeyC.getKey() ^ 0xD7FDA82D), (char)(CharKeyC.getKey() ^ 0xD7FDA8AC)));
            // The native answer is used only when it holds exactly two items, the hash first and
            // the extra value second. Any other shape gives null and leaves the builder unchanged.
            if (result != null && !result.isEmpty() && result.size() == 2) {
                hash = result.get(0);
                builder.append(result.get(1));
            } else {
                hash = null;
            }
        } else {
            // Without the native probe, the entry names are joined with no separator before
            // hashing, so the hash depends on their order and text, while only the count goes into
            // the builder.
            List<String> entries = listDirectoryEntries();
            StringBuilder joined = new StringBuilder();
            for (String entry : entries) {
                joined.append(entry);
            }
            builder.append(entries.size());
            hash = StringUtils.hash(joined.toString());
        }
        return hash;
    }

    public static boolean isEnvironmentFlagSet(ProfileConfig config) {
        return EnvironmentProbe.check(config.context);
    }

    /**
     * Reads several keys from one file and joins the values that are present, in the list's order,
     * with a decoded separator, then trims the result. If no keys are found the result is an empty
     * string.
     */
    public static String readJoinedFileValues() {
        ArrayList<String> keys = new ArrayList<>();
        Collections.addAll(keys,
                new String[]{StringDecoder.decodeString("", (char)(Xorshift1024Random.getSeedInt() ^ 0xB6E95B63), (char)(SplitMix64.getSeedInt() ^ 0x566BC629)),
                StringDecoder.decodeChars("", (char)(CharKeyC.getKey() ^ 0xD7FDA842), (char)(CharKeyC.getKey() ^ 0xD7FDA89D), (char)(CharKeyC.getKey() ^ 0xD7FDA8AB)),
                StringDecoder.decodeChars("", (char)(Xorshift1024Random.getSeedInt() ^ 0xB6E95B87), (char)(XoroshiroRandom.getSeedInt() ^ 0x4E194B2D), (char)(SplitMix64.getSeedInt() ^ 0x566BC626))});
        // The set is used only for the file lookup. Output order comes from the list, because a
        // HashSet has no fixed iteration order.
        HashSet<String> keySet = new HashSet<>(keys);
        Map<String, String> values = readKeyValueFile(StringDecoder.decodeChars("", (char)(SplitMix64.getSeedInt() ^ 0x566BC6CC), (char)(CharKeyC.getKey() ^ 0xD7FDA8B5), (char)(SplitMix64.getSeedInt() ^ 0x566BC623)), keySet,
                StringDecoder.decodeChars("", (char)(CharKeyC.getKey() ^ 0xD7FDA80E), (char)(XoroshiroRandom.getSeedInt() ^ 0x4E194BEC), (char)(Xorshift1024Random.getSeedInt() ^ 0xB6E95B41)));
        String tag = TAG;
        ProfilingLog.infoPlain(tag, StringDecoder.decodeChars("", (char)(XoroshiroRandom.getSeedInt() ^ 0x4E194BDC), (char)(SplitMix64.getSeedInt() ^ 0x566BC66A), (char)(XoroshiroRandom.getSeedInt() ^ 0x4E194BC8)));
        ProfilingLog.LoggerImpl.info(tag, StringDecoder.decodeString("", (char)(SplitMix64.getSeedInt() ^ 0x566BC6A3), (char)(SplitMix64.getSeedInt() ^ 0x566BC628))
                + values);
        StringBuilder builder = new StringBuilder();
        for (String key : keys) {
            String value = values.get(key);
            // Missing keys are skipped without adding a separator, so with values only for the
            // first and third keys the result is the first value, one separator and the third
            // value.
            if (value != null) {
                builder.append(value);
                builder.append(StringDecoder.decodeString("", (char)(Xorshift1024Random.getSeedInt() ^ 0xB6E95B83), (char)(XoroshiroRandom.getSeedInt() ^ 0x4E194BCB)));
            }
        }
        if (builder.length() > 0) {
            // A separator is appended after every value, so the last one is removed once at least
            // one value was added.
            builder.deleteCharAt(builder.lastIndexOf(StringDecoder.decodeChars("", (char)(XoroshiroRandom.getSeedInt() ^ 0x4E194BD2), (char)(XoroshiroRandom.getSeedInt() ^ 0x4E194B21), (char)(CharKeyC.getKey() ^ 0xD7FDA8AA))));
        }
        return builder.toString().trim();
    }

    /**
     * Locale.getCountry returns an empty string rather than null when no country is set, so the
     * separator is appended even then, and a locale with only a language gives that language plus
     * the separator.
     */
    public static String getLocaleString() {
        Locale locale = Locale.getDefault();
        StringBuilder builder = new StringBuilder();
        String language = locale.getLanguage();
        if (language != null) {
            builder.append(language);
            String country = locale.getCountry();
            if (country != null) {
                builder.append(StringDecoder.decodeString("", (char)(SplitMix64.getSeedInt() ^ 0x566BC6F9), (char)(SplitMix64.getSeedInt() ^ 0x566BC626)));
                builder.append(country);
            }
        }
        return builder.toString();
    }

    /**
     * Prefers the native probe's result and builds defaults through ProbeDefaults only when the
     * native result is null, so callers never get null from here.
     */
    public static ProbeResult getProbeResult() {
        ProbeResult result = NativeProbe.getInstance().getProbeResult();
        if (result != null) {
            return result;
        }
        return ProbeDefaults.create();
    }

    /**
     * Reads one settings string through the same reader as getAndroidId, with a different decoded
     * name, and returns it as given, null included.
     */
    public static String getSystemSettingValue(ProfileConfig config) {
        return DeviceSettings.SettingsReader.readString(config.context.getContentResolver(),
                StringDecoder.decodeString("", (char)(CharKeyC.getKey() ^ 0xD7FDA83C), (char)(SplitMix64.getSeedInt() ^ 0x566BC622)));
    }

    /**
     * Returns a hash over telephony values, storage size, screen size, two file-based readings and
     * build fields, in that fixed order. Any change to the order or the separators changes the
     * hash. An interrupted thread or any telephony failure returns an empty string instead of a
     * partial hash.
     */
    public static String getDeviceFingerprint(ProfileConfig config) {
        String tag = TAG;
        ProfilingLog.LoggerImpl.info(tag, StringDecoder.decodeString("", (char)(Xorshift1024Random.getSeedInt() ^ 0xB6E95B8E), (char)(XoroshiroRandom.getSeedInt() ^ 0x4E194BC1)));
        StringBuilder builder = new StringBuilder();
        // isInterrupted leaves the interrupt flag set, so the caller can still see it after this
        // early return.
        if (Thread.currentThread().isInterrupted()) {
            return "";
        }
        try {
            Object service = config.context.getApplicationContext()
                    .getSystemService(StringDecoder.decodeString("", (char)(XoroshiroRandom.getSeedInt() ^ 0x4E194B78), (char)(SplitMix64.getSeedInt() ^ 0x566BC625)));
            if (!(service instanceof TelephonyManager)) {
                return "";
            }
            TelephonyManager manager = (TelephonyManager) service;
            String placeholder = StringDecoder.decodeChars("", (char)(XoroshiroRandom.getSeedInt() ^ 0x4E194BA2), (char)(Xorshift1024Random.getSeedInt() ^ 0xB6E95B5A), (char)(SplitMix64.getSeedInt() ^ 0x566BC621));
            // Only phone type 1 uses the network operator name. Every other type uses the decoded
            // placeholder, so the hash stays the same when the operator changes on such devices.
            builder.append(manager.getPhoneType() == 1 ? manager.getNetworkOperatorName() : placeholder);
            builder.append(manager.getSimCountryIso());
        } catch (SecurityException e) {
            ProfilingLog.LoggerImpl.info(TAG, StringDecoder.decodeChars("", (char)(SplitMix64.getSeedInt() ^ 0x566BC644), (char)(SplitMix64.getSeedInt() ^ 0x566BC664), (char)(SplitMix64.getSeedInt() ^ 0x566BC626)) + e.toString());
            ExceptionReporter.report(e);
            return "";
        } catch (Exception e) {
            ProfilingLog.LoggerImpl.error(TAG, e.toString());
            return "";
        }
        // The raw byte count becomes gibibytes as a float, so 64,000,000,000 bytes are appended as
        // about 59.604645. This uses getDataStorageBytes, not the rounded total.
        builder.append(getDataStorageBytes() / 1024.0F / 1024.0F / 1024.0F);
        DisplayMetricsReader metricsReader = new DisplayMetricsReader(config);
        // With a 1080 by 2340 screen, 2340 is written first, so rotating the device does not
        // change the text.
        int width = metricsReader.getWidth();
        int height = metricsReader.getHeight();
        // larger dimension first
        if (width >= height) {
            builder.append(width);
            builder.append(StringDecoder.decodeString("", (char)(XoroshiroRandom.getSeedInt() ^ 0x4E194B80), (char)(SplitMix64.getSeedInt() ^ 0x566BC624)));
            builder.append(height);
        } else {
            builder.append(height);
            builder.append(StringDecoder.decodeString("", (char)(XoroshiroRandom.getSeedInt() ^ 0x4E194B6A), (char)(Xorshift1024Random.getSeedInt() ^ 0xB6E95B43)));
            builder.append(width);
        }
        ProfilingLog.LoggerImpl.info(tag, StringDecoder.decodeChars("", (char)(XoroshiroRandom.getSeedInt() ^ 0x4E194BC7), (char)(XoroshiroRandom.getSeedInt() ^ 0x4E194B77), (char)(CharKeyC.getKey() ^ 0xD7FDA8AB)));
        builder.append(readJoinedFileValues());
        ProfilingLog.LoggerImpl.info(tag, StringDecoder.decodeChars("", (char)(CharKeyC.getKey() ^ 0xD7FDA8E5), (char)(Xorshift1024Random.getSeedInt() ^ 0xB6E95BBE), (char)(CharKeyC.getKey() ^ 0xD7FDA8A9)));
        builder.append(readFileProperty());
        builder.append(DeviceSettings.BuildInfo.MANUFACTURER);
        builder.append(StringDecoder.decodeString("", (char)(SplitMix64.getSeedInt() ^ 0x566BC608), (char)(SplitMix64.getSeedInt() ^ 0x566BC623)));
        builder.append(DeviceSettings.BuildInfo.MODEL);
        builder.append(StringDecoder.decodeString("", (char)(SplitMix64.getSeedInt() ^ 0x566BC623), (char)(CharKeyC.getKey() ^ 0xD7FDA8A6)));
        builder.append(DeviceSettings.BuildInfo.PRODUCT);
        builder.append(StringDecoder.decodeChars("", (char)(CharKeyC.getKey() ^ 0xD7FDA8F6), (char)(CharKeyC.getKey() ^ 0xD7FDA8D6), (char)(Xorshift1024Random.getSeedInt() ^ 0xB6E95B44)));
        builder.append(DeviceSettings.BuildInfo.DEVICE);
        builder.append(StringDecoder.decodeChars("", (char)(XoroshiroRandom.getSeedInt() ^ 0x4E194BE7), (char)(Xorshift1024Random.getSeedInt() ^ 0xB6E95BC8), (char)(Xorshift1024Random.getSeedInt() ^ 0xB6E95B41)));
        builder.append(DeviceSettings.BuildInfo.Version.RELEASE);
        ProfilingLog.LoggerImpl.info(tag, StringDecoder.decodeString("", (char)(SplitMix64.getSeedInt() ^ 0x566BC638), (char)(XoroshiroRandom.getSeedInt() ^ 0x4E194BC1))
                + builder.toString() + StringDecoder.decodeString("", (char)(Xorshift1024Random.getSeedInt() ^ 0xB6E95B4C), (char)(Xorshift1024Random.getSeedInt() ^ 0xB6E95B42)));
        // Only the hash leaves the method, and the joined text before hashing is written only to
        // the log.
        return StringUtils.hash(builder.toString());
    }

    /**
     * On older API levels this is always false. From the given level on, ModernDeviceProbe
     * decides.
     */
    public static boolean isApiFeatureEnabled(Context context) {
        if (DeviceSettings.BuildInfo.Version.SDK_INT >= DeviceSettings.BuildInfo.VersionCodes.TELEPHONY_API_LEVEL) {
            return ModernDeviceProbe.isFeatureOn(context);
        }
        return false;
    }

    /**
     * First merges any map from CellInfoReader, then, when a location permission is held, adds
     * values from the older CellLocation interface. Keys written in the second step overwrite
     * same-named keys from the first.
     */
    private static void addCellLocationInfo(Context context, TelephonyManager manager, Map<String, String> carrier) {
        Map<String, String> cellInfo = CellInfoReader.readCellInfo(context);
        if (cellInfo != null) {
            carrier.putAll(cellInfo);
        }
        // Without fine or coarse location access only the CellInfoReader entries are added, and
        // the CellLocation call is never made.
        if (!DeviceSettings.PermissionFlags.hasFineLocationAccess() && !DeviceSettings.PermissionFlags.hasCoarseLocationAccess()) {
            return;
        }
        try {
            CellLocation cellLocation = manager.getCellLocation();
            if (cellLocation == null) {
                return;
            }
            if (cellLocation instanceof GsmCellLocation) {
                // The cast is applied to a fresh getCellLocation call rather than the object just
                // checked, so its result is tested for null again.
                GsmCellLocation gsmLocation = (GsmCellLocation) manager.getCellLocation();
                if (gsmLocation == null) {
                    return;
                }
                int lac = gsmLocation.getLac();
                // -1 marks an unknown GSM value, and such values are left out rather than stored
                // as "-1". The early return on an unknown PSC skips only that last entry.
                if (lac != -1) {
                    carrier.put(StringDecoder.decodeChars("", (char)(XoroshiroRandom.getSeedInt() ^ 0x4E194BCA), (char)(Xorshift1024Random.getSeedInt() ^ 0xB6E95BB3), (char)(CharKeyC.getKey() ^ 0xD7FDA8AD)), String.valueOf(lac));
                }
                int cid = gsmLocation.getCid();
                if (cid != -1) {
                    carrier.put(StringDecoder.decodeChars("", (char)(SplitMix64.getSeedInt() ^ 0x566BC613), (char)(CharKeyC.getKey() ^ 0xD7FDA873), (char)(Xorshift1024Random.getSeedInt() ^ 0xB6E95B41)), String.valueOf(cid));
                }
                int psc = gsmLocation.getPsc();
                if (psc == -1) {
                    return;
                }
                carrier.put(StringDecoder.decodeChars("", (char)(SplitMix64.getSeedInt() ^ 0x566BC6C3), (char)(XoroshiroRandom.getSeedInt() ^ 0x4E194B1B), (char)(CharKeyC.getKey() ^ 0xD7FDA8AF)), String.valueOf(psc));
            } else {
                if (!(cellLocation instanceof CdmaCellLocation)) {
                    return;
                }
                CdmaCellLocation cdmaLocation = (CdmaCellLocation) manager.getCellLocation();
                if (cdmaLocation == null) {
                    return;
                }
                // CDMA IDs use -1 for unknown. Latitude and longitude use Integer.MAX_VALUE
                // instead, so those two checks compare against a different sentinel.
                int systemId = cdmaLocation.getSystemId();
                if (systemId != -1) {
                    carrier.put(StringDecoder.decodeChars("", (char)(XoroshiroRandom.getSeedInt() ^ 0x4E194B38), (char)(CharKeyC.getKey() ^ 0xD7FDA8B5), (char)(Xorshift1024Random.getSeedInt() ^ 0xB6E95B42)), String.valueOf(systemId));
                }
                int baseStationId = cdmaLocation.getBaseStationId();
                if (baseStationId != -1) {
                    carrier.put(StringDecoder.decodeString("", (char)(CharKeyC.getKey() ^ 0xD7FDA85C), (char)(Xorshift1024Random.getSeedInt() ^ 0xB6E95B44)), String.valueOf(baseStationId));
                }
                int baseStationLatitude = cdmaLocation.getBaseStationLatitude();
                if (baseStationLatitude != Integer.MAX_VALUE) {
                    carrier.put(StringDecoder.decodeChars("", (char)(CharKeyC.getKey() ^ 0xD7FDA8FB), (char)(CharKeyC.getKey() ^ 0xD7FDA8CB), (char)(SplitMix64.getSeedInt() ^ 0x566BC621)), String.valueOf(baseStationLatitude));
                }
                int baseStationLongitude = cdmaLocation.getBaseStationLongitude();
                if (baseStationLongitude == Integer.MAX_VALUE) {
                    return;
                }
                carrier.put(StringDecoder.decodeString("", (char)(SplitMix64.getSeedInt() ^ 0x566BC6DA), (char)(SplitMix64.getSeedInt() ^ 0x566BC625)), String.valueOf(baseStationLongitude));
            }
        } catch (SecurityException e) {
            ProfilingLog.LoggerImpl.info(TAG, StringDecoder.decodeString("", (char)(CharKeyC.getKey() ^ 0xD7FDA87B), (char)(SplitMix64.getSeedInt() ^ 0x566BC628))
                    + e.toString());
            ExceptionReporter.report(e);
        } catch (Exception e) {
            ProfilingLog.LoggerImpl.error(TAG, e.toString());
        }
    }

    /**
     * Runs only below the given API level and only when cell-info access is flagged. Otherwise the
     * map is left unchanged.
     */
    private static void addNeighboringCellRssi(TelephonyManager manager, Map<String, String> carrier) {
        if (DeviceSettings.BuildInfo.Version.SDK_INT < DeviceSettings.BuildInfo.VersionCodes.TELEPHONY_API_LEVEL
                && DeviceSettings.PermissionFlags.hasCellInfoAccess()) {
            try {
                Method method = ReflectionUtils.getMethod(TelephonyManager.class,
                        StringDecoder.decodeString("", (char)(XoroshiroRandom.getSeedInt() ^ 0x4E194B17), (char)(SplitMix64.getSeedInt() ^ 0x566BC623)));
                Object result;
                List<NeighboringCellInfo> cells;
                // The neighboring-cell method is found and called by reflection, and only a List
                // result is used. A missing method or any other result type leaves the list null,
                // and nothing is added.
                if (method != null && (result = ReflectionUtils.invoke(manager, method)) instanceof List) {
                    cells = (List<NeighboringCellInfo>) result;
                } else {
                    cells = null;
                }
                if (cells != null && cells.size() > 0) {
                    for (NeighboringCellInfo info : cells) {
                        // A cell counts only if its ID is known (not -1), its signal value is not
                        // 99, and its ID text matches one of two values already in the map. A
                        // missing map value reads as null, which equalsIgnoreCase treats as no
                        // match.
                        if (info.getCid() != -1 && info.getRssi() != 99 && (String.valueOf(info.getCid())
                                .equalsIgnoreCase(carrier.get(StringDecoder.decodeChars("", (char)(XoroshiroRandom.getSeedInt() ^ 0x4E194B23), (char)(Xorshift1024Random.getSeedInt() ^ 0xB6E95B13), (char)(SplitMix64.getSeedInt() ^ 0x566BC627))))
                                || String.valueOf(info.getCid())
                                .equalsIgnoreCase(carrier.get(StringDecoder.decodeChars("", (char)(Xorshift1024Random.getSeedInt() ^ 0xB6E95BF8), (char)(XoroshiroRandom.getSeedInt() ^ 0x4E194BD4), (char)(XoroshiroRandom.getSeedInt() ^ 0x4E194BCE)))))) {
                            // Every matching cell writes to the same key, so when several cells
                            // match, the last one in the list wins.
                            carrier.put(StringDecoder.decodeString("", (char)(CharKeyC.getKey() ^ 0xD7FDA8D5), (char)(CharKeyC.getKey() ^ 0xD7FDA8A8)), String.valueOf(info.getRssi()));
                        }
                    }
                }
            } catch (SecurityException e) {
                ProfilingLog.LoggerImpl.info(TAG, StringDecoder.decodeString("", (char)(CharKeyC.getKey() ^ 0xD7FDA873), (char)(CharKeyC.getKey() ^ 0xD7FDA8A6))
                        + e.getMessage());
                ExceptionReporter.report(e);
            } catch (Exception e) {
                ProfilingLog.LoggerImpl.error(TAG, e.toString());
            }
        }
    }

    /**
     * Null or empty entries give an empty list without calling the native probe. Otherwise each
     * entry is handled by its prefix. Property checks that build constants cannot answer are held
     * back and resolved together afterwards. Native results are then added with a decoded prefix,
     * and the list is sorted. Any throwable, interruption included, is rethrown unchecked.
     */
    public static List<String> collectMatches(ProfileConfig config, List<String> entries) {
        try {
            ArrayList<String> matches = new ArrayList<>();
            if (entries != null && !entries.isEmpty()) {
                // The native probe gets every entry at once, before the Java checks run, and its
                // answers are added only at the end.
                String[] nativeResults = NativeProbe.getInstance().checkEntries(entries.toArray(new String[0]));
                String buildTags = DeviceSettings.BuildInfo.TAGS;
                DeviceSettings.PackagePermissions permissions = new DeviceSettings.PackagePermissions(config.context);
                // property checks that could not be answered from build constants, keyed by property name then expected value
                HashMap<String, Map<String, String>> deferredProperties = new HashMap<>();
                int mismatches = 0;
                for (int index = 0; index < entries.size(); index++) {
                    String entry = entries.get(index);
                    // An interrupt stops the whole scan with an InterruptedException, rethrown
                    // unchecked through the outer catch, so no partial list is returned.
                    if (Thread.currentThread().isInterrupted()) {
                        throw new InterruptedException();
                    }
                    boolean exists = false;
                    boolean deferred = false;
                    // Entries with this prefix are parsed as URIs. new File(URI) throws
                    // IllegalArgumentException for a URI it cannot map to a local file, and
                    // because that exception is not caught here, it ends the whole method.
                    if (entry.startsWith(StringDecoder.decodeChars("", (char)(Xorshift1024Random.getSeedInt() ^ 0xB6E95BF0), (char)(XoroshiroRandom.getSeedInt() ^ 0x4E194B90), (char)(Xorshift1024Random.getSeedInt() ^ 0xB6E95B45)))) {
                        try {
                            URI uri = new URI(entry);
                            if (uri.getScheme() != null) {
                                exists = new File(uri).exists();
                            } else {
                                // A URI without a scheme is only logged. With exists still false
                                // and deferred still false, it counts as a mismatch.
                                ProfilingLog.LoggerImpl.info(TAG, StringDecoder.decodeChars("", (char)(Xorshift1024Random.getSeedInt() ^ 0xB6E95B17), (char)(Xorshift1024Random.getSeedInt() ^ 0xB6E95B72), (char)(Xorshift1024Random.getSeedInt() ^ 0xB6E95B46)) + uri);
                            }
                        } catch (URISyntaxException e) {
                            ProfilingLog.LoggerImpl.errorWithCause(TAG, StringDecoder.decodeChars("", (char)(Xorshift1024Random.getSeedInt() ^ 0xB6E95B25), (char)(CharKeyC.getKey() ^ 0xD7FDA81B), (char)(XoroshiroRandom.getSeedInt() ^ 0x4E194BCA)), e);
                            // An unparsable URI skips the entry entirely, so it is neither a match
                            // nor a mismatch.
                            continue;
                        }
                    } else if (entry.startsWith(StringDecoder.decodeString("", (char)(CharKeyC.getKey() ^ 0xD7FDA8F8), (char)(CharKeyC.getKey() ^ 0xD7FDA8AA)))) {
                        // The first seven characters are dropped, and the rest must appear within
                        // the build tags. A null tag string or an empty remainder leaves exists
                        // false.
                        String tag = entry.substring(7);
                        if (buildTags != null && StringUtils.isNotEmpty(tag)) {
                            exists = buildTags.contains(tag);
                        }
                    } else if (entry.startsWith(StringDecoder.decodeString("", (char)(SplitMix64.getSeedInt() ^ 0x566BC665), (char)(XoroshiroRandom.getSeedInt() ^ 0x4E194BC9)))) {
                        // The first six characters are dropped and the rest is checked through
                        // PackagePermissions in PRESENCE mode.
                        exists = permissions.isPresent(entry.substring(6), DeviceSettings.LookupMode.PRESENCE);
                    } else if (entry.startsWith(StringDecoder.decodeChars("", (char)(CharKeyC.getKey() ^ 0xD7FDA8B2), (char)(SplitMix64.getSeedInt() ^ 0x566BC67A), (char)(SplitMix64.getSeedInt() ^ 0x566BC627)))) {
                        // After the first seven characters the text is split once, so the value
                        // may itself contain the separator. An entry with no separator is skipped
                        // and is not counted.
                        String[] parts = entry.substring(7)
                                .split(StringDecoder.decodeChars("", (char)(XoroshiroRandom.getSeedInt() ^ 0x4E194BFB), (char)(CharKeyC.getKey() ^ 0xD7FDA832), (char)(XoroshiroRandom.getSeedInt() ^ 0x4E194BCC)), 2);
                        if (parts.length < 2) {
                            continue;
                        }
                        String key = parts[0];
                        String value = parts[1];
                        if (key.equals(StringDecoder.decodeString("", (char)(XoroshiroRandom.getSeedInt() ^ 0x4E194BCB), (char)(SplitMix64.getSeedInt() ^ 0x566BC621)))) {
                            // Each known key is compared without regard to case against one build
                            // constant, so these entries are settled right away and never
                            // deferred.
                            exists = value.equalsIgnoreCase(DeviceSettings.BuildInfo.Version.CODENAME);
                        } else if (key.equals(StringDecoder.decodeString("", (char)(Xorshift1024Random.getSeedInt() ^ 0xB6E95B97), (char)(XoroshiroRandom.getSeedInt() ^ 0x4E194BC0)))) {
                            exists = value.equalsIgnoreCase(String.valueOf(DeviceSettings.BuildInfo.TIME));
                        } else if (key.equals(StringDecoder.decodeChars("", (char)(CharKeyC.getKey() ^ 0xD7FDA835), (char)(XoroshiroRandom.getSeedInt() ^ 0x4E194B51), (char)(XoroshiroRandom.getSeedInt() ^ 0x4E194BCC)))) {
                            exists = value.equalsIgnoreCase(DeviceSettings.BuildInfo.BRAND);
                        } else if (key.equals(StringDecoder.decodeChars("", (char)(CharKeyC.getKey() ^ 0xD7FDA8C3), (char)(CharKeyC.getKey() ^ 0xD7FDA834), (char)(Xorshift1024Random.getSeedInt() ^ 0xB6E95B47)))) {
                            exists = value.equalsIgnoreCase(DeviceSettings.BuildInfo.TAGS);
                        } else if (key.equals(StringDecoder.decodeChars("", (char)(Xorshift1024Random.getSeedInt() ^ 0xB6E95B37), (char)(Xorshift1024Random.getSeedInt() ^ 0xB6E95BE8), (char)(XoroshiroRandom.getSeedInt() ^ 0x4E194BCB)))) {
                            exists = value.equalsIgnoreCase(DeviceSettings.BuildInfo.HARDWARE);
                        } else if (key.equals(StringDecoder.decodeString("", (char)(Xorshift1024Random.getSeedInt() ^ 0xB6E95BA1), (char)(Xorshift1024Random.getSeedInt() ^ 0xB6E95B42)))) {
                            exists = value.equalsIgnoreCase(DeviceSettings.BuildInfo.BOARD);
                        } else if (key.equals(StringDecoder.decodeChars("", (char)(XoroshiroRandom.getSeedInt() ^ 0x4E194B9A), (char)(SplitMix64.getSeedInt() ^ 0x566BC61B), (char)(SplitMix64.getSeedInt() ^ 0x566BC626)))) {
                            exists = value.equalsIgnoreCase(DeviceSettings.BuildInfo.TYPE);
                        } else {
                            // Other keys are grouped by property name, then by expected value, so
                            // each property is read only once however many entries ask about it.
                            Map<String, String> byValue = deferredProperties.get(key);
                            if (byValue == null) {
                                byValue = new HashMap<>();
                                deferredProperties.put(key, byValue);
                            }
                            // Two entries with the same key and value share one map slot, and the
                            // later one replaces the earlier, so only one of them can be matched
                            // or counted.
                            byValue.put(value, entry);
                            deferred = true;
                        }
                    }
                    // Deferred entries are left out of the count here and are counted after their
                    // property is resolved.
                    if (exists) {
                        matches.add(entry);
                    } else if (!deferred) {
                        mismatches++;
                    }
                }
                if (!deferredProperties.isEmpty()) {
                    HashMap<String, String> fileValues = new HashMap<>();
                    // Files are read only below the given API level. On newer levels every
                    // deferred property goes straight to getSystemProperty.
                    if (DeviceSettings.BuildInfo.Version.SDK_INT < DeviceSettings.BuildInfo.VersionCodes.FILE_ACCESS_API_LEVEL) {
                        fileValues.putAll(readKeyValueFile(StringDecoder.decodeChars("", (char)(XoroshiroRandom.getSeedInt() ^ 0x4E194B56), (char)(Xorshift1024Random.getSeedInt() ^ 0xB6E95B2F), (char)(XoroshiroRandom.getSeedInt() ^ 0x4E194BCA)), deferredProperties.keySet(),
                                StringDecoder.decodeString("", (char)(SplitMix64.getSeedInt() ^ 0x566BC6A7), (char)(CharKeyC.getKey() ^ 0xD7FDA8AF))));
                        // The second file's values are put in after the first's, so a key found in
                        // both takes the second file's value.
                        fileValues.putAll(readKeyValueFile(StringDecoder.decodeChars("", (char)(SplitMix64.getSeedInt() ^ 0x566BC6A9), (char)(CharKeyC.getKey() ^ 0xD7FDA832), (char)(Xorshift1024Random.getSeedInt() ^ 0xB6E95B47)), deferredProperties.keySet(),
                                StringDecoder.decodeString("", (char)(CharKeyC.getKey() ^ 0xD7FDA89E), (char)(CharKeyC.getKey() ^ 0xD7FDA8A6))));
                    }
                    for (Map.Entry<String, Map<String, String>> property : deferredProperties.entrySet()) {
                        // The file value comes first, and the system property is read only when
                        // the files have no value for that name.
                        String actual = fileValues.get(property.getKey());
                        if (actual == null) {
                            actual = getSystemProperty(property.getKey());
                        }
                        int matched;
                        if (actual != null) {
                            // The lookup of the actual value is exact and case-sensitive, unlike
                            // the build-constant checks above.
                            String match = property.getValue().get(actual);
                            if (match != null) {
                                matches.add(match);
                                matched = 1;
                            } else {
                                matched = 0;
                            }
                            // An entry filed under the decoded fixed value is added whenever the
                            // property has any value at all, in addition to an exact match.
                            String fixedKeyMatch = property.getValue()
                                    .get(StringDecoder.decodeString("", (char)(Xorshift1024Random.getSeedInt() ^ 0xB6E95BAA), (char)(SplitMix64.getSeedInt() ^ 0x566BC621)));
                            if (fixedKeyMatch != null) {
                                matched++;
                                matches.add(fixedKeyMatch);
                            }
                        } else {
                            matched = 0;
                        }
                        // For a property with three expected values, one exact match and the fixed
                        // entry present, matched is 2 and one mismatch is added. If no value could
                        // be read, all three count.
                        mismatches += property.getValue().size() - matched;
                    }
                }
                ProfilingLog.infoPlain(TAG, StringDecoder.decodeString("", (char)(XoroshiroRandom.getSeedInt() ^ 0x4E194B6A), (char)(CharKeyC.getKey() ^ 0xD7FDA8A8))
                        + mismatches + StringDecoder.decodeChars("", (char)(Xorshift1024Random.getSeedInt() ^ 0xB6E95B5E), (char)(Xorshift1024Random.getSeedInt() ^ 0xB6E95B46), (char)(Xorshift1024Random.getSeedInt() ^ 0xB6E95B43)) + entries.size());
                // Native results are added after the counting, so they never change the mismatch
                // total.
                if (nativeResults != null && nativeResults.length > 0) {
                    for (String result : nativeResults) {
                        matches.add(StringDecoder.decodeString("", (char)(SplitMix64.getSeedInt() ^ 0x566BC6D1), (char)(XoroshiroRandom.getSeedInt() ^ 0x4E194BCF)) + result);
                    }
                }
                // Sorting makes the output order depend only on the entry text, not on the input
                // order or on HashMap iteration.
                Collections.sort(matches);
                if (!matches.isEmpty() && ProfilingLog.isDebugEnabled()) {
                    ProfilingLog.LoggerImpl.info(TAG, StringDecoder.decodeChars("", (char)(Xorshift1024Random.getSeedInt() ^ 0xB6E95B41), (char)(XoroshiroRandom.getSeedInt() ^ 0x4E194B0E), (char)(Xorshift1024Random.getSeedInt() ^ 0xB6E95B43))
                            + StringUtils.join(matches, StringDecoder.decodeString("", (char)(SplitMix64.getSeedInt() ^ 0x566BC637), (char)(CharKeyC.getKey() ^ 0xD7FDA8AF))));
                }
            }
            return matches;
        } catch (Throwable thrown) {
            // rethrow lets checked exceptions, such as InterruptedException, leave this method
            // without a throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Raw block count times block size, read as a long, with no rounding. getDeviceFingerprint
     * turns it into gibibytes.
     */
    public static long getDataStorageBytes() {
        StorageStats stats = new StorageStats(Environment.getDataDirectory().getPath());
        long blockSizeLong = stats.getBlockSizeLong();
        return stats.getBlockCount() * blockSizeLong;
    }

    /**
     * A null path gives 0, the same value the callers treat as "no timestamp" before falling back.
     * Otherwise the native probe's value is logged and returned as it is.
     */
    public static long getFileTimestamp(String path) {
        if (path == null) {
            ProfilingLog.LoggerImpl.info(TAG, StringDecoder.decodeString("", (char)(XoroshiroRandom.getSeedInt() ^ 0x4E194B0C), (char)(CharKeyC.getKey() ^ 0xD7FDA8AF)));
            return 0L;
        }
        long timestamp = NativeProbe.getInstance().getFileTime(path);
        ProfilingLog.LoggerImpl.info(TAG, StringDecoder.decodeChars("", (char)(SplitMix64.getSeedInt() ^ 0x566BC6E4), (char)(CharKeyC.getKey() ^ 0xD7FDA866), (char)(SplitMix64.getSeedInt() ^ 0x566BC620))
                + path + StringDecoder.decodeString("", (char)(Xorshift1024Random.getSeedInt() ^ 0xB6E95B20), (char)(CharKeyC.getKey() ^ 0xD7FDA8A9))
                + timestamp);
        return timestamp;
    }

    /**
     * Lists a fixed directory and keeps names ending with the decoded suffix. When File.list
     * returns null, because the path is not a readable directory, the result is an empty list.
     */
    public static List<String> listDirectoryEntries() {
        ArrayList<String> names = new ArrayList<>();
        File directory = new File(StringDecoder.decodeChars("", (char)(CharKeyC.getKey() ^ 0xD7FDA8D8), (char)(XoroshiroRandom.getSeedInt() ^ 0x4E194B70), (char)(XoroshiroRandom.getSeedInt() ^ 0x4E194BC8)));
        String suffix = StringDecoder.decodeChars("", (char)(CharKeyC.getKey() ^ 0xD7FDA8D6), (char)(Xorshift1024Random.getSeedInt() ^ 0xB6E95B63), (char)(CharKeyC.getKey() ^ 0xD7FDA8AE));
        String[] fileNames = directory.list();
        if (fileNames == null) {
            return names;
        }
        for (String fileName : fileNames) {
            if (fileName != null && fileName.endsWith(suffix)) {
                StringBuilder builder = new StringBuilder(fileName);
                // The last four characters are cut off each kept name, whatever the suffix's
                // length.
                names.add(builder.substring(0, builder.length() - 4));
            }
        }
        return names;
    }

    /**
     * Always returns true.
     */
    public static boolean isCollectionSupported() {
        return true;
    }

    /**
     * Requires the permission flag and one package permission, and returns null without either.
     * CellInfoReader's summary is preferred, and the older CellLocation interface is tried only
     * when that summary is empty and location access is held.
     */
    public static String getCellLocationString(ProfileConfig config) {
        if (!DeviceSettings.PermissionFlags.isAllowedA()) {
            return null;
        }
        if (!new DeviceSettings.PackagePermissions(config.context)
                .hasPermission(StringDecoder.decodeString("", (char)(CharKeyC.getKey() ^ 0xD7FDA85C), (char)(SplitMix64.getSeedInt() ^ 0x566BC627)),
                config.context.getPackageName())) {
            return null;
        }
        String summary = CellInfoReader.readCellSummary(config.context);
        if (StringUtils.isEmpty(summary)
                && (DeviceSettings.PermissionFlags.hasFineLocationAccess() || DeviceSettings.PermissionFlags.hasCoarseLocationAccess())) {
            try {
                Object service = config.context.getApplicationContext()
                        .getSystemService(StringDecoder.decodeChars("", (char)(CharKeyC.getKey() ^ 0xD7FDA8C0), (char)(SplitMix64.getSeedInt() ^ 0x566BC617), (char)(XoroshiroRandom.getSeedInt() ^ 0x4E194BCD)));
                if (!(service instanceof TelephonyManager)) {
                    return null;
                }
                TelephonyManager manager = (TelephonyManager) service;
                CellLocation cellLocation = manager.getCellLocation();
                StringBuilder builder = new StringBuilder();
                boolean isGsm = cellLocation instanceof GsmCellLocation;
                Object empty = "";
                // A null cell location is neither GSM nor CDMA, so both branches are skipped and
                // the empty summary is returned.
                if (isGsm) {
                    GsmCellLocation gsmLocation = (GsmCellLocation) manager.getCellLocation();
                    int cid = gsmLocation.getCid();
                    int lac = gsmLocation.getLac();
                    // The result is null only when both values are unknown. With CID 1234 and LAC
                    // -1, the result is the prefix, "1234", the separator, and an empty string for
                    // the LAC.
                    if (cid == -1 && lac == -1) {
                        return null;
                    }
                    return builder.append(StringDecoder.decodeString("", (char)(XoroshiroRandom.getSeedInt() ^ 0x4E194B4F), (char)(XoroshiroRandom.getSeedInt() ^ 0x4E194BC0)))
                            .append(cid == -1 ? "" : (Object) Integer.valueOf(cid))
                            .append(StringDecoder.decodeChars("", (char)(SplitMix64.getSeedInt() ^ 0x566BC645), (char)(SplitMix64.getSeedInt() ^ 0x566BC6C4), (char)(SplitMix64.getSeedInt() ^ 0x566BC627)))
                            .append(lac != -1 ? Integer.valueOf(lac) : empty).toString();
                }
                if (cellLocation instanceof CdmaCellLocation) {
                    CdmaCellLocation cdmaLocation = (CdmaCellLocation) manager.getCellLocation();
                    int baseStationId = cdmaLocation.getBaseStationId();
                    int systemId = cdmaLocation.getSystemId();
                    int networkId = cdmaLocation.getNetworkId();
                    // All three IDs must be -1 for null. Any unknown one among them is written as
                    // an empty string in its place.
                    if (baseStationId == -1 && systemId == -1 && networkId == -1) {
                        return null;
                    }
                    return builder.append(StringDecoder.decodeString("", (char)(SplitMix64.getSeedInt() ^ 0x566BC6F8), (char)(XoroshiroRandom.getSeedInt() ^ 0x4E194BCC)))
                            .append(baseStationId == -1 ? "" : (Object) Integer.valueOf(baseStationId))
                            .append(StringDecoder.decodeChars("", (char)(CharKeyC.getKey() ^ 0xD7FDA8B6), (char)(SplitMix64.getSeedInt() ^ 0x566BC6AA), (char)(CharKeyC.getKey() ^ 0xD7FDA8A8)))
                            .append(systemId == -1 ? "" : (Object) Integer.valueOf(systemId))
                            .append(StringDecoder.decodeChars("", (char)(SplitMix64.getSeedInt() ^ 0x566BC6C3), (char)(Xorshift1024Random.getSeedInt() ^ 0xB6E95BE2), (char)(Xorshift1024Random.getSeedInt() ^ 0xB6E95B42)))
                            .append(networkId != -1 ? Integer.valueOf(networkId) : empty).toString();
                }
            } catch (SecurityException e) {
                ProfilingLog.LoggerImpl.info(TAG, StringDecoder.decodeString("", (char)(Xorshift1024Random.getSeedInt() ^ 0xB6E95B04), (char)(Xorshift1024Random.getSeedInt() ^ 0xB6E95B40)) + e.getMessage());
                ExceptionReporter.report(e);
            } catch (Exception e) {
                ProfilingLog.LoggerImpl.info(TAG, e.toString());
            }
        }
        // Reached when the summary was not empty, when location access is missing, when the cell
        // type is neither GSM nor CDMA, or after an exception. In those last cases an empty
        // summary is returned.
        return summary;
    }

    /**
     * Same structure as getLocaleString but with a different decoded separator, so the two results
     * differ only in that text.
     */
    public static String getLocaleTag() {
        Locale locale = Locale.getDefault();
        StringBuilder builder = new StringBuilder();
        String language = locale.getLanguage();
        if (language != null) {
            builder.append(language);
            String country = locale.getCountry();
            if (country != null) {
                builder.append(StringDecoder.decodeString("", (char)(SplitMix64.getSeedInt() ^ 0x566BC600), (char)(Xorshift1024Random.getSeedInt() ^ 0xB6E95B46)));
                builder.append(country);
            }
        }
        return builder.toString();
    }

    public static String getPackageDetail(ProfileConfig config) {
        return new DeviceSettings.PackageInfoReader(config).getDescription();
    }

    public static String getEnvironmentDescription(ProfileConfig config) {
        return EnvironmentProbe.describe(config.context);
    }

    /**
     * Joins the two numbers as text around a decoded separator before hashing, so 5 and 7 are
     * hashed as "5", the separator and "7", and swapping the arguments changes the hash.
     */
    public static String hashPair(long first, long second) {
        String hash = StringUtils.hash(first + StringDecoder.decodeString("", (char)(XoroshiroRandom.getSeedInt() ^ 0x4E194B95), (char)(CharKeyC.getKey() ^ 0xD7FDA8AA)) + second);
        String tag = TAG;
        ProfilingLog.infoPlain(tag, StringDecoder.decodeString("", (char)(SplitMix64.getSeedInt() ^ 0x566BC6EB), (char)(XoroshiroRandom.getSeedInt() ^ 0x4E194BC8)));
        ProfilingLog.LoggerImpl.info(tag, StringDecoder.decodeChars("", (char)(XoroshiroRandom.getSeedInt() ^ 0x4E194B0F), (char)(Xorshift1024Random.getSeedInt() ^ 0xB6E95BDB), (char)(SplitMix64.getSeedInt() ^ 0x566BC623)) + hash);
        return hash;
    }

    /**
     * From the given API level on, DisplayStateProbe answers. On older levels, a missing
     * power-access flag, a missing service or any exception all give true, so the screen is
     * assumed on whenever it cannot be read.
     */
    public static boolean isScreenOn(ProfileConfig config) {
        Context context = config.context;
        if (DeviceSettings.BuildInfo.Version.SDK_INT >= DeviceSettings.BuildInfo.VersionCodes.SCREEN_STATE_API_LEVEL) {
            return DisplayStateProbe.isInteractive(context);
        }
        if (!DeviceSettings.PowerAccess.isAllowed()) {
            return true;
        }
        try {
            Object service = context.getSystemService(StringDecoder.decodeString("", (char)(CharKeyC.getKey() ^ 0xD7FDA8F0), (char)(Xorshift1024Random.getSeedInt() ^ 0xB6E95B46)));
            if (!(service instanceof PowerManager)) {
                return true;
            }
            return ((PowerManager) service).isScreenOn();
        } catch (SecurityException e) {
            ProfilingLog.LoggerImpl.info(TAG, StringDecoder.decodeChars("", (char)(CharKeyC.getKey() ^ 0xD7FDA8D0), (char)(Xorshift1024Random.getSeedInt() ^ 0xB6E95B18), (char)(CharKeyC.getKey() ^ 0xD7FDA8AE)) + e.toString());
            ExceptionReporter.report(e);
        } catch (Exception e) {
            ProfilingLog.LoggerImpl.error(TAG, e.toString());
        }
        return true;
    }

    public static String getCollectorLabel() {
        return StringDecoder.decodeString("", (char)(XoroshiroRandom.getSeedInt() ^ 0x4E194BFE), (char)(Xorshift1024Random.getSeedInt() ^ 0xB6E95B47));
    }

    // Tries the system setting, then the secure setting, then the Bluetooth adapter name.
    public static String getDeviceName(ProfileConfig config) {
        try {
            String name = Settings.System.getString(config.context.getContentResolver(),
                    StringDecoder.decodeString("", (char)(Xorshift1024Random.getSeedInt() ^ 0xB6E95B57), (char)(XoroshiroRandom.getSeedInt() ^ 0x4E194BCA)));
            if (name != null) {
                return name;
            }
        } catch (RuntimeException e) {
            ProfilingLog.LoggerImpl.debugFormat(TAG, StringDecoder.decodeString("", (char)(Xorshift1024Random.getSeedInt() ^ 0xB6E95B5F), (char)(SplitMix64.getSeedInt() ^ 0x566BC628)), e.toString());
        }
        try {
            String name = Settings.Secure.getString(config.context.getContentResolver(),
                    StringDecoder.decodeChars("", (char)(SplitMix64.getSeedInt() ^ 0x566BC68F), (char)(CharKeyC.getKey() ^ 0xD7FDA8A5), (char)(SplitMix64.getSeedInt() ^ 0x566BC623)));
            if (name != null) {
                return name;
            }
        } catch (RuntimeException e) {
            ProfilingLog.LoggerImpl.debugFormat(TAG, StringDecoder.decodeString("", (char)(Xorshift1024Random.getSeedInt() ^ 0xB6E95B5B), (char)(SplitMix64.getSeedInt() ^ 0x566BC626)), e.toString());
        }
        try {
            BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
            if (defaultAdapter != null) {
                // The adapter's name is returned as it is, so a null name ends the search with
                // null as well.
                return defaultAdapter.getName();
            }
        } catch (Exception e) {
            ProfilingLog.LoggerImpl.debugFormat(TAG, StringDecoder.decodeString("", (char)(SplitMix64.getSeedInt() ^ 0x566BC653), (char)(CharKeyC.getKey() ^ 0xD7FDA8A7)),
                    e.toString());
        }
        return null;
    }

    /**
     * Needs at least three entries. Smaller maps give null, so callers treat a sparse result the
     * same as no data.
     */
    private static String mapToStringIfComplete(Map<String, String> map) {
        if (map.size() >= 3) {
            return map.toString();
        }
        return null;
    }

    /**
     * From the given API level on, ModernDeviceProbe's string is preferred. If it is null, or on
     * older levels, two JVM system properties are read and joined with a decoded separator.
     */
    public static String getSystemPropertyPair(ProfileConfig config) {
        if (DeviceSettings.BuildInfo.Version.SDK_INT >= DeviceSettings.BuildInfo.VersionCodes.TELEPHONY_API_LEVEL) {
            String version = ModernDeviceProbe.getVersionString(config);
            if (version != null) {
                return version;
            }
        }
        try {
            String property = System.getProperty(StringDecoder.decodeChars("", (char)(SplitMix64.getSeedInt() ^ 0x566BC6C6), (char)(Xorshift1024Random.getSeedInt() ^ 0xB6E95B17), (char)(Xorshift1024Random.getSeedInt() ^ 0xB6E95B42)), null);
            String property1 = System.getProperty(StringDecoder.decodeString("", (char)(XoroshiroRandom.getSeedInt() ^ 0x4E194B1C), (char)(Xorshift1024Random.getSeedInt() ^ 0xB6E95B46)), null);
            // Both properties must be non-empty, otherwise the method ends with null.
            if (StringUtils.isNotEmpty(property) && StringUtils.isNotEmpty(property1)) {
                String tag = TAG;
                ProfilingLog.LoggerImpl.info(tag, StringDecoder.decodeString("", (char)(Xorshift1024Random.getSeedInt() ^ 0xB6E95B5A), (char)(CharKeyC.getKey() ^ 0xD7FDA8AF)) + property
                        + StringDecoder.decodeString("", (char)(SplitMix64.getSeedInt() ^ 0x566BC6CF), (char)(XoroshiroRandom.getSeedInt() ^ 0x4E194BC9)) + property1);
                // The pair is rejected when the second property equals one decoded text or the
                // lowercased first property equals another. Either case logs a message and returns
                // null.
                if (!StringDecoder.decodeChars("", (char)(XoroshiroRandom.getSeedInt() ^ 0x4E194BDE), (char)(Xorshift1024Random.getSeedInt() ^ 0xB6E95B79), (char)(XoroshiroRandom.getSeedInt() ^ 0x4E194BCD)).equals(property1)
                        && !StringDecoder.decodeChars("", (char)(SplitMix64.getSeedInt() ^ 0x566BC6DD), (char)(CharKeyC.getKey() ^ 0xD7FDA8A1), (char)(XoroshiroRandom.getSeedInt() ^ 0x4E194BCB))
                        .equals(property.toLowerCase())) {
                    return property + StringDecoder.decodeChars("", (char)(Xorshift1024Random.getSeedInt() ^ 0xB6E95B1B), (char)(CharKeyC.getKey() ^ 0xD7FDA83D), (char)(SplitMix64.getSeedInt() ^ 0x566BC621)) + property1;
                }
                ProfilingLog.LoggerImpl.info(tag, StringDecoder.decodeChars("", (char)(Xorshift1024Random.getSeedInt() ^ 0xB6E95B89), (char)(SplitMix64.getSeedInt() ^ 0x566BC6CB), (char)(CharKeyC.getKey() ^ 0xD7FDA8AE)));
                return null;
            }
        } catch (SecurityException e) {
            ProfilingLog.LoggerImpl.error(TAG, StringDecoder.decodeString("", (char)(XoroshiroRandom.getSeedInt() ^ 0x4E194BFF), (char)(CharKeyC.getKey() ^ 0xD7FDA8AC)));
        }
        return null;
    }

    /**
     * Same fallback as getDataDirTimestamp but for the app's source directory. A 0 from
     * getFileTimestamp switches to the stored first-seen time.
     */
    public static long getSourceDirTimestamp(ProfileConfig config) {
        long timestamp = getFileTimestamp(config.context.getApplicationInfo().sourceDir);
        if (timestamp != 0L) {
            return timestamp;
        }
        return getFirstSeenTime(config);
    }

    // Stored first-run time in seconds; recorded now if none is stored yet.
    public static long getFirstSeenTime(ProfileConfig config) {
        // Returns whole seconds since the epoch. The preferences file is opened with mode 0.
        try {
            SharedPreferences preferences = config.context.getSharedPreferences(StringDecoder.decodeString("", (char)(XoroshiroRandom.getSeedInt() ^ 0x4E194BB0), (char)(XoroshiroRandom.getSeedInt() ^ 0x4E194BCF)), 0);
            long time = 0L;
            try {
                time = DeviceSettings.Preferences.getLong(preferences,
                        StringDecoder.decodeChars("", (char)(CharKeyC.getKey() ^ 0xD7FDA830), (char)(CharKeyC.getKey() ^ 0xD7FDA8A4), (char)(SplitMix64.getSeedInt() ^ 0x566BC622)), 0L);
                // Thread.interrupted clears the interrupt flag before the InterruptedException is
                // thrown, and that exception leaves through rethrow.
                if (Thread.interrupted()) {
                    throw new InterruptedException();
                }
            } catch (ClassCastException e) {
                ProfilingLog.LoggerImpl.info(TAG, StringDecoder.decodeString("", (char)(Xorshift1024Random.getSeedInt() ^ 0xB6E95B71), (char)(XoroshiroRandom.getSeedInt() ^ 0x4E194BC9)));
            }
            if (time == 0L) {
                ProfilingLog.LoggerImpl.info(TAG, StringDecoder.decodeString("", (char)(SplitMix64.getSeedInt() ^ 0x566BC634), (char)(Xorshift1024Random.getSeedInt() ^ 0xB6E95B45)));
                time = System.currentTimeMillis() / 1000L;
                SharedPreferences.Editor editor = DeviceSettings.Preferences.edit(preferences);
                // apply writes in the background. With a null editor nothing is stored, so the
                // next call records a new time again.
                if (editor != null) {
                    DeviceSettings.Preferences.putLong(StringDecoder.decodeString("", (char)(SplitMix64.getSeedInt() ^ 0x566BC6B3), (char)(Xorshift1024Random.getSeedInt() ^ 0xB6E95B41)), time, editor);
                    editor.apply();
                }
            }
            ProfilingLog.LoggerImpl.info(TAG, StringDecoder.decodeString("", (char)(Xorshift1024Random.getSeedInt() ^ 0xB6E95B93), (char)(Xorshift1024Random.getSeedInt() ^ 0xB6E95B45)) + time);
            return time;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static boolean hasSerialAccess() {
        return SerialProbe.isSerialAvailable();
    }

    /**
     * Integer division drops the remainder, so 125,900 ms after the BootClock start time gives
     * 125.
     */
    public static long getElapsedSeconds() {
        long seconds = (System.currentTimeMillis() - DeviceSettings.BootClock.getStartTime()) / 1000L;
        String tag = TAG;
        ProfilingLog.infoPlain(tag, StringDecoder.decodeChars("", (char)(CharKeyC.getKey() ^ 0xD7FDA824), (char)(SplitMix64.getSeedInt() ^ 0x566BC62D), (char)(CharKeyC.getKey() ^ 0xD7FDA8AE)));
        ProfilingLog.LoggerImpl.info(tag, StringDecoder.decodeChars("", (char)(XoroshiroRandom.getSeedInt() ^ 0x4E194BE6), (char)(SplitMix64.getSeedInt() ^ 0x566BC697), (char)(SplitMix64.getSeedInt() ^ 0x566BC620)) + seconds);
        return seconds;
    }

    /**
     * Calls the getter resolved at class load with the property name. A null or empty result
     * becomes null, so callers such as collectMatches see a single "no value" case.
     */
    public static String getSystemProperty(String name) {
        String value = (String) ReflectionUtils.invoke(null, systemPropertyGetter, name);
        if (StringUtils.isNotEmpty(value)) {
            return value;
        }
        return null;
    }

    public static String getVersionLabel() {
        return StringDecoder.decodeChars("", (char)(Xorshift1024Random.getSeedInt() ^ 0xB6E95BD8), (char)(Xorshift1024Random.getSeedInt() ^ 0xB6E95B01), (char)(SplitMix64.getSeedInt() ^ 0x566BC621));
    }

    /**
     * The native probe's state name is tried first. Failing that, any path segment that contains
     * the decoded marker but is not this package's name gives INCONSISTENT_PATH. Otherwise, more
     * than one package sharing this app's UID gives MULTIPLE_PID, and anything else gives
     * NOT_CLONED. Every outcome is converted to JSON by CloneCheck, and any throwable is rethrown
     * unchecked.
     */
    public static String getCloneState(ProfileConfig config) {
        try {
            DeviceSettings.PackageInfoReader reader = new DeviceSettings.PackageInfoReader(config);
            String dataPath = reader.getDataPath();
            String nativeState = NativeProbe.getInstance().lookupCloneState(dataPath);
            if (nativeState != null) {
                return CloneCheck.fromStateName(nativeState);
            }
            String[] segments = dataPath.split(StringDecoder.decodeString("", (char)(SplitMix64.getSeedInt() ^ 0x566BC6E6), (char)(SplitMix64.getSeedInt() ^ 0x566BC628)));
            CloneStatus.State state = null;
            for (String segment : segments) {
                // The comparison with the package name ignores case, so only segments naming some
                // other package count.
                if (segment.contains(StringDecoder.decodeChars("", (char)(SplitMix64.getSeedInt() ^ 0x566BC67A), (char)(Xorshift1024Random.getSeedInt() ^ 0xB6E95B9A), (char)(XoroshiroRandom.getSeedInt() ^ 0x4E194BCE)))
                        && !segment.equalsIgnoreCase(config.context.getPackageName())) {
                    state = CloneStatus.State.INCONSISTENT_PATH;
                    break;
                }
            }
            if (state == null) {
                Context context = config.context;
                // The package manager is obtained by calling a no-argument method on the context
                // through reflection, and an InvocationTargetException is unwrapped so that its
                // cause is thrown.
                Method method = Class.forName(StringDecoder.decodeChars("", (char)(XoroshiroRandom.getSeedInt() ^ 0x4E194BDC), (char)(CharKeyC.getKey() ^ 0xD7FDA801), (char)(CharKeyC.getKey() ^ 0xD7FDA8AC)))
                        .getMethod(StringDecoder.decodeString("", (char)(CharKeyC.getKey() ^ 0xD7FDA8DF), (char)(Xorshift1024Random.getSeedInt() ^ 0xB6E95B48)));
                Object[] arguments = new Object[0];
                Object result;
                try {
                    result = method.invoke(context, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // getPackagesForUid can return null, and null counts the same as a single package.
                String[] packagesForUid = ((PackageManager) result).getPackagesForUid(reader.getUid());
                state = packagesForUid != null && packagesForUid.length > 1
                        ? CloneStatus.State.MULTIPLE_PID : CloneStatus.State.NOT_CLONED;
            }
            return CloneCheck.toJson(state);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns the integer read from the context by DeviceSettings.ContextReader, unchanged.
     */
    public static int getPlatformCode(ProfileConfig config) {
        return DeviceSettings.ContextReader.readInt(config.context);
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at each call site, so the compiler requires no throws
        // clause. The return type lets callers write throw rethrow(...) so their own methods end
        // there.
        throw (T) thrown;
    }

    /**
     * Turns a clone state into the JSON text returned by getCloneState.
     */
    public static class CloneCheck {
        private CloneCheck() {}

        /**
         * A null state gives the fixed empty result, and a JSONException gives the fixed error
         * result. Otherwise the state's code is put into a new object, and a second put follows
         * when the state is flagged.
         */
        public static String toJson(CloneStatus.State state) {
            if (state == null) {
                return CloneStatus.EMPTY_RESULT;
            }
            try {
                JSONObject object = new JSONObject();
                object.put("", state.code);
                if (state.flagged) {
                    object.put("", "");
                }
                return object.toString();
            } catch (JSONException e) {
                ProfilingLog.LoggerImpl.error(DeviceProfileCollector.getLogTag(),
                        "" + e.toString());
                return CloneStatus.ERROR_RESULT;
            }
        }

        /**
         * Parses the name and then converts it, so an unknown name comes out as the JSON for
         * COULD_NOT_CHECK.
         */
        public static String fromStateName(String name) {
            return toJson(parseState(name));
        }

        /**
         * An empty or null name, or one that matches no constant after upper-casing, gives
         * COULD_NOT_CHECK instead of throwing.
         */
        public static CloneStatus.State parseState(String name) {
            if (StringUtils.isEmpty(name)) {
                return CloneStatus.State.COULD_NOT_CHECK;
            }
            try {
                return CloneStatus.State.valueOf(name.toUpperCase());
            } catch (IllegalArgumentException e) {
                return CloneStatus.State.COULD_NOT_CHECK;
            }
        }
    }

    /**
     * Each constant holds a label and a priority number: 0 to 3 for the four named kinds and 99
     * for UNKOWN. Nothing in this class compares the priorities.
     */
    public enum NetworkType {
        CDMA("", 3),
        GSM("", 1),
        LTE("LTE", 0),
        UNKOWN("", 99),
        WCDMA("", 2);

        private final String label;
        private final int priority;

        NetworkType(String label, int priority) {
            this.label = label;
            this.priority = priority;
        }

        public String getLabel() {
            return label;
        }

        public int getPriority() {
            return priority;
        }
    }

    /**
     * A holder of constants that cannot be instantiated. Its two integer constants equal the CDMA
     * and UNKOWN priorities in NetworkType, while the methods above use decoded strings instead of
     * these fields.
     */
    public static class NetworkKeys {
        public static final String LABEL_GSM = "";
        public static final String LABEL_CDMA = "";
        public static final String LABEL_WCDMA = "";
        public static final String LABEL_LTE = "";
        public static final int PRIORITY_CDMA = 3;
        public static final String LABEL_UNKNOWN = "";
        public static final String KEY_CID = "";
        public static final String KEY_LAC = "";
        public static final int PRIORITY_UNKNOWN = 99;
        public static final String KEY_PSC = "";
        public static final String KEY_SYSTEM_ID = "";
        public static final String KEY_NETWORK_ID = "";
        public static final String KEY_BASE_STATION_ID = "";
        public static final String KEY_LATITUDE = "";
        public static final String KEY_LONGITUDE = "";
        public static final String KEY_RSSI = "";

        private NetworkKeys() {}
    }

    /**
     * A mutable holder filled in place by fillTimeZoneInfo. Both fields stay 0 when that method
     * returns false.
     */
    public static class TimeZoneInfo {
        public int rawOffsetMinutes = 0;
        public int dstSavingsMinutes = 0;
    }
}

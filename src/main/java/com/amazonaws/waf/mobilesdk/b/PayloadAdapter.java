/*
 * Converts a Payload to and from a JSON object for Gson. write and read cast their argument and
 * hand it to writeValues and readValues. No property name appears as a literal: each one is
 * produced at run time by decode, which maps bytes through an 18-character alphabet built with
 * reflectively loaded methods. writeValues emits eight properties in a fixed order, passing nested
 * objects to adapters from the gson field and lists to writeList. readValues matches each incoming
 * name first by hashCode and then by equality with a decoded name, and skips unknown names. The
 * gson field must be set before either direction is used.
 */
package com.amazonaws.waf.mobilesdk.b;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.internal.decoding.DecodeCursor;
import com.amazonaws.waf.mobilesdk.reflection.ReflectionCache;
import com.amazonaws.waf.mobilesdk.publicmodel.PayloadItem;
import com.amazonaws.waf.mobilesdk.publicmodel.PayloadObject;
import com.amazonaws.waf.mobilesdk.publicmodel.PayloadEntry;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class PayloadAdapter extends TypeAdapter {
    // Control-flow counters shared by the serialization methods.
    public static int flowIndex;
    public static int flowState = 1;
    // Control-flow counters used while decoding property names.
    public static int decodeIndex;
    public static int decodeState = 1;
    /**
     * Source characters for decode's alphabet; decode reads entries 0 through 17.
     */
    public static final char[] DECODE_TABLE = {};
    /**
     * Supplies adapters for PayloadObject, PayloadEntry, PayloadItem and Object. It is
     * dereferenced on every write and on reading nested values, so it must be assigned first.
     */
    public Gson gson;

    /**
     * Decodes an encoded string using the given table offset and stores the result in out[0].
     */
    public static void decode(int offset, String encoded, Object[] out) {
        // The whole body is wrapped so checked throwables from getBytes and the reflective calls
        // leave through sneakyThrow without a throws clause. out[0] is written only when the
        // method finishes normally, so callers pass a fresh one-element array and read it
        // afterwards.
        try {
            int step = PayloadAdapter.decodeIndex + 75;
            int next = step % 128;
            decodeState = next;
            if (step % 2 == 0) {
                int trap = 94 / 0;
            }
            next += 99;
            PayloadAdapter.decodeIndex = next % 128;
            if (next % 2 != 0) {
                encoded.getBytes("");
                throw null;
            }
            // Each byte is used, after adding offset, as an index into alphabet. Java bytes are
            // signed, so with offset 127 a byte of -120 selects alphabet[7]; the sum must fall in
            // 0..17.
            byte[] bytes = encoded.getBytes("");
            DecodeCursor cursor = new DecodeCursor();
            char[] table = PayloadAdapter.DECODE_TABLE;
            char[] alphabet = new char[18];
            // Each alphabet entry is the table character passed through a static int-to-char
            // method found by reflection. The Method is looked up once and cached in
            // ReflectionCache.methodCache under a fixed int key, so later calls skip the lookup.
            for (int k = 0; k < 18; k++) {
                char tableChar = table[k];
                char charValue;
                try {
                    Object[] args = {(int) tableChar};
                    HashMap cache = ReflectionCache.methodCache;
                    Object method = cache.get(1610810248);
                    if (method == null) {
                        int argument = TextUtils.lastIndexOf("", '0') + 55;
                        method = ((Class) ReflectionCache.loadClass((char) (AndroidCharacter.getMirror('0') - 48), argument,
                                273 - TextUtils.lastIndexOf("", '0', 0, 0))).getMethod("", int.class);
                        cache.put(1610810248, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps a target's exception in InvocationTargetException;
                    // rethrowing the cause surfaces the target's own exception, and any other
                    // failure is rethrown as it is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                alphabet[k] = charValue;
            }
            int shift;
            try {
                // shift comes from a second reflected static int-to-int method, cached the same
                // way. It is subtracted from every output character.
                Object[] args = {-688998510};
                HashMap cache = ReflectionCache.methodCache;
                Object method = cache.get(1610780457);
                if (method == null) {
                    int argument = 54 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    method = ((Class) ReflectionCache.loadClass((char) (MotionEvent.axisFromString("") + 1), argument, 274 - Color.green(0)))
                            .getMethod("", int.class);
                    cache.put(1610780457, method);
                }
                shift = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int mix = decodeState + 21;
            PayloadAdapter.decodeIndex = mix % 128;
            int parity = mix % 2;
            // The output has exactly one char per input byte. cursor holds the loop bounds so the
            // reflected call below can advance them.
            char[] result = new char[cursor.length = bytes.length];
            cursor.index = 0;
            while (true) {
                int index = cursor.index;
                int length = cursor.length;
                if (index < length) {
                    PayloadAdapter.decodeIndex = (decodeState + 81) % 128;
                    // Decrementing the local copy of length makes bytes[length - index] read from
                    // the end. With 5 bytes, index 0 reads bytes[4] and index 1 reads bytes[3], so
                    // the output is the input in reverse order.
                    length--;
                    result[index] = (char) (alphabet[bytes[length - index] + offset] - shift);
                    try {
                        // The cursor is passed to this reflected two-argument method, and it is
                        // the only thing that moves cursor.index forward. The loop has no other
                        // increment, so it ends only when that call advances the index to the
                        // length.
                        Object[] args = {cursor, cursor};
                        HashMap cache = ReflectionCache.methodCache;
                        Object method = cache.get(1724423867);
                        if (method == null) {
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            int argument = 60 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
                            float pointLength = PointF.length(0.0F, 0.0F);
                            method = ((Class) ReflectionCache.loadClass((char) (14335 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)), argument,
                                    328 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                    .getMethod("", Object.class, Object.class);
                            cache.put(1724423867, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // Built only after every position is filled.
                String decoded = new String(result);
                int tail = PayloadAdapter.decodeIndex + 13;
                decodeState = tail % 128;
                if (tail % 2 == 0) {
                    throw null;
                }
                out[0] = decoded;
                return;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Properties are written in the order details, four strings, entries, one string, items, which
     * matches the field numbers in readValues. Each name offset is computed from platform calls
     * that normally give 0, so most offsets come out as 127; for example, Color.alpha(0) is 0, and
     * 0 + 127 = 127.
     */
    public final void writeValues(JsonWriter writer, Payload payload) throws IOException {
        flowState = (flowIndex + 71) % 128;
        writer.beginObject();
        int detailsOffset = View.MeasureSpec.makeMeasureSpec(0, 0) + 127;
        Object[] detailsKey = new Object[1];
        decode(detailsOffset, "", detailsKey);
        writer.name(((String) detailsKey[0]).intern());
        // Null handling for details is left to Gson's PayloadObject adapter.
        gson.getAdapter(PayloadObject.class).write(writer, payload.details);
        int primaryOffset = Color.alpha(0) + 127;
        Object[] primaryKey = new Object[1];
        decode(primaryOffset, "", primaryKey);
        // JsonWriter.value(String) writes a null string as JSON null, so null text members still
        // produce their property.
        writer.name(((String) primaryKey[0]).intern()).value(payload.primaryText);
        // MotionEvent.axisFromString returns -1 for an unknown name, giving -1 + 128 = 127.
        int secondaryOffset = MotionEvent.axisFromString("") + 128;
        Object[] secondaryKey = new Object[1];
        decode(secondaryOffset, "", secondaryKey);
        writer.name(((String) secondaryKey[0]).intern()).value(payload.secondaryText);
        int tertiaryOffset = Color.green(0) + 127;
        Object[] tertiaryKey = new Object[1];
        decode(tertiaryOffset, "", tertiaryKey);
        writer.name(((String) tertiaryKey[0]).intern()).value(payload.tertiaryText);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // A positive thread time maps to 1, giving 1 + 126 = 127.
        int extraOffset = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 126;
        Object[] extraKey = new Object[1];
        decode(extraOffset, "", extraKey);
        writer.name(((String) extraKey[0]).intern()).value(payload.extraText);
        float maxVolume = AudioTrack.getMaxVolume();
        // AudioTrack.getMaxVolume is positive, so this maps to 1 + 126 = 127.
        int entriesOffset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 126;
        Object[] entriesKey = new Object[1];
        decode(entriesOffset, "", entriesKey);
        writer.name(((String) entriesKey[0]).intern());
        // writeList calls iterator() on the list, so a null entries list fails here with a
        // NullPointerException rather than writing null.
        writeList(writer, payload.entries);
        // Color.rgb(0, 0, 0) is opaque black, 0xFF000000, which is -16777216 as an int, so
        // -16777089 + 16777216 = 127.
        int trailingOffset = -16777089 - Color.rgb(0, 0, 0);
        Object[] trailingKey = new Object[1];
        decode(trailingOffset, "", trailingKey);
        writer.name(((String) trailingKey[0]).intern()).value(payload.trailingText);
        // The jump-tap timeout is well below 65536, so shifting it right by 16 gives 0 and the
        // offset is 127.
        int itemsOffset = 127 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        Object[] itemsKey = new Object[1];
        decode(itemsOffset, "", itemsKey);
        writer.name(((String) itemsKey[0]).intern());
        writeList(writer, payload.items);
        writer.endObject();
        int tail = flowIndex + 107;
        flowState = tail % 128;
        if (tail % 2 == 0) {
            throw null;
        }
    }

    public final Payload readValues(JsonReader reader) throws IOException {
        // Members missing from the JSON keep whatever defaults a new Payload has.
        Payload payload = new Payload();
        reader.beginObject();
        // Holds the most recent property name; a NAME token only records it, and the value is
        // handled on the next pass.
        String name = null;
        while (reader.hasNext()) {
            JsonToken token = reader.peek();
            if (token == JsonToken.NAME) {
                name = reader.nextName();
                continue;
            }
            // JSON null values fall through to nextNull at the bottom of the loop, so a null
            // leaves the member at its default.
            if (name != null && token != JsonToken.NULL) {
                // The hashCode switch only narrows the candidates. Different strings can share a
                // hash, so each case confirms with equals against the decoded name and sets field
                // to -1 on a mismatch.
                int hashCode = name.hashCode();
                // Starts at 1 because the 1491946873 case assigns nothing on a match, so a match
                // there selects primaryText.
                int field = 1;
                switch (hashCode) {
                    case -1357712437:
                        {
                            int offset = TextUtils.indexOf("", '0', 0, 0) + 128;
                            Object[] key = new Object[1];
                            decode(offset, "", key);
                            if (name.equals(((String) key[0]).intern())) {
                                field = 3;
                                break;
                            }
                            field = -1;
                            break;
                        }
                    case -1326197564:
                        {
                            int offset = ExpandableListView.getPackedPositionType(0L) + 127;
                            Object[] key = new Object[1];
                            decode(offset, "", key);
                            if (!name.equals(((String) key[0]).intern())) {
                                field = -1;
                                break;
                            }
                            flowState = (flowIndex + 99) % 128;
                            field = 4;
                            break;
                        }
                    case 166968901:
                        {
                            int offset = (ViewConfiguration.getLongPressTimeout() >> 16) + 127;
                            Object[] key = new Object[1];
                            decode(offset, "",
                                    key);
                            if (name.equals(((String) key[0]).intern())) {
                                flowIndex = (flowState + 27) % 128;
                                field = 6;
                                break;
                            }
                            field = -1;
                            break;
                        }
                    case 955826371:
                        {
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            int offset = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 127;
                            Object[] key = new Object[1];
                            decode(offset, "", key);
                            if (name.equals(((String) key[0]).intern())) {
                                field = 7;
                                break;
                            }
                            field = -1;
                            break;
                        }
                    case 1402633315:
                        {
                            int offset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 127;
                            Object[] key = new Object[1];
                            decode(offset, "", key);
                            if (!name.equals(((String) key[0]).intern())) {
                                field = -1;
                                break;
                            }
                            field = 0;
                            break;
                        }
                    case 1491946873:
                        {
                            float maxVolume = AudioTrack.getMaxVolume();
                            int offset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 126;
                            Object[] key = new Object[1];
                            decode(offset, "", key);
                            if (name.equals(((String) key[0]).intern())) {
                                break;
                            }
                            field = -1;
                            break;
                        }
                    case 1536908355:
                        {
                            int offset = 126 - TextUtils.lastIndexOf("", '0', 0, 0);
                            Object[] key = new Object[1];
                            decode(offset, "", key);
                            if (name.equals(((String) key[0]).intern())) {
                                flowState = (flowIndex + 111) % 128;
                                field = 2;
                                break;
                            }
                            field = -1;
                            break;
                        }
                    case 2088265419:
                        {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            int offset = 128 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                            Object[] key = new Object[1];
                            decode(offset, "", key);
                            if (!name.equals(((String) key[0]).intern())) {
                                field = -1;
                                break;
                            }
                            field = 5;
                            break;
                        }
                    default:
                        field = -1;
                        break;
                }
                Gson gson = this.gson;
                // Field numbers map to Payload members in writeValues' order: 0 is details, 1 to 4
                // are the four strings, 5 is entries, 6 is trailingText and 7 is items.
                switch (field) {
                    case 0:
                        payload.details = (PayloadObject) gson.getAdapter(PayloadObject.class).read(reader);
                        continue;
                    case 1:
                        payload.primaryText = reader.nextString();
                        continue;
                    case 2:
                        payload.secondaryText = reader.nextString();
                        continue;
                    case 3:
                        payload.tertiaryText = reader.nextString();
                        continue;
                    case 4:
                        payload.extraText = reader.nextString();
                        continue;
                    case 5:
                        reader.beginArray();
                        // A new list replaces any earlier one, so if a property appears twice only
                        // the last array is kept.
                        payload.entries = new ArrayList<>();
                        while (reader.hasNext()) {
                            int step = flowIndex + 9;
                            flowState = step % 128;
                            if (step % 2 == 0) {
                                PayloadEntry entry = (PayloadEntry) gson.getAdapter(PayloadEntry.class)
                                        .read(reader);
                                payload.entries.add(entry);
                                throw null;
                            }
                            PayloadEntry entry = (PayloadEntry) gson.getAdapter(PayloadEntry.class)
                                    .read(reader);
                            payload.entries.add(entry);
                        }
                        reader.endArray();
                        continue;
                    case 6:
                        payload.trailingText = reader.nextString();
                        continue;
                    case 7:
                        reader.beginArray();
                        // As with entries, a repeated items property keeps only its last array.
                        payload.items = new ArrayList<>();
                        flowIndex = (flowState + 65) % 128;
                        while (reader.hasNext()) {
                            PayloadItem item = (PayloadItem) gson.getAdapter(PayloadItem.class)
                                    .read(reader);
                            payload.items.add(item);
                        }
                        reader.endArray();
                        continue;
                    default:
                        // Field -1 covers unknown or unconfirmed names. skipValue discards the
                        // whole value, including nested arrays and objects, so extra properties
                        // are tolerated.
                        reader.skipValue();
                        continue;
                }
            }
            reader.nextNull();
        }
        // Reached only after hasNext reports no more members, so every property, including skipped
        // ones, has been consumed.
        reader.endObject();
        return payload;
    }

    /**
     * Gson's Object adapter writes each element using the adapter for that element's runtime
     * class, so the lists can hold any type Gson can serialize. An empty list writes []. A null
     * list fails at iterator().
     */
    public final void writeList(JsonWriter writer, List list) throws IOException {
        writer.beginArray();
        ObjectTypeToken token = new ObjectTypeToken();
        TypeAdapter adapter = gson.getAdapter(token);
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            flowIndex = (flowState + 93) % 128;
            adapter.write(writer, iterator.next());
            flowState = (flowIndex + 77) % 128;
        }
        writer.endArray();
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        int step = flowState + 13;
        flowIndex = step % 128;
        int parity = step % 2;
        Payload payload = readValues(reader);
        if (parity != 0) {
            int trap = 98 / 0;
        }
        return payload;
    }

    @Override
    public final void write(JsonWriter writer, Object o) throws IOException {
        int step = flowIndex + 103;
        flowState = step % 128;
        int parity = step % 2;
        writeValues(writer, (Payload) o);
        if (parity == 0) {
            throw null;
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so any throwable, checked or not,
        // propagates unchanged. The RuntimeException return type lets callers write throw
        // sneakyThrow(e) so the compiler sees the path end.
        throw (T) thrown;
    }
}

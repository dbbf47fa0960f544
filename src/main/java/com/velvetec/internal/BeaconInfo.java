/*
 * Holds one beacon record: a name and index fixed at construction, a set of text fields, two long
 * values, and a list of BeaconItem entries that can be sorted by their order value. The
 * constructor fills the label from the private static decode routine and sets every other text
 * field to an empty string. Each getter, setter and sortItems also advances the static counters
 * seqA and seqB modulo 128. Those counters are shared by all instances, so the order of calls on
 * any BeaconInfo changes their values.
 */
package com.velvetec.internal;

import android.text.TextUtils;

import util.HashUtils;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Plain holder whose accessors read and write the fields directly; only getTag, getDelta and
 * sortItems derive anything from the stored values.
 */
public final class BeaconInfo {

    private String name;
    /**
     * Paired with second in getDelta; both stay 0 until their setters are called.
     */
    private long first;
    private long second;
    private int index;

    private String label;
    private String tag;
    private String title;
    private String subtitle;
    private String body;
    private String footer;
    private String hint;
    private String caption;
    private String note;
    private String extra;

    /**
     * Created empty in the constructor and handed out by getItems, so entries are added through
     * that reference before sortItems runs.
     */
    private ArrayList<BeaconItem> items;

    /**
     * The label comes from decode with keys {0, 1, 0, 0}: one character taken at offset 0, no
     * rotation, no reversal and no subtraction. The mask string is non-null, so only the mask pass
     * runs. The result is interned.
     */
    public BeaconInfo(String str, int idx) throws UnsupportedEncodingException {
        name = str;
        index = idx;

        Object[] out = new Object[1];
        decode("\0", false, new int[]{0, 1, 0, 0}, out);
        label = ((String) out[0]).intern();
        tag = "";
        title = "";
        subtitle = "";
        body = "";
        footer = "";
        hint = "";
        caption = "";
        note = "";
        extra = "";

        items = new ArrayList<>();
    }

    public final void setHint(final String str) {
        int counter = seqA;
        hint = str;
        int next = counter + 13;
        seqB = next % 128;
        if (next % 2 != 0) {
            int trap = 23 / 0;
        }
    }

    public final void setCaption(final String str) {
        int counter = seqB;
        caption = str;
        int next = counter + 119;
        seqA = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    public final void setTitle(final String str) {
        int next = seqB = (seqA + 97) % 128;
        title = str;
        seqA = (next + 85) % 128;
    }

    public final void setBody(final String str) {
        int next = seqA + 93;
        int counter = next % 128;
        seqB = counter;
        body = str;
        if (next % 2 != 0) {
            int trap = 87 / 0;
        }
        counter += 37;
        seqA = counter % 128;
        if (counter % 2 == 0) {
            int trap = 59 / 0;
        }
    }

    public final void setFirst(final long l) {
        int next = seqA = (seqB + 5) % 128;
        first = l;
        seqB = (next + 41) % 128;
    }

    public final void setSecond(final long l) {
        int counter = seqA;
        int next = counter + 111;
        seqB = next % 128;
        second = l;
        if (next % 2 != 0) {
            throw null;
        }
        counter += 105;
        seqB = counter % 128;
    }

    /**
     * Orders items in ascending numeric order of getOrder, parsed with Integer.parseInt. For
     * example, orders "10" and "9" sort as 9 then 10, where a plain string sort would put "10"
     * first. An order that is not a valid int makes parseInt throw NumberFormatException, and the
     * sort stops there.
     */
    public final void sortItems() {
        Collections.sort(items, new Comparator() {
            @Override
            public final int compare(final Object o, final Object o1) {
                final BeaconItem left = (BeaconItem) o;
                final BeaconItem right = (BeaconItem) o1;
                return Integer.compare(Integer.parseInt(left.getOrder()), Integer.parseInt(right.getOrder()));
            }
        });
        seqA = (seqB + 61) % 128;
    }

    public final void setTag(final String str) {
        int next = seqB = (seqA + 73) % 128;
        tag = str;
        int after = next + 111;
        seqA = after % 128;
        if (after % 2 == 0) {
            int trap = 38 / 0;
        }
    }

    /**
     * Returns first minus second only when first is strictly larger, otherwise 0. With first 500
     * and second 200 it returns 300; with first 200 and second 500, or equal values, it returns 0.
     */
    public final long getDelta() {
        int counter = seqB;
        int next = counter + 93;
        seqA = next % 128;
        if (next % 2 == 0) {
            int trap = 64 / 0;
        }
        if (first > second) {
            return first - second;
        }
        counter += 123;
        seqA = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return 0L;
    }

    public final void setFooter(final String str) {
        int next = seqB = (seqA + 47) % 128;
        footer = str;
        seqA = (next + 81) % 128;
    }

    public final String getBody() {
        int next = seqA + 13;
        seqB = next % 128;
        String result = body;
        if (next % 2 != 0) {
            int trap = 87 / 0;
        }
        return result;
    }

    public final long getFirst() {
        int next = seqA = (seqB + 11) % 128;
        long result = first;
        int after = next + 39;
        seqB = after % 128;
        if (after % 2 != 0) {
            int trap = 43 / 0;
        }
        return result;
    }

    public final long getSecond() {
        int next = seqB + 113;
        int counter = next % 128;
        seqA = counter;
        if (next % 2 == 0) {
            throw null;
        }
        long result = second;
        counter += 59;
        seqB = counter % 128;
        return result;
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so a tag that was never set, or was set to
     * null, comes back as an empty string rather than null.
     */
    public final String getTag() {
        seqA = (seqB + 13) % 128;
        if (TextUtils.isEmpty(tag)) {
            int next = seqB + 13;
            int counter = next % 128;
            seqA = counter;
            if (next % 2 == 0) {
                throw null;
            }
            counter += 23;
            seqB = counter % 128;
            if (counter % 2 != 0) {
                int trap = 46 / 0;
            }
            return "";
        }
        return tag;
    }

    public final String getHint() {
        int next = seqA = (seqB + 9) % 128;
        String result = hint;
        seqB = (next + 93) % 128;
        return result;
    }

    public final String getCaption() {
        int counter = seqB;
        int next = counter + 95;
        seqA = next % 128;
        String result = caption;
        if (next % 2 == 0) {
            int trap = 29 / 0;
        }
        counter += 7;
        seqA = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return result;
    }

    public final String getName() {
        int counter = seqA;
        int next = counter + 51;
        seqB = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        String result = name;
        counter += 15;
        seqB = counter % 128;
        return result;
    }

    /**
     * Returns the live list, not a copy, so changes made by the caller show up in later sortItems
     * and getItems calls.
     */
    public final ArrayList<BeaconItem> getItems() {
        int counter = seqA;
        int next = counter + 117;
        seqB = next % 128;
        ArrayList<BeaconItem> result = items;
        if (next % 2 != 0) {
            int trap = 31 / 0;
        }
        counter++;
        seqB = counter % 128;
        if (counter % 2 != 0) {
            int trap = 73 / 0;
        }
        return result;
    }

    public final String getFooter() {
        int next = seqB + 51;
        seqA = next % 128;
        String result = footer;
        if (next % 2 == 0) {
            int trap = 8 / 0;
        }
        return result;
    }

    public final String getNote() {
        int next = seqB = (seqA + 119) % 128;
        String result = note;
        int after = next + 51;
        seqA = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return result;
    }

    public final void setNote(final String str) {
        int next = seqB = (seqA + 93) % 128;
        note = str;
        int after = next + 3;
        seqA = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
    }

    public final String getExtra() {
        int counter = seqB;
        String result = extra;
        int next = counter + 5;
        seqA = next % 128;
        if (next % 2 == 0) {
            int trap = 8 / 0;
        }
        return result;
    }

    public final void setExtra(final String str) {
        int next = seqB + 93;
        seqA = next % 128;
        extra = str;
        if (next % 2 == 0) {
            int trap = 5 / 0;
        }
    }

    public final void setLabel(final String str) {
        int next = seqB + 125;
        seqA = next % 128;
        label = str;
        if (next % 2 == 0) {
            int trap = 94 / 0;
        }
    }

    public final String getLabel() {
        int next = seqA = (seqB + 97) % 128;
        String result = label;
        int after = next + 59;
        seqB = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return result;
    }

    public final String getTitle() {
        String result = title;
        seqA = (seqB + 27) % 128;
        return result;
    }

    public final String getSubtitle() {
        int counter = seqA;
        int next = counter + 19;
        seqB = next % 128;
        String result = subtitle;
        if (next % 2 != 0) {
            int trap = 66 / 0;
        }
        counter += 15;
        seqB = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return result;
    }

    public final void setSubtitle(final String str) {
        int next = seqA + 39;
        seqB = next % 128;
        subtitle = str;
        if (next % 2 != 0) {
            int trap = 86 / 0;
        }
    }

    /**
     * phase and cursor are written only by decode, which updates them as it runs; seqA and seqB
     * below are the counters stepped by the accessors.
     */
    private static int phase;
    private static int cursor = 1;
    private static int seqA = 1;
    private static int seqB;

    /**
     * Source characters for decode; decode XORs a copy and leaves this array unchanged.
     */
    private static char[] keyChars = {'\u34f7'};

    // Rebuilds an encoded string from keyChars: key XOR, optional mask pass, rotation, reversal and offset.
    private static void decode(String s, boolean left, int[] keys, Object[] out)
            throws UnsupportedEncodingException {

        // With a null s, maskData stays null and the mask pass below is skipped entirely.
        byte[] maskData = null;
        if (s != null) {
            maskData = s.getBytes("ISO-8859-1");
            cursor = (phase + 125) % 128;
        }
        // keys holds, in order: start offset into the key characters, output length, the value
        // subtracted in the last step, and the rotation count.
        IndexHolder c = new IndexHolder();
        int offset = keys[0];
        int len = keys[1];
        int back = keys[2];
        int turn = keys[3];
        char[] buf = keyChars;
        if (buf != null) {
            phase = (cursor + 71) % 128;

            int ui = 0;
            int klen = buf.length;
            // Each key character is XORed into a fresh array, so repeated decode calls always
            // start from the same stored keyChars.
            char[] ksub = new char[klen];
            while (ui < klen) {
                char kc = buf[ui];
                char lc = (char) (kc ^ 0xadb50faf64ab34efL);
                ksub[ui] = lc;
                ui += 1;
            }

            buf = ksub;
        }
        char[] dataValue = new char[len];
        // Needs offset + len to be no larger than the key length, or System.arraycopy throws
        // IndexOutOfBoundsException.
        System.arraycopy(buf, offset, dataValue, 0, len);
        // Chained pass: each output character depends on the one produced just before it, carried
        // in roll, which starts at 0. The mask byte at the same index chooses between
        // HashUtils.mix and curVal * 2 - roll. maskData must hold at least len bytes.
        if (maskData != null) {
            char[] outA = new char[len];
            c.index = 0;
            char roll = 0;
            while (c.index < len) {
                int step = phase + 29;
                cursor = step % 128;
                byte maskValue = maskData[c.index];
                char curVal = dataValue[c.index];

                char resChar;
                // Which mask byte, 0 or 1, selects the mix branch depends on whether step is even,
                // and step is derived from phase.
                if ((step % 2 == 0 ? maskValue == 0 : maskValue == 1)) {
                    resChar = (char) HashUtils.mix(curVal, 2, 1, roll);
                } else {
                    resChar = (char) (curVal * 2 - roll);
                }
                outA[c.index] = resChar;
                roll = outA[c.index];
                c.index += 1;
            }
            dataValue = outA;
        }
        // Rotates left by turn places. For example, "abcde" with turn 2 becomes "cdeab": the first
        // two characters are copied to the tail and the rest shift to the front. turn must not
        // exceed len.
        if (turn > 0) {
            char[] outB = new char[len];
            System.arraycopy(dataValue, 0, outB, 0, len);
            System.arraycopy(outB, 0, dataValue, len - turn, turn);
            System.arraycopy(outB, turn, dataValue, 0, len - turn);
        }
        // Reverses the whole buffer, so "cdeab" would become "baedc".
        if (left) {
            char[] outC = new char[len];
            c.index = 0;
            while (c.index < len) {
                outC[c.index] = dataValue[len - c.index - 1];
                c.index = c.index + 1;
            }
            dataValue = outC;
        }
        // Subtracts keys[2] from every character. This step runs only when that value is positive.
        if (back > 0) {
            c.index = 0;
            while (c.index < len) {
                dataValue[c.index] = (char) (dataValue[c.index] - keys[2]);
                c.index = c.index + 1;
            }
        }
        // The caller reads the result from out[0], which lets one call deliver a String through
        // the shared array.
        out[0] = new String(dataValue);
    }

}

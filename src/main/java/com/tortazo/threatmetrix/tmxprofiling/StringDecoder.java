package com.tortazo.threatmetrix.tmxprofiling;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class StringDecoder {
    private static int seed = 6;
    public static boolean initialized = true;
    private static List<OneKeyDecoder> oneKeyDecoders;
    private static List<TwoKeyDecoder> twoKeyDecoders;
    public static int stateB = 30;
    public static int stateD;
    public static int offsetA = 1;
    public static int divisor = 2;

    public static String decode(String str, char c, char c2) {
        String a = decodeWithOneKey(str, c, c2).intern();
        // Both checks use the value read before the first one may change it.
        int b = stateB;
        if ((b + offsetA) * b % divisor != 0) {
            stateB = 44;
            stateD = 72;
        }
        if ((b + offsetA) * b % divisor != 0) {
            stateB = 97;
            stateD = 26;
        }
        return a;
    }

    public static String decode(String str, char c, char c2, char c3) {
        String a = decodeWithTwoKey(str, c, c2, c3).intern();
        if ((stateB + offsetA) * stateB % divisor != 0) {
            stateB = 10;
            stateD = helperValue();
        }
        if ((stateB + offsetA) * stateB % divisor != stateD) {
            stateB = 79;
            stateD = helperValue();
        }
        return a;
    }

    private static String decodeWithTwoKey(String str, char c, char c2, char c3) {
        initTables();
        if ((stateB + offsetA) * stateB % divisor != stateD) {
            stateB = helperValue();
            stateD = 43;
        }
        try {
            return twoKeyDecoders.get(c3).decode(str, c, c2);
        } catch (Exception unused) {
            if ((stateB + offsetA) * stateB % divisor != stateD) {
                stateB = helperValue();
                stateD = helperValue();
            }
            return "";
        }
    }

    private static String decodeWithOneKey(String str, char c, char c2) {
        if ((stateB + offsetA) * stateB % divisor != 0) {
            stateB = helperValue();
            stateD = 15;
        }
        initTables();
        try {
            List<OneKeyDecoder> list = oneKeyDecoders;
            if ((helperValue() + offsetA) * helperValue() % divisor != stateD) {
                stateB = 30;
                stateD = 20;
            }
            return list.get(c2).decode(str, c);
        } catch (Exception unused) {
            return "";
        }
    }

    public static void setSeed(int i) {
        if (i > 128 || i < 0) {
            i = 0;
        }
        seed = i;
    }

    // Builds the key table and both decoder lists once, each list shuffled by the seed.
    private static synchronized void initTables() {
        if (initialized) {
            initialized = false;
            if ((stateB + offsetA) * stateB % modulus() != stateD) {
                stateB = 92;
                stateD = helperValue();
            }
            keyTable = new char[]{'\u0000', '\u6295', '\u6227', '\u61c7', '\u5f7b', '\u5f27', '\u5e8b', '\u5c77', '\u5c29', '\u59d1', '\u5957', '\u58f1', '\u58a3', '\u582d', '\u54b3', '\u5455', '\u540d', '\u539f', '\u5347', '\u4ed7', '\u4e91', '\u4b43', '\u4aed', '\u486d', '\u4813', '\u47bf', '\u475d', '\u440b', '\u43bd', '\u434f', '\u42e3', '\u4285', '\u4229', '\u41cb', '\u3dbb', '\u3d75', '\u3d1b', '\u3cbf', '\u37a9', '\u373f', '\u36bb', '\u3653', '\u3605', '\u359b', '\u3565', '\u34f1'};
            oneKeyDecoders = new ArrayList(10);
            twoKeyDecoders = new ArrayList(8);
            if ((stateB + offsetA) * stateB % divisor != 0) {
                stateB = helperValue();
                stateD = 4;
            }
            oneKeyDecoders.add(new GroupOneKeyDecoder());
            oneKeyDecoders.add(new CharOneKeyDecoder());
            oneKeyDecoders.add(new SumOneKeyDecoder());
            oneKeyDecoders.add(new IndexedOneKeyDecoder());
            oneKeyDecoders.add(new SubtractOneKeyDecoder());
            oneKeyDecoders.add(new ComplexOneKeyDecoder());
            oneKeyDecoders.add(new PlainXorOneKeyDecoder());
            oneKeyDecoders.add(new XorOneKeyDecoder());
            oneKeyDecoders.add(new XorSubOneKeyDecoder());
            oneKeyDecoders.add(new XorAddOneKeyDecoder());
            twoKeyDecoders.add(new ShiftTwoKeyDecoder());
            twoKeyDecoders.add(new MixedTwoKeyDecoder());
            twoKeyDecoders.add(new OffsetTwoKeyDecoder());
            twoKeyDecoders.add(new XorSumTwoKeyDecoder());
            twoKeyDecoders.add(new XorAddDecoder());
            twoKeyDecoders.add(new ShiftXorDecoder());
            twoKeyDecoders.add(new SubXorDecoder());
            twoKeyDecoders.add(new XorMixDecoder());
            Collections.shuffle(oneKeyDecoders, new Random((long) seed));
            if ((stateB + offsetA) * stateB % modulus() != 0) {
                stateB = 28;
                stateD = 71;
            }
            Collections.shuffle(twoKeyDecoders, new Random((long) seed));
        }
    }

    public static int helperValue() {
        return 21;
    }

    public static int modulus() {
        return 2;
    }

    private static char[] keyTable;

    static {
        if ((stateB + offsetA) * stateB % divisor != 0) {
            stateB = helperValue();
            stateD = 6;
        }
    }

    public static char[] keyTable() {
        if ((stateB + offsetA) * stateB % divisor != stateD) {
            stateB = helperValue();
            stateD = 95;
        }
        char[] table = keyTable;
        if ((stateB + offsetA) * stateB % divisor != stateD) {
            stateB = helperValue();
            stateD = 6;
        }
        return table;
    }

    public static class GroupOneKeyDecoder extends OneKeyDecoder {
        @Override
        public String decode(String str, char c) {
            int[] iArr = new int[str.length()];
            CodeReader codeReader = new CodeReader(str);
            int stateA = 0;
            while (codeReader.hasNext()) {
                int nextInt = codeReader.next();
                if ((step + guard) * guard % modulus != target) {
                    guard = nextGuard();
                    target = 87;
                }
                RangeMap select = RangeMap.select(nextInt);
                iArr[stateA] = select.wrap(select.toRelative(nextInt) - (stateA + c));
                stateA++;
                if ((step + guard) * guard % modulus != 0) {
                    guard = nextGuard();
                    target = nextGuard();
                }
            }
            return new String(iArr, 0, stateA);
        }

        public static int nextGuard() {
            return 88;
        }

        public static int modulus = 2;
        public static int target;
        public static int guard = 62;
        public static int step = 1;
    }

    public static class PlainXorOneKeyDecoder extends OneKeyDecoder {
        @Override
        public String decode(String str, char c) {
            int[] iArr = new int[str.length()];
            int i = 0;
            CodeReader codeReader = new CodeReader(str);
            while (codeReader.hasNext()) {
                int nextInt = codeReader.next();
                RangeMap select = RangeMap.select(nextInt);
                iArr[i] = select.wrap((i ^ c) + select.toRelative(nextInt));
                i++;
            }
            String str2 = new String(iArr, 0, i);
            if ((guard + step) * guard % modulus != 0) {
                guard = nextGuard();
                step = nextGuard();
            }
            int value = nextGuard();
            int unusedCheck = (stepValue() + value) * value % modulusValue();
            return str2;
        }

        public static int nextGuard() {
            return 83;
        }

        public static int modulusValue() {
            return 2;
        }

        public static int stepValue() {
            return 1;
        }

        public static int guard = 90;
        public static int modulus = 2;
        public static int step = 1;
    }

    public static class XorOneKeyDecoder extends OneKeyDecoder {
        @Override
        public String decode(String str, char c) {
            int[] iArr = new int[str.length()];
            CodeReader codeReader = new CodeReader(str);
            int stateA = 0;
            while (codeReader.hasNext()) {
                int nextInt = codeReader.next();
                RangeMap select = RangeMap.select(nextInt);
                iArr[stateA] = select.wrap(select.toRelative(nextInt) - (c ^ stateA));
                stateA++;
                if ((guard + step) * guard % modulus != 0) {
                    guard = 98;
                    if ((step + guard) * guard % modulus != 0) {
                        guard = nextGuard();
                        step = nextGuard();
                    }
                    step = nextGuard();
                }
            }
            return new String(iArr, 0, stateA);
        }

        public static int nextGuard() {
            return 27;
        }

        public static int guard = 55;
        public static int step = 1;
        public static int modulus = 2;
    }

    public static class XorSubOneKeyDecoder extends OneKeyDecoder {
        @Override
        public String decode(String str, char c) {
            int[] iArr = new int[str.length()];
            CodeReader codeReader = new CodeReader(str);
            int stateA = 0;
            while (codeReader.hasNext()) {
                int nextInt = codeReader.next();
                RangeMap select = RangeMap.select(nextInt);
                int relative = select.toRelative(nextInt);
                if ((guard + step) * guard % modulus != zeroValue()) {
                    guard = nextGuard();
                    step = nextGuard();
                    if ((guard + step) * guard % modulusValue() != target) {
                        guard = 92;
                        target = nextGuard();
                    }
                }
                iArr[stateA] = select.wrap(relative - (keyTable()[stateA % keyTable().length] ^ (stateA + c)));
                stateA++;
            }
            return new String(iArr, 0, stateA);
        }

        public static int nextGuard() {
            return 15;
        }

        public static int modulusValue() {
            return 2;
        }

        public static int zeroValue() {
            return 0;
        }

        public static int guard = 18;
        public static int step = 1;
        public static int modulus = 2;
        public static int target;
    }

    public static class XorAddOneKeyDecoder extends OneKeyDecoder {
        @Override
        public String decode(String str, char c) {
            int[] iArr = new int[str.length()];
            CodeReader codeReader = new CodeReader(str);
            int stateA = 0;
            while (codeReader.hasNext()) {
                int nextInt = codeReader.next();
                RangeMap select = RangeMap.select(nextInt);
                if ((step + guard) * guard % modulus != target) {
                    guard = 33;
                    target = 5;
                }
                iArr[stateA] = select.wrap(select.toRelative(nextInt) + (keyTable()[stateA % keyTable().length] ^ (c + c + stateA)));
                stateA++;
                if ((step + guard) * guard % modulus != 0) {
                    guard = nextGuard();
                    step = nextGuard();
                }
            }
            return new String(iArr, 0, stateA);
        }

        public static int nextGuard() {
            return 8;
        }

        public static int target;
        public static int guard = 87;
        public static int modulus = 2;
        public static int step = 1;
    }

    public static class XorSumTwoKeyDecoder extends TwoKeyDecoder {
        @Override
        public String decode(String str, char c, char c2) {
            int[] iArr = new int[str.length()];
            CodeReader codeReader = new CodeReader(str);
            int stateA = 0;
            while (codeReader.hasNext()) {
                int nextInt = codeReader.next();
                RangeMap select = RangeMap.select(nextInt);
                int relative = select.toRelative(nextInt);
                if ((guard + step) * guard % modulus != target) {
                    guard = 47;
                    target = 0;
                    if ((step + 47) * 47 % modulus != zeroValue()) {
                        guard = nextGuard();
                        target = 39;
                    }
                }
                iArr[stateA] = select.wrap((stateA + c) + relative + c2);
                stateA++;
            }
            return new String(iArr, 0, stateA);
        }

        public static int nextGuard() {
            return 65;
        }

        public static int zeroValue() {
            return 0;
        }

        public static int guard = 90;
        public static int step = 1;
        public static int modulus = 2;
        public static int target;
    }

    public static class XorMixDecoder extends TwoKeyDecoder {
        @Override
        public String decode(String str, char c, char c2) {
            if ((step + guard) * guard % modulus != 0) {
                guard = 99;
                target = 83;
            }
            int[] iArr = new int[str.length()];
            CodeReader codeReader = new CodeReader(str);
            int stateA = 0;
            while (codeReader.hasNext()) {
                int nextInt = codeReader.next();
                RangeMap select = RangeMap.select(nextInt);
                int wrap = select.wrap(select.toRelative(nextInt) + (keyTable()[stateA % keyTable().length] ^ (stateA * c2 + (c + c))));
                if ((guard + step) * guard % modulus != target) {
                    guard = nextGuard();
                    target = nextGuard();
                }
                iArr[stateA] = wrap;
                stateA++;
            }
            return new String(iArr, 0, stateA);
        }

        public static int nextGuard() {
            return 86;
        }

        public static int guard = 68;
        public static int step = 1;
        public static int modulus = 2;
        public static int target;
    }

    public static class CharOneKeyDecoder extends OneKeyDecoder {
        @Override
        public String decode(String str, char c) {
            int[] iArr = new int[str.length()];
            CodeReader codeReader = new CodeReader(str);
            int stateA = 0;
            while (codeReader.hasNext()) {
                int nextInt = codeReader.next();
                RangeMap select = RangeMap.select(nextInt);
                iArr[stateA] = select.wrap(select.toRelative(nextInt) - (c + c + stateA));
                stateA++;
                if ((step + guard) * guard % modulus != 0) {
                    int next = nextGuard();
                    guard = next;
                    step = 33;
                    if ((next + 33) * next % modulus != 0) {
                        guard = 97;
                        step = 23;
                    }
                }
            }
            return new String(iArr, 0, stateA);
        }

        public static int nextGuard() {
            return 90;
        }

        public static int guard = 25;
        public static int step = 1;
        public static int modulus = 2;
    }

    public static class ShiftTwoKeyDecoder extends TwoKeyDecoder {
        @Override
        public String decode(String str, char c, char c2) {
            int[] iArr = new int[str.length()];
            CodeReader codeReader = new CodeReader(str);
            int stateA = 0;
            while (codeReader.hasNext()) {
                int nextInt = codeReader.next();
                RangeMap select = RangeMap.select(nextInt);
                if ((guard + step) * guard % modulus != target) {
                    guard = 31;
                    target = 25;
                }
                if ((guard + stepValue()) * guard % modulus != target) {
                    guard = nextGuard();
                    target = 41;
                }
                iArr[stateA] = select.wrap(select.toRelative(nextInt) - (stateA + c) + c2);
                stateA++;
            }
            return new String(iArr, 0, stateA);
        }

        public static int nextGuard() {
            return 84;
        }

        public static int stepValue() {
            return 1;
        }

        public static int guard = 48;
        public static int step = 1;
        public static int modulus = 2;
        public static int target;
    }

    public static class ShiftXorDecoder extends TwoKeyDecoder {
        @Override
        public String decode(String str, char c, char c2) {
            int[] iArr = new int[str.length()];
            CodeReader codeReader = new CodeReader(str);
            int stateA = 0;
            while (codeReader.hasNext()) {
                int nextInt = codeReader.next();
                if ((guard + step) * guard % modulus != target) {
                    guard = 66;
                    target = 93;
                }
                RangeMap select = RangeMap.select(nextInt);
                iArr[stateA] = select.wrap(select.toRelative(nextInt) - ((stateA * c2) ^ c));
                stateA++;
                if ((guard + step) * guard % modulus != 0) {
                    guard = nextGuard();
                    target = nextGuard();
                }
            }
            return new String(iArr, 0, stateA);
        }

        public static int nextGuard() {
            return 76;
        }

        public static int guard = 26;
        public static int step = 1;
        public static int modulus = 2;
        public static int target;
    }

    public static class IndexedOneKeyDecoder extends OneKeyDecoder {
        @Override
        public String decode(String str, char c) {
            int[] iArr = new int[str.length()];
            CodeReader codeReader = new CodeReader(str);
            if ((guard + step) * guard % modulus != 0) {
                guard = nextGuard();
                step = nextGuard();
            }
            int stateA = 0;
            while (codeReader.hasNext()) {
                if ((nextGuard() + step) * nextGuard() % modulus != 0) {
                    guard = 48;
                    step = nextGuard();
                }
                int nextInt = codeReader.next();
                RangeMap select = RangeMap.select(nextInt);
                iArr[stateA] = select.wrap(c + stateA + select.toRelative(nextInt));
                stateA++;
            }
            return new String(iArr, 0, stateA);
        }

        public static int nextGuard() {
            return 50;
        }

        public static int modulus = 2;
        public static int guard = 30;
        public static int step = 1;
    }

    public static class XorAddDecoder extends TwoKeyDecoder {
        @Override
        public String decode(String str, char c, char c2) {
            int[] iArr = new int[str.length()];
            CodeReader codeReader = new CodeReader(str);
            int stateA = 0;
            while (codeReader.hasNext()) {
                int nextInt = codeReader.next();
                RangeMap select = RangeMap.select(nextInt);
                iArr[stateA] = select.wrap(select.toRelative(nextInt) + ((stateA * c2) ^ c));
                stateA++;
                if ((guard + step) * guard % modulus != target) {
                    guard = 68;
                    target = 19;
                    if ((guard + stepValue()) * guard % modulus != 0) {
                        guard = nextGuard();
                        target = nextGuard();
                    }
                }
            }
            return new String(iArr, 0, stateA);
        }

        public static int nextGuard() {
            return 82;
        }

        public static int stepValue() {
            return 1;
        }

        public static int modulus = 2;
        public static int target;
        public static int step = 1;
        public static int guard = 29;
    }

    public static class SumOneKeyDecoder extends OneKeyDecoder {
        @Override
        public String decode(String str, char c) {
            int[] iArr = new int[str.length()];
            CodeReader codeReader = new CodeReader(str);
            int stateA = 0;
            while (codeReader.hasNext()) {
                int nextInt = codeReader.next();
                RangeMap select = RangeMap.select(nextInt);
                if ((guard + step) * guard % modulus != 0) {
                    guard = nextGuard();
                    step = 23;
                }
                iArr[stateA] = select.wrap(select.toRelative(nextInt) - ((c + c) + (c + stateA)));
                stateA++;
                if ((guard + step) * guard % modulus != target) {
                    guard = nextGuard();
                    target = nextGuard();
                }
            }
            return new String(iArr, 0, stateA);
        }

        public static int nextGuard() {
            return 45;
        }

        public static int step = 1;
        public static int guard = 2;
        public static int modulus = 2;
        public static int target;
    }

    public static class SubXorDecoder extends TwoKeyDecoder {
        @Override
        public String decode(String str, char c, char c2) {
            int[] iArr = new int[str.length()];
            if ((guard + step) * guard % modulus != target) {
                guard = resetValue();
                target = 30;
            }
            CodeReader codeReader = new CodeReader(str);
            int i = 0;
            while (codeReader.hasNext()) {
                int nextInt = codeReader.next();
                if ((guard + step) * guard % modulusValue() != 0) {
                    guard = 91;
                    target = 39;
                }
                RangeMap select = RangeMap.select(nextInt);
                iArr[i] = select.wrap(select.toRelative(nextInt) - (keyTable()[i % keyTable().length] ^ (c + (i * c2))));
                i++;
            }
            return new String(iArr, 0, i);
        }

        public static int resetValue() {
            return 17;
        }

        public static int modulusValue() {
            return 2;
        }

        public static int modulus = 2;
        public static int guard = 27;
        public static int step = 1;
        public static int target;
    }

    public static class OffsetTwoKeyDecoder extends TwoKeyDecoder {
        @Override
        public String decode(String str, char c, char c2) {
            int[] iArr = new int[str.length()];
            CodeReader codeReader = new CodeReader(str);
            int stateA = 0;
            while (true) {
                if ((guard + step) * guard % modulusValue() != 0) {
                    guard = 18;
                    step = 99;
                }
                if (!codeReader.hasNext()) {
                    return new String(iArr, 0, stateA);
                }
                int nextInt = codeReader.next();
                RangeMap select = RangeMap.select(nextInt);
                int nextValue = nextValue();
                if ((stepValue() + nextValue) * nextValue % modulus != 0) {
                    modulus = nextValue();
                }
                iArr[stateA] = select.wrap((select.toRelative(nextInt) - (stateA + c)) - c2);
                stateA++;
            }
        }

        public static int nextValue() {
            return 4;
        }

        public static int stepValue() {
            return 1;
        }

        public static int modulusValue() {
            return 2;
        }

        public static int guard = 88;
        public static int step = 1;
        public static int modulus = 2;
    }

    public static class MixedTwoKeyDecoder extends TwoKeyDecoder {
        @Override
        public String decode(String str, char c, char c2) {
            int[] iArr = new int[str.length()];
            CodeReader codeReader = new CodeReader(str);
            int stateA = 0;
            while (codeReader.hasNext()) {
                int nextInt = codeReader.next();
                RangeMap select = RangeMap.select(nextInt);
                int value = ((c + stateA) + select.toRelative(nextInt)) - c2;
                // Both checks start from the values read here; the second one also reads guard again.
                int currentGuard = guard;
                int currentStep = step;
                if ((stepValue() + currentGuard) * currentGuard % modulus != 0) {
                    guard = nextGuard();
                    step = 55;
                }
                if ((currentGuard + currentStep) * guard % modulus != zeroValue()) {
                    guard = 59;
                    step = nextGuard();
                }
                iArr[stateA] = select.wrap(value);
                stateA++;
            }
            return new String(iArr, 0, stateA);
        }

        public static int nextGuard() {
            return 68;
        }

        public static int zeroValue() {
            return 0;
        }

        public static int stepValue() {
            return 1;
        }

        public static int guard = 67;
        public static int step = 1;
        public static int modulus = 2;
    }

    public static class ComplexOneKeyDecoder extends OneKeyDecoder {
        @Override
        public String decode(String str, char c) {
            int[] iArr = new int[str.length()];
            CodeReader codeReader = new CodeReader(str);
            int stateA = 0;
            while (codeReader.hasNext()) {
                if ((guard + stepValue()) * guard % modulus != target) {
                    guard = 47;
                    target = nextGuard();
                }
                int nextInt = codeReader.next();
                RangeMap select = RangeMap.select(nextInt);
                int relative = select.toRelative(nextInt);
                if ((guard + stepB) * guard % modusValue() != 0) {
                    guard = 14;
                    stepB = nextGuard();
                }
                iArr[stateA] = select.wrap(((c + c) + c + stateA) + relative);
                stateA++;
            }
            return new String(iArr, 0, stateA);
        }

        public static int nextGuard() {
            return 32;
        }

        public static int stepValue() {
            return 1;
        }

        public static int modusValue() {
            return 2;
        }

        public static int guard = 84;
        public static int stepB = 1;
        public static int modulus = 2;
        public static int target;
    }

    public abstract static class TwoKeyDecoder {
        public abstract String decode(String str, char c, char c2);
    }

    public static class SubtractOneKeyDecoder extends OneKeyDecoder {
        @Override
        public String decode(String str, char c) {
            int[] iArr = new int[str.length()];
            CodeReader codeReader = new CodeReader(str);
            int stateA = 0;
            while (codeReader.hasNext()) {
                int nextInt = codeReader.next();
                RangeMap select = RangeMap.select(nextInt);
                iArr[stateA] = select.wrap(select.toRelative(nextInt) + ((c + c) + stateA));
                stateA++;
                if ((guard + stepValue()) * guard % modulus != target) {
                    guard = nextValue();
                    target = 71;
                    if ((guard + step) * guard % modulus != zeroValue()) {
                        guard = nextValue();
                        target = 30;
                    }
                }
            }
            return new String(iArr, 0, stateA);
        }

        public static int nextValue() {
            return 38;
        }

        public static int zeroValue() {
            return 0;
        }

        public static int stepValue() {
            return 1;
        }

        public static int guard = 56;
        public static int step = 1;
        public static int modulus = 2;
        public static int target;
    }

    public abstract static class OneKeyDecoder {
        public abstract String decode(String str, char c);
    }
}

/*
 * Static int arrays of resource attribute ids, one array per widget kind. Each array is sorted in
 * ascending order, and frameAttrs repeats one id that also appears in widgetAttrs.
 */
package ui.attrs;

public abstract class ResourceIds {

    public static final int[] widgetAttrs = {
        0x010100D0, 0x7F040193, 0x7F0401CF, 0x7F0401DC, 0x7F0402A7,
        0x7F0403CC, 0x7F0403CD, 0x7F0403CE, 0x7F0403CF, 0x7F0403D0, 0x7F0403F4
    };

    public static final int[] buttonAttrs = {
        0x01010003, 0x010101ED, 0x7F040042, 0x7F04039D
    };

    public static final int[] chipAttrs = {
        0x010104EE, 0x7F040002, 0x7F040358, 0x7F04053B
    };

    public static final int[] toolbarAttrs = {
        0x7F040456
    };

    public static final int[] frameAttrs = {
        0x01010001, 0x010100D0, 0x7F0403FA
    };
}

/*
 * Holds a static byte table, three seed integers and four int fields, all set when the class
 * loads. The static initializer sets index and flag to 1 and fills the table and seeds through
 * initTables. It then makes a series of platform and collection calls and finally derives index
 * from counter.
 */
package app.tables;

public final class ConstantTables {

    /**
     * Each initTables call replaces this with a new array, so a caller still holding the old
     * reference keeps the old contents.
     */
    public static byte[] encodedBytes;
    /**
     * Set together with encodedBytes in initTables. These fields are public and non-final, so any
     * caller can overwrite them.
     */
    public static int seedA;
    public static int seedB;
    public static int seedC;

    /**
     * Set to 1 before initTables runs, then overwritten at the end of the static initializer.
     */
    public static int index;
    /**
     * Never assigned in this class, so it is still zero when the static initializer reads it.
     */
    public static int counter;
    public static int flag;
    public static int extra;

    static {
        index = 1;
        flag = 1;
        // Runs once at class load. A later call resets the table and seeds to these same values.
        initTables();

        // The results of these calls are discarded.
        android.view.View.combineMeasuredStates(0, 0);
        android.graphics.Color.rgb(0, 0, 0);
        android.media.AudioTrack.getMinVolume();
        android.view.KeyEvent.getDeadChar(0, 0);
        android.text.TextUtils.lastIndexOf("", '0', 0);
        android.util.TypedValue.complexToFraction(0, 0.0F, 0.0F);
        android.graphics.Color.rgb(0, 0, 0);
        android.view.KeyEvent.normalizeMetaState(0);
        android.text.TextUtils.indexOf("", "");
        android.view.ViewConfiguration.getWindowTouchSlop();
        android.view.Gravity.getAbsoluteGravity(0, 0);
        android.text.TextUtils.indexOf("", '0');
        android.telephony.cdma.CdmaCellLocation.convertQuartSecToDecDegrees(0);
        android.view.ViewConfiguration.getMinimumFlingVelocity();
        android.text.TextUtils.indexOf("", '0', 0);
        android.view.ViewConfiguration.getLongPressTimeout();
        android.text.TextUtils.lastIndexOf("", '0', 0);
        android.view.ViewConfiguration.getPressedStateDuration();
        android.view.ViewConfiguration.getScrollFriction();
        android.os.Process.myPid();
        android.view.View.MeasureSpec.getSize(0);
        android.view.ViewConfiguration.getWindowTouchSlop();
        android.widget.ExpandableListView.getPackedPositionForGroup(0);
        android.view.View.MeasureSpec.makeMeasureSpec(0, 0);
        android.graphics.Color.blue(0);
        android.telephony.cdma.CdmaCellLocation.convertQuartSecToDecDegrees(0);
        android.text.TextUtils.indexOf("", '0', 0);
        android.graphics.PointF.length(0.0F, 0.0F);
        android.text.TextUtils.indexOf("", '0', 0, 0);
        android.text.TextUtils.indexOf("", "", 0);
        android.view.ViewConfiguration.getScrollFriction();
        android.view.ViewConfiguration.getLongPressTimeout();
        android.view.ViewConfiguration.getKeyRepeatDelay();
        android.text.AndroidCharacter.getMirror('0');
        // The UUID list is built and dropped, and none of its entries is kept.
        java.util.Collections.unmodifiableList(java.util.Arrays.asList(
                new java.util.UUID[]{
                        new java.util.UUID(-1301668207276963122L, -6645017420763422227L),
                        new java.util.UUID(-1301668207276963122L, -6645017420763422227L),
                        new java.util.UUID(1186680826959645954L, -5988876978535335093L),
                        new java.util.UUID(-2129748144642739255L, 8654423357094679310L)
                }
        ));

        new java.util.HashMap<String, String>();
        // With counter still zero at class load, sum is 77, so index becomes 77 % 128 = 77.
        int sum = counter + 77;
        index = sum % 128;
        // Since 77 is odd, this branch is skipped at first load. If it were taken, throw null
        // would raise a NullPointerException and class initialization would fail with
        // ExceptionInInitializerError.
        if (sum % 2 == 0) {
            throw null;
        }
    }

    /**
     * Assigns fresh values to the table and the three seeds and touches no other field.
     */
    public static void initTables() {
        encodedBytes = new byte[]{-68, -9, 20, -24, 73, 12, -12, 28, -14, -4, -22, -33, 92, -15, 15, -14, -33, -41, 6, 75, -68, -9, 20, -24, 73, -13, 7, -34, -47, 95, 12, -13, -31, 31, -45, 6, -1, 0, 12, -28, 31, -1, 7, -29, 8, 29, -1, 7, -29, -16, -1, 0, 12, -28, 20, -27, -15, 25, -3, 0, -26, 25, -9, -13, -3, 25, 13, -31, -15, 8, 29, -1, 7, -29, -16, 29, -1, 7, -29, -16, 29, -1, 7, -29, -16, 1, -9, -5, 10, -9, 6, -9, -1, -58, 62, 6, 15, -16, -77, -14, -14, -14, -14, -14, -14, -14};
        seedA = 163050268;
        seedB = 2048306308;
        seedC = 1380838347;
    }
}

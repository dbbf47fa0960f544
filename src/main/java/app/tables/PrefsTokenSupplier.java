/*
 * Builds the b_2 values handed out by the TokenHandlers token map, with one supplier object per
 * kind number. Each get() call picks a branch by kind. Most kinds wrap an empty string and one
 * wraps the app package name. One reports whether a preference key is absent, one returns a random
 * id kept in SharedPreferences, and the remaining kind builds a fresh UUID with a decoded suffix.
 * Preference file names, keys and messages come from TokenHandlers.decode, which writes each
 * string into a one-element array. Every branch except the key-absence one also steps the shared
 * TokenHandlers.stateA or stateD counter modulo 128.
 */
package app.tables;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.amazonaws.waf.mobilesdk.b.b_2;
import com.amazonaws.waf.mobilesdk.c.WAFToken;

import java.util.UUID;

public final class PrefsTokenSupplier implements TokenSupplier {
    /**
     * Selects the branch of get(). buildTokenMap assigns 0 through 9, and any value that is not 0
     * to 8 reaches the default branch.
     */
    public final int kind;
    /**
     * Supplies the Context for the package name and SharedPreferences, and the settings whose
     * cached flag picks the default branch's suffix.
     */
    public final TokenHandlers owner;

    public PrefsTokenSupplier(TokenHandlers owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Returns a new b_2 on every call and caches nothing, so kind 8 reads storage and the default
     * kind draws a new UUID each time.
     */
    @Override
    public final b_2 get() {
        int kind = this.kind;
        TokenHandlers owner = this.owner;
        switch (kind) {
            case 0:
                {
                    b_2 token = new b_2("");
                    // The modulo keeps stateA within 0..127; with stateD at 36, for example,
                    // counter is 51 and stateA becomes 51.
                    int counter = TokenHandlers.stateD + 15;
                    TokenHandlers.stateA = counter % 128;
                    if (counter % 2 == 0) {
                        int trap = 42 / 0;
                    }
                    return token;
                }
            case 1:
                {
                    b_2 token = new b_2("");
                    TokenHandlers.stateA = (TokenHandlers.stateD + 37) % 128;
                    return token;
                }
            case 2:
                {
                    // Reads owner.context at call time, so the context must be set on the owning
                    // TokenHandlers before this kind runs.
                    String packageName = owner.context.getPackageName();
                    b_2 token = new b_2(packageName);
                    int counter = TokenHandlers.stateA + 89;
                    TokenHandlers.stateD = counter % 128;
                    if (counter % 2 != 0) {
                        throw null;
                    }
                    return token;
                }
            case 3:
                {
                    b_2 token = new b_2("");
                    int counter = TokenHandlers.stateA + 27;
                    TokenHandlers.stateD = counter % 128;
                    if (counter % 2 != 0) {
                        throw null;
                    }
                    return token;
                }
            case 4:
                {
                    b_2 token = new b_2("");
                    TokenHandlers.stateA = (TokenHandlers.stateD + 49) % 128;
                    return token;
                }
            case 5:
                {
                    b_2 token = new b_2("");
                    TokenHandlers.stateA = (TokenHandlers.stateD + 51) % 128;
                    return token;
                }
            case 6:
                {
                    b_2 token = new b_2("");
                    TokenHandlers.stateA = (TokenHandlers.stateD + 103) % 128;
                    return token;
                }
            case 7:
                {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    // The sign of the timeout (-1, 0 or 1) is added to 25 to form the offset for
                    // decoding the preferences file name.
                    byte nameOffset = (byte) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 25);
                    int nameLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 47;
                    Object[] nameResult = new Object[1];
                    TokenHandlers.decode(nameOffset,
                            "",
                            nameLength, nameResult);
                    String prefsName = ((String) nameResult[0]).intern();
                    // Mode 0 is Context.MODE_PRIVATE, so the file is opened, or created, for this
                    // app only.
                    SharedPreferences sharedPreferences = owner.context.getSharedPreferences(prefsName, 0);
                    byte keyOffset = (byte) (3 - android.os.Process.getGidForName(""));
                    int keyLength = -16777203 - Color.rgb(0, 0, 0);
                    Object[] keyResult = new Object[1];
                    TokenHandlers.decode(keyOffset, "", keyLength, keyResult);
                    // Boolean.toString gives "true" when the decoded key is absent and "false"
                    // when it is present, so the token reports absence rather than presence.
                    String missing = Boolean.toString(!sharedPreferences.contains(((String) keyResult[0]).intern()));
                    return new b_2(missing);
                }
            case 8:
                {
                    TokenHandlers.stateA = (TokenHandlers.stateD + 35) % 128;
                    byte nameOffset = (byte) (ExpandableListView.getPackedPositionChild(0L) + 27);
                    int nameLength = (android.os.Process.myPid() >> 22) + 47;
                    Object[] nameResult = new Object[1];
                    TokenHandlers.decode(nameOffset,
                            "",
                            nameLength, nameResult);
                    String prefsName = ((String) nameResult[0]).intern();
                    SharedPreferences sharedPreferences = owner.context.getSharedPreferences(prefsName, 0);
                    byte checkOffset = (byte) (3 - ExpandableListView.getPackedPositionChild(0L));
                    int checkLength = 13 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                    Object[] checkResult = new Object[1];
                    // The key tested for presence, the key written and the key read are each
                    // decoded from their own expressions. The final read finds the written id only
                    // when the put key and the get key decode to the same string.
                    TokenHandlers.decode(checkOffset, "", checkLength, checkResult);
                    // Store a fresh random id the first time
                    if (!sharedPreferences.contains(((String) checkResult[0]).intern())) {
                        TokenHandlers.stateA = (TokenHandlers.stateD + 77) % 128;
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        byte putOffset = (byte) (android.os.Process.getGidForName("") + 5);
                        int putLength = 13 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        Object[] putResult = new Object[1];
                        TokenHandlers.decode(putOffset, "", putLength, putResult);
                        // apply() updates the in-memory preferences at once and writes to disk in
                        // the background, so the getString below already sees the new value in
                        // this same call.
                        editor.putString(((String) putResult[0]).intern(), UUID.randomUUID().toString()).apply();
                    }
                    byte getOffset = (byte) (4 - (ViewConfiguration.getScrollBarSize() >> 8));
                    int getLength = 13 - Color.alpha(0);
                    Object[] getResult = new Object[1];
                    TokenHandlers.decode(getOffset, "", getLength, getResult);
                    String string = sharedPreferences.getString(((String) getResult[0]).intern(), null);
                    // A null read means no string is stored under the get key, and the branch then
                    // raises WAFToken with a decoded message instead of returning a token.
                    if (string != null) {
                        b_2 token = new b_2(string);
                        TokenHandlers.stateA = (TokenHandlers.stateD + 103) % 128;
                        return token;
                    }
                    byte messageOffset = (byte) (50 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                    int messageLength = ImageFormat.getBitsPerPixel(0) + 55;
                    Object[] messageResult = new Object[1];
                    TokenHandlers.decode(messageOffset,
                            "",
                            messageLength, messageResult);
                    String message = ((String) messageResult[0]).intern();
                    throw new WAFToken(message);
                }
            default:
                {
                    // A new random UUID string is generated on every call, and a decoded suffix is
                    // appended after it.
                    StringBuilder builder = new StringBuilder().append(UUID.randomUUID().toString());
                    String suffix;
                    // The cached flag only changes which suffix is decoded. The else branch also
                    // steps stateA before the common update below.
                    if (owner.settings.cached) {
                        byte suffixOffset = (byte) (71 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                        int suffixLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 2;
                        Object[] suffixResult = new Object[1];
                        TokenHandlers.decode(suffixOffset, "", suffixLength, suffixResult);
                        suffix = ((String) suffixResult[0]).intern();
                    } else {
                        byte suffixOffset = (byte) (ImageFormat.getBitsPerPixel(0) + 31);
                        int suffixLength = TextUtils.getOffsetBefore("", 0) + 2;
                        Object[] suffixResult = new Object[1];
                        TokenHandlers.decode(suffixOffset, "", suffixLength, suffixResult);
                        suffix = ((String) suffixResult[0]).intern();
                        TokenHandlers.stateA = (TokenHandlers.stateD + 57) % 128;
                    }
                    String value = builder.append(suffix).toString();
                    b_2 token = new b_2(value);
                    TokenHandlers.stateA = (TokenHandlers.stateD + 55) % 128;
                    return token;
                }
        }
    }
}

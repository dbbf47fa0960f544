/*
 * Immutable value object holding a label and two flags, enabled and selected, with equality and
 * hashing over all three fields.
 */
package app.media;

import android.text.TextUtils;

import app.util.ComposeUtils;

public final class TextAttributes {
    public final boolean enabled;
    public final String label;
    public final boolean selected;

    public TextAttributes(String label, boolean enabled, boolean selected) {
        this.label = label;
        this.enabled = enabled;
        this.selected = selected;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || obj.getClass() != TextAttributes.class) {
            return false;
        }
        TextAttributes textAttributes = (TextAttributes) obj;
        // TextUtils.equals treats two null labels as equal, so two instances with null labels and
        // the same flags are equal.
        if (TextUtils.equals(this.label, textAttributes.label) && this.enabled == textAttributes.enabled && this.selected == textAttributes.selected) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The label hash from combineHashString is folded with the flags using 1231 for true and
        // 1237 for false; if it returned 0, enabled and not selected would give (0 + 1231) * 31 +
        // 1237 = 39398.
        return (((ComposeUtils.combineHashString(this.label, 31, 31) + (this.enabled ? 1231 : 1237)) * 31) + (this.selected ? 1231 : 1237));
    }
}

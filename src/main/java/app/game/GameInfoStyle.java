/*
 * Immutable set of seven colour values, stored as longs, for a game-info view. A bit mask picks
 * each colour from its argument or from an AppColors default. equals, hashCode and toString all
 * read the same seven fields, so instances behave as value objects.
 */
package app.game;

import app.util.ComposeUtils;
import app.device.AppColors;
import app.helpers.HashUtils;

import kotlin.ULong;

public final class GameInfoStyle {
    public final long titleColor;
    public final long mainContentBackground;
    public final long borderColor;
    public final long gameAttributesContainerColor;
    public final long gameAttributesLabelColor;
    public final long gameAttributesValueColor;
    public final long mainTextColor;

    /**
     * Every colour at its default.
     */
    public GameInfoStyle() {
        // 0x77 sets bits 0-2 and 4-6, so every zero argument is discarded and the defaults are
        // used.
        this(0L, 0L, 0L, 0L, 0L, 0L, 0x77);
    }

    /**
     * Mask bits pick defaults: bit 0 title, bit 1 background, bit 2 border, bit 4 label, bit 5
     * value, bit 6 main text; value 8 changes nothing. Example: mask 1 gives darkPurple for the
     * title and takes every other colour from its argument.
     */
    public GameInfoStyle(long j, long j2, long j3, long j4, long j5, long j6, int i) {
        this.titleColor = (i & 1) != 0 ? AppColors.darkPurple : j;
        this.mainContentBackground = (i & 2) != 0 ? AppColors.white : j2;
        this.borderColor = (i & 4) != 0 ? AppColors.darkPurple : j3;
        // Not taken from the arguments; always the secondary color.
        this.gameAttributesContainerColor = AppColors.secondary;
        this.gameAttributesLabelColor = (i & 16) != 0 ? AppColors.mutedPurple : j4;
        this.gameAttributesValueColor = (i & 32) != 0 ? AppColors.darkPurple : j5;
        this.mainTextColor = (i & 64) != 0 ? AppColors.mutedPurple : j6;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GameInfoStyle)) {
            return false;
        }
        GameInfoStyle gameInfoStyle = (GameInfoStyle) obj;
        // Raw longs are compared, so two colours match only when bit-identical.
        if (this.titleColor != gameInfoStyle.titleColor) {
            return false;
        }
        if (this.mainContentBackground != gameInfoStyle.mainContentBackground) {
            return false;
        }
        if (this.borderColor != gameInfoStyle.borderColor) {
            return false;
        }
        if (this.gameAttributesContainerColor != gameInfoStyle.gameAttributesContainerColor) {
            return false;
        }
        if (this.gameAttributesLabelColor != gameInfoStyle.gameAttributesLabelColor) {
            return false;
        }
        if (this.gameAttributesValueColor != gameInfoStyle.gameAttributesValueColor) {
            return false;
        }
        if (this.mainTextColor == gameInfoStyle.mainTextColor) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, starting from the title hash
        // times 31; changing the order changes every hash.
        int d = HashUtils.combineHashLong(this.borderColor, HashUtils.combineHashLong(this.mainContentBackground, Long.hashCode(this.titleColor) * 31, 31), 31);
        // Adds the hash of the last colour without multiplying it, which ends the chain.
        return Long.hashCode(this.mainTextColor) + HashUtils.combineHashLong(this.gameAttributesValueColor, HashUtils.combineHashLong(this.gameAttributesLabelColor, HashUtils.combineHashLong(this.gameAttributesContainerColor, d, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GameInfoStyle(titleColor=");
        // Each call appends one value followed by the label of the next field; the final call
        // closes with ')'.
        ComposeUtils.appendFormattedLong(this.titleColor, sb, ", mainContentBackground=");
        ComposeUtils.appendFormattedLong(this.mainContentBackground, sb, ", borderColor=");
        ComposeUtils.appendFormattedLong(this.borderColor, sb, ", gameAttributesContainerColor=");
        ComposeUtils.appendFormattedLong(this.gameAttributesContainerColor, sb, ", gameAttributesLabelColor=");
        ComposeUtils.appendFormattedLong(this.gameAttributesLabelColor, sb, ", gameAttributesValueColor=");
        ComposeUtils.appendFormattedLong(this.gameAttributesValueColor, sb, ", mainTextColor=");
        return HashUtils.appendLongChar(this.mainTextColor, sb, ')');
    }
}

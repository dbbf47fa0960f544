/*
 * Holds twenty-seven colour values as an immutable value object, grouped as background, text and
 * icon triples for nine tag kinds: boost, sgp, special, teaser, live, won, lost, cashout and void.
 * Instances come from the no-argument constructor, which sets every slot to
 * ColorDefaults.UNSPECIFIED, or from the full constructor, which copies its arguments straight
 * into final fields. equals, hashCode and toString each visit all twenty-seven fields in
 * declaration order, so a field added or moved must change the parameter list and all three
 * methods at once, or equal palettes could hash differently or print mislabelled values.
 */
package app.palette2;

import app.numeric.ColorDefaults;
import colorspec.ColorSpec;
import util.HashUtils;
import app.compose.helpers.ComposeHelpers;
import kotlin.ULong;

public final class SportsFullColourPalettes {
    /**
     * Fields come in Bg, Text, Icon order for each tag kind, and the full constructor, equals,
     * hashCode and toString all follow that same order.
     */
    public final long tagBoostBg;
    public final long tagBoostText;
    public final long tagBoostIcon;
    public final long tagSgpBg;
    public final long tagSgpText;
    public final long tagSgpIcon;
    public final long tagSpecialBg;
    public final long tagSpecialText;
    public final long tagSpecialIcon;
    public final long tagTeaserBg;
    public final long tagTeaserText;
    public final long tagTeaserIcon;
    public final long tagLiveBg;
    public final long tagLiveText;
    public final long tagLiveIcon;
    public final long tagWonBg;
    public final long tagWonText;
    public final long tagWonIcon;
    public final long tagLostBg;
    public final long tagLostText;
    public final long tagLostIcon;
    public final long tagCashoutBg;
    public final long tagCashoutText;
    public final long tagCashoutIcon;
    public final long tagVoidBg;
    public final long tagVoidText;
    public final long tagVoidIcon;

    /** The default set: every colour Color.Unspecified. */
    public SportsFullColourPalettes() {
        // Passes UNSPECIFIED twenty-seven times, once per parameter; every palette built this way
        // equals every other built the same way, since equals compares raw long values.
        this(app.numeric.ColorDefaults.UNSPECIFIED, app.numeric.ColorDefaults.UNSPECIFIED, app.numeric.ColorDefaults.UNSPECIFIED, app.numeric.ColorDefaults.UNSPECIFIED, app.numeric.ColorDefaults.UNSPECIFIED, app.numeric.ColorDefaults.UNSPECIFIED, app.numeric.ColorDefaults.UNSPECIFIED, app.numeric.ColorDefaults.UNSPECIFIED, app.numeric.ColorDefaults.UNSPECIFIED, app.numeric.ColorDefaults.UNSPECIFIED, app.numeric.ColorDefaults.UNSPECIFIED, app.numeric.ColorDefaults.UNSPECIFIED, app.numeric.ColorDefaults.UNSPECIFIED, app.numeric.ColorDefaults.UNSPECIFIED, app.numeric.ColorDefaults.UNSPECIFIED, app.numeric.ColorDefaults.UNSPECIFIED, app.numeric.ColorDefaults.UNSPECIFIED, app.numeric.ColorDefaults.UNSPECIFIED, app.numeric.ColorDefaults.UNSPECIFIED, app.numeric.ColorDefaults.UNSPECIFIED, app.numeric.ColorDefaults.UNSPECIFIED, app.numeric.ColorDefaults.UNSPECIFIED, app.numeric.ColorDefaults.UNSPECIFIED, app.numeric.ColorDefaults.UNSPECIFIED, app.numeric.ColorDefaults.UNSPECIFIED, app.numeric.ColorDefaults.UNSPECIFIED, app.numeric.ColorDefaults.UNSPECIFIED);
    }

    /**
     * Parameters are positional longs with nothing to tell them apart, so swapping two arguments
     * compiles silently; keep the order of the field declarations above (Bg, Text, Icon per tag).
     * No value is checked or normalised.
     */
    public SportsFullColourPalettes(
            long tagBoostBg,
            long tagBoostText,
            long tagBoostIcon,
            long tagSgpBg,
            long tagSgpText,
            long tagSgpIcon,
            long tagSpecialBg,
            long tagSpecialText,
            long tagSpecialIcon,
            long tagTeaserBg,
            long tagTeaserText,
            long tagTeaserIcon,
            long tagLiveBg,
            long tagLiveText,
            long tagLiveIcon,
            long tagWonBg,
            long tagWonText,
            long tagWonIcon,
            long tagLostBg,
            long tagLostText,
            long tagLostIcon,
            long tagCashoutBg,
            long tagCashoutText,
            long tagCashoutIcon,
            long tagVoidBg,
            long tagVoidText,
            long tagVoidIcon
    ) {
        // Plain copy of each argument; no defaults are substituted here, so UNSPECIFIED appears
        // only when the caller or the no-argument constructor passes it.
        this.tagBoostBg = tagBoostBg;
        this.tagBoostText = tagBoostText;
        this.tagBoostIcon = tagBoostIcon;
        this.tagSgpBg = tagSgpBg;
        this.tagSgpText = tagSgpText;
        this.tagSgpIcon = tagSgpIcon;
        this.tagSpecialBg = tagSpecialBg;
        this.tagSpecialText = tagSpecialText;
        this.tagSpecialIcon = tagSpecialIcon;
        this.tagTeaserBg = tagTeaserBg;
        this.tagTeaserText = tagTeaserText;
        this.tagTeaserIcon = tagTeaserIcon;
        this.tagLiveBg = tagLiveBg;
        this.tagLiveText = tagLiveText;
        this.tagLiveIcon = tagLiveIcon;
        this.tagWonBg = tagWonBg;
        this.tagWonText = tagWonText;
        this.tagWonIcon = tagWonIcon;
        this.tagLostBg = tagLostBg;
        this.tagLostText = tagLostText;
        this.tagLostIcon = tagLostIcon;
        this.tagCashoutBg = tagCashoutBg;
        this.tagCashoutText = tagCashoutText;
        this.tagCashoutIcon = tagCashoutIcon;
        this.tagVoidBg = tagVoidBg;
        this.tagVoidText = tagVoidText;
        this.tagVoidIcon = tagVoidIcon;
    }

    @Override
    public boolean equals(Object other) {
        // Same-reference shortcut skips the twenty-seven comparisons below.
        if (this == other) return true;
        // The class is final, so this instanceof test acts as an exact class check, and a null
        // argument returns false here.
        if (!(other instanceof SportsFullColourPalettes)) return false;
        SportsFullColourPalettes that = (SportsFullColourPalettes) other;
        // Touches ColorDefaults so it is initialised; the value is unused.
        ColorSpec spec = ColorDefaults.colorSpec;
        // Uses == on the longs, so equality means identical packed bits in all twenty-seven slots;
        // the && chain stops at the first mismatch.
        return this.tagBoostBg == that.tagBoostBg
            && this.tagBoostText == that.tagBoostText
            && this.tagBoostIcon == that.tagBoostIcon
            && this.tagSgpBg == that.tagSgpBg
            && this.tagSgpText == that.tagSgpText
            && this.tagSgpIcon == that.tagSgpIcon
            && this.tagSpecialBg == that.tagSpecialBg
            && this.tagSpecialText == that.tagSpecialText
            && this.tagSpecialIcon == that.tagSpecialIcon
            && this.tagTeaserBg == that.tagTeaserBg
            && this.tagTeaserText == that.tagTeaserText
            && this.tagTeaserIcon == that.tagTeaserIcon
            && this.tagLiveBg == that.tagLiveBg
            && this.tagLiveText == that.tagLiveText
            && this.tagLiveIcon == that.tagLiveIcon
            && this.tagWonBg == that.tagWonBg
            && this.tagWonText == that.tagWonText
            && this.tagWonIcon == that.tagWonIcon
            && this.tagLostBg == that.tagLostBg
            && this.tagLostText == that.tagLostText
            && this.tagLostIcon == that.tagLostIcon
            && this.tagCashoutBg == that.tagCashoutBg
            && this.tagCashoutText == that.tagCashoutText
            && this.tagCashoutIcon == that.tagCashoutIcon
            && this.tagVoidBg == that.tagVoidBg
            && this.tagVoidText == that.tagVoidText
            && this.tagVoidIcon == that.tagVoidIcon;
    }

    @Override
    public int hashCode() {
        ColorSpec spec = ColorDefaults.colorSpec;
        // Seeds the hash with the first field's Long.hashCode, which XORs its high and low 32
        // bits, then multiplies by 31. For example 0x100000001L folds to 1 XOR 1 = 0, so distinct
        // colours can share a hash while equals still tells them apart.
        int hash = Long.hashCode(tagBoostBg) * 31;
        hash = HashUtils.combineHash(tagBoostText, hash, 31);
        hash = HashUtils.combineHash(tagBoostIcon, hash, 31);
        hash = HashUtils.combineHash(tagSgpBg, hash, 31);
        hash = HashUtils.combineHash(tagSgpText, hash, 31);
        hash = HashUtils.combineHash(tagSgpIcon, hash, 31);
        hash = HashUtils.combineHash(tagSpecialBg, hash, 31);
        hash = HashUtils.combineHash(tagSpecialText, hash, 31);
        hash = HashUtils.combineHash(tagSpecialIcon, hash, 31);
        hash = HashUtils.combineHash(tagTeaserBg, hash, 31);
        hash = HashUtils.combineHash(tagTeaserText, hash, 31);
        hash = HashUtils.combineHash(tagTeaserIcon, hash, 31);
        hash = HashUtils.combineHash(tagLiveBg, hash, 31);
        hash = HashUtils.combineHash(tagLiveText, hash, 31);
        hash = HashUtils.combineHash(tagLiveIcon, hash, 31);
        hash = HashUtils.combineHash(tagWonBg, hash, 31);
        hash = HashUtils.combineHash(tagWonText, hash, 31);
        hash = HashUtils.combineHash(tagWonIcon, hash, 31);
        hash = HashUtils.combineHash(tagLostBg, hash, 31);
        hash = HashUtils.combineHash(tagLostText, hash, 31);
        hash = HashUtils.combineHash(tagLostIcon, hash, 31);
        hash = HashUtils.combineHash(tagCashoutBg, hash, 31);
        hash = HashUtils.combineHash(tagCashoutText, hash, 31);
        hash = HashUtils.combineHash(tagCashoutIcon, hash, 31);
        // The step for tagVoidBg is written out inline: add the field's hash, then multiply by 31,
        // leaving hash ready for the next combine.
        hash = (Long.hashCode(tagVoidBg) + hash) * 31;
        hash = HashUtils.combineHash(tagVoidText, hash, 31);
        // The final field is added without a trailing multiply, closing the chain; int arithmetic
        // wraps on overflow, as Java defines.
        return Long.hashCode(tagVoidIcon) + hash;
    }

    @Override
    public String toString() {
        // The builder opens with the class name and the first label, and each following
        // appendValue call receives one field plus the label of the field after it, so the labels
        // run one step ahead of the values.
        StringBuilder builder = new StringBuilder("SportsFullColourPalettes(tagBoostBg=");
        ComposeHelpers.appendValue(tagBoostBg, builder, ", tagBoostText=");
        ComposeHelpers.appendValue(tagBoostText, builder, ", tagBoostIcon=");
        ComposeHelpers.appendValue(tagBoostIcon, builder, ", tagSgpBg=");
        ComposeHelpers.appendValue(tagSgpBg, builder, ", tagSgpText=");
        ComposeHelpers.appendValue(tagSgpText, builder, ", tagSgpIcon=");
        ComposeHelpers.appendValue(tagSgpIcon, builder, ", tagSpecialBg=");
        ComposeHelpers.appendValue(tagSpecialBg, builder, ", tagSpecialText=");
        ComposeHelpers.appendValue(tagSpecialText, builder, ", tagSpecialIcon=");
        ComposeHelpers.appendValue(tagSpecialIcon, builder, ", tagTeaserBg=");
        ComposeHelpers.appendValue(tagTeaserBg, builder, ", tagTeaserText=");
        ComposeHelpers.appendValue(tagTeaserText, builder, ", tagTeaserIcon=");
        ComposeHelpers.appendValue(tagTeaserIcon, builder, ", tagLiveBg=");
        ComposeHelpers.appendValue(tagLiveBg, builder, ", tagLiveText=");
        ComposeHelpers.appendValue(tagLiveText, builder, ", tagLiveIcon=");
        ComposeHelpers.appendValue(tagLiveIcon, builder, ", tagWonBg=");
        ComposeHelpers.appendValue(tagWonBg, builder, ", tagWonText=");
        ComposeHelpers.appendValue(tagWonText, builder, ", tagWonIcon=");
        ComposeHelpers.appendValue(tagWonIcon, builder, ", tagLostBg=");
        ComposeHelpers.appendValue(tagLostBg, builder, ", tagLostText=");
        ComposeHelpers.appendValue(tagLostText, builder, ", tagLostIcon=");
        ComposeHelpers.appendValue(tagLostIcon, builder, ", tagCashoutBg=");
        ComposeHelpers.appendValue(tagCashoutBg, builder, ", tagCashoutText=");
        ComposeHelpers.appendValue(tagCashoutText, builder, ", tagCashoutIcon=");
        ComposeHelpers.appendValue(tagCashoutIcon, builder, ", tagVoidBg=");
        ComposeHelpers.appendValue(tagVoidBg, builder, ", tagVoidText=");
        ComposeHelpers.appendValue(tagVoidText, builder, ", tagVoidIcon=");
        // appendLast receives the final field and the closing ')', and its result is returned as
        // the string.
        return HashUtils.appendLast(tagVoidIcon, builder, ')');
    }
}

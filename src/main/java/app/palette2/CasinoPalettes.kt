/*
 * Bundles the colours of seven tag kinds, each as a background, text and icon value, into one
 * holder of read-only properties with value semantics. Most colours are packed Long values, four
 * backgrounds are ColorOpacity objects and the jackpot background is a list of them. equals,
 * hashCode and toString each walk the same 21 properties in declaration order, so instances built
 * from equal arguments compare and hash alike.
 */
package app.palette2

/**
 * The primary constructor has no defaults, so all 21 arguments are required. The secondary no-arg
 * constructor builds a fresh one-element jackpot list on each call, so default instances never
 * share that list.
 */
class CasinoPalettes(
    val tagHotBg: Long,
    val tagHotText: Long,
    val tagHotIcon: Long,
    val tagNewBg: Long,
    val tagNewText: Long,
    val tagNewIcon: Long,
    val tagFreeBg: ColorOpacity,
    val tagFreeText: Long,
    val tagFreeIcon: Long,
    val tagSuggestedBg: ColorOpacity,
    val tagSuggestedText: Long,
    val tagSuggestedIcon: Long,
    val tagMustDropBg: ColorOpacity,
    val tagMustDropText: Long,
    val tagMustDropIcon: Long,
    val tagLiveDataBg: ColorOpacity,
    val tagLiveDataText: Long,
    val tagLiveDataIcon: Long,
    val tagJackpotBg: MutableList<ColorOpacity>,
    val tagJackpotText: Long,
    val tagJackpotIcon: Long
) {
    /** The default set, for ColorsPalette(): every colour Color.Unspecified. */
    constructor() : this(app.numeric.ColorDefaults.UNSPECIFIED, app.numeric.ColorDefaults.UNSPECIFIED, app.numeric.ColorDefaults.UNSPECIFIED, app.numeric.ColorDefaults.UNSPECIFIED, app.numeric.ColorDefaults.UNSPECIFIED, app.numeric.ColorDefaults.UNSPECIFIED, ColorOpacity(), app.numeric.ColorDefaults.UNSPECIFIED, app.numeric.ColorDefaults.UNSPECIFIED, ColorOpacity(), app.numeric.ColorDefaults.UNSPECIFIED, app.numeric.ColorDefaults.UNSPECIFIED, ColorOpacity(), app.numeric.ColorDefaults.UNSPECIFIED, app.numeric.ColorDefaults.UNSPECIFIED, ColorOpacity(), app.numeric.ColorDefaults.UNSPECIFIED, app.numeric.ColorDefaults.UNSPECIFIED, mutableListOf(ColorOpacity()), app.numeric.ColorDefaults.UNSPECIFIED, app.numeric.ColorDefaults.UNSPECIFIED)

    /**
     * Returns false at the first differing property. Long colours compare by value and
     * ColorOpacity backgrounds by their own equals. tagJackpotBg compares as a List, so the order
     * and length of its entries both count.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // null or any other type yields false; the class is final, so this check cannot admit a
        // subclass.
        if (other !is CasinoPalettes) return false

        if (tagHotBg != other.tagHotBg) return false
        if (tagHotText != other.tagHotText) return false
        if (tagHotIcon != other.tagHotIcon) return false
        if (tagNewBg != other.tagNewBg) return false
        if (tagNewText != other.tagNewText) return false
        if (tagNewIcon != other.tagNewIcon) return false
        if (tagFreeBg != other.tagFreeBg) return false
        if (tagFreeText != other.tagFreeText) return false
        if (tagFreeIcon != other.tagFreeIcon) return false
        if (tagSuggestedBg != other.tagSuggestedBg) return false
        if (tagSuggestedText != other.tagSuggestedText) return false
        if (tagSuggestedIcon != other.tagSuggestedIcon) return false
        if (tagMustDropBg != other.tagMustDropBg) return false
        if (tagMustDropText != other.tagMustDropText) return false
        if (tagMustDropIcon != other.tagMustDropIcon) return false
        if (tagLiveDataBg != other.tagLiveDataBg) return false
        if (tagLiveDataText != other.tagLiveDataText) return false
        if (tagLiveDataIcon != other.tagLiveDataIcon) return false
        // Changing the contents of tagJackpotBg after construction changes this result, and the
        // hashCode, for the same instance.
        if (tagJackpotBg != other.tagJackpotBg) return false
        if (tagJackpotText != other.tagJackpotText) return false
        if (tagJackpotIcon != other.tagJackpotIcon) return false

        return true
    }

    /**
     * Folds each property hash in with multiplier 31 in Int arithmetic, where overflow wraps. For
     * example, hashes 1 and 2 for the first two properties give 31 * 1 + 2 = 33 before the third
     * is added. It covers exactly the properties equals checks, so a new property must go into
     * both.
     */
    override fun hashCode(): Int {
        // Long.hashCode xors the upper and lower 32 bits, so a difference confined to the upper
        // word still changes the hash.
        var result = tagHotBg.hashCode()
        result = 31 * result + tagHotText.hashCode()
        result = 31 * result + tagHotIcon.hashCode()
        result = 31 * result + tagNewBg.hashCode()
        result = 31 * result + tagNewText.hashCode()
        result = 31 * result + tagNewIcon.hashCode()
        result = 31 * result + tagFreeBg.hashCode()
        result = 31 * result + tagFreeText.hashCode()
        result = 31 * result + tagFreeIcon.hashCode()
        result = 31 * result + tagSuggestedBg.hashCode()
        result = 31 * result + tagSuggestedText.hashCode()
        result = 31 * result + tagSuggestedIcon.hashCode()
        result = 31 * result + tagMustDropBg.hashCode()
        result = 31 * result + tagMustDropText.hashCode()
        result = 31 * result + tagMustDropIcon.hashCode()
        result = 31 * result + tagLiveDataBg.hashCode()
        result = 31 * result + tagLiveDataText.hashCode()
        result = 31 * result + tagLiveDataIcon.hashCode()
        // The list hash depends on its elements in order, so a palette stored as a map key or set
        // entry must not have this list mutated while stored.
        result = 31 * result + tagJackpotBg.hashCode()
        result = 31 * result + tagJackpotText.hashCode()
        result = 31 * result + tagJackpotIcon.hashCode()
        return result
    }

    /**
     * Long colours go through toColorHexString for readable output, while ColorOpacity values and
     * the jackpot list print through their own toString.
     */
    override fun toString(): String {
        return "CasinoPalettes(tagHotBg=${tagHotBg.toColorHexString()}, tagHotText=${tagHotText.toColorHexString()}, tagHotIcon=${tagHotIcon.toColorHexString()}, tagNewBg=${tagNewBg.toColorHexString()}, tagNewText=${tagNewText.toColorHexString()}, tagNewIcon=${tagNewIcon.toColorHexString()}, tagFreeBg=$tagFreeBg, tagFreeText=${tagFreeText.toColorHexString()}, tagFreeIcon=${tagFreeIcon.toColorHexString()}, tagSuggestedBg=$tagSuggestedBg, tagSuggestedText=${tagSuggestedText.toColorHexString()}, tagSuggestedIcon=${tagSuggestedIcon.toColorHexString()}, tagMustDropBg=$tagMustDropBg, tagMustDropText=${tagMustDropText.toColorHexString()}, tagMustDropIcon=${tagMustDropIcon.toColorHexString()}, tagLiveDataBg=$tagLiveDataBg, tagLiveDataText=${tagLiveDataText.toColorHexString()}, tagLiveDataIcon=${tagLiveDataIcon.toColorHexString()}, tagJackpotBg=$tagJackpotBg, tagJackpotText=${tagJackpotText.toColorHexString()}, tagJackpotIcon=${tagJackpotIcon.toColorHexString()})"
    }
}

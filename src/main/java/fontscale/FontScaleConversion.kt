package fontscale

/** Converts text sizes between sp and dp for one font scale (non-linearly at large scales). */
interface FontScaleConversion {
    fun convertSpToDp(sp: Float): Float

    fun convertDpToSp(dp: Float): Float
}

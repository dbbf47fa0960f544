package colorspec

/**
 * Colour helpers on packed colour longs (the ULong bits of a Compose Color, held as Long), reached
 * through ColorDefaults.spec; AppColors parses its hex literals with its parseHexColor extension on it.
 */
open class ColorSpec

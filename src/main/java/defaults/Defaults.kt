package defaults

/** Values used while the app configuration has none. */
object Defaults {
    /**
     * A ten-digit North American number, optionally written with brackets, spaces, dots or dashes;
     * LoginForm joins its named groups first, second and third into the number it sends.
     */
    const val PHONE_NUMBER_REGEX = "^\\(?(?<first>\\d{3})\\)?[-. ]?(?<second>\\d{3})[-. ]?(?<third>\\d{4})$"
}

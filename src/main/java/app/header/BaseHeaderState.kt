package app.header

/** What the app header shows: the logged-in or the logged-out layout. */
sealed class BaseHeaderState {
    /** Responsible-gambling icon shown in the header, if any. */
    abstract val rgIconUrl: String?

    /** Label of the back button, if the header shows one. */
    abstract val backText: String?
}

package effects

/** One-off events of the account details review screen, handled by AccountDetailsReviewFragment. */
sealed class AccountDetailsEffect {
    /** The review is over (details confirmed, or logged out): the screen closes. */
    object Complete : AccountDetailsEffect()
}

package title

/** The bet receipt's header text. */
typealias BetReceiptTitle = uitext.UiText

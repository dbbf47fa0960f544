package titles

/** The UI texts (uitext) under the names the receipt header imports. */
typealias PluralTitle = uitext.PluralTitle
typealias FormattedTitle = uitext.FormattedTitle
typealias CountTitle = uitext.CountTitle

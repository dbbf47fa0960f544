package app.account.details

/**
 * One entry of the user's address in the account details under review
 * (DomainAccountDetailsReview.addressItems). No caller reads its parts yet, so it declares none.
 */
class DomainAddressItem
{
    /** The line as the review screen shows it (AccountDetailsReviewScreen's address rows). */
    val line: String

    constructor(line: String) {
        this.line = line
    }
}

/*
 * Holds the text for an account details review screen: subtitles for name, address, occupation,
 * phone, industry and job title, plus confirmation copy and add, edit, cancel and save labels.
 */
package app.locale3

/**
 * Every field is a required String with no default, so each one must be supplied when an instance
 * is built.
 */
data class AccountDetailsReviewLocale(
    val title: String,
    val description: String,
    val fullNameSubtitle: String,
    val addressSubtitle: String,
    val occupationSubtitle: String,
    val phoneNumberSubtitle: String,
    val confirmationTextCheckbox: String,
    val confirmationBorderedText: String,
    val confirmationButton: String,
    val industrySubtitle: String,
    val jobTitleSubtitle: String,
    val infoMessage: String,
    val jobTitlePlaceholder: String,
    val addLabel: String,
    val editLabel: String,
    val cancelLabel: String,
    val saveLabel: String,
    val employmentDetails: String,
    val employmentDetailsDescription: String,
)

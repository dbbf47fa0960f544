/*
 * Holds account details for review; every field is nullable, so readers must handle missing
 * values.
 */
package app.account.details

data class DomainAccountDetailsReview(
    val fullName: String?,
    val addressItems: List<DomainAddressItem>?,
    val industry: String?,
    val jobTitle: String?,
    val phoneNumber: String?,
    val occupationId: Int?,
    val occupationCategoryId: Int?,
)

/*
 * Game provider filter whose getLabel returns the remove-icon content description, not
 * gameProviderName.
 */
package app.casino.presentation

data class PresentationGameProviders(
    val gameProviderName: String, val removeFilterIconContentDescription: String
) : LabelProvider() {
    override fun getLabel(): String {
        return removeFilterIconContentDescription
    }
}

package app.dialogtype

/** A dialog MainActivity shows over onboarding/splash (forced update, rooted device, ...): its texts and test tag. */
abstract class OnboardingDialogType {
    abstract val titleText: String?
    abstract val bodyText: String?
    abstract val positiveButtonText: String?
    abstract val hasNegativeButton: Boolean
    abstract val negativeButtonText: String?
    abstract val testTag: String
}

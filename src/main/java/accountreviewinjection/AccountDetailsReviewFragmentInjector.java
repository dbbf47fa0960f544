package accountreviewinjection;

/**
 * Empty type; AccountDetailsReviewFragment's Hilt base casts its component through it (app.di.FragmentComponent
 * implements it).
 */
public interface AccountDetailsReviewFragmentInjector {

}

package lostinternetdi;

/**
 * Empty type; LostInternetDialogFragment's Hilt base casts its component through it (app.di.FragmentComponent
 * implements it).
 */
public interface LostInternetDialogFragmentInjector {

}

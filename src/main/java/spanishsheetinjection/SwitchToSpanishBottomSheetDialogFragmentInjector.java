package spanishsheetinjection;

/**
 * Empty type; SwitchToSpanishBottomSheetDialogFragment's Hilt base casts its component through it (app.di.FragmentComponent
 * implements it).
 */
public interface SwitchToSpanishBottomSheetDialogFragmentInjector {

}

package acknowledgementsinjection;

/**
 * Empty type; AcknowledgementsFragment's Hilt base casts its component through it (app.di.FragmentComponent
 * implements it).
 */
public interface AcknowledgementsFragmentInjector {

}

package app.employment.state;

/**
 * Empty type; EmploymentDetailsFragment's Hilt base casts its component through it (app.di.FragmentComponent
 * implements it).
 */
public interface EmploymentDetailsFragmentInjector {

}

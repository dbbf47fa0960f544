package app.maincontent;

/**
 * Empty type; AppMaintenanceFragment's Hilt base casts its component through it (app.di.FragmentComponent
 * implements it).
 */
public interface AppMaintenanceFragmentInjector {

}

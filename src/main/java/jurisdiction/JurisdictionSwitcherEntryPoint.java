package jurisdiction;

/**
 * Empty type; JurisdictionSwitcherFragment's Hilt base casts its component through it (app.di.FragmentComponent
 * implements it).
 */
public interface JurisdictionSwitcherEntryPoint {

}

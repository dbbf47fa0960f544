package complianceinjection;

/**
 * Empty type; DebugComplianceFragment's Hilt base casts its component through it (app.di.FragmentComponent
 * implements it).
 */
public interface DebugComplianceFragmentInjector {

}

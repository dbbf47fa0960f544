package settingsdi;

/**
 * Empty type; SportsbookSettingsFragment's Hilt base casts its component through it (app.di.FragmentComponent
 * implements it).
 */
public interface SportsbookSettingsFragment_GeneratedInjector {

}

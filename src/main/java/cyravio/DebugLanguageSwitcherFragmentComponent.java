package cyravio;

/**
 * Empty type; DebugLanguageSwitcherFragment's Hilt base casts its component through it (app.di.FragmentComponent
 * implements it).
 */
public interface DebugLanguageSwitcherFragmentComponent {

}

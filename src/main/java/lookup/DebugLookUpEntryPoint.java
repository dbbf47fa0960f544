package lookup;

/**
 * Empty type; DebugLookUpFragment's Hilt base casts its component through it (app.di.FragmentComponent
 * implements it).
 */
public interface DebugLookUpEntryPoint {

}

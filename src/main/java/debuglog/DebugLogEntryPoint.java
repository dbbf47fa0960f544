package debuglog;

/**
 * Empty type; DebugLogFragment's Hilt base casts its component through it (app.di.FragmentComponent
 * implements it).
 */
public interface DebugLogEntryPoint {

}

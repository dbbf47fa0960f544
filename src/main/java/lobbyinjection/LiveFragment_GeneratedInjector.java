package lobbyinjection;

/**
 * Empty type; LiveFragment's Hilt base casts its component through it (app.di.FragmentComponent
 * implements it).
 */
public interface LiveFragment_GeneratedInjector {

}

package lobbyinjection;

/**
 * Empty type; FixtureDetailsFragment's Hilt base casts its component through it (app.di.FragmentComponent
 * implements it).
 */
public interface FixturesDetailsFragment_GeneratedInjector {

}

package lobbyinjection;

/**
 * Empty type; HomeFragment's Hilt base casts its component through it (app.di.FragmentComponent
 * implements it).
 */
public interface HomeFragment_GeneratedInjector {

}

package lobbyinjection;

/**
 * Empty type; GroupLobbyFragment's Hilt base casts its component through it (app.di.FragmentComponent
 * implements it).
 */
public interface GroupLobbyFragment_GeneratedInjector {

}

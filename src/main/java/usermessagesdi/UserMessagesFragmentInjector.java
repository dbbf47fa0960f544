package usermessagesdi;

/**
 * Empty type; UserMessagesFragment's Hilt base casts its component through it (app.di.FragmentComponent
 * implements it).
 */
public interface UserMessagesFragmentInjector {

}

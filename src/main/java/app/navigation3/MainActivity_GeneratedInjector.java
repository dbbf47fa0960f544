package app.navigation3;

/**
 * MainActivity's generated injector: the activity component implements it, and
 * MainActivityMembersInjector casts the component to it before injecting the fields.
 */
public interface MainActivity_GeneratedInjector {
}

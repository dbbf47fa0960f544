package app.navigation3;

/**
 * The activity component's type (Hilt's ActivityComponent), which ActivityScopedComponent implements
 * through ComponentBase.
 */
public interface ActivityComponent extends dagger.hilt.android.components.ActivityComponent {
}

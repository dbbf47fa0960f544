package font.resolver;

import androidx.annotation.NonNull;

public interface FontResolveInterceptor {
    boolean initialized = initialize();

    // Touches FontInitializer so that it is initialized together with this interface.
    static boolean initialize() {
        FontInitializer instance = FontInitializer.INSTANCE;
        return true;
    }

    @NonNull
    default FontWeight intercept(@NonNull final FontWeight fontWeight) {
        return fontWeight;
    }
}

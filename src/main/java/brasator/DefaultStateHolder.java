/*
 * A singleton Choice that adds no members beyond INSTANCE.
 */
package brasator;

import app.ui.core.Choice;

public final class DefaultStateHolder implements Choice {

    public static final DefaultStateHolder INSTANCE = new DefaultStateHolder();
}

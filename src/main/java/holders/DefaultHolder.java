/*
 * A singleton Choice that adds no members beyond INSTANCE.
 */
package holders;

import app.ui.core.Choice;

public final class DefaultHolder implements Choice
{
    public static final DefaultHolder INSTANCE = new DefaultHolder();
}

/*
 * Adds an abstract, memberless layer over ViewConfig; FreeToPlayErrorView extends it.
 */
package app.casino.lobby;

import app.viewconfig.ViewConfig;

public abstract class LobbyViewConfig extends ViewConfig {
}

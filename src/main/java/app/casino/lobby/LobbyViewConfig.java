package app.casino.lobby;

import app.ui.base.AppUtils;

/**
 * Adds nothing to AppUtils and is the base of FreeToPlayErrorView.
 */
public abstract class LobbyViewConfig extends AppUtils {
}

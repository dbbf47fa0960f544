package app.casino.lobby;

import com.pritebex.ballysports.casino.domain.contract.model.lobby.SectionVisibility;

import app.ui.base.AppUtils;

/** Holds a view config and a visibility, which always starts out invisible. */
public abstract class LobbySection2 {
    public final AppUtils config;
    public final SectionVisibility visibility;

    /**
     * When the low bit of i is set, the passed config is replaced even if non-null. Other bits are
     * ignored.
     */
    public LobbySection2(AppUtils config, int i) {
        // Bit 1 of the mask means the config argument was left at its default.
        if ((i & 1) != 0) {
            config = EmptyViewConfig.instance;
        }

        // Visibility is final, so it stays INVISIBLE for the object's life.
        SectionVisibility newVisibility = SectionVisibility.INVISIBLE;

        this.config = config;
        this.visibility = newVisibility;
    }

    public AppUtils getConfig() {
        return this.config;
    }

    public SectionVisibility getVisibility() {
        return this.visibility;
    }
}

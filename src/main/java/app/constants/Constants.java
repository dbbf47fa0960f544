package app.constants;

import app.mapping3.LobbyDataMapper;

// Holds a shared default LobbyDataMapper instance.
public interface Constants {

    /**
     * Interface fields are static final, so one instance is shared by every user.
     */
    LobbyDataMapper defaultFactory = new LobbyDataMapper(0);
}

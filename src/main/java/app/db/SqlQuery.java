package app.db;

import app.room.invalidation.AlertNotification;

/**
 * Pairs SQL text with the code that binds its arguments.
 */
public interface SqlQuery {
    String getSql();
    void bindTo(AlertNotification statement);
}

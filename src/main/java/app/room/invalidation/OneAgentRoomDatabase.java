/*
 * Abstract database subclass that passes the given OneAgentDatabase straight to its superclass
 * constructor.
 */
package app.room.invalidation;

import com.dynatrace.agent.storage.db.OneAgentDatabase;

public abstract class OneAgentRoomDatabase extends androidx.room.b_2 {
    public OneAgentRoomDatabase(final OneAgentDatabase oneAgentDatabase) {
        super(oneAgentDatabase);
    }
}

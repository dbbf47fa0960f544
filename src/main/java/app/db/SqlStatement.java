package app.db;

// Compiled SQL statement that is run after its arguments are bound.
public interface SqlStatement extends SqlBinder {
    /**
     * Inherits bindLong, bindString and close from SqlBinder.
     */
    int executeUpdateDelete();
    long executeInsert();
}

/*
 * Pairs SQL text with a step that binds its arguments to a given binder.
 */
package app.db;



public interface SqlQuery {
    String getSql();
    void bindTo(SqlBinder statement);
}

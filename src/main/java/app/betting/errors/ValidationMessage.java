/*
 * Contract for all messages here: an int message id plus optional text that may be null.
 */
package app.betting.errors;

public interface ValidationMessage {
    int getMessage();

    String getValue();
}

/*
 * Declares an abstract base whose subclasses must supply a string label.
 */
package app.model3;

public abstract class LabeledItem {
    public abstract String getLabel();
}

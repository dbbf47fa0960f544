/*
 * Maps one Attribute to another Attribute in a single call.
 */
package app.telemetry;

public interface AttributeTransform {
    Attribute transform(Attribute attribute);
}

/*
 * Contract for an object that reports whether it currently passes validation.
 */
package app.validation.core;

public interface Validatable {
	boolean isValid();
}

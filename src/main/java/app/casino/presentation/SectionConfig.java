/*
 * Adds nothing to PresentationConfig and groups section configs, such as the carousel and error
 * view configs.
 */
package app.casino.presentation;

public abstract class SectionConfig extends PresentationConfig {
}

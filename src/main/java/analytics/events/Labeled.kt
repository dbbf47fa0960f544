package analytics.events

/**
 * Base for types that expose a display label through getLabel.
 */
abstract class Labeled {
    abstract val label: String
}

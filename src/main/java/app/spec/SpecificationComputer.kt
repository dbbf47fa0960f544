package app.spec

/**
 * Implemented by app/spec/FailedSpecification.kt; declares the members its implementations provide.
 */
abstract class SpecificationComputer {
    abstract fun evaluate(): Any?

    abstract fun check(message: String, condition: (Any) -> Boolean): SpecificationComputer {

    abstract fun evaluate(): T
}

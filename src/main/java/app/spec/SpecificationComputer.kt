package app.spec

/**
 * A value checked against conditions (ValueSpecification), or the failed state once a check fails
 * (FailedSpecification).
 */
abstract class SpecificationComputer {
    abstract fun evaluate(): Any?

    abstract fun check(message: String, condition: (Any) -> Boolean): SpecificationComputer
}

package categorydetail

/**
 * A category detail load as the category screen's state manager reads it: loading, the value, or a
 * failure with its error. (The cases' fields are not named value/error: their JVM getters would
 * clash with getValue()/getError().)
 */
sealed class CategoryDetailResult<out T> {
    object Loading : CategoryDetailResult<Nothing>()

    data class Success<out T>(val data: T) : CategoryDetailResult<T>()

    data class Failure(val cause: Throwable) : CategoryDetailResult<Nothing>()

    fun isSuccess(): Boolean = this is Success

    fun isLoading(): Boolean = this is Loading

    /** The value of a success; any other result throws. */
    fun getValue(): T = (this as Success<T>).data

    /** The error of a failure; null otherwise. */
    fun getError(): Throwable? = (this as? Failure)?.cause
}

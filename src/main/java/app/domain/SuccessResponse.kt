/*
 * Success result of an account review, with optional message, success flag and modified user data.
 */
package app.domain

data class SuccessResponse(
    val message: String?,
    val isSuccess: Boolean?,
    val data: DomainModifyUserData?
) : AccountReviewResult() {
    override fun toString(): String = "Success(message=$message, isSuccess=$isSuccess, data=$data)"
}

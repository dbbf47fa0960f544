package loading

/** The reset-password data source (password/complete-reset): ResetPasswordRepository. */
interface LoadingStates

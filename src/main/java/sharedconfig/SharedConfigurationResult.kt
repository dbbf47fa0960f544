package sharedconfig

/** Result of loading the shared configuration: result.SuccessResult or result.ErrorResult. */
typealias SharedConfigurationResult = result.PasswordResetResult

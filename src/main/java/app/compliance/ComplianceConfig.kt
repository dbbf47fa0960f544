package app.compliance

/** Result of loading the compliance configuration: ComplianceSuccess with the sections, or ErrorResult. */
sealed class ComplianceConfig

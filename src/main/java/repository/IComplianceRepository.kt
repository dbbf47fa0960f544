package repository

import app.compliance.ComplianceConfig

/**
 * Implemented by com/pritebex/ballysports/networking/repositories/compliance/ComplianceRepository.kt; declares the members its implementations provide.
 */
interface IComplianceRepository {
    suspend fun getComplianceConfiguration(url: String): ComplianceConfig
}

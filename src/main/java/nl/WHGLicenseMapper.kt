package nl

import app.logging2.CrashlyticsLogHolder
import com.pritebex.ballysports.networking.managers.compliance.ComplianceConfigurationManager

/**
 * What WHGGeoRepository maps a licence response with: the compliance timings (minimum licence
 * time and the guard before expiry) and the crash reporter for unreadable expiry dates.
 */
class WHGLicenseMapper(
    val complianceManager: ComplianceConfigurationManager,
    val crashlyticsLogHolder: CrashlyticsLogHolder,
)

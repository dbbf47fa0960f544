/*
 * Declares the feature-flag contract. A caller initializes it with an optional context, an
 * optional mobile key and a BOAppContext, and gets a Boolean back. It then asks yes-or-no
 * questions about language, registration mode, match bonus, capture mode and scan sides.
 */
package com.ralvonex.elevatesdk.managers.config.launchDarkly

import android.content.Context
import com.ralvonex.elevatesdk.config.BOAppContext

/**
 * FeatureManager Interface
 */
interface FeatureManager {
    fun initialize(context : Context?, mobileKey : String?, boAppContext : BOAppContext) : Boolean

    fun isUseDeviceLanguageEnabled(): Boolean

    fun isRegisterUserModeBoth(): Boolean

    fun isRegisterUserByDlScanOnly(): Boolean

    fun isRegisterUserByManualOnly(): Boolean

    fun isMatchBonusEnabled(): Boolean

    fun isCaptureKycByAutoMode() : Boolean

    fun isCaptureKycByManualMode() : Boolean

    fun isCaptureByAutoMode() : Boolean

    fun isCaptureByManualMode() : Boolean

    fun isFrontScanEnabled() : Boolean

    fun isBackScanEnabled() : Boolean
}

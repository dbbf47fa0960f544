/*
 * Lists kinds of scan failure, each tied to a string resource id. resolveMessage turns a kind into
 * its text through the given context's resources.
 */
package com.ralvonex.onboardingsdk

import android.content.Context
import androidx.annotation.StringRes

enum class ScanIDError(
    @param:StringRes val failureMessageStringRes: Int) {
    GENERIC(2131952994),
    SCAN_ID_UPLOAD_FAILED(2131953094),
    NO_INTERNET_CONNECTION(2131952693),
    SCAN_ID_VERIFICATION_FAILED(2131952969),
    CAMERA_PERMISSION_DENIED(2131951756),
    PROCEED_MANUALLY(2131952832);

    fun resolveMessage(context: Context): String = context.getString(failureMessageStringRes)
}

/*
 * One-argument handler that accepts any ValidationError and discards it, so a validation failure
 * gets no reaction.
 */
package com.ralvonex.elevatesdk.screens.mobilenumber

import com.ralvonex.elevatesdk.screens.validation.ValidationError
import kotlin.jvm.internal.Lambda

internal object IgnoreValidationError : Lambda<Unit>(1), Function1<ValidationError, Unit> {
    override fun invoke(p0: ValidationError) {
    }
}

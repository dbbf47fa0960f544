package app.registration.form

import com.pritebex.ballysports.uicomponents.inputcontroller.model.enums.InputFieldType
import com.pritebex.ballysports.uicomponents.inputcontroller.model.form.input.BaseFormItem

/**
 * The inputs of a registration form, by field.
 */
typealias Items = Map<InputFieldType, BaseFormItem>

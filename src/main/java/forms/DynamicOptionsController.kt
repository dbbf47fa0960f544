package forms

/** The controller of a DynamicOptionsFormItem, under the name the form items take it by. */
typealias DynamicOptionsController = com.pritebex.ballysports.uicomponents.inputcontroller.SingleInputController

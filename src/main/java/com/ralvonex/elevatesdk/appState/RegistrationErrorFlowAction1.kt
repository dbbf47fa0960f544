/*
 * Holds an empty action; invoking it does nothing.
 */
package com.ralvonex.elevatesdk.appState

val registrationErrorFlowAction1: () -> Unit = {}

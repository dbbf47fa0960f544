/*
 * Lists two flows with no codes, so toString gives the constant name, such as "Registration".
 */
package com.ralvonex.elevatesdk

enum class SdkFlow {
    Registration,
    PostLoginRecovery
}

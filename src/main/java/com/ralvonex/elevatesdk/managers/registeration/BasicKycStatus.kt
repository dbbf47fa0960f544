/*
 * The two outcomes of a basic KYC check, failed or passed.
 */
package com.ralvonex.elevatesdk.managers.registeration

enum class BasicKycStatus {
  FAIL, PASS
}

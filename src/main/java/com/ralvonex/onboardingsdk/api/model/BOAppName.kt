/*
 * Lists the app types the onboarding SDK can be configured for.
 */
package com.ralvonex.onboardingsdk.api.model

enum class BOAppName {
    Sports, iGaming, Retail;
}

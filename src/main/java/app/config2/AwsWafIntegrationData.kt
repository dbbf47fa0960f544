/*
 * Holds an AWS WAF integration URL and its domain name.
 */
package app.config2

data class AwsWafIntegrationData(
    val integrationUrl: String,
    val domainName: String
)

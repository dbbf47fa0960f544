package assets

/** Result of loading the assets configuration (response.AnalyticsConfig). */
typealias AssetsConfigurationFeature = response.AnalyticsConfig

typealias AssetsConfigurationSuccess = response.SuccessData

package dialogtypes

/** The geolocation rule violation dialog, drawn by BallyGeoRestrictedDialog. */
typealias GeoRestrictedDialog = app.dialog2.GeoPackRuleViolation

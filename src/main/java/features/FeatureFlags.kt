package features

/** Marker interface SessionActivityTracker implements (the app calls none of its members through it). */
interface FeatureFlags

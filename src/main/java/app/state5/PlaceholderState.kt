package app.state5

/**
 * The maintenance banner state (AppLaunchCoordinator.configState): [BannerEnabled] shows the
 * banner, [idle] none, [busy] while the configuration is not fetched yet.
 */
abstract class PlaceholderState {
    object idle : PlaceholderState()
    object busy : PlaceholderState()
}

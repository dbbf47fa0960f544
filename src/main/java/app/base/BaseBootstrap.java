package app.base;

import app.viewmodel.BaseViewModel;

/**
 * Final and adds nothing, so it behaves exactly as BaseViewModel.
 */
public final class BaseBootstrap extends BaseViewModel {
}

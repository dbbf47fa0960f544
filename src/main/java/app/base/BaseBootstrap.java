/*
 * Declares a final subclass of BaseViewModel that adds no members of its own.
 */
package app.base;

import base.BaseViewModel;

public final class BaseBootstrap extends BaseViewModel {
}

/*
 * Empty final subclass of BaseViewModel that adds no members or behaviour.
 */
package search.input;

import base.BaseViewModel;

public final class UiBaseFragment extends BaseViewModel {
}

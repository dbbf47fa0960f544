package base

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ViewModel

/**
 * Base of the app's view models: a ViewModel that BaseFragment also registers as an observer of
 * its lifecycle, so subclasses may override onCreate/onResume/onPause and the like.
 */
abstract class BaseViewModel : ViewModel(), DefaultLifecycleObserver

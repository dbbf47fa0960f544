package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

/**
 * Pairs a view model class with the function that builds it from the [CreationExtras] of a
 * request; [ViewModelFactory] picks the first initializer registered for the requested class.
 */
class ViewModelInitializer<T : ViewModel>(
    val clazz: KClass<T>,
    val initializer: (CreationExtras) -> T,
)

/*
 * Builds view models for ViewModelProvider by matching the requested class against the registered
 * initializers and invoking the matched one with the creation extras.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Creates view models with the first initializer registered for the requested class.
 */
class ViewModelFactory(
    private vararg val initializers: ViewModelInitializer<*>,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {

        val kClass = modelClass.kotlin

        // Matching uses exact KClass equality, so a subclass is not served by its parent's
        // initializer, and a matched entry whose initializer is null or returns null also ends in
        // the exception.
        val instance: T = initializers
            .find { initializer -> initializer.clazz == kClass }
            ?.let { requiredType -> requiredType.initializer?.invoke(extras) as T? } ?: run {
            throw IllegalArgumentException("No initializer set for given class ${modelClass.kotlin.qualifiedName}")
        }

        return instance
    }
}

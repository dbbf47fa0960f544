package app.footer.di

import app.di.SwitchingProvider3
import javax.inject.Provider

/**
 * Exposes the given SwitchingProvider3 only through its Provider type.
 */
class ProviderBinding(
    provider: SwitchingProvider3
) : FooterProvider {

    val provider: Provider<Any> = provider
}

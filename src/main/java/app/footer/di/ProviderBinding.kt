package app.footer.di

import app.di.InstanceProvider
import app.di.SwitchingProvider3

/**
 * Exposes the given SwitchingProvider3 only through its InstanceProvider type.
 */
class ProviderBinding(
    provider: SwitchingProvider3
) : FooterProvider {

    val provider: InstanceProvider = provider
}

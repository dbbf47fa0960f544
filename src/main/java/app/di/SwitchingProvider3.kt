package app.di

import javax.inject.Provider

/**
 * The application component's switching provider (Hilt's SingletonC.SwitchingProvider): each get() builds a new
 * instance of the unscoped binding its id names. 0: a marquee's manager (MarqueeControllerCache asks one for each
 * marquee).
 */
class SwitchingProvider3(
    val appComponent: AppComponent,
    val id: Int
) : Provider<Any> {
    override fun get(): Any = when (id) {
        0 -> appComponent.marqueeManagerProvider.get()
        else -> throw AssertionError(id)
    }
}

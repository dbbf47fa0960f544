/*
 * Exposes the given AppStartupInitializer through a read-only public property.
 */
package app.monitoring

import app.startup.AppStartupInitializer

public class LifecycleHolder(public val oneAgentLifecycleManager: AppStartupInitializer)

/*
 * Keeps the selected vertical in step across stored preferences, the vertical provider,
 * configuration and bottom navigation, and chooses which vertical to open at start or on refresh.
 * Each vertical emitted by the bottom navigation's tab switch flow goes to handleVerticalSwitch.
 * That method first updates the limits alert, then rejects verticals that are missing from the
 * available list or not offered in the cached jurisdiction. An accepted vertical has its key
 * saved, then updates the provider, configuration and sections, and ends in a SwitchToVertical
 * effect. For the three preset brands, findVertical picks a vertical from the stored key, then the
 * config fallback, then the first available entry; other brands keep the provider's value.
 */
package com.pritebex.ballysports.domain.managers.vertical

import alerts.AlertNotificationFactory
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import casino.brands.EagleBrand
import casino.brands.MonopolyCanadaBrand
import casino.brands.OntarioBrand
import com.pritebex.ballysports.domain.handlers.UnsupportedVerticalHandler
import com.pritebex.ballysports.persistence.repositories.DataStoreRepository
import com.pritebex.ballysports.presentation.alert.controller.AlertController
import app.config8.ProductConfigResolver
import app.content.ContentType
import com.pritebex.ballysports.config.BottomNavigationViewManager
import com.pritebex.ballysports.configuration.ConfigurationManager
import app.data.DataHolder
import effects.EffectStation
import com.pritebex.ballysports.helpers.holders.JurisdictionHolder
import kotlinx.coroutines.launch
import app.logging.Log2
import logging.Logger2
import managers.LoadingManager
import app.navigation3.RefreshVertical
import app.navigation3.SwitchToVertical
import preferences.PreferenceKeys
import app.util.ImageUtils as CurrentVertical
import app.providers.VerticalProvider

/**
 * Class responsible for storing/retrieving the current vertical from persistent storage and provider.
 */
class VerticalManager(
    private val jurisdictionHolder: JurisdictionHolder,
    private val effectStation: EffectStation,
    val verticalProvider: VerticalProvider,
    private val dataStoreRepository: DataStoreRepository,
    private val configurationManager: ConfigurationManager,
    private val bottomNavigationViewManager: BottomNavigationViewManager,
    val availableVerticalsProvider: DataHolder,
    val supportedStatesConfigProvider: ProductConfigResolver,
    private val alertController: AlertController,
    private val loadingManager: LoadingManager,
    val unsupportedVerticalHandler: UnsupportedVerticalHandler,
    alertNotificationFactory: AlertNotificationFactory,
    lifecycleOwner: LifecycleOwner,
    currentVertical: CurrentVertical?,
) : managers.VerticalManager {
    private val alertNotificationFactory: AlertNotificationFactory = alertNotificationFactory
    /**
     * Fixed at construction; findVertical, isCoreVertical and startVerticalNavigation all branch
     * on it.
     */
    val currentVertical: CurrentVertical? = currentVertical

    /** The verticals the user may open (the provider holds a List<ContentType>). */
    @Suppress("UNCHECKED_CAST")
    val availableVerticals: List<ContentType> get() = availableVerticalsProvider.getData() as List<ContentType>

    init {
        observeTabProductSwitch(lifecycleOwner)
    }

    private fun observeTabProductSwitch(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycleScope.launch {
            // Each emitted vertical, including null, goes through the full switch path; collection
            // lasts as long as the owner's lifecycle scope.
            bottomNavigationViewManager.tabProductSwitch.collect { vertical ->
                handleVerticalSwitch(vertical)
            }
        }
    }

    /**
     * Reads the jurisdiction cached in the holder at call time, so the same vertical can give
     * different results as that value changes.
     */
    fun ContentType?.isSelectedVertical(): Boolean =
        this matchesVertical jurisdictionHolder.cachedJurisdiction.value

    // TODO hide this function or mark a private, solely use isSelectedVertical() in its place instead
    infix fun ContentType?.matchesVertical(jurisdictionCountryCode: String?): Boolean =
        this?.key.let {
            // A null receiver gives a null key, which is passed on as is, so the resolver alone
            // decides the answer.
            supportedStatesConfigProvider.isProductAvailable(
                targetProduct = it,
                jurisdiction = jurisdictionCountryCode,
            )
        }

    /** Whether the vertical's product is offered in the jurisdiction (CasinoAvailabilityRequirementHandler). */
    fun isVerticalAvailable(vertical: ContentType?, jurisdiction: String?): Boolean = vertical matchesVertical jurisdiction

    /** The current vertical's provider, under the name CasinoAvailabilityRequirementHandler reads. */
    val verticalsProvider: VerticalProvider get() = verticalProvider

    /**
     * Validates the vertical, stores its key, updates the provider, configuration and
     * bottom navigation, then navigates to it.
     */
    override suspend fun handleVerticalSwitch(vertical: ContentType?) {
        // Runs before validation, so a rejected vertical, for example one not offered in the
        // cached jurisdiction, still adds the limits alert.
        showVerticalAlert(vertical)

        // On rejection, storage, provider, configuration and navigation are all left as they were.
        if (vertical == null || !availableVerticals.contains(vertical) || !vertical.isSelectedVertical()) {
            Log2.setTag("VerticalManager")
            Logger2.verbose()
            return
        }

        // Saving before navigating lets a later findVertical restore this choice for the preset
        // brands.
        vertical?.key?.let { dataStoreRepository.edit(PreferenceKeys.SELECTED_VERTICAL, it) }
        verticalProvider.setVertical(vertical)
        configurationManager.switchConfiguration(vertical)
        bottomNavigationViewManager.loadSections(vertical)

        effectStation.send(
            SwitchToVertical(
                vertical,
                availableVerticals
            )
        )
    }

    /**
     * Only fills an empty provider: a value already set is kept, and a null result from
     * findVertical leaves the provider empty.
     */
    override suspend fun initVertical() {
        if (verticalProvider.getData() == null){
            val vertical = findVertical()
            vertical?.let { verticalProvider.setVertical(it) }
        }
    }

    /**
     * These are type checks, so any instance of these brand classes counts, not only the INSTANCE
     * values compared in startVerticalNavigation.
     */
    override fun isCoreVertical(): Boolean =
        currentVertical is EagleBrand || currentVertical is OntarioBrand || currentVertical is MonopolyCanadaBrand

    /**
     * The refresh effect is sent even when findVertical returns null.
     */
    override suspend fun startVerticalRefresh() {
        val topVertical = findVertical()
        effectStation.send(RefreshVertical( topVertical))
    }

    override suspend fun findVertical(): ContentType? {
        // only the preset brands resolve the vertical from storage; others keep the provider's value
        val cursorKey = currentVertical?.cursorKey
        // Any other brand, including a null currentVertical, fails this check, so the stored
        // preference and the fallback are ignored.
        if (cursorKey != "ontario" && cursorKey != "monopolyca" && cursorKey != "eagle") {
            return verticalProvider.getData()
        }

        val fallBackVertical = supportedStatesConfigProvider.getVertical()
        val topVertical = availableVerticals.firstOrNull()
        // An empty key is the default when nothing is stored, so no vertical is parsed from it.
        val storedKey = dataStoreRepository.get(PreferenceKeys.SELECTED_VERTICAL, "")
        val storedVertical = ContentType.parseProductType(storedKey)

        // Stored and fallback verticals only need to be in the available list; the jurisdiction
        // check applies just to the first entry. Example: if the stored key parses to a vertical
        // missing from the list but the fallback is listed, the fallback is returned.
        return when {
            availableVerticals.contains(storedVertical) -> storedVertical
            availableVerticals.contains(fallBackVertical) -> fallBackVertical
            // With an empty available list, topVertical is null, so this case and the else case
            // both give null.
            topVertical.isSelectedVertical() -> topVertical
            else -> null
        }
    }

    override suspend fun startVerticalNavigation() {
        // Matched by equality against each brand's INSTANCE; the preset brands go through the
        // validated switch path.
        when(currentVertical){
            OntarioBrand.INSTANCE -> {
                handleVerticalSwitch(findVertical())
            }

            MonopolyCanadaBrand.INSTANCE -> {
                handleVerticalSwitch(findVertical())
            }

            EagleBrand.INSTANCE -> {
                handleVerticalSwitch(findVertical())
            }

            else -> {
                // For these brands, findVertical returns the provider's value unchanged. It is
                // loaded and navigated to without validation, storing the key or updating the
                // alert.
                val topVertical = findVertical()
                bottomNavigationViewManager.loadSections(topVertical)
                effectStation.send(SwitchToVertical(topVertical, availableVerticals))
            }
        }
    }

    /**
     * Adds the limits alert when the vertical is not offered in the cached jurisdiction and
     * removes it otherwise; each call builds the alert fresh from the factory.
     */
    fun showVerticalAlert(vertical: ContentType?) {
        if (vertical.isSelectedVertical()) {
            alertController.removeAlert(alertNotificationFactory.createLimits())
        } else {
            alertController.addAlert(alertNotificationFactory.createLimits())
        }
    }
}

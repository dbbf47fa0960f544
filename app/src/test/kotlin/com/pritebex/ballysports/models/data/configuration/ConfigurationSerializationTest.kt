/*
 * Parses sample JSON for each configuration response type, sends the result through Java
 * serialization and back, and checks that the copy equals the parsed value. The samples fill every
 * top-level block, so a nested type that is not Serializable makes writeObject throw
 * NotSerializableException and fails the test. All four tests share roundTrip. It returns the
 * read-back graph as Any, so each comparison relies on the types' equals.
 */
package com.pritebex.ballysports.models.data.configuration

import com.google.gson.Gson
import com.pritebex.ballysports.models.data.configuration.bottomnavigation.api.BottomNavigationConfiguration
import com.pritebex.ballysports.models.data.configuration.config.api.ConfigurationResponse
import com.pritebex.ballysports.models.data.configuration.config.api.statesupportedproduct.SupportedStatesResponse
import com.pritebex.ballysports.models.data.configuration.view.api.ViewConfigurationResponse
import com.pritebex.ballysports.models.data.configuration.whatsnew.api.WhatsNewConfiguration
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import org.junit.Assert.assertEquals
import org.junit.Test

// The parsed configuration files are Serializable (for a bundle or a cache): each comes back whole, every block
// of the file included.
class ConfigurationSerializationTest {
    /**
     * A plain Gson with no adapters registered here, unlike the app's configured instance in the
     * view parsing test.
     */
    private val gson = Gson()

    @Test
    fun aConfigurationAndTheSupportedStatesComeBackWithEveryBlock() {
        // Each key is one block of ConfigurationResponse, down to nested ones such as
        // accessMode.support.mode and the responsibleGambling feature list. Every block's class is
        // therefore written during the round trip.
        val config = gson.fromJson("""{"casinoSettings":{"emailSupport":"casino@x"},"settings":{"phoneSupport":"555"},
            "auth":{"refreshInterval":60},"balance":{"refreshInterval":30},"userDetails":{"refreshInterval":60},
            "maintenance":{"maintenanceEnabled":false},"sameGameParlay":{"enableSGP":true},"rwid":{"dynatrace":{"id":"d"}},
            "universalOnboarding":{"enableKyc":true},"inAppRating":{"ratingPopupAfterFirstWithdrawal":true},
            "userLocale":{"languageCode":"en"},"responsibleGambling":{"features":[{"name":"home","iconPath":"rg/home.svg"}]},
            "jalvedor":{"minimumWager":1},"sessionReminder":{"isCancelable":true},"promotions":{"isEnabled":true},
            "accessMode":{"mode":"kambi","support":{"mode":{"flagId":1,"flagName":"beta"}}},"overAsk":{"isEnabled":true},
            "loyaltyPoints":{"isEnabled":true},"roundRobins":{"enableRoundRobins":true},"popupConfig":{"shouldShowOccupationPopup":true},
            "visualisations":{"isEnabled":true},"livestream":{"isEnabled":true},"live":{"refreshInterval":10}}""",
            ConfigurationResponse::class.java)
        assertEquals(config, roundTrip(config))

        // The null element in supportedStates has to survive too: the list is written with its
        // null and must read back with it, or equality fails.
        val states = gson.fromJson("""{"iconPaths":[{"name":"supportedStatesUsa","path":"usa.svg"}],
            "supportedStates":[{"code":"US-NJ","products":["sports","casino"]},null]}""", SupportedStatesResponse::class.java)
        assertEquals(states, roundTrip(states))
    }

    @Test
    fun theViewConfigurationComesBackWithItsAccountScreenAndPromotion() {
        // Reaches the deepest parts of the view configuration: the account header states, the menu
        // options and the ballyBucks opt-in hyperlinks.
        val view = gson.fromJson("""{"viewConfig":{"accountScreen":{"accountHeader":{"logoutState":{"headerLabel":"Welcome"},
            "loginState":{"showAvailableBalance":true}},"menu":[{"header":"Banking","options":[{"name":"Deposit","url":"account/deposit"}]}]},
            "promotion":{"carousel":{"headerTitle":"Offers"},"home":{"type":"tabbedView"},"ballyBucks":{"redeemIconUrl":"redeem.png",
            "optInCheckboxContent":{"optInCheckBoxText":"Opt in","hyperlinks":[{"link":"terms","path":"terms.html"}]}}}},
            "footerConfig":{"iconsHeightDp":24}}""", ViewConfigurationResponse::class.java)
        assertEquals(view, roundTrip(view))
    }

    @Test
    fun whatsNewPagesComeBackWithTheirSections() {
        // Two sections of different type, grid and button, carry different fields, and both are
        // written and compared.
        val whatsNew = gson.fromJson("""{"showOnVersion":"1.0.0","whatsNewPages":[{"sections":[
            {"type":"grid","gridTitle":"New","gridItems":[{"iconUrl":"a.png","name":"Bet builder"}]},
            {"type":"button","button":{"name":"Got it","action":"dismiss"}}]}]}""", WhatsNewConfiguration::class.java)
        assertEquals(whatsNew, roundTrip(whatsNew))
    }

    @Test
    fun theBottomNavigationComesBackWithItsCasinoAndSportsTabs() {
        val tabs = gson.fromJson("""{"casino":[{"name":"Slots","key":"casino_slots","navigation":{"type":"INTERNAL","path":"slots"}}],
            "sports":{"bespoke":[{"name":"Live","key":"sports_live","iconName":"live","navigation":{"type":"INTERNAL","path":"live"}}]}}""",
            BottomNavigationConfiguration::class.java)
        assertEquals(tabs, roundTrip(tabs))
    }
}

/** [value] written with Java serialization and read back. */
internal fun roundTrip(value: Any): Any {
    val bytes = ByteArrayOutputStream()
    // ObjectOutputStream buffers what it writes, so the bytes are taken only after use has closed
    // and flushed it on this line; taking them inside the block would give a truncated stream.
    ObjectOutputStream(bytes).use { it.writeObject(value) }
    // readObject builds a new object graph from the bytes, so callers compare by equals, not by
    // identity.
    return ObjectInputStream(ByteArrayInputStream(bytes.toByteArray())).use { it.readObject() }
}

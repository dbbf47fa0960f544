/*
 * Fetches the app configuration, stores it, and serves it back along with a list of states loaded
 * from an asset file. refreshConfig cancels the previous fetch and launches a new one that calls
 * elevateRepo on the IO dispatcher; a successful response is passed through withDefaults, handed
 * to saveConfig, and posted as Success to the observed LiveData, while a failure is posted as
 * Error. Readers call getConfig, which parses the stored pref_man_config JSON with Gson on every
 * call. loadStatesFromAssets uses the saved config's country code to choose its file, so a config
 * should be saved before it runs; until it runs, the state lookups see an empty list.
 */
package com.ralvonex.elevatesdk.managers.config

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.ralvonex.elevatesdk.common.ENABLE_TRACE_CATCHING
import com.ralvonex.elevatesdk.common.ioDispatcher
import com.ralvonex.elevatesdk.common.mainScope
import com.ralvonex.elevatesdk.common.log
import com.ralvonex.elevatesdk.common.logw
import com.ralvonex.elevatesdk.common.managers.preference.saveIn
import com.ralvonex.elevatesdk.common.managers.preference.value
import com.ralvonex.elevatesdk.config.boAppContext
import com.ralvonex.elevatesdk.helpers.StateObject
import com.ralvonex.elevatesdk.network.ResponseState
import com.ralvonex.elevatesdk.network.elevateRepo
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object ConfigManager {
    /**
     * The value starts as Initial. The repository callbacks use postValue because they may run off
     * the main thread.
     */
    private val _configResponse = MutableLiveData<ResponseState<ConfigResponse>>(ResponseState.Initial())

    /**
     * Stays empty until loadStatesFromAssets succeeds, and is then replaced as a whole rather than
     * merged.
     */
    private var stateArray: MutableList<StateObject> = mutableListOf()

    /**
     * Holds the most recently launched fetch so the next refresh can cancel it.
     */
    private var configJob: Job? = null

    /**
     * Refreshes the configuration by canceling any existing job and re-fetching.
     */
    fun refreshConfig(scope: CoroutineScope = mainScope, activity: Context) {
        cancelConfigJob()
        fetchConfigAndSave(scope, activity)
    }

    /**
     * lifecycleScope ties the fetch to the activity's lifecycle, and only the application context
     * is kept for withDefaults.
     */
    fun refreshConfig(activity: FragmentActivity) = refreshConfig(activity.lifecycleScope, activity.applicationContext)

    private fun cancelConfigJob() {
        configJob?.cancel()
    }

    private fun fetchConfigAndSave(scope: CoroutineScope, activity: Context) {
        configJob = scope.launch {
            withContext(ioDispatcher) {
                // An exception thrown by getConfigData is only printed when ENABLE_TRACE_CATCHING
                // is set; no Error is posted, so observers keep the previous state.
                try {
                    elevateRepo.getConfigData(
                        productType = boAppContext.appName.toString(),
                        jurisdiction = boAppContext.state,
                        siteCode = boAppContext.siteCode,
                        brandID = boAppContext.brandId,
                        onSuccess = { response, jsonRes ->
                            val configWithDefaults =
                                response.data.config?.withDefaults(
                                    activity.applicationContext
                                )
                            saveConfig(configWithDefaults)
                            val configRes = response.copy(data = response.data.copy(config = configWithDefaults))
                            _configResponse.postValue(ResponseState.Success(configRes, jsonRes))
                        },
                        onError = { error, jsonRes ->
                            _configResponse.postValue(ResponseState.Error(error, jsonRes))
                        }
                    )
                } catch (e: Throwable) {
                    if (ENABLE_TRACE_CATCHING) e.printStackTrace()
                }
            }
        }
    }

    /**
     * A country code of "CAN" selects can_state; any other code, or no saved config, selects
     * usa_state.
     */
    private fun getStateFileInitials(): String = if (getConfig()?.country?.code == "CAN") "can_state" else "usa_state"

    private fun getStateObjects(): Array<StateObject> {
        // Returns a copy, so callers cannot change the list held here.
        return stateArray.toTypedArray()
    }

    /**
     * A null config saves nothing, so any values saved earlier stay as they were.
     */
    internal fun saveConfig(config: Config?) {
        log(this, "saveConfig() called with: config = $config")
        config?.let {
            config.saveIn("pref_man_config")
            config.maxAge.saveIn("pref_man_max_age")
            config.minAge.saveIn("pref_man_min_age")
            config.helpAndSupport.saveIn("pref_man_help_and_support")
            config.privacyPolicy.saveIn("pref_man_privacy_policy")
            config.terms.saveIn("pref_man_terms_link")
            config.isResponsibleGaming.saveIn("pref_man_is_responsible_gaming")
            config.responsibleGamingUrl.saveIn("pref_man_responsible_gaming")
            config.responsibleGamingLogoUrl.saveIn("pref_man_responsible_gaming_logo_url")
            config.countries.saveIn("pref_man_countries_list_address")
            config.showRGFooter.saveIn("pref_man_rgFooter")
            config.rgFooterText.saveIn("pref_man_footerText")
            // With an empty list, neither footer key is written. With one entry, only the website
            // is written, from that entry's hyperlink. The dialer value comes from the second
            // entry's text.
            if (config.hyperlinkText.isNotEmpty()) {
                config.hyperlinkText[0].hyperlink.saveIn("pref_man_footerWebsite")
                if (config.hyperlinkText.size > 1) {
                    config.hyperlinkText[1].text.saveIn("pref_man_footerDialer")
                }
            }
        }
    }

    fun loadStatesFromAssets(context: Context, langCode: String) {
        try {
            // For example, a saved country of "CAN" with langCode "fr" opens can_state_fr.json.
            context.assets.open(getStateFileInitials() + "_" + langCode + ".json").bufferedReader().use { reader ->
                val json = reader.readText()
                val stateArray = Gson().fromJson(json, Array<StateObject>::class.java)
                ConfigManager.stateArray = stateArray.toMutableList()
            }
        } catch (e: Exception) {
            // A missing asset or malformed JSON leaves the previous state list in place.
            e.printStackTrace()
        }
    }

    fun getConfig(): Config? {
        // A missing key gives null, and a parse failure also gives null.
        return "pref_man_config".value()?.let {
            return try {
                Gson().fromJson(it, Config::class.java)
            } catch (e: Throwable) {
                if (ENABLE_TRACE_CATCHING) e.printStackTrace()
                null
            }
        }
    }

    /**
     * The saved configuration read as a property; each read parses it again, as getConfig does.
     */
    @get:JvmName("config")
    val config: Config? get() = getConfig()

    /**
     * The config request's state as a property, as the screens observe it.
     */
    @get:JvmName("configResponse")
    val configResponse: LiveData<ResponseState<ConfigResponse>> get() = getConfigResponse()

    fun getConfigResponse(): LiveData<ResponseState<ConfigResponse>> {
        return _configResponse
    }

    fun setNullToConfig() {
        // setValue must run on the main thread, unlike the postValue calls in the fetch.
        _configResponse.setValue(ResponseState.Initial())
    }

    fun getDocumentUploadMaxMbSize(): Int =
        getConfig()?.documentUploadMaxMbSize ?: 3

    /**
     * associate keeps the last entry for a repeated key.
     */
    fun stateCodeMap() = getStateObjects().associate { it.code to it.name }

    fun stateNameMap() = getStateObjects().associate { it.name to it.code }
    
    fun String.getStateCode(): String? {
        // Gives the same result as looking up this name in stateNameMap: the matching code, or
        // null.
        return stateNameMap().filterKeys { it == this }.values.firstOrNull()
    }

    private fun String.stateComplement(): String? {
        // Turns a code into its name, or a name into its code.
        return stateCodeMap()[this] ?: stateNameMap()[this]
    }

    fun String.toStateCode(): String? {
        // A string that is already a code comes back unchanged; a name comes back as its code;
        // anything else gives null.
        if (stateCodeMap().contains(this)) return this
        return stateComplement()
    }

    fun isConfigAvailable(): Boolean {
        return this.getConfig() != null
    }


    private var isInitialized = false

    /**
     * Only sets a flag; a second call logs a warning and returns.
     */
    fun initialize() {
        if (isInitialized) {
            logw(this, "Already initialized")
            return
        }
        isInitialized = true
    }

    fun isInitialized() = isInitialized
}

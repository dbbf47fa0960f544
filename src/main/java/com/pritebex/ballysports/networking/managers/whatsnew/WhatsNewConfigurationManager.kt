package com.pritebex.ballysports.networking.managers.whatsnew

import com.pritebex.ballysports.networking.repositories.whatsnew.WhatsNewConfigurationRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.whatsnew.WhatsNewSuccess

class WhatsNewConfigurationManager(private val repository: WhatsNewConfigurationRepository) {
    /**
     * Null until prepareConfiguration runs. asStateFlow exposes it read-only.
     */
    private val mutableState = MutableStateFlow<WhatsNewSuccess?>(null)
    val state = mutableState.asStateFlow()

    /**
     * A result that is not WhatsNewSuccess emits the empty default WhatsNewSuccess(null, null)
     * only while the state is still null. Collectors then get a non-null value on a first failed
     * fetch.
     */
    suspend fun prepareConfiguration() {
        //If fetch successful then update config
        val result =
            when (val existingResult = repository.fetchConfiguration()) {
                //Update config
                is WhatsNewSuccess -> existingResult
                //If no configs exist then use the default config, otherwise null
                else -> if (mutableState.value == null) WhatsNewSuccess(null, null) else null
            } ?:
            //If no configs exist then use the default config, otherwise null
            if (mutableState.value == null) WhatsNewSuccess(null, null) else null

        if (result != null) mutableState.emit(result)
    }
}

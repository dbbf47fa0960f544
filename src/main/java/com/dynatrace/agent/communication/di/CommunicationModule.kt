/*
 * Assembles a CommunicationManager from the injected collaborators, and builds an HTTP client on
 * the spot when none is injected. The database source is exposed as event storage, which
 * CommunicationStore and PayloadPreprocessor share. The endpoint's URL feeds the configuration
 * parser, and the endpoint itself goes to the preprocessor. Config requests go through
 * ConfigResponseHandler, which combines the client, request builder, server data source, parser
 * and connectivity checker.
 */
package com.dynatrace.agent.communication.di

import com.dynatrace.agent.communication.CommunicationManager
import com.dynatrace.agent.communication.CommunicationStore
import com.dynatrace.agent.communication.preprocessing.PayloadPreprocessor
import com.dynatrace.agent.storage.db.DatabaseDataSource
import com.fullstory.FS
import app.network.connectivity.ConnectivityChecker
import app.compose.runtime.CoroutineScope
import app.compose.runtime.Dispatchers
import data.EndPointInfo
import data.EventStorage
import datasource.ServerDataSource
import endpoint.EndpointResolver
import http.HttpClient
import http.OkHttpClientAdapter
import monitoring.ServerDataListener
import okhttp3.OkHttpClient
import parsing.ConfigurationsParser
import app.network16.VersionedRequestBuilder
import app.config9.ConfigResponseHandler
import scopes.ContextScope
import time.TimeProvider
import app.network8.AppUtils
import java.util.concurrent.TimeUnit

internal class CommunicationModule(
    private val httpClient: HttpClient?,
    private val timeProvider: TimeProvider,
    dataBaseDataSource: DatabaseDataSource,
    private val activeEndpoint: EndPointInfo,
    private val serverDataListener: ServerDataListener,
    externalScope: ContextScope,
    private val connectivityChecker: ConnectivityChecker,
) {

    /**
     * The database object is passed on as event storage to both CommunicationStore and
     * PayloadPreprocessor, so both work against one source.
     */
    val dataSource: EventStorage = dataBaseDataSource

    private val externalScope: CoroutineScope = externalScope

    fun provideCommunicationManager(): CommunicationManager {
        // With no injected client, each call builds a new OkHttp-backed adapter with the FS
        // interceptors added, and passes 10, 15 and 15 seconds to the builder's setters.
        val client = httpClient ?: run {
            val builder = OkHttpClient.Builder()
            FS.okhttp_addInterceptors(builder)
            builder.a(10L, TimeUnit.SECONDS)
            builder.d(15L, TimeUnit.SECONDS)
            builder.b(15L, TimeUnit.SECONDS)
            OkHttpClientAdapter(builder)
        }
        val versionedRequestBuilder = VersionedRequestBuilder("8.311.1.1007")
        // Time is read through the provider whenever the lambda is invoked, rather than captured
        // once at construction.
        val networkDataSource = ServerDataSource("8.311.1.1007") { timeProvider.currentTimeMillis() }
        val endpointResolver = EndpointResolver(activeEndpoint.url)
        val appUtils = AppUtils()
        val configurationsParser = ConfigurationsParser(
            endpointResolver,
            appUtils,
        )
        val configResponseHandler = ConfigResponseHandler(
            client,
            versionedRequestBuilder,
            networkDataSource,
            configurationsParser,
            connectivityChecker,
        )
        val communicationStore = CommunicationStore(
            dataSource,
            timeProvider,
        )

        // Byte overhead of the JSON envelope that wraps the batched events
        val eventPayloadPrefix =
            StringBuilder("{\"data_version\":")
                .append("1,\"data\":{\"events\":[")
                .toString()
        val eventPayloadSuffix = "]}}"
        // The prefix is 36 bytes and the suffix 3, so 39 is passed in; both parts are ASCII, so
        // their character and byte counts match.
        val preprocessor = PayloadPreprocessor(
            activeEndpoint,
            dataSource,
            eventPayloadPrefix.toByteArray().size + eventPayloadSuffix.toByteArray().size,
            timeProvider,
        )

        return CommunicationManager(
            configResponseHandler,
            Dispatchers.IO,
            preprocessor,
            communicationStore,
            serverDataListener,
            externalScope,
        )
    }
}

/*
 * For each subscription response whose data holds a marketUpdates payload, calls d_2.P with the
 * repository's defaultDispatcher and a MarketUpdatesRepository block. That block wraps the
 * repository and the payload, and mode picks its class. emit only casts the item to ApolloResponse
 * and forwards it to handle. Responses with null data or null marketUpdates end with Unit and no
 * call.
 */
package com.pritebex.ballysports.cyvatra.repositories.subscriptions;

import app.betting.graphql.MarketUpdates;
import app.betting.graphql.MarketUpdatesData;

import flow.FlowCollector;

import network.ApolloResponse;

import androidx.camera.extensions.internal.sessionprocessor.d_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * One class serves the jalvedor odds and market subscriptions, chosen by mode. Both hand the update
 * back to the same repository.
 */
public final class MarketUpdateCollector implements FlowCollector {
    // 0: jalvedor odds updates, otherwise market updates
    public final int mode;
    /**
     * Both the dispatcher handed to d_2.P and the target of each block come from this repository,
     * so defaultDispatcher is read again for every response.
     */
    public final MarketUpdatesRepository repository;

    public MarketUpdateCollector(MarketUpdatesRepository marketUpdatesRepository, int i) {
        this.mode = i;
        this.repository = marketUpdatesRepository;
    }

    public final Object handle(ApolloResponse apolloResponse, Continuation continuation) {
        int mode = this.mode;
        MarketUpdatesRepository repository = this.repository;
        // Mode 0 builds the jalvedor odds block; every other value, negative ones included, builds
        // the market block.
        switch (mode) {
            case 0: {
                MarketUpdates marketUpdates;
                MarketUpdatesData marketUpdatesData = (MarketUpdatesData) apolloResponse.data;
                if (marketUpdatesData != null && (marketUpdates = marketUpdatesData.marketUpdates) != null) {
                    Object objWithContext = d_2.P(continuation, repository.defaultDispatcher, new MarketUpdatesRepository$subscribeToJalvedorOddsUpdates$2$1$1$1(repository, marketUpdates, null));
                    // Returning the COROUTINE_SUSPENDED marker as is lets the flow suspend on this
                    // response; anything else becomes Unit.
                    if (objWithContext == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return objWithContext;
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                MarketUpdates marketUpdates;
                MarketUpdatesData marketUpdatesData = (MarketUpdatesData) apolloResponse.data;
                if (marketUpdatesData != null && (marketUpdates = marketUpdatesData.marketUpdates) != null) {
                    Object objWithContext = d_2.P(continuation, repository.defaultDispatcher, new MarketUpdatesRepository$subscribeToMarketUpdates$2$1$1$1(repository, marketUpdates, null));
                    if (objWithContext == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return objWithContext;
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

    @Override // flow.FlowCollector
    public final Object emit(Object o, Continuation continuation) {
        // Both branches are the same call; the choice by mode happens inside handle.
        switch (this.mode) {
            case 0:
                return handle((ApolloResponse) o, continuation);
            default:
                return handle((ApolloResponse) o, continuation);
        }
    }
}

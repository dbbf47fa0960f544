/*
 * Collects fixture-update subscription responses for one of two streams, picked by mode. For each
 * response carrying fixtureUpdates, it calls d_2.P with Dispatchers.IO and a
 * FixtureUpdatesRepository block built from the stored coordinator and the payload. emit only
 * casts the item to ApolloResponse and hands it to handle, which chooses the block class by mode.
 * The two branches differ only in the block class they build.
 */
package com.pritebex.ballysports.cyvatra.repositories.subscriptions;

import app.betting.graphql.FixtureUpdates;
import app.betting.graphql.FixtureUpdatesData;

import app.compose.runtime.Dispatchers;

import flow.FlowCollector;

import network.ApolloResponse;

import app.matchday.sync.FixtureSyncCoordinator;

import androidx.camera.extensions.internal.sessionprocessor.d_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class FixtureUpdateCollector implements FlowCollector {
    // 0: lobby fixture updates, otherwise scoreboard fixture updates
    public final int mode;
    public final FixtureSyncCoordinator coordinator;

    public FixtureUpdateCollector(FixtureSyncCoordinator fixtureSyncCoordinator, int i) {
        this.mode = i;
        this.coordinator = fixtureSyncCoordinator;
    }

    public final Object handle(ApolloResponse apolloResponse, Continuation continuation) {
        int mode = this.mode;
        FixtureSyncCoordinator coordinator = this.coordinator;
        // Any mode other than 0, negative values included, takes the default branch: mode 1 and
        // mode 7 both build the scoreboard block.
        switch (mode) {
            case 0: {
                FixtureUpdates fixtureUpdates;
                FixtureUpdatesData fixtureUpdatesData = (FixtureUpdatesData) apolloResponse.data;
                // Null data or null fixtureUpdates skips the call, so the item is consumed
                // silently and Unit is returned.
                if (fixtureUpdatesData != null && (fixtureUpdates = fixtureUpdatesData.fixtureUpdates) != null) {
                    Object objWithContext = d_2.P(continuation, Dispatchers.IO, new FixtureUpdatesRepository$subscribeToLobbyFixtureUpdates$2$1$1(coordinator, fixtureUpdates, null));
                    // COROUTINE_SUSPENDED goes back up unchanged so the collector's caller
                    // suspends until the block completes.
                    if (objWithContext == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return objWithContext;
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                FixtureUpdates fixtureUpdates;
                FixtureUpdatesData fixtureUpdatesData = (FixtureUpdatesData) apolloResponse.data;
                if (fixtureUpdatesData != null && (fixtureUpdates = fixtureUpdatesData.fixtureUpdates) != null) {
                    Object objWithContext = d_2.P(continuation, Dispatchers.IO, new FixtureUpdatesRepository$subscribeToScoreboardFixtureUpdates$2$1$1(coordinator, fixtureUpdates, null));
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
        // Both cases make the same call; handle does the real choice by mode.
        switch (this.mode) {
            case 0:
                return handle((ApolloResponse) o, continuation);
            default:
                return handle((ApolloResponse) o, continuation);
        }
    }
}

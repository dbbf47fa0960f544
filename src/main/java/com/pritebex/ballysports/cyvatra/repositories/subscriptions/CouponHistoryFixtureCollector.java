/*
 * Handles each response from the coupon-history fixture subscription. When the response's data
 * holds a fixtureUpdates payload, it calls d_2.P with the continuation, Dispatchers.IO and a new
 * FixtureUpdatesRepository block. That block is built from the payload and the five values fixed
 * at construction. Responses whose data or fixtureUpdates is null make no call and finish with
 * Unit.
 */
package com.pritebex.ballysports.cyvatra.repositories.subscriptions;

import app.betting.graphql.FixtureUpdates;
import app.betting.graphql.FixtureUpdatesData;

import app.graphql.types.HistoryFilter;

import app.compose.runtime.Dispatchers;

import flow.FlowCollector;

import network.ApolloResponse;

import app.matchday.sync.FixtureSyncCoordinator;

import dispatchers.IoDispatcher;

import androidx.camera.extensions.internal.sessionprocessor.d_2;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class CouponHistoryFixtureCollector implements FlowCollector {
    public final FixtureSyncCoordinator coordinator;
    public final HistoryFilter store;
    public final List ids;
    public final int subscriptionId;
    public final String couponId;

    public CouponHistoryFixtureCollector(FixtureSyncCoordinator fixtureSyncCoordinator, HistoryFilter historyFilter, List list, int i, String str) {
        this.coordinator = fixtureSyncCoordinator;
        this.store = historyFilter;
        this.ids = list;
        this.subscriptionId = i;
        this.couponId = str;
    }

    @Override // flow.FlowCollector
    public final Object emit(Object o, Continuation continuation) {
        FixtureUpdates fixtureUpdates;
        // The cast assumes each emitted item is an ApolloResponse whose data is a
        // FixtureUpdatesData; any other type throws ClassCastException.
        FixtureUpdatesData fixtureUpdatesData = (FixtureUpdatesData) ((ApolloResponse) o).data;
        if (fixtureUpdatesData != null && (fixtureUpdates = fixtureUpdatesData.fixtureUpdates) != null) {
            IoDispatcher coroutineDispatcher = Dispatchers.IO;
            Object objWithContext = d_2.P(continuation, coroutineDispatcher, new FixtureUpdatesRepository$subscribeToCouponHistoryFixtureUpdates$2$1$1(this.coordinator, fixtureUpdates, this.store, this.ids, this.subscriptionId, this.couponId, null));
            // A COROUTINE_SUSPENDED result must go back unchanged so the flow waits on this
            // response; any other result is replaced by Unit.
            if (objWithContext == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return objWithContext;
            }
        }
        return Unit.INSTANCE;
    }
}

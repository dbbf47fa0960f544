/*
 * Abstract view of a market: id, label, name and status, suspended, visible and live flags, and
 * its selections and odds objects, all supplied by subclasses.
 */
package app.layout3;

import com.pritebex.ballysports.models.enums.market.DomainMarketStatus;

import fixture.BaseFixture;

public abstract class Market {
    public abstract DomainMarketStatus getStatus();

    public abstract boolean isSuspended();

    public abstract boolean isVisible();

    public abstract boolean isLive();

    public abstract String getId();

    public abstract String getLabel();

    public abstract String getName();

    public abstract OddsViewState getSelections();

    public abstract BaseFixture getOdds();
}

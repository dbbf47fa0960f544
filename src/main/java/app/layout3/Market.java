package app.layout3;

import com.pritebex.ballysports.models.enums.market.DomainMarketStatus;

import fixture.BaseFixture;

/**
 * Subclasses supply the status, flags, identifying text, odds and a BaseFixture through
 * getScoreboardData.
 */
public abstract class Market {
    public abstract DomainMarketStatus getStatus();

    public abstract boolean isCashoutEnabled();

    public abstract boolean isFuture();

    public abstract boolean isLive();

    public abstract String getFixtureId();

    public abstract String getEventStartDate();

    public abstract String getFixtureName();

    public abstract OddsViewState getOddsViewState();

    public abstract BaseFixture getScoreboardData();
}

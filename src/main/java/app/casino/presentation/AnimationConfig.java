/*
 * Immutable value pairing a double money amount with a winner count. It compares the two fields
 * one by one and prints them as a single-line description.
 */
package app.casino.presentation;

import app.matchday.query.GraphqlHelpers;

public final class AnimationConfig {
  public final double moneyGivenAwayLastMonth;
  public final int numberOfWinnersSoFar;

  public AnimationConfig(double moneyGivenAwayLastMonth, int numberOfWinnersSoFar) {
    this.moneyGivenAwayLastMonth = moneyGivenAwayLastMonth;
    this.numberOfWinnersSoFar = numberOfWinnersSoFar;
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }

    if (!(other instanceof AnimationConfig)) {
      return false;
    }

    AnimationConfig alternate = (AnimationConfig) other;
    // Double.compare is used instead of == so that NaN equals NaN and 0.0 differs from -0.0, which
    // keeps equals consistent with Double.hashCode.
    if (Double.compare(this.moneyGivenAwayLastMonth, alternate.moneyGivenAwayLastMonth) != 0) {
      return false;
    }

    if (this.numberOfWinnersSoFar != alternate.numberOfWinnersSoFar) {
      return false;
    }

    return true;
  }

  public int hashCode() {
    int base = Double.hashCode(this.moneyGivenAwayLastMonth);
    // The hash is the count plus 31 times the amount's hash, and it may wrap on overflow. For
    // example, amount 0.0 has hash 0, so 7 winners hashes to 7.
    return Integer.hashCode(this.numberOfWinnersSoFar) + (base * 31);
  }

  public String toString() {
    return GraphqlHelpers.appendIntChar(new StringBuilder("DfgAnimationConfig(moneyGivenAwayLastMonth=").append(this.moneyGivenAwayLastMonth).append(", numberOfWinnersSoFar="), this.numberOfWinnersSoFar, ')');
  }
}

/*
 * Turns wager validation data into a ValueMessage through one method.
 */
package app.transform;

import app.alleto.WagerValidationData;
import app.betting.errors.ValueMessage;

public interface RequestTransformer {
  ValueMessage transform(WagerValidationData wagerValidationData);
}

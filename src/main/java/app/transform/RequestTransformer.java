package app.transform;

import Ui.WagerValidationData;
import Wi.ValueMessage;

/**
 * Turns wager validation data into a ValueMessage in a single call.
 */
public interface RequestTransformer {
  ValueMessage transform(WagerValidationData wagerValidationData);
}

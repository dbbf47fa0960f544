/*
 * Abstract base that implements DataHolder without adding any members of its own.
 */
package app.bridge;

import app.data.DataHolder;

public abstract class BridgeBase implements DataHolder {
}

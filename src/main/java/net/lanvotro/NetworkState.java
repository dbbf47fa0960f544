/*
 * Immutable value holding a minimum rate, a maximum rate and a capability type. Equality compares
 * all three fields, the hash code is built from the same fields, and toString lists them by name.
 */
package net.lanvotro;

import app.util.ComposeUtils;

import app.matchday.query.GraphqlHelpers;

public final class NetworkState {
    public final int minNetworkRate;
    public final int maxNetworkRate;
    public final int capabilityType;

    public NetworkState(int minNetworkRate, int maxNetworkRate, int capabilityType) {
        this.minNetworkRate = minNetworkRate;
        this.maxNetworkRate = maxNetworkRate;
        this.capabilityType = capabilityType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof NetworkState)) return false;
        NetworkState other = (NetworkState) obj;
        // All three fields must match, so states with equal rates but different capability types
        // are unequal.
        if (this.minNetworkRate != other.minNetworkRate) return false;
        if (this.maxNetworkRate != other.maxNetworkRate) return false;
        if (this.capabilityType != other.capabilityType) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, multiplying by 31 between steps, so equal states
        // always produce equal hashes.
        int result = Integer.hashCode(this.minNetworkRate);
        result = ComposeUtils.combineHashInt(this.maxNetworkRate, result * 31, 31);
        // The capability type is added last, without a further multiplication.
        result = Integer.hashCode(this.capabilityType) + result;
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("NetworkState(minNetworkRate=");
        sb.append(this.minNetworkRate);
        sb.append(", maxNetworkRate=");
        sb.append(this.maxNetworkRate);
        sb.append(", capabilityType=");
        // The helper appends the capability type and the closing parenthesis, and its return value
        // becomes the string, for example NetworkState(minNetworkRate=1, maxNetworkRate=5,
        // capabilityType=2).
        return GraphqlHelpers.appendIntChar(sb, this.capabilityType, ')');
    }
}

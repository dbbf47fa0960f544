/*
 * Immutable pair of screen width and column count, with value-based equality, hashing and string
 * form.
 */
package app.device;

import app.matchday.query.GraphqlHelpers;

public final class DeviceSpecificConfigs {

    public DeviceSpecificConfigs(double screenWidth, int numberOfColumns) {

        this.screenWidth = screenWidth;
        this.numberOfColumns = numberOfColumns;
    }

    public final double screenWidth;
    public final int numberOfColumns;


    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof DeviceSpecificConfigs) {
                DeviceSpecificConfigs other = (DeviceSpecificConfigs)o;
                // Widths are compared with Double.compare, so two NaN widths count as equal while
                // 0.0 and -0.0 do not.
                if (Double.compare(this.screenWidth, other.screenWidth) == 0 && this.numberOfColumns == other.numberOfColumns) {
                    return true;
                }

                return false;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Mixes both fields that equals compares, as hash(width) * 31 + columns, with int overflow
        // wrapping.
        int hash = Double.hashCode(this.screenWidth) * 31;
        return hash + Integer.hashCode(this.numberOfColumns);
    }

    @Override
    public String toString() {
        // The helper receives the builder, the column count and the closing ')' to finish the
        // text.
        return GraphqlHelpers.appendIntChar(new StringBuilder("DeviceSpecificConfigs(screenWidth=").append(this.screenWidth)
                .append(", numberOfColumns="), this.numberOfColumns, ')');
    }
}

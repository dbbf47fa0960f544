/*
 * An immutable latitude and longitude pair with value-based equality.
 */
package app.logging3;

public final class GeoLocationMetrics {
    public final double latitude;
    public final double longitude;

    public GeoLocationMetrics(double lat, double lng) {
        this.latitude = lat;
        this.longitude = lng;
    }

    @Override
    public String toString() {
        return "GeoLocationMetrics(latitude=" + this.latitude + ", longitude=" + this.longitude + ")";
    }

    @Override
    public int hashCode() {
        // Combining both coordinate hashes gives equal pairs equal hashes, which matches equals.
        return Double.hashCode(this.latitude) * 31 + Double.hashCode(this.longitude);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GeoLocationMetrics)) return false;
        GeoLocationMetrics that = (GeoLocationMetrics) other;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0. This keeps
        // equals consistent with Double.hashCode.
        if (Double.compare(this.latitude, that.latitude) != 0) return false;
        return Double.compare(this.longitude, that.longitude) == 0;
    }
}

/*
 * Holds two optional string navigation arguments, launchkey and categoryId, in a map read from a
 * Bundle, and builds value equality, hashing and a readable form from them. fromBundle puts both
 * keys into the map every time, storing null when the bundle lacks a key. The getters therefore
 * return null rather than failing, and equals sees both keys present in any instance built that
 * way.
 */
package casino.args;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public final class CasinoFragmentArgs implements NavArgs {
    public final HashMap arguments;

    public CasinoFragmentArgs() {
        this.arguments = new HashMap();
    }

    @NonNull
    public static final CasinoFragmentArgs fromBundle(@NonNull Bundle bundle) {
        CasinoFragmentArgs _result = new CasinoFragmentArgs();
        // The bundle's class loader is set before any key is read, so its contents are unparceled
        // with this class's loader.
        bundle.setClassLoader(CasinoFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("launchkey")) {
            String launchkey;
            launchkey = bundle.getString("launchkey");
            _result.arguments.put("launchkey", launchkey);
        } else {
            // The key is stored even when absent so that key presence, which equals compares,
            // matches between instances built by fromBundle.
            _result.arguments.put("launchkey", null);
        }

        if (bundle.containsKey("categoryId")) {
            String categoryId;
            categoryId = bundle.getString("categoryId");
            _result.arguments.put("categoryId", categoryId);
        } else {
            _result.arguments.put("categoryId", null);
        }

        return _result;
    }

    public final String getCategoryId() {
        return (String)arguments.get("categoryId");
    }

    public final String getLaunchkey() {
        return (String)arguments.get("launchkey");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            CasinoFragmentArgs other = (CasinoFragmentArgs)o;
            // Key presence is compared as well as the values. An instance from the no-argument
            // constructor has an empty map, so it is not equal to one from fromBundle even when
            // both getters return null.
            if (this.arguments.containsKey("launchkey") != other.arguments.containsKey("launchkey") || (this.getLaunchkey() != null ? !this.getLaunchkey().equals(other.getLaunchkey()) : other.getLaunchkey() != null)) {
                return false;
            } else {
                return this.arguments.containsKey("categoryId") != other.arguments.containsKey("categoryId") ? false : (this.getCategoryId() != null ? this.getCategoryId().equals(other.getCategoryId()) : other.getCategoryId() == null);
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int categoryHash = 0;
        // The hash is 31*(31+hash(launchkey))+hash(categoryId), with null counted as 0. With both
        // values null the result is 31*31 = 961.
        int result = 31 * (31 + (this.getLaunchkey() != null ? this.getLaunchkey().hashCode() : 0));
        if (this.getCategoryId() != null) {
            categoryHash = this.getCategoryId().hashCode();
        }

        return result + categoryHash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CasinoFragmentArgs{launchkey=");
        sb.append(this.getLaunchkey());
        sb.append(", categoryId=");
        sb.append(this.getCategoryId());
        sb.append("}");
        return sb.toString();
    }
}

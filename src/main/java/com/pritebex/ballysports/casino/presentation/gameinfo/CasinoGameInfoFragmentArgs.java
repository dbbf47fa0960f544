/*
 * Navigation arguments holding one nullable "launchkey" string in a map; fromBundle fills it, and
 * equals, hashCode and toString all read it through getLaunchkey.
 */
package com.pritebex.ballysports.casino.presentation.gameinfo;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public final class CasinoGameInfoFragmentArgs implements NavArgs {
  public final HashMap values = new HashMap();

  @NonNull
  public static CasinoGameInfoFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CasinoGameInfoFragmentArgs __result = new CasinoGameInfoFragmentArgs();
    bundle.setClassLoader(CasinoGameInfoFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("launchkey")) {
      String launchkey;
      launchkey = bundle.getString("launchkey");
      __result.values.put("launchkey", launchkey);
    } else {
      // An absent key is stored as null, so after fromBundle the map always contains "launchkey".
      __result.values.put("launchkey", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getLaunchkey() {
    return (String) values.get("launchkey");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CasinoGameInfoFragmentArgs that = (CasinoGameInfoFragmentArgs) object;
    // Key presence is compared first, so a directly constructed instance with an empty map differs
    // from a fromBundle result even though both launch keys read null.
    if (values.containsKey("launchkey") != that.values.containsKey("launchkey")) {
      return false;
    }
    if (getLaunchkey() != null ? !getLaunchkey().equals(that.getLaunchkey()) : that.getLaunchkey() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starting from 1, a null key hashes to 31, and key "k" to 31 + 107 = 138.
    result = 31 * result + (getLaunchkey() != null ? getLaunchkey().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CasinoGameInfoFragmentArgs{"
        + "launchkey=" + getLaunchkey()
        + "}";
  }
}

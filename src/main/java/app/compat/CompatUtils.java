/*
 * Wraps platform calls that use typed or newer signatures: typed Bundle lookups, empty
 * PackageManager flag objects, boring-text layout helpers, line-break config, listener-based
 * reverse geocoding and WebView darkening. Each method is a stateless one-liner that forwards its
 * arguments.
 */
package app.compat;

import android.content.pm.PackageManager;
import android.graphics.text.LineBreakConfig;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.webkit.WebSettings;

import com.pritebex.ballysports.models.enums.InfoPageVariety;
import com.braze.ui.contentcards.handlers.IContentCardsUpdateHandler;
import com.braze.ui.contentcards.handlers.IContentCardsViewBindingHandler;

import java.io.Serializable;

public abstract class CompatUtils {


  /**
   * The bundle must be non-null. The typed getParcelable returns null when the key is absent or
   * its value is not of the requested class.
   */
  public static Object getUpdateHandler(Bundle savedInstanceState) {
    return savedInstanceState.getParcelable("UPDATE_HANDLER_SAVED_INSTANCE_STATE_KEY", IContentCardsUpdateHandler.class);
  }

  public static Object getViewBindingHandler(Bundle savedInstanceState) {
    return savedInstanceState.getParcelable("VIEW_BINDING_HANDLER_SAVED_INSTANCE_STATE_KEY", IContentCardsViewBindingHandler.class);
  }

  /**
   * Accepts any Parcelable saved under this key, and the caller casts the returned Object.
   */
  public static Object getLayoutManager(Bundle savedInstanceState) {
    return savedInstanceState.getParcelable("LAYOUT_MANAGER_SAVED_INSTANCE_STATE_KEY", Parcelable.class);
  }

  /**
   * Flag value 0 requests no extra information. The three flag helpers differ only in the wrapper
   * type they build.
   */
  public static PackageManager.ApplicationInfoFlags getApplicationInfoFlags() {
    return PackageManager.ApplicationInfoFlags.of(0L);
  }

  public static PackageManager.PackageInfoFlags getPackageInfoFlags() {
    return PackageManager.PackageInfoFlags.of(0L);
  }

  public static PackageManager.ResolveInfoFlags getResolveInfoFlags() {
    return PackageManager.ResolveInfoFlags.of(0L);
  }

  public static LineBreakConfig.Builder newLineBreakConfigBuilder() {
    return new LineBreakConfig.Builder();
  }

  /**
   * Passing true enables fallback line spacing, and null metrics lets the platform allocate a new
   * Metrics. The result is null when the text cannot use a boring layout.
   */
  public static BoringLayout.Metrics isBoring(CharSequence text, TextPaint paint, TextDirectionHeuristic textDir) {
    return BoringLayout.isBoring(text, paint, textDir, true, null);
  }

  public static BoringLayout newBoringLayout(CharSequence source, TextPaint paint, int outerWidth, Layout.Alignment align, float spacingMult, float spacingAdd, BoringLayout.Metrics metrics, boolean includePad, TextUtils.TruncateAt ellipsizeAt, int ellipsizedWidth, boolean useFallbackLineSpacing) {
    return new BoringLayout(source, paint, outerWidth, align, spacingMult, spacingAdd, metrics, includePad, ellipsizeAt, ellipsizedWidth, useFallbackLineSpacing);
  }

  public static Serializable getInfoPageVariety(Bundle bundle) {
    return bundle.getSerializable("infoPageVariety", InfoPageVariety.class);
  }

  public static Object getLocation(Bundle bundle) {
    return bundle.getParcelable("location", Location.class);
  }

  /**
   * The returned PackageInfo is discarded, so the only outcome is whether NameNotFoundException is
   * thrown for that package.
   */
  public static void getGsfPackageInfo(PackageManager pm, PackageManager.PackageInfoFlags flags) throws PackageManager.NameNotFoundException {
    pm.getPackageInfo("com.google.android.gsf", flags);
  }

  /**
   * Requests at most one address, which is delivered to the listener instead of being returned.
   */
  public static void reverseGeocode(Geocoder geocoder, double latitude, double longitude, AddressListener address) {
    geocoder.getFromLocation(latitude, longitude, 1, address);
  }

  public static void setLineBreakConfig(StaticLayout.Builder builder, LineBreakConfig lineBreakConfig) {
    builder.setLineBreakConfig(lineBreakConfig);
  }

  public static void enableAlgorithmicDarkening(WebSettings settings) {
    settings.setAlgorithmicDarkeningAllowed(true);
  }
}

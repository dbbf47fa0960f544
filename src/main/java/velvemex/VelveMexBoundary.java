/*
 * Boundary that exposes feature names and a Webkit-to-compat converter interface.
 */
package velvemex;

import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

public interface VelveMexBoundary {

    String[] getFeatureNames();

    WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter();
}

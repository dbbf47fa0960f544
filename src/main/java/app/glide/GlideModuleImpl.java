/*
 * Holds a single shared instance of this final subclass, created when the class loads.
 */
package app.glide;

import com.bumptech.glide.c_2;

public final class GlideModuleImpl extends c_2 {
    public static final GlideModuleImpl instance = new GlideModuleImpl();
}

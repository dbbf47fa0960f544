package font.resolver;

/**
 * Defaults for {@link FontFamily}.
 */
public abstract class FontFamilyDefaults {

    /**
     * An instance of {@link DefaultFontFamily}.
     */
    public static final DefaultFontFamily defaultFontFamily = new DefaultFontFamily();

    /**
     * An instance of {@link GenericFontFamily}.
     */
    public static final GenericFontFamily genericFontFamily = new GenericFontFamily();
}

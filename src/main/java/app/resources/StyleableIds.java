/*
 * Exposes one static int array, named attributes, holding a single value.
 */
package app.resources;

public abstract class StyleableIds {

    public static final int[] attributes = { 2130969725 };

}

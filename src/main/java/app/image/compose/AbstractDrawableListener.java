/*
 * Abstract base for DrawableListener implementations that adds no members of its own.
 */
package app.image.compose;

import target.DrawableListener;

public abstract class AbstractDrawableListener implements DrawableListener {
}

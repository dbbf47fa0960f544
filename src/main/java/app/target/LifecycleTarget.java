/*
 * Base target whose onDestroy does nothing; subclasses supply the remaining Target methods.
 */
package app.target;

public abstract class LifecycleTarget implements Target {
  @Override
  public final void onDestroy() {
  }
}

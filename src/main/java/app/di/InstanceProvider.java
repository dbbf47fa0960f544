package app.di;

/**
 * Each get() builds a new instance; nothing is cached here.
 */
public final class InstanceProvider implements Yl.c_2 {
  @Override
  public final Object get() {
    return new Ul.i_2();
  }
}

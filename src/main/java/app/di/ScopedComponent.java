package app.di;

public final class ScopedComponent
    implements
        Rl.a_2,
        Vl.a_2,
        Vl.e_2,
        Xl.a_2 {
  public final AppComponent component;
  /**
   * selfRef always points at this same object.
   */
  public final ScopedComponent selfRef = this;
  public final Yl.c_2 instanceProvider;

  public ScopedComponent(AppComponent component) {
    this.component = component;
    // Each component wraps its own InstanceProvider through Yl.a_2.a.
    this.instanceProvider = Yl.a_2.a(new InstanceProvider());
  }
}

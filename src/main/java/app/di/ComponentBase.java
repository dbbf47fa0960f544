package app.di;

import app.navigation3.ActivityComponent;

/**
 * Declares no members; it only combines the interfaces listed here.
 */
public abstract class ComponentBase implements ActivityComponent, Ul.a_2, Ul.h_2, Vl.h_2, Xl.a_2 {
}

/*
 * Abstract class with no members that joins interfaces Ul.f_2 and Xl.a_2.
 */
package app.di;

public abstract class FragmentBase implements Ul.f_2, Xl.a_2 {
}

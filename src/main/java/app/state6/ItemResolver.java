/*
 * Declares a single-method callback that turns one given item into an Object result.
 */
package app.state6;

public interface ItemResolver { Object resolve(androidx.recyclerview.widget.f_2 item); }

/*
 * Abstract consumer that receives a boxed Long value, which implementations must handle.
 */
package message;

public abstract class LongCallback {
    public abstract void accept(Long value);
}

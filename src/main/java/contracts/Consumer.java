/*
 * A callback contract that receives one untyped value per call.
 */
package contracts;

public interface Consumer {
    void accept(Object value);
}

/*
 * Single-method contract that returns an integer index for a given object.
 */
package app.media;

public interface KeyIndexer {
    int indexOf(Object obj);
}

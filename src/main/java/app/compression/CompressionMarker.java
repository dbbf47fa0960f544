package app.compression;

/**
 * Has no members; implementing it only tags a type.
 */
public interface CompressionMarker {
}

/*
 * Final subclass of BaseMetadataDecoder that adds no members.
 */
package app.jalvedor.prepacks;

import media.BaseMetadataDecoder;

public final class MetadataHolder extends BaseMetadataDecoder {
}

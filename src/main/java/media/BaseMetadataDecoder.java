package media;

/**
 * The base class that app.jalvedor.prepacks.MetadataHolder extends (the cash-out repository's mapper
 * slot). No caller uses a member of it, so it declares none.
 */
public class BaseMetadataDecoder {
}

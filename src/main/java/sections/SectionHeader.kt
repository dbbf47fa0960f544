package sections

/** The header part of a bottom-sheet section layout (app.media.metadata.SectionLayout: ImageMetadataEntry). */
abstract class SectionHeader

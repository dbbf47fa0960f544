package app.image.result

/**
 * Outcome of an image load: Success or Failure.
 */
internal sealed class ImageResult

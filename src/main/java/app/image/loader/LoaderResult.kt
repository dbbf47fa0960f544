package app.image.loader

/** Outcome of an image load: Success with the data and where it came from, or Failure. */
sealed class LoaderResult

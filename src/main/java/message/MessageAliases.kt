package message

/** A shown user message (the queue's item) and a failed show, under the names the queue and its manager use. */
typealias SuccessMessage = Success

typealias ErrorMessage = Error

/*
 * Lets this package refer to messages.ConfigMessageProvider by its short name.
 */
package app.configmessage

typealias ConfigMessageProvider = messages.ConfigMessageProvider

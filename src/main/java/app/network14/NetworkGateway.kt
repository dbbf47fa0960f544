package app.network14

/** An API whose requests go through the shared network client (NetworkWrapper). */
interface NetworkGateway

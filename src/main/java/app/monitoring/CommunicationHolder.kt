/*
 * Keeps the given communication object, exposed as a CommunicationManager.
 */
package app.monitoring

import communication.CommunicationManager

class CommunicationHolder(communicationManager: com.dynatrace.agent.communication.a_2) {
    val communicationManager: CommunicationManager = communicationManager
}

package participantmapping

/** The participants configuration's mapper; ParticipantRepository maps the response itself and only holds it. */
class ParticipantMapper

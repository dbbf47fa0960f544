package app.callbacks

/**
 * One of R8's merged callback lambdas: [target] is the object the callback was made on and [kind]
 * the id of the call it stands for. Its users read [target] back and make that call themselves
 * (a decoder's output-buffer owner, the agent's metrics providers).
 */
class CallbackAdapter(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
)

/*
 * Acts as the completion callback for a remote-config task: it reads the boolean at key from
 * owner.firebaseRemoteConfig and passes it to j on one of two owner flows. Modes 0 and 1 read the
 * value whatever the task outcome, while mode 2 and any other value read it only after a
 * successful task. Modes 0 and 2 feed remoteFetchingState; mode 1 and every other value feed
 * isRemoteFetching.
 */
package app.startup2

import com.pritebex.ballysports.domain.managers.FirebaseRemoteConfigManager
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class PrefCompletionListener(
    val owner: FirebaseRemoteConfigManager,
    val key: String,
    val mode: Int,
) : OnCompleteListener<Any?> {
    // mode picks the flow that receives the value and whether the task outcome is checked first
    override fun onComplete(task: Task<Any?>) {
        when (mode) {
            // Mode 0 is the only branch that never calls reportError.
            0 -> {
                val pref = owner.firebaseRemoteConfig.getBoolean(key)
                owner.remoteFetchingState.j(pref)
            }
            1 -> {
                val pref = owner.firebaseRemoteConfig.getBoolean(key)
                FirebaseRemoteConfigManager.reportError()
                owner.isRemoteFetching.j(pref)
            }
            2 -> {
                if (task.isSuccessful) {
                    val pref = owner.firebaseRemoteConfig.getBoolean(key)
                    FirebaseRemoteConfigManager.reportError()
                    owner.remoteFetchingState.j(pref)
                } else {
                    val ex = task.exception
                    ex?.message
                    FirebaseRemoteConfigManager.reportError()
                }
            }
            else -> {
                if (task.isSuccessful) {
                    val pref = owner.firebaseRemoteConfig.getBoolean(key)
                    FirebaseRemoteConfigManager.reportError()
                    owner.isRemoteFetching.j(pref)
                } else {
                    val ex = task.exception
                    ex?.message
                    FirebaseRemoteConfigManager.reportError()
                }
            }
        }
    }
}

package com.pritebex.ballysports.presentation

import android.view.View
import androidx.navigation.NavDestination
import com.pritebex.ballysports.models.JalvedorRequiredFragments
import app.binding.ActivityMainBinding
import kotlinx.coroutines.CoroutineScope

/**
 * Shows the jalvedor bottom sheet only for destinations that require it.
 */
class SetupJalveDorVisibilityTask(
    private val backStackEntryOne: NavDestination,
    private val activity: MainActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The entry field is read through a string template, so a null value becomes the text
        // "null".
        val visible = JalvedorRequiredFragments.isRequired("${backStackEntryOne.label}")
        val jalvedor = activity.binding.jalvedorBottomSheet
        // GONE rather than INVISIBLE, so the hidden jalvedor takes no layout space.
        jalvedor.visibility = if (visible) View.VISIBLE else View.GONE
    }
}

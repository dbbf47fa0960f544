package app.quatalio

import androidx.camera.extensions.internal.sessionprocessor.d_2

import com.pritebex.jalvedor.domain.viewmodels.JalvedorViewModel
import coroutines.AsyncScope

// Returns an action that starts the view model's chevron-down handling in this scope.
fun AsyncScope.jalvedorChevronDownAction(viewModel: JalvedorViewModel): () -> Unit = {
    val block: suspend AsyncScope.() -> Unit = {
        viewModel.onChevronDown()
    }
    d_2.v(this, null, null, block, 3)
}

package app.quatalio

import kotlinx.coroutines.launch

import com.pritebex.jalvedor.domain.viewmodels.JalvedorViewModel
import kotlinx.coroutines.CoroutineScope as AsyncScope

// Returns an action that starts the view model's chevron-down handling in this scope.
fun AsyncScope.jalvedorChevronDownAction(viewModel: JalvedorViewModel): () -> Unit = {
    val block: suspend AsyncScope.() -> Unit = {
        viewModel.onChevronDown()
    }
    launch(block = block)
}

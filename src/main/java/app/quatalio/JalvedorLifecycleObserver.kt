package app.quatalio

import androidx.lifecycle.t_2

import com.pritebex.jalvedor.domain.viewmodels.JalvedorViewModel
import coroutines.AsyncScope
import app.quatalio.JalvedorLifecycleObserver

// Attaches a jalvedor lifecycle observer for the view model to the given lifecycle.
fun AsyncScope.jalvedorLifecycleObserver(lifecycle: t_2, viewModel: JalvedorViewModel) {
    // Every call builds a new observer instance around the same view model.
    lifecycle.a(JalvedorLifecycleObserver(viewModel))
}

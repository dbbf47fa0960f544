package app.quatalio

import androidx.lifecycle.Lifecycle

import com.pritebex.jalvedor.domain.viewmodels.JalvedorViewModel
import app.quatalio.JalvedorLifecycleObserver

// Attaches a jalvedor lifecycle observer for the view model to the given lifecycle.
fun jalvedorLifecycleObserver(lifecycle: Lifecycle, viewModel: JalvedorViewModel) {
    // Every call builds a new observer instance around the same view model.
    lifecycle.addObserver(JalvedorLifecycleObserver(viewModel))
}

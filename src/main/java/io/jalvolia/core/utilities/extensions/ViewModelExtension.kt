package io.jalvolia.core.utilities.extensions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Executes the suspending [body] on [Dispatchers.Main] within [ViewModel.viewModelScope]. */
fun ViewModel.onMain(body: suspend () -> Unit) = viewModelScope.launch(Dispatchers.Main) { body() }

/** Executes the suspending [body] on [Dispatchers.IO] within [ViewModel.viewModelScope]. */
fun ViewModel.onIO(body: suspend () -> Unit) = viewModelScope.launch(Dispatchers.IO) { body() }

/** Executes the suspending [body] on [Dispatchers.Default] within [ViewModel.viewModelScope]. */
fun ViewModel.onDefault(body: suspend () -> Unit) = viewModelScope.launch(Dispatchers.Default) {
    // Cancelled when the ViewModel is cleared; an exception thrown by body is not caught here and
    // goes to the uncaught exception handler.
    body()
}

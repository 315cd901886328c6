/*
 * Creates ViewModels by looking up the requested class in an injected map of Providers.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

@Suppress("UNCHECKED_CAST")
class ViewModelFactory(
    private val viewModelProviders: MutableMap<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    /**
     * Unmapped classes throw; the unchecked cast relies on each key's Provider yielding that
     * class.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = (viewModelProviders[modelClass]?.get()
        ?: throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")) as T
}

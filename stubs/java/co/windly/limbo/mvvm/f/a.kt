package co.windly.limbo.mvvm.f

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable

/**
 * Stand-in for the MVVM library's view-model base (co.windly.limbo.mvvm, served by no registry):
 * it holds the subscriptions of the view model and disposes of them when the view model is cleared.
 */
abstract class a : ViewModel() {

  val compositeDisposable = CompositeDisposable()

  override fun onCleared() {
    compositeDisposable.clear()
    super.onCleared()
  }
}

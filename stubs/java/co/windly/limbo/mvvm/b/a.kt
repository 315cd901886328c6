package co.windly.limbo.mvvm.b

import android.view.View
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

/**
 * Stand-in for the MVVM library's click binding (its name and member kept as the bindings call
 * them): a tap reaches the listener at most once per throttle window, and the subscription ends
 * with the screen's disposables.
 */
object a {

  private const val THROTTLE_MILLIS = 500L

  @JvmStatic
  fun a(view: View, disposables: CompositeDisposable?, click: View.OnClickListener?, longClick: View.OnClickListener?) {
    if (click != null) {
      val clicks = Observable.create<View> { emitter ->
        view.setOnClickListener { emitter.onNext(it) }
        emitter.setCancellable { view.setOnClickListener(null) }
      }
        .throttleFirst(THROTTLE_MILLIS, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
        .subscribe { click.onClick(it) }
      disposables?.add(clicks)
    }
    if (longClick != null) {
      view.setOnLongClickListener {
        longClick.onClick(it)
        true
      }
    }
  }
}

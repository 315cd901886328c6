package co.windly.limbo.mvvm.livedata

import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Stand-in for the MVVM library's single-event LiveData: each value that is set reaches the
 * observers once, so an event is not replayed when a screen observes again after a rotation.
 */
open class EventLiveData<T> : MutableLiveData<T>() {

  private val pending = AtomicBoolean(false)

  override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
    super.observe(owner) { value -> if (pending.compareAndSet(true, false)) observer.onChanged(value) }
  }

  override fun setValue(value: T?) {
    pending.set(true)
    super.setValue(value)
  }

  /** Sends an event that carries no value, from any thread. */
  fun call() {
    if (Looper.myLooper() == Looper.getMainLooper()) value = null else postValue(null)
  }
}

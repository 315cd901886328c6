package co.windly.limbo.mvvm.a

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import co.windly.limbo.mvvm.viewModelClassOf
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * Stand-in for the MVVM library's activity base: it has the screen injected through the app's
 * dagger.android injector, shows the screen's layout through its binding, hands the binding to the
 * screen, and serves the screen's view model from the injected factory.
 */
abstract class a<Binding : ViewDataBinding, VM : co.windly.limbo.mvvm.f.a> : AppCompatActivity(),
  co.windly.limbo.mvvm.e.a {

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  abstract val layoutResourceId: Int

  open val viewModel: VM by lazy {
    ViewModelProvider(this, viewModelFactory)[viewModelClassOf<VM>(javaClass)]
  }

  lateinit var binding: Binding
    private set

  /** Called once the layout is shown, with its binding. */
  abstract fun onBindingCreated(binding: Binding)

  override fun onCreate(savedInstanceState: Bundle?) {
    AndroidInjection.inject(this)
    super.onCreate(savedInstanceState)
    binding = DataBindingUtil.setContentView(this, layoutResourceId)
    binding.lifecycleOwner = this
    onBindingCreated(binding)
  }

  override fun b(): Activity = this

  override fun g(): Activity = this
}

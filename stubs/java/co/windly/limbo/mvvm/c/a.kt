package co.windly.limbo.mvvm.c

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import co.windly.limbo.mvvm.trait.MvvmView
import co.windly.limbo.mvvm.viewModelClassOf
import dagger.android.support.AndroidSupportInjection
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Stand-in for the MVVM library's fragment base: it has the screen injected through dagger.android
 * when it is attached, inflates the screen's layout through its binding, hands the binding to the
 * screen, serves the screen's view model from the injected factory, and keeps the disposables of
 * the view's subscriptions until the view is destroyed.
 */
abstract class a<Binding : ViewDataBinding, VM : co.windly.limbo.mvvm.f.a> : Fragment(), MvvmView {

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  abstract val layoutResourceId: Int

  open val viewModel: VM by lazy {
    ViewModelProvider(this, viewModelFactory)[viewModelClassOf<VM>(javaClass)]
  }

  lateinit var binding: Binding
    private set

  val disposables = CompositeDisposable()

  override val navigationTrait: Fragment
    get() = this

  override val fragmentTrait: Fragment
    get() = this

  /** Called once the layout is inflated, with its binding. */
  abstract fun onBindingCreated(binding: Binding)

  override fun onAttach(context: Context) {
    AndroidSupportInjection.inject(this)
    super.onAttach(context)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = DataBindingUtil.inflate(inflater, layoutResourceId, container, false)
    binding.lifecycleOwner = viewLifecycleOwner
    onBindingCreated(binding)
    return binding.root
  }

  override fun onDestroyView() {
    disposables.clear()
    super.onDestroyView()
  }
}

package co.windly.limbo.mvvm

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/**
 * Stand-in for the MVVM library's data-binding mapper. The library ships no layouts, so it maps
 * none; the app's mappers name it among their dependencies.
 */
class DataBinderMapperImpl : DataBinderMapper() {

  override fun getDataBinder(bindingComponent: DataBindingComponent?, view: View?, layoutId: Int): ViewDataBinding? = null

  override fun getDataBinder(bindingComponent: DataBindingComponent?, views: Array<out View>?, layoutId: Int): ViewDataBinding? = null

  override fun getLayoutId(tag: String?): Int = 0

  override fun convertBrIdToString(localId: Int): String? = null
}

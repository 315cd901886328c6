package co.windly.limbo.mvvm

import androidx.lifecycle.ViewModel
import java.lang.reflect.ParameterizedType

/**
 * The view-model class that a screen names among its base's type arguments, read from the
 * generic superclasses from the screen upwards.
 */
@Suppress("UNCHECKED_CAST")
internal fun <VM : ViewModel> viewModelClassOf(screen: Class<*>): Class<VM> {
  var type: Class<*>? = screen
  while (type != null) {
    (type.genericSuperclass as? ParameterizedType)?.actualTypeArguments
      ?.filterIsInstance<Class<*>>()
      ?.firstOrNull { ViewModel::class.java.isAssignableFrom(it) }
      ?.let { return it as Class<VM> }
    type = type.superclass
  }
  throw IllegalStateException("${screen.name} names no view-model class")
}

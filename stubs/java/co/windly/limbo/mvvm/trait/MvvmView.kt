package co.windly.limbo.mvvm.trait

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/**
 * Stand-in for the MVVM library's fragment navigation trait: navigators find their NavController
 * through the fragment that it names.
 */
interface MvvmView : FragmentHost {

  val navigationTrait: Fragment

  fun navigateUp() {
    navigationTrait.findNavController().navigateUp()
  }
}

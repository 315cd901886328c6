package co.windly.limbo.mvvm.trait

import androidx.fragment.app.Fragment

/**
 * Stand-in for the MVVM library's fragment trait: what sheets and dialogs need from the fragment
 * that shows them.
 */
interface FragmentHost {

  val fragmentTrait: Fragment
}

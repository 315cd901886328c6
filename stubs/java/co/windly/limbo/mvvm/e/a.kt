package co.windly.limbo.mvvm.e

import android.app.Activity

/**
 * Stand-in for the MVVM library's activity navigation trait (its name and members kept as the code
 * calls them): navigators start screens from the activity that it names.
 */
interface a : b_2 {

  fun b(): Activity

  /** Goes back as the back key does: up the navigation stack, or out of the activity. */
  @Suppress("DEPRECATION")
  fun navigateUp() {
    b().onBackPressed()
  }
}

package co.windly.limbo.mvvm.e

import android.app.Activity

/**
 * Stand-in for the MVVM library's activity trait (its name and member kept as the code calls them):
 * what sheets need from the activity that shows them.
 */
interface b_2 {

  fun g(): Activity
}

package com.gartemex.app.presentation.auth

import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.gartemex.app.R
import com.gartemex.app.presentation.main.MainActivity
import com.gartemex.app.shared.mvvm.NavigationBaseActivity

/**
 * Hosts the sign-in screens (the auth graph). Once the user is signed in, or explores without an
 * account, the main screen opens and this activity closes.
 */
class AuthActivity : NavigationBaseActivity() {

  override val graphId: Int = R.navigation.auth_graph

  override fun proceed() {
    startActivity(Intent(this, MainActivity::class.java))
  }

  override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
  }
}

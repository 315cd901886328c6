/*
 * Hosts the solution flow inside a navigation host fragment. It creates its view model through the
 * shared factory and starts the solution navigation graph, using the launching intent's extras as
 * the start arguments.
 */
package com.gartemex.app.presentation.solution

import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.gartemex.app.R
import com.gartemex.app.databinding.ContainerBinding
import com.gartemex.app.shared.base.activity.BaseActivity

class SolutionActivity : BaseActivity<ContainerBinding, SolutionViewModel>(), co.windly.limbo.mvvm.e.a {
    override val viewModel: SolutionViewModel by viewModels { viewModelFactory }

    private lateinit var navController: NavController

    override val layoutResourceId = R.layout.activity_solution

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This cast is not nullable, so it throws if navFragment is absent or is not a
        // NavHostFragment.
        navController = (supportFragmentManager.findFragmentById(R.id.navFragment) as NavHostFragment).navController
        navController.setGraph(R.navigation.nav_solution, intent.extras)
    }
}

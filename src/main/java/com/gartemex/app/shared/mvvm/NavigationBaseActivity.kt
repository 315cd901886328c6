/*
 * Abstract base activity that hosts a navigation graph chosen by each subclass and connects it to
 * the toolbar. onCreate inflates the graph named by graphId into the nav host fragment, then
 * attaches the toolbar and the destination callback. It then watches the shared view model's
 * result; the values 0 and 2 call proceed() and close the activity.
 */
package com.gartemex.app.shared.mvvm

import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.gartemex.app.shared.AppDefaults
import com.gartemex.app.shared.DrawableRes2
import com.gartemex.app.shared.LayoutIds
import com.gartemex.app.shared.databinding.ToolbarFragmentBinding
import com.gartemex.app.shared.base.activity.BaseActivity
import com.gartemex.app.shared.startup.AuthCheckViewModel

abstract class NavigationBaseActivity : BaseActivity<ToolbarFragmentBinding, ActivityViewModel>(),
    Navigator {

    abstract val graphId: Int
    override val layoutResourceId = LayoutIds.activityAuthLayout
    override val viewModel: ActivityViewModel by viewModels { viewModelFactory }
    protected val sharedViewModel: AuthCheckViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The graph must be set before setupToolbar, because setupWithNavController reads the
        // controller's graph, and the controller throws when no graph is set.
        setupNavGraph()
        setupToolbar()
        observeNavEvents()
    }

    /**
     * The result of navigateUp is dropped, so this always reports true.
     */
    override fun onSupportNavigateUp() = navigateUp().let { true }

    private fun observeNavEvents() {
        sharedViewModel.result.observe(this) { event ->
            when (event) {
                0, 2 -> {
                    proceed()
                    finish()
                }
            }
        }
    }

    fun setupNavGraph() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(AppDefaults.navHostFragmentId) as NavHostFragment
        val inflater = navHostFragment.navController.navInflater
        val graph = inflater.inflate(graphId)
        navHostFragment.navController.graph = graph
    }

    fun setupToolbar() {
        (supportFragmentManager.findFragmentById(AppDefaults.navHostFragmentId) as NavHostFragment).let { host ->
            with(binding.toolbar) {
                setupWithNavController(host.navController)
                setNavigationIcon(DrawableRes2.backArrow)
                this@NavigationBaseActivity.setSupportActionBar(this)
            }
            // Subclasses receive every destination change here, and the navigation library also
            // calls the listener at once for the current destination when there is one.
            host.navController.addOnDestinationChangedListener(this::onDestinationChanged)
        }
    }

    abstract fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?)

}

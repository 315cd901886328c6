package com.gartemex.app.presentation.main

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.gartemex.app.R
import com.gartemex.app.databinding.MainDrawerBinding
import com.gartemex.app.domain.model.auth.SignUpData
import com.gartemex.app.shared.base.activity.BaseActivity
import com.gartemex.app.shared.startup.AuthCheckViewModel
import com.gartemex.app.network.shareText

/**
 * Main host activity: it wires the drawer and bottom navigation to one NavController and reacts to
 * auth check results.
 */
class MainActivity : BaseActivity<MainDrawerBinding, MainViewModel>(), MainNavigator {

    override val layoutResourceId: Int get() {
        return R.layout.activity_main
    }

    // region ViewModels
    override val viewModel: MainViewModel by viewModels { viewModelFactory }
    private val sharedViewModel: AuthCheckViewModel by viewModels { viewModelFactory }
    // endregion ViewModels

    // Navigation

    /**
     * An [androidx.navigation.NavController] instance responsible for handling navigation.
     */
    private lateinit var navigationController: NavController

    /**
     * [Int] representing the current destination.
     */
    private var currentDestination: Int = -1

    /**
     * List holding the destinations on which the bottom navigation is shown.
     */
    private val navigationDestinations = listOf(
        R.id.tutorFragment,
        R.id.practiceFragment,
        R.id.performanceFragment,
    )

    /*
     * INITIALIZATION
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must hold a NavHostFragment with id navFragment; otherwise this cast throws.
        navigationController = (supportFragmentManager.findFragmentById(R.id.navFragment) as NavHostFragment).navController
        setupNavigationDrawer()
        setupBottomNavigation()
        observeViewModels()
        // The start destination was created inside super.onCreate, before any destination was
        // recorded, so its own request was skipped: check the profile now.
        refreshIfNeeded()
    }

    /**
     * Installs drawer navigation.
     */
    private fun setupNavigationDrawer() {
        binding.navigationView.setupWithNavController(navigationController)
        // STYLING
        binding.navigationView.itemIconTintList = null
        // Every menu item gets the same action view layout.
        for (index in 0 until binding.navigationView.menu.size()) {
            binding.navigationView.menu.getItem(index).setActionView(R.layout.nav_drawer_item_action_view)
        }
        binding.bottomContainer.setOnClickListener { showJoinCommunitySheet() }
        binding.topContainer.setOnClickListener {
            val message = getString(R.string.share_gartemex_message, packageName)
            val title = getString(R.string.share_gartemex)
            shareText(message, title)
        }
        binding.drawerHeader.setOnClickListener {
            val url = "https://api.whatsapp.com/send?phone=15550100000"
            val i = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(url)
            }
            startActivity(i)
        }
        // Only the first header view is wired; with no header, the logout click is never set.
        if (binding.navigationView.headerCount > 0) {
            binding.navigationView.getHeaderView(0)
                .findViewById<TextView>(R.id.logoutTextView)
                .setOnClickListener { viewModel.logout() }
        }
    }

    /**
     * Installs bottom navigation.
     */
    private fun setupBottomNavigation() {
        binding.bottomNavigationView.setupWithNavController(navigationController)
        // The listener also runs at once for the current destination, if there is one.
        navigationController.addOnDestinationChangedListener { _, destination, _ ->
            setCurrentDestination(destination.id)
            // The bottom bar is shown only on the three destinations in navigationDestinations.
            if (navigationDestinations.contains(destination.id)) showNavigation()
            else hideNavigation()
        }
    }

    /**
     * Observes any changes from the view model.
     */
    private fun observeViewModels() {
        viewModel.signUpData.observe(this, this::navigateToSignUp)
        viewModel.refresh.observe(this) { refreshData() }
        sharedViewModel.result.observe(this, ::handleAction)
    }

    /**
     * Displays the bottom navigation view.
     */
    private fun showNavigation() {
        binding.bottomNavigationView.visibility = View.VISIBLE
        // The drawer is unlocked only when hasEducation() is false; otherwise it keeps the lock
        // mode it already had.
        if (!viewModel.hasEducation()) binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
    }

    /**
     * Hides the bottom navigation view.
     */
    private fun hideNavigation() {
        binding.bottomNavigationView.visibility = View.GONE
        // Outside the top-level destinations the drawer cannot be opened by swipe.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }

    /**
     * Fetches fresh data when forced to.
     */
    private fun refreshData() {
        sharedViewModel.checkAuthentication()
    }

    /**
     * Handles the results from [AuthCheckViewModel].
     * 0 and 2 are ignored, 1 opens the auth screen and closes this one, any other value closes this one.
     */
    private fun handleAction(action: Int) {
        // Results 0 and 2 keep the activity open, 1 opens the auth screen before finishing, and
        // any other value just finishes.
        when (action) {
            0 -> Unit
            1 -> {
                openAuthScreen()
                finish()
            }
            2 -> Unit
            else -> finish()
        }
    }

    /**
     * Open the navigation view.
     */
    fun openDrawer() {
        // GravityCompat.END means the drawer must sit at the end edge of the layout.
        binding.drawerLayout.openDrawer(GravityCompat.END)
    }

    /**
     * @param destinationId [Int], the new destination.
     */
    fun setCurrentDestination(destinationId: Int) {
        this.currentDestination = destinationId
    }

    /**
     * Shows the sign up screen.
     */
    override fun navigateToSignUp(data: SignUpData?) {
        super.navigateToSignUp(data)
    }

    /**
     * Refresh the screen if it needs refreshing.
     */
    fun refreshIfNeeded() {
        // -1 means no destination has been reached yet; the add subjects screen also skips the
        // education check.
        if (currentDestination != -1 && currentDestination != R.id.addSubjectsFragment) {
            viewModel.checkEducationProfile()
        }
    }

    companion object {

    }
}

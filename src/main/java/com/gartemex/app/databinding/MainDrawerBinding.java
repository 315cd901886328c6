/*
 * Abstract data binding for the main screen with a navigation drawer. It keeps final references to
 * the drawer layout, its navigation view and header, a bottom navigation bar, a fragment
 * container, a progress bar and the surrounding containers. One bindable variable, mMainModel,
 * holds the MainViewModel. The protected constructor first passes the component, root and field
 * count to ViewDataBinding, then stores each view it receives from a subclass exactly once.
 */
package com.gartemex.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.gartemex.app.presentation.main.MainViewModel;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

public abstract class MainDrawerBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected MainViewModel mMainModel;

  // views
  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final BottomNavigationView bottomNavigationView;
  @NonNull
  public final LinearLayoutCompat drawerHeader;
  @NonNull
  public final DrawerLayout drawerLayout;
  @NonNull
  public final LinearLayoutCompat topContainer;
  @NonNull
  public final LinearLayoutCompat bottomContainer;
  @NonNull
  public final FragmentContainerView navHostFragment;
  @NonNull
  public final NavigationView navigationView;
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Three parameters, drawerHeader, topContainer and bottomContainer, share the LinearLayoutCompat
   * type. Swapping them in a subclass call compiles but binds the wrong container, so the order
   * must match the caller's.
   */
  protected MainDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              LinearLayout rootLayout, BottomNavigationView bottomNavigationView,
                              LinearLayoutCompat drawerHeader, DrawerLayout drawerLayout,
                              LinearLayoutCompat topContainer, LinearLayoutCompat bottomContainer,
                              FragmentContainerView navHostFragment, NavigationView navigationView,
                              ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.bottomNavigationView = bottomNavigationView;
    this.drawerHeader = drawerHeader;
    this.drawerLayout = drawerLayout;
    this.topContainer = topContainer;
    this.bottomContainer = bottomContainer;
    this.navHostFragment = navHostFragment;
    this.navigationView = navigationView;
    this.progressBar = progressBar;
  }

}

/*
 * Gives every subclassed activity two behaviours: while it is resumed it listens on the app-local
 * broadcast bus for a version-update action and opens VersionActivity when one arrives, and it
 * passes new intents to the navigation controller as deep links. The receiver is registered in
 * onResume and removed in onPause, so broadcasts sent while the activity is paused or stopped
 * never reach it.
 */
package com.gartemex.app.shared.base.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.databinding.ViewDataBinding;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.navigation.NavController;

import com.gartemex.app.shared.AppDefaults;
import com.gartemex.app.shared.presentation.version.VersionActivity;

public abstract class BaseActivity<Binding extends ViewDataBinding, VM extends co.windly.limbo.mvvm.f.a>
        extends co.windly.limbo.mvvm.a.a<Binding, VM> {

    private NavController navController;
    /**
     * One receiver instance is reused for every register and unregister pair, which is what lets
     * onPause remove exactly the receiver that onResume added.
     */
    private final VersionUpdateReceiver versionReceiver = new VersionUpdateReceiver();
    private final int updateRequestCode = AppDefaults.UPDATE_REQUEST_CODE;

    private void registerVersionReceiver() {
        IntentFilter filter = new IntentFilter();
        // The action is built from the package name, so a sender must use the same package name
        // plus this suffix for the filter to match.
        filter.addAction(getPackageName() + ".UPDATE_APP_VERSION_CODE");
        LocalBroadcastManager.getInstance(this).registerReceiver(versionReceiver, filter);
    }

    private void unregisterVersionReceiver() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(versionReceiver);
    }

    @Override
    public void onBindingCreated(Binding binding) {
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Deep links are handled only once a controller has been set; until then a new intent goes
        // to the superclass and nothing else happens.
        if (navController != null) {
            navController.handleDeepLink(intent);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterVersionReceiver();
    }

    @Override
    protected void onResume() {
        super.onResume();
        registerVersionReceiver();
    }

    // Opens the version screen when an app version update is broadcast.
    private final class VersionUpdateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            startActivity(new Intent(context, VersionActivity.class));
        }
    }
}

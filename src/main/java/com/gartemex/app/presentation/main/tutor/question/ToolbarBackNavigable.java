/*
 * Marks a screen whose toolbar back navigation is bound through the shared toolbar helper, and
 * holds a static delegate that implementers call from their setupToolbar override.
 */
package com.gartemex.app.presentation.main.tutor.question;

import androidx.annotation.DrawableRes;

import com.gartemex.app.navigation.ToolbarNavigation;
import com.google.android.material.appbar.MaterialToolbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public interface ToolbarBackNavigable extends ToolbarNavigation {

    final class ToolbarNavigableDelegate {
        /**
         * Checks that the navigable, toolbar and action are non-null, then passes all four values
         * unchanged to bindToolbarToNavController; the icon is an int resource id and is not
         * checked.
         */
        public static void setToolbarBackNavigation(ToolbarBackNavigable navigable, MaterialToolbar toolbar, @DrawableRes final int navigationIcon, final Function0<Unit> navigationAction) {
            Intrinsics.checkNotNullParameter(navigable, "this");
            Intrinsics.checkNotNullParameter(toolbar, "toolbar");
            Intrinsics.checkNotNullParameter(navigationAction, "navigationAction");
            ToolbarNavigation.Helper.bindToolbarToNavController(navigable, toolbar, navigationIcon, navigationAction);
        }
    }
}

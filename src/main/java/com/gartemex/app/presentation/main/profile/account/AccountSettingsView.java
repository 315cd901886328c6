/*
 * Contract the account settings fragment implements, joining the password sheet, delete-account
 * sheet and toolbar navigation traits in one type. Defaults holds static helpers that pass each
 * action to the matching trait helper, with the view as receiver. An implementing class can route
 * its own overrides through them, as AccountSettingsFragment does.
 */
package com.gartemex.app.presentation.main.profile.account;

import androidx.annotation.DrawableRes;

import com.gartemex.app.navigation.ToolbarNavigation;
import com.gartemex.app.presentation.main.profile.account.trait.DeleteAccountSheetTrait;
import com.gartemex.app.presentation.main.profile.account.trait.PasswordSheetTrait;
import com.google.android.material.appbar.MaterialToolbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.List;

public interface AccountSettingsView extends PasswordSheetTrait, ToolbarNavigation, DeleteAccountSheetTrait {

    final class Defaults {

        /**
         * The icon is a drawable resource id and is passed through unchanged, together with the
         * click action.
         */
        public static void attachNavigation(AccountSettingsView $this, MaterialToolbar toolbar, @DrawableRes int icon, Function0<Unit> navigationAction) {
            ToolbarNavigation.Helper.bindToolbarToNavController($this, toolbar, icon, navigationAction);
        }

        public static void attachDeleteAction(AccountSettingsView $this, Function1<? super List<String>, Unit> onDeleteClickAction) {
            DeleteAccountSheetTrait.DefaultImpls.showDeleteAccountSheet($this, onDeleteClickAction);
        }

        public static void attachPasswordAction(AccountSettingsView $this, Function1<? super String, Unit> onCurrentPasswordGotten) {
            PasswordSheetTrait.DefaultImpls.showPasswordSheet($this, onCurrentPasswordGotten);
        }
    }
}

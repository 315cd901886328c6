/*
 * Declares the view contract for the personal details screen, combining snackbar hosting with the
 * MVVM view trait. The shared behaviour lives in static helper methods that take the implementing
 * view as their first argument. closeScreen hides the keyboard and navigates up.
 * showBirthDatePicker opens a themed Material date picker limited to past dates and forwards the
 * picked value to a callback. Holder is a singleton with a private constructor, exposed through
 * the HOLDER constant.
 */
package com.gartemex.app.presentation.main.profile.personal;

import androidx.fragment.app.FragmentActivity;

import co.windly.limbo.mvvm.trait.MvvmView;

import com.gartemex.app.R;
import com.gartemex.app.shared.contract.SnackbarHost;
import com.gartemex.app.network.KeyboardUtils;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateValidatorPointBackward;
import com.google.android.material.datepicker.MaterialDatePicker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public interface PersonalDetailsContract extends SnackbarHost, MvvmView {

    Holder HOLDER = Holder.INSTANCE;

    final class Holder {
        static final Holder INSTANCE = new Holder();

        private Holder() {
        }
    }

    final class PersonalDetailsHelper {

        /**
         * The activity comes from the navigation trait. When it returns null, only the navigation
         * runs; otherwise the keyboard is hidden before navigating up.
         */
        public static void closeScreen(final PersonalDetailsContract $this) {
            Intrinsics.checkNotNullParameter($this, "this");
            final FragmentActivity activity = $this.getNavigationTrait().getActivity();
            if (activity != null) {
                KeyboardUtils.hideKeyboard(activity);
            }
            $this.navigateUp();
        }

        public static void showBirthDatePicker(final PersonalDetailsContract $this, final Function1<? super Long, Unit> onDatePicked) {
            Intrinsics.checkNotNullParameter($this, "this");
            Intrinsics.checkNotNullParameter(onDatePicked, "onDatePicked");
            // DateValidatorPointBackward.now() allows only dates up to the current moment, so a
            // future birth date cannot be picked. The title and theme come from resources.
            final MaterialDatePicker<Long> picker = MaterialDatePicker.Builder.datePicker()
                    .setTitleText(R.string.select_birth_date)
                    .setTheme(R.style.Gartemex_Widget_MaterialCalendar)
                    .setCalendarConstraints(
                            new CalendarConstraints
                                    .Builder()
                                    .setValidator(DateValidatorPointBackward.now())
                                    .build()
                    ).build();
            Intrinsics.checkNotNullExpressionValue(picker, "datePicker()\n                .setTitleText(R.string.select_birth_date)\n                .setTheme(R.style.Gartemex_Widget_MaterialCalendar)\n                .setCalendarConstraints(\n                    CalendarConstraints\n                        .Builder()\n                        .setValidator(DateValidatorPointBackward.now())\n                        .build()\n                ).build()");
            // Only the positive button delivers a value, so dismissing or cancelling the dialog
            // never calls onDatePicked. The selection is the chosen day in UTC epoch milliseconds.
            picker.addOnPositiveButtonClickListener(selection -> PersonalDetailsHelper.notifyDateSelected(onDatePicked, selection));
            // The dialog is shown through the child fragment manager of the navigation trait's
            // fragment, under a fixed tag.
            picker.show($this.getNavigationTrait().getChildFragmentManager(), "Birth_Date_Picker_Tag");
        }

        private static void notifyDateSelected(final Function1 onDatePicked, final Long it) {
            Intrinsics.checkNotNullParameter(onDatePicked, "$onDatePicked");
            // The check throws if the selection is null. Otherwise the Long is passed unchanged to
            // the callback.
            Intrinsics.checkNotNullExpressionValue(it, "it");
            onDatePicked.invoke(it);
        }
    }

}

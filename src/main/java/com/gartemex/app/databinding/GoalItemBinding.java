/*
 * Gives typed access to the single radio button of a goal list item and inflates that item's
 * layout into a binding.
 */
package com.gartemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartemex.app.R;

public abstract class GoalItemBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton goalRadio;
    protected GoalItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RadioButton goalRadio
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goalRadio = goalRadio;
    }
    @NonNull
    public static GoalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static GoalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the goal item layout and returns its binding; the cast holds
        // only because that layout maps to this class.
        return (GoalItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_goal, root, attachToRoot, component);
    }
}

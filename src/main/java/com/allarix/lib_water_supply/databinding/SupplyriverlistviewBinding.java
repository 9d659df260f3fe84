/*
 * Abstract binding for the river list layout, whose only named view is one ListView. The static
 * inflate and bind methods resolve R.layout.supplyriverlistview. The overloads without a component
 * pass the default data binding component to the deprecated ones.
 */
package com.allarix.lib_water_supply.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.allarix.lib_water_supply.R;

public abstract class SupplyriverlistviewBinding extends ViewDataBinding {
    @NonNull
    public final ListView riverNameListListview;
    /**
     * Stores the list view that a subclass supplies from its slot array; the local field count is
     * passed straight to the superclass.
     */
    protected SupplyriverlistviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ListView riverNameListListview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.riverNameListListview = riverNameListListview;
    }
    @NonNull
    public static SupplyriverlistviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates into the given parent, attaching only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SupplyriverlistviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SupplyriverlistviewBinding>inflateInternal(inflater, R.layout.supplyriverlistview, root, attachToRoot, component);
    }
    @NonNull
    public static SupplyriverlistviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SupplyriverlistviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attach, the new root is returned without being added to any
        // container.
        return ViewDataBinding.<SupplyriverlistviewBinding>inflateInternal(inflater, R.layout.supplyriverlistview, null, false, component);
    }
    public static SupplyriverlistviewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SupplyriverlistviewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of R.layout.supplyriverlistview.
        return (SupplyriverlistviewBinding)bind(component, view, R.layout.supplyriverlistview);
    }
}

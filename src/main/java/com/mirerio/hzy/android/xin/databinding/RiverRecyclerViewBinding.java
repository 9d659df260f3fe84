/*
 * Exposes the views of the river_recycler_view layout and offers static factories that produce a
 * binding for it. There are two RecyclerView lists, each paired with a NestedScrollView field,
 * plus a SearchView inside a ConstraintLayout, a TextView and a plain View. The inflate overloads
 * pass the layout id to ViewDataBinding.inflateInternal, and the bind overloads wrap a view
 * already inflated from it. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.mirerio.hzy.android.xin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mirerio.hzy.android.xin.R;

public abstract
class RiverRecyclerViewBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout consSearch;
    @NonNull
    public final RecyclerView riverNameListListview;
    @NonNull
    public final RecyclerView riverSecondNameListListview;
    @NonNull
    public final NestedScrollView scrollRiverNameListListview;
    @NonNull
    public final NestedScrollView scrollRiverSecondNameListListview;
    /**
     * svSearch is the AndroidX appcompat SearchView, not android.widget.SearchView, so listeners
     * must use that class's types.
     */
    @NonNull
    public final SearchView svSearch;
    @NonNull
    public final TextView textView11;
    /**
     * view4 is typed only as View, so any subclass-specific call needs a cast.
     */
    @NonNull
    public final View view4;
    /**
     * Takes the views in field-name order after the ViewDataBinding arguments. The two
     * RecyclerView parameters, and likewise the two NestedScrollView parameters, share a type, so
     * swapping either pair would compile but bind the wrong list.
     */
    protected
    RiverRecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout consSearch, RecyclerView riverNameListListview, RecyclerView riverSecondNameListListview, NestedScrollView scrollRiverNameListListview, NestedScrollView scrollRiverSecondNameListListview, SearchView svSearch, TextView textView11, View view4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.consSearch = consSearch;
        this.riverNameListListview = riverNameListListview;
        this.riverSecondNameListListview = riverSecondNameListListview;
        this.scrollRiverNameListListview = scrollRiverNameListListview;
        this.scrollRiverSecondNameListListview = scrollRiverSecondNameListListview;
        this.svSearch = svSearch;
        this.textView11 = textView11;
        this.view4 = view4;
    }

    /**
     * When attachToRoot is true, the layout is inflated into root. Otherwise root only supplies
     * layout parameters.
     */
    @NonNull
    public static
    RiverRecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static
    RiverRecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RiverRecyclerViewBinding>inflateInternal(inflater, R.layout.river_recycler_view, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent; the caller must add getRoot() to a hierarchy.
     */
    @NonNull
    public static
    RiverRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static
    RiverRecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null root and false flag make this the parentless form of the four-argument
        // overload.
        return ViewDataBinding.<RiverRecyclerViewBinding>inflateInternal(inflater, R.layout.river_recycler_view, null, false, component);
    }

    public static
    RiverRecyclerViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static
    RiverRecyclerViewBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns a plain ViewDataBinding, which is why the result is cast to
        // this type.
        return (RiverRecyclerViewBinding)bind(component, view, R.layout.river_recycler_view);
    }
}

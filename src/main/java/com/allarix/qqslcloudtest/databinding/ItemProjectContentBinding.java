/*
 * Declares the typed handle for the item_project_content layout: final fields for its six views
 * and a bindable ProjectContentModel that the subclass shows through setItem. The static inflate
 * and bind methods build or attach a binding for that layout and cast the result to this type. The
 * shorter overloads pass DataBindingUtil's default component.
 */
package com.allarix.qqslcloudtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.activity.projectcontent.model.ProjectContentModel;

public abstract class ItemProjectContentBinding extends ViewDataBinding {

    @NonNull
    public final androidx.cardview.widget.CardView card;
    @NonNull
    public final androidx.cardview.widget.CardView cardView3;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout consEntire;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.ImageView projectModule;
    @NonNull
    public final android.widget.TextView text;

    /**
     * Holds the last model passed to setItem, and getItem returns it. It may be null, which the
     * subclass shows with no title and color 0.
     */
    @Bindable
    protected ProjectContentModel mItem;

    /**
     * Each view argument lands in the final field of the same name. The subclass passes them from
     * its bindings array by position, so the order here must match its casts.
     */
    protected ItemProjectContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView card, androidx.cardview.widget.CardView cardView3
        , androidx.constraintlayout.widget.ConstraintLayout consEntire, android.widget.ImageView image
        , android.widget.ImageView projectModule, android.widget.TextView text
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.cardView3 = cardView3;
        this.consEntire = consEntire;
        this.image = image;
        this.projectModule = projectModule;
        this.text = text;
    }
    //getters and abstract setters
    public abstract void setItem(@Nullable ProjectContentModel Item);
    @Nullable
    public ProjectContentModel getItem() {
        return mItem;
    }
  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller adds the
   * returned root view itself.
   */
  @NonNull
    public static ItemProjectContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemProjectContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemProjectContentBinding)inflateInternal(inflater, R.layout.item_project_content, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, so the root view gets no layout parameters from a container.
     */
    @NonNull
    public static ItemProjectContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemProjectContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemProjectContentBinding)inflateInternal(inflater, R.layout.item_project_content, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from item_project_content. The layout id is passed through so
     * the library builds the binding for that layout before the cast.
     */
    @NonNull
    public static ItemProjectContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

      @NonNull
    @Deprecated
    public static ItemProjectContentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemProjectContentBinding)bind(bindingComponent, view, R.layout.item_project_content);
    }

  }

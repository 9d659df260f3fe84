/*
 * Declares the typed handle for the item_project_notify layout: final fields for its nine views,
 * including an ExpandableTextView for tvContent, and a bindable NotifyContent item. A subclass
 * must show that item through the abstract setItem. The static inflate and bind methods build or
 * attach a binding for that layout and cast the result to this type. The overloads without a
 * component use DataBindingUtil's default one.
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

import com.allarix.lib_network.net.response_entity.NotifyContent;
import com.allarix.qqslcloudtest.R;

public abstract class ItemProjectNotifyBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout card;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout consEntire;
    /**
     * Field types follow the layout's views, so image is a TextView, and card and qqslLinearlayout
     * are LinearLayouts. Casting them to other types will fail.
     */
    @NonNull
    public final android.widget.TextView image;
    @NonNull
    public final android.widget.ImageView projectModule;
    @NonNull
    public final android.widget.LinearLayout qqslLinearlayout;
    @NonNull
    public final com.ctetin.expandabletextviewlibrary.ExpandableTextView tvContent;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * viewDivid is typed as a plain View, so only View methods are available on it.
     */
    @NonNull
    public final android.view.View viewDivid;

    /**
     * Holds the last item passed to setItem and is returned by getItem. It may be null.
     */
    @Bindable
    protected NotifyContent mItem;

    /**
     * Each view argument is stored in the same-named final field. The super call records the root
     * and the count of observed local fields.
     */
    protected ItemProjectNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout card, androidx.constraintlayout.widget.ConstraintLayout consEntire
        , android.widget.TextView image, android.widget.ImageView projectModule
        , android.widget.LinearLayout qqslLinearlayout, com.ctetin.expandabletextviewlibrary.ExpandableTextView tvContent
        , android.widget.TextView tvTime, android.widget.TextView tvTitle, android.view.View viewDivid
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.consEntire = consEntire;
        this.image = image;
        this.projectModule = projectModule;
        this.qqslLinearlayout = qqslLinearlayout;
        this.tvContent = tvContent;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.viewDivid = viewDivid;
    }
    //getters and abstract setters
    public abstract void setItem(@Nullable NotifyContent Item);
    @Nullable
    public NotifyContent getItem() {
        return mItem;
    }
  /**
   * root lends layout parameters to the inflated view and receives it only when attachToRoot is
   * true.
   */
  @NonNull
    public static ItemProjectNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemProjectNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemProjectNotifyBinding)inflateInternal(inflater, R.layout.item_project_notify, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and no attachment, so the caller adds the returned root itself.
     */
    @NonNull
    public static ItemProjectNotifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemProjectNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemProjectNotifyBinding)inflateInternal(inflater, R.layout.item_project_notify, null, false, bindingComponent);
    }

    /**
     * Builds the binding for a view already inflated from item_project_notify, using the default
     * component.
     */
    @NonNull
    public static ItemProjectNotifyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

      @NonNull
    @Deprecated
    public static ItemProjectNotifyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemProjectNotifyBinding)bind(bindingComponent, view, R.layout.item_project_notify);
    }

  }

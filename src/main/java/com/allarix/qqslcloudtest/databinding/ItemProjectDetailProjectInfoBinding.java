/*
 * Declares the typed handle for the item_project_detail_project_info layout: a final field for the
 * root ConstraintLayout and for each of eighteen text views, plus a bindable ProjectInfo. The
 * subclass writes that ProjectInfo into the tv fields after setProjectInfo. The static inflate and
 * bind methods create or attach a binding for that layout and cast it to this type. The overloads
 * without a component use DataBindingUtil's default one.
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
import com.allarix.qqslcloudtest.activity.projectdetail.model.ProjectInfo;

public abstract class ItemProjectDetailProjectInfoBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout consEntire;
    /**
     * textView1 to textView9 are reached by id only; the subclass never writes model values into
     * them.
     */
    @NonNull
    public final android.widget.TextView textView1;
    @NonNull
    public final android.widget.TextView textView2;
    @NonNull
    public final android.widget.TextView textView3;
    @NonNull
    public final android.widget.TextView textView4;
    @NonNull
    public final android.widget.TextView textView5;
    @NonNull
    public final android.widget.TextView textView6;
    @NonNull
    public final android.widget.TextView textView7;
    @NonNull
    public final android.widget.TextView textView8;
    @NonNull
    public final android.widget.TextView textView9;
    /**
     * The nine tv fields are the ones the subclass fills from ProjectInfo getters on each rebind.
     */
    @NonNull
    public final android.widget.TextView tvBuildNewTime;
    @NonNull
    public final android.widget.TextView tvConstructionCompany;
    @NonNull
    public final android.widget.TextView tvDesignCompany;
    @NonNull
    public final android.widget.TextView tvOwnerUser;
    @NonNull
    public final android.widget.TextView tvProjectNo;
    @NonNull
    public final android.widget.TextView tvProjectOrigin;
    @NonNull
    public final android.widget.TextView tvProjectOrigin1;
    @NonNull
    public final android.widget.TextView tvProjectProgress;
    @NonNull
    public final android.widget.TextView tvProjectType;

    /**
     * The last ProjectInfo handed to setProjectInfo, returned as is by getProjectInfo. Null is
     * allowed and leaves the tv fields with null text.
     */
    @Bindable
    protected ProjectInfo mProjectInfo;

    /**
     * The nineteen view arguments are stored in the same-named fields in this order. The subclass
     * passes them from array slots by position, so reordering the parameters here would pair views
     * with the wrong fields.
     */
    protected ItemProjectDetailProjectInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout consEntire, android.widget.TextView textView1
        , android.widget.TextView textView2, android.widget.TextView textView3, android.widget.TextView textView4
        , android.widget.TextView textView5, android.widget.TextView textView6, android.widget.TextView textView7
        , android.widget.TextView textView8, android.widget.TextView textView9, android.widget.TextView tvBuildNewTime
        , android.widget.TextView tvConstructionCompany, android.widget.TextView tvDesignCompany, android.widget.TextView tvOwnerUser
        , android.widget.TextView tvProjectNo, android.widget.TextView tvProjectOrigin, android.widget.TextView tvProjectOrigin1
        , android.widget.TextView tvProjectProgress, android.widget.TextView tvProjectType
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.consEntire = consEntire;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.tvBuildNewTime = tvBuildNewTime;
        this.tvConstructionCompany = tvConstructionCompany;
        this.tvDesignCompany = tvDesignCompany;
        this.tvOwnerUser = tvOwnerUser;
        this.tvProjectNo = tvProjectNo;
        this.tvProjectOrigin = tvProjectOrigin;
        this.tvProjectOrigin1 = tvProjectOrigin1;
        this.tvProjectProgress = tvProjectProgress;
        this.tvProjectType = tvProjectType;
    }
    //getters and abstract setters
    public abstract void setProjectInfo(@Nullable ProjectInfo projectInfo);
    @Nullable
    public ProjectInfo getProjectInfo() {
        return mProjectInfo;
    }
  /**
   * root supplies layout parameters, and with attachToRoot true the inflated view is also added to
   * it.
   */
  @NonNull
    public static ItemProjectDetailProjectInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemProjectDetailProjectInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemProjectDetailProjectInfoBinding)inflateInternal(inflater, R.layout.item_project_detail_project_info, root, attachToRoot, bindingComponent);
    }

    /**
     * Passes no parent and attachToRoot false, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static ItemProjectDetailProjectInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemProjectDetailProjectInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemProjectDetailProjectInfoBinding)inflateInternal(inflater, R.layout.item_project_detail_project_info, null, false, bindingComponent);
    }

    /**
     * Attaches to a view already inflated from item_project_detail_project_info, using the default
     * component.
     */
    @NonNull
    public static ItemProjectDetailProjectInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

      /**
       * The layout id passed here tells the library which binding to build for the view before the
       * cast.
       */
      @NonNull
    @Deprecated
    public static ItemProjectDetailProjectInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemProjectDetailProjectInfoBinding)bind(bindingComponent, view, R.layout.item_project_detail_project_info);
    }

  }

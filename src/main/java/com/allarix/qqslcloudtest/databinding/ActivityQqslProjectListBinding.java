/*
 * Declares the typed view handles for the project list screen and the static entry points that
 * inflate or bind that layout. A concrete subclass maps the inflated views and passes each one
 * into the protected constructor. The constructor stores each view in a public final field, so
 * callers reach views without id lookups. The overloads without a component argument fetch the
 * process-wide default component and forward to the deprecated overloads, which do the work
 * through the data binding base class. No bindable variable is declared, so the binding carries
 * views only.
 */
package com.allarix.qqslcloudtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allarix.qqslcloudtest.R;

public abstract class ActivityQqslProjectListBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Every view field is public and final. Each is assigned exactly once in the constructor and
   * never reassigned, so a reference read from it stays valid for the life of the binding.
   */
  @NonNull
  public final androidx.cardview.widget.CardView cardView2;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout consEntire;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout consScreen;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout consSearch;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout2;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout3;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout4;

  @NonNull
  public final android.widget.LinearLayout createMatterLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout createTicketLayout;

  @NonNull
  public final android.widget.ImageView ivFilter;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout llSelection;

  @NonNull
  public final android.widget.TextView measurePointNum;

  @NonNull
  public final android.widget.TextView mediaNum;

  @NonNull
  public final android.widget.TextView offlineCollectionCount;

  @NonNull
  public final android.widget.TextView projectModule;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView reSelection;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recProjects;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout recProjectsRefresh;

  @NonNull
  public final androidx.appcompat.widget.SearchView svSearch;

  @NonNull
  public final android.widget.TextView textView1;

  @NonNull
  public final android.widget.TextView textView2;

  @NonNull
  public final android.widget.TextView textView6;

  @NonNull
  public final android.widget.TextView tvCreateMatter;

  @NonNull
  public final android.widget.TextView tvCreateTicket;

  @NonNull
  public final android.widget.TextView tvDivided;

  @NonNull
  public final android.widget.TextView tvProjectName;

  @NonNull
  public final android.widget.TextView tvProjectStatus;

  @NonNull
  public final android.view.View viewShadow;

  /**
   * Views arrive in the same order as the fields. Many share one type, such as the TextViews, so
   * passing two of them in swapped order would still compile but hand out the wrong view.
   */
  protected ActivityQqslProjectListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.cardview.widget.CardView cardView2,
      androidx.constraintlayout.widget.ConstraintLayout consEntire,
      androidx.constraintlayout.widget.ConstraintLayout consScreen,
      androidx.constraintlayout.widget.ConstraintLayout consSearch,
      androidx.constraintlayout.widget.ConstraintLayout constraintLayout2,
      androidx.constraintlayout.widget.ConstraintLayout constraintLayout3,
      androidx.constraintlayout.widget.ConstraintLayout constraintLayout4,
      android.widget.LinearLayout createMatterLayout,
      androidx.constraintlayout.widget.ConstraintLayout createTicketLayout,
      android.widget.ImageView ivFilter,
      androidx.constraintlayout.widget.ConstraintLayout llSelection,
      android.widget.TextView measurePointNum, android.widget.TextView mediaNum,
      android.widget.TextView offlineCollectionCount, android.widget.TextView projectModule,
      androidx.recyclerview.widget.RecyclerView reSelection,
      androidx.recyclerview.widget.RecyclerView recProjects,
      com.scwang.smart.refresh.layout.SmartRefreshLayout recProjectsRefresh,
      androidx.appcompat.widget.SearchView svSearch, android.widget.TextView textView1,
      android.widget.TextView textView2, android.widget.TextView textView6,
      android.widget.TextView tvCreateMatter, android.widget.TextView tvCreateTicket,
      android.widget.TextView tvDivided, android.widget.TextView tvProjectName,
      android.widget.TextView tvProjectStatus, android.view.View viewShadow) {
    // _localFieldCount sizes the base class's table of observed fields. The project list
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView2 = cardView2;
    this.consEntire = consEntire;
    this.consScreen = consScreen;
    this.consSearch = consSearch;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
    this.createMatterLayout = createMatterLayout;
    this.createTicketLayout = createTicketLayout;
    this.ivFilter = ivFilter;
    this.llSelection = llSelection;
    this.measurePointNum = measurePointNum;
    this.mediaNum = mediaNum;
    this.offlineCollectionCount = offlineCollectionCount;
    this.projectModule = projectModule;
    this.reSelection = reSelection;
    this.recProjects = recProjects;
    this.recProjectsRefresh = recProjectsRefresh;
    this.svSearch = svSearch;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView6 = textView6;
    this.tvCreateMatter = tvCreateMatter;
    this.tvCreateTicket = tvCreateTicket;
    this.tvDivided = tvDivided;
    this.tvProjectName = tvProjectName;
    this.tvProjectStatus = tvProjectStatus;
    this.viewShadow = viewShadow;
  }

  @NonNull
  public static ActivityQqslProjectListBinding inflate(@NonNull LayoutInflater inflater) {
    // This is a shortcut that fetches the default component and forwards. As a result,
    // inflate(inflater) ends in inflateInternal with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityQqslProjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent, the layout params written on the XML root are not resolved against any
    // parent. The returned root stays detached until the caller adds it.
    return ViewDataBinding.<ActivityQqslProjectListBinding>inflateInternal(inflater, R.layout.activity_qqsl_project_list, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityQqslProjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This works like the single-argument overload but keeps the caller's parent and attach
    // choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityQqslProjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated root is added to root. With false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityQqslProjectListBinding>inflateInternal(inflater, R.layout.activity_qqsl_project_list, root, attachToRoot, bindingComponent);
  }

  public static ActivityQqslProjectListBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityQqslProjectListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the base class which binding type to create for the given view, and the
    // result is cast to this type.
    return (ActivityQqslProjectListBinding)bind(bindingComponent, view, R.layout.activity_qqsl_project_list);
  }
}

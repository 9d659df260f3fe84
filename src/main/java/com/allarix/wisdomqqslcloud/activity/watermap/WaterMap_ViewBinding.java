/*
 * Connects a WaterMap screen to its inflated layout. The constructor looks up each view by
 * resource id, casts it to the field's type and stores it in the matching WaterMap field. It also
 * attaches click listeners to six of those views, and all six call WaterMap.onViewClicked with the
 * clicked view, so that method must tell them apart by id. unbind reverses this by nulling every
 * field set here and removing the six listeners, and it may run only once per instance.
 * Construction must come after the layout is inflated, because every lookup is required and fails
 * if its id is absent.
 */
package com.allarix.wisdomqqslcloud.activity.watermap;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.allarix.wisdomqqslcloud.R;
import com.allarix.wisdomqqslcloud.custom.SodukuGridView;

public class WaterMap_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and unbind uses that to detect a second call.
   */
  private WaterMap target;

  /**
   * These six references exist only so unbind can remove the click listeners. The target fields
   * alone cannot be used, because unbind nulls them first.
   */
  private View tvAlertView;
  private View tvRainStateView;
  private View tvWaterStateView;
  private View tvDisasterView;
  private View llListView;
  private View llDetailView;

  /**
   * Searches the window's decor view, which holds the whole content layout. The activity's layout
   * must therefore already be set, or the required lookups fail.
   */
  public WaterMap_ViewBinding(WaterMap target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root that every id is searched under, and target is declared final because the
   * anonymous listeners below capture it.
   */
  public WaterMap_ViewBinding(final WaterMap target, View source) {
    this.target = target;

    // A scratch variable reused for each view that needs both a field and a listener.
    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type. The quoted
    // string names the field in that error message.
    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", MapView.class);
    target.backText = Utils.findRequiredViewAsType(source, R.id.backText, "field 'backText'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", LinearLayout.class);
    target.cons_pull = Utils.findRequiredViewAsType(source, R.id.cons_pull, "field 'cons_pull'", ConstraintLayout.class);
    target.mapTitle = Utils.findRequiredViewAsType(source, R.id.mapTitle, "field 'mapTitle'", TextView.class);
    target.riverListDrawerLayout = Utils.findRequiredViewAsType(source, R.id.riverListDrawerLayout, "field 'riverListDrawerLayout'", LinearLayout.class);
    target.riverListScaling = Utils.findRequiredViewAsType(source, R.id.riverListScaling, "field 'riverListScaling'", ImageView.class);
    target.extraDetailsListview = Utils.findRequiredViewAsType(source, R.id.extraDetailsListview, "field 'extraDetailsListview'", ListView.class);
    target.extraDetailsLayout = Utils.findRequiredViewAsType(source, R.id.extraDetailsLayout, "field 'extraDetailsLayout'", LinearLayout.class);
    target.riverListSubtitle = Utils.findRequiredViewAsType(source, R.id.riverListSubtitle, "field 'riverListSubtitle'", LinearLayout.class);
    target.detailsTitle = Utils.findRequiredViewAsType(source, R.id.detailsTitle, "field 'detailsTitle'", LinearLayout.class);
    target.detailsClose = Utils.findRequiredViewAsType(source, R.id.detailsClose, "field 'detailsClose'", ImageView.class);
    target.attributesListview = Utils.findRequiredViewAsType(source, R.id.attributesListview, "field 'attributesListview'", ListView.class);
    target.rivers = Utils.findRequiredViewAsType(source, R.id.rivers, "field 'rivers'", TextView.class);
    target.riverDetails = Utils.findRequiredViewAsType(source, R.id.riverDetails, "field 'riverDetails'", TextView.class);
    target.riverDetailsLayout = Utils.findRequiredViewAsType(source, R.id.riverDetailsLayout, "field 'riverDetailsLayout'", LinearLayout.class);
    target.attributeOperation = Utils.findRequiredViewAsType(source, R.id.attributeOperation, "field 'attributeOperation'", LinearLayout.class);
    target.detailLayout = Utils.findRequiredViewAsType(source, R.id.detailLayout, "field 'detailLayout'", LinearLayout.class);
    target.legendImageView = Utils.findRequiredViewAsType(source, R.id.legendImageView, "field 'legendImageView'", ImageView.class);
    target.planemapImageView = Utils.findRequiredViewAsType(source, R.id.planemapImageView, "field 'planemapImageView'", ImageView.class);
    target.planemapTextView = Utils.findRequiredViewAsType(source, R.id.planemapTextView, "field 'planemapTextView'", TextView.class);
    target.satellitemapImageView = Utils.findRequiredViewAsType(source, R.id.satellitemapImageView, "field 'satellitemapImageView'", ImageView.class);
    target.satellitemapTextView = Utils.findRequiredViewAsType(source, R.id.satellitemapTextView, "field 'satellitemapTextView'", TextView.class);
    target.waterResourcesLayout = Utils.findRequiredViewAsType(source, R.id.waterResourcesLayout, "field 'waterResourcesLayout'", LinearLayout.class);
    // The four grid fields use the project's SodukuGridView type, so the layout must declare that
    // class for these ids.
    target.waterResourcesGridView = Utils.findRequiredViewAsType(source, R.id.waterResourcesGridView, "field 'waterResourcesGridView'", SodukuGridView.class);
    target.waterEngineeringLayout = Utils.findRequiredViewAsType(source, R.id.waterEngineeringLayout, "field 'waterEngineeringLayout'", LinearLayout.class);
    target.waterEngineeringGridView = Utils.findRequiredViewAsType(source, R.id.waterEngineeringGridView, "field 'waterEngineeringGridView'", SodukuGridView.class);
    target.otherLayout = Utils.findRequiredViewAsType(source, R.id.otherLayout, "field 'otherLayout'", LinearLayout.class);
    target.otherGridView = Utils.findRequiredViewAsType(source, R.id.otherGridView, "field 'otherGridView'", SodukuGridView.class);
    target.secondaryLayout = Utils.findRequiredViewAsType(source, R.id.secondaryLayout, "field 'secondaryLayout'", LinearLayout.class);
    target.secondaryGridView = Utils.findRequiredViewAsType(source, R.id.secondaryGridView, "field 'secondaryGridView'", SodukuGridView.class);
    target.legendLinear = Utils.findRequiredViewAsType(source, R.id.legendLinear, "field 'legendLinear'", LinearLayout.class);
    target.riverNameListListview = Utils.findRequiredViewAsType(source, R.id.riverNameListListview, "field 'riverNameListListview'", ListView.class);
    target.riverNameListLinear = Utils.findRequiredViewAsType(source, R.id.riverNameListLinear, "field 'riverNameListLinear'", LinearLayout.class);
    target.drawerlayout = Utils.findRequiredViewAsType(source, R.id.drawerlayout, "field 'drawerlayout'", DrawerLayout.class);
    target.linear_legend = Utils.findRequiredViewAsType(source, R.id.linear_legend, "field 'linear_legend'", LinearLayout.class);
    target.linear_navi = Utils.findRequiredViewAsType(source, R.id.linear_navi, "field 'linear_navi'", ImageView.class);
    target.re_all = Utils.findRequiredViewAsType(source, R.id.re_all, "field 're_all'", RelativeLayout.class);
    target.planemapLinear = Utils.findRequiredViewAsType(source, R.id.planemapLinear, "field 'planemapLinear'", LinearLayout.class);
    target.satellitemapLinear = Utils.findRequiredViewAsType(source, R.id.satellitemapLinear, "field 'satellitemapLinear'", LinearLayout.class);
    // The resource ids use underscores, recy_1 to recy_4, while the fields are named recy1 to
    // recy4. The mapping is fixed here rather than derived from the names.
    target.recy1 = Utils.findRequiredViewAsType(source, R.id.recy_1, "field 'recy1'", RecyclerView.class);
    target.recy2 = Utils.findRequiredViewAsType(source, R.id.recy_2, "field 'recy2'", RecyclerView.class);
    target.recy3 = Utils.findRequiredViewAsType(source, R.id.recy_3, "field 'recy3'", RecyclerView.class);
    target.recy4 = Utils.findRequiredViewAsType(source, R.id.recy_4, "field 'recy4'", RecyclerView.class);
    target.llFilter = Utils.findRequiredViewAsType(source, R.id.ll_filter, "field 'llFilter'", LinearLayout.class);
    // The lookup and the cast are split here so the same uncast view can be kept for the listener
    // and for its cleanup in unbind.
    view = Utils.findRequiredView(source, R.id.tv_alert, "field 'tvAlert' and method 'onViewClicked'");
    target.tvAlert = Utils.castView(view, R.id.tv_alert, "field 'tvAlert'", TextView.class);
    tvAlertView = view;
    // Debouncing drops a repeated click that arrives before the earlier one has been handled, so a
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The listener holds target through this closure, which is why unbind must remove the
        // listener and not only null the fields.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rain_state, "field 'tvRainState' and method 'onViewClicked'");
    target.tvRainState = Utils.castView(view, R.id.tv_rain_state, "field 'tvRainState'", TextView.class);
    tvRainStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_water_state, "field 'tvWaterState' and method 'onViewClicked'");
    target.tvWaterState = Utils.castView(view, R.id.tv_water_state, "field 'tvWaterState'", TextView.class);
    tvWaterStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_disaster, "field 'tvDisaster' and method 'onViewClicked'");
    target.tvDisaster = Utils.castView(view, R.id.tv_disaster, "field 'tvDisaster'", TextView.class);
    tvDisasterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on the lookups only bind fields. None of these views get a listener.
    target.llDetails = Utils.findRequiredViewAsType(source, R.id.ll_details, "field 'llDetails'", LinearLayout.class);
    target.attributesDetailListview = Utils.findRequiredViewAsType(source, R.id.attributesDetailListview, "field 'attributesDetailListview'", ListView.class);
    target.attributeName = Utils.findRequiredViewAsType(source, R.id.attributeName, "field 'attributeName'", TextView.class);
    target.attributeType = Utils.findRequiredViewAsType(source, R.id.attributeType, "field 'attributeType'", TextView.class);
    target.attributeTime = Utils.findRequiredViewAsType(source, R.id.attributeTime, "field 'attributeTime'", TextView.class);
    target.attributeTitle = Utils.findRequiredViewAsType(source, R.id.attribute_title, "field 'attributeTitle'", LinearLayout.class);
    target.alertList = Utils.findRequiredViewAsType(source, R.id.alert_list, "field 'alertList'", TextView.class);
    target.alertDetail = Utils.findRequiredViewAsType(source, R.id.alert_detail, "field 'alertDetail'", TextView.class);
    target.tvAlertList = Utils.findRequiredViewAsType(source, R.id.tv_alert_list, "field 'tvAlertList'", TextView.class);
    target.tvAlertDetail = Utils.findRequiredViewAsType(source, R.id.tv_alert_detail, "field 'tvAlertDetail'", TextView.class);
    // ll_list and ll_detail are the last two clickable views. With tv_alert, tv_rain_state,
    // tv_water_state and tv_disaster they make up the six that unbind clears.
    view = Utils.findRequiredView(source, R.id.ll_list, "field 'llList' and method 'onViewClicked'");
    target.llList = Utils.castView(view, R.id.ll_list, "field 'llList'", LinearLayout.class);
    llListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_detail, "field 'llDetail' and method 'onViewClicked'");
    target.llDetail = Utils.castView(view, R.id.ll_detail, "field 'llDetail'", LinearLayout.class);
    llDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local first, so the instance field can be cleared before the target's views are
    // released.
    WaterMap target = this.target;
    // A second unbind call fails here, because the first call left the target field null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the views be collected while the WaterMap object still
    // exists. Any use of these fields after unbind will find null.
    target.map = null;
    target.backText = null;
    target.back = null;
    target.cons_pull = null;
    target.mapTitle = null;
    target.riverListDrawerLayout = null;
    target.riverListScaling = null;
    target.extraDetailsListview = null;
    target.extraDetailsLayout = null;
    target.riverListSubtitle = null;
    target.detailsTitle = null;
    target.detailsClose = null;
    target.attributesListview = null;
    target.rivers = null;
    target.riverDetails = null;
    target.riverDetailsLayout = null;
    target.attributeOperation = null;
    target.detailLayout = null;
    target.legendImageView = null;
    target.planemapImageView = null;
    target.planemapTextView = null;
    target.satellitemapImageView = null;
    target.satellitemapTextView = null;
    target.waterResourcesLayout = null;
    target.waterResourcesGridView = null;
    target.waterEngineeringLayout = null;
    target.waterEngineeringGridView = null;
    target.otherLayout = null;
    target.otherGridView = null;
    target.secondaryLayout = null;
    target.secondaryGridView = null;
    target.legendLinear = null;
    target.riverNameListListview = null;
    target.riverNameListLinear = null;
    target.drawerlayout = null;
    target.linear_legend = null;
    target.linear_navi = null;
    target.re_all = null;
    target.planemapLinear = null;
    target.satellitemapLinear = null;
    target.recy1 = null;
    target.recy2 = null;
    target.recy3 = null;
    target.recy4 = null;
    target.llFilter = null;
    target.tvAlert = null;
    target.tvRainState = null;
    target.tvWaterState = null;
    target.tvDisaster = null;
    target.llDetails = null;
    target.attributesDetailListview = null;
    target.attributeName = null;
    target.attributeType = null;
    target.attributeTime = null;
    target.attributeTitle = null;
    target.alertList = null;
    target.alertDetail = null;
    target.tvAlertList = null;
    target.tvAlertDetail = null;
    target.llList = null;
    target.llDetail = null;

    // Each listener's closure references the target, so clearing it cuts the path from the view
    // back to the screen. The saved view is then dropped as well.
    tvAlertView.setOnClickListener(null);
    tvAlertView = null;
    tvRainStateView.setOnClickListener(null);
    tvRainStateView = null;
    tvWaterStateView.setOnClickListener(null);
    tvWaterStateView = null;
    tvDisasterView.setOnClickListener(null);
    tvDisasterView = null;
    llListView.setOnClickListener(null);
    llListView = null;
    // This is the last of the six clickable views, and after it the binding holds no references at
    // all.
    llDetailView.setOnClickListener(null);
    llDetailView = null;
  }
}

/*
 * Binds nine view fields of the ScottMap screen to views found by id in a source view, and clears
 * those same nine fields on unbind. Each instance binds one target and can be unbound only once.
 */
package com.allarix.wisdomqqslcloud.activity.scottMap;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allarix.wisdomqqslcloud.R;

public class ScottMap_ViewBinding implements Unbinder {
  private ScottMap target;

  /**
   * Uses the activity window's decor view as the root, so every id is searched across the whole
   * window.
   */
  public ScottMap_ViewBinding(ScottMap target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Butterknife's required lookup throws when an id is absent or the view has another class, so
   * the layout must supply all nine ids with the declared types.
   */
  public ScottMap_ViewBinding(ScottMap target, View source) {
    this.target = target;

    target.map_records = Utils.findRequiredViewAsType(source, R.id.map_records, "field 'map_records'", TextView.class);
    target.recordAccount = Utils.findRequiredViewAsType(source, R.id.recordAccount, "field 'recordAccount'", TextView.class);
    target.linear_problem_record = Utils.findRequiredViewAsType(source, R.id.linear_problem_record, "field 'linear_problem_record'", LinearLayout.class);
    target.distance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distance'", TextView.class);
    target.llOrderContent = Utils.findRequiredViewAsType(source, R.id.ll_order_content, "field 'llOrderContent'", LinearLayout.class);
    target.lookRiverLay = Utils.findRequiredViewAsType(source, R.id.lookRiverLay, "field 'lookRiverLay'", LinearLayout.class);
    target.administrativeMapTv = Utils.findRequiredViewAsType(source, R.id.administrativeMap_tv, "field 'administrativeMapTv'", TextView.class);
    target.satelliteMapTv = Utils.findRequiredViewAsType(source, R.id.satelliteMap_tv, "field 'satelliteMapTv'", TextView.class);
    target.lookTypeMessage = Utils.findRequiredViewAsType(source, R.id.lookTypeMessage, "field 'lookTypeMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    ScottMap target = this.target;
    // A second unbind call finds target already null and throws; clearing target before the fields
    // makes the binding single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.map_records = null;
    target.recordAccount = null;
    target.linear_problem_record = null;
    target.distance = null;
    target.llOrderContent = null;
    target.lookRiverLay = null;
    target.administrativeMapTv = null;
    target.satelliteMapTv = null;
    target.lookTypeMessage = null;
  }
}

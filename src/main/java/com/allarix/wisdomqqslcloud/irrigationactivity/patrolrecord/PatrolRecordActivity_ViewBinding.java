/*
 * Binds five views from a source view into fields of PatrolRecordActivity and later clears them.
 * The constructor looks up each view by id and casts it to the field's type; unbind nulls those
 * same fields and may run only once per binding.
 */
package com.allarix.wisdomqqslcloud.irrigationactivity.patrolrecord;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allarix.wisdomqqslcloud.R;

public class PatrolRecordActivity_ViewBinding implements Unbinder {
  private PatrolRecordActivity target;

  public PatrolRecordActivity_ViewBinding(PatrolRecordActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public PatrolRecordActivity_ViewBinding(PatrolRecordActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has another type.
    target.map_records = Utils.findRequiredViewAsType(source, R.id.map_records, "field 'map_records'", TextView.class);
    target.linear_problem_record = Utils.findRequiredViewAsType(source, R.id.linear_problem_record, "field 'linear_problem_record'", LinearLayout.class);
    target.administrativeMapTv = Utils.findRequiredViewAsType(source, R.id.administrativeMap_tv, "field 'administrativeMapTv'", TextView.class);
    target.satelliteMapTv = Utils.findRequiredViewAsType(source, R.id.satelliteMap_tv, "field 'satelliteMapTv'", TextView.class);
    target.mapPosition = Utils.findRequiredViewAsType(source, R.id.map_position, "field 'mapPosition'", ImageView.class);
  }

  @Override
  public void unbind() {
    PatrolRecordActivity target = this.target;
    // A second call finds target already null and throws, because the first call cleared it on the
    // next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.map_records = null;
    target.linear_problem_record = null;
    target.administrativeMapTv = null;
    target.satelliteMapTv = null;
    target.mapPosition = null;
  }
}

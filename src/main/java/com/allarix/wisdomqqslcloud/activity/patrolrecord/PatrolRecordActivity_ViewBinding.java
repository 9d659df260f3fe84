/*
 * Binds PatrolRecordActivity's view fields by id. The one-argument constructor searches the
 * activity's decor view, and the two-argument one looks up each required view in source, casts it
 * to the declared type and assigns the field. unbind clears those same fields again.
 */
package com.allarix.wisdomqqslcloud.activity.patrolrecord;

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
    this(target, target.getWindow().getDecorView());
  }

  public PatrolRecordActivity_ViewBinding(PatrolRecordActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if an id is missing from source or has another type; the quoted
    // text names the field in that error.
    target.map_records = Utils.findRequiredViewAsType(source, R.id.map_records, "field 'map_records'", TextView.class);
    target.linear_problem_record = Utils.findRequiredViewAsType(source, R.id.linear_problem_record, "field 'linear_problem_record'", LinearLayout.class);
    target.administrativeMapTv = Utils.findRequiredViewAsType(source, R.id.administrativeMap_tv, "field 'administrativeMapTv'", TextView.class);
    target.satelliteMapTv = Utils.findRequiredViewAsType(source, R.id.satelliteMap_tv, "field 'satelliteMapTv'", TextView.class);
    target.mapPosition = Utils.findRequiredViewAsType(source, R.id.map_position, "field 'mapPosition'", ImageView.class);
  }

  @Override
  public void unbind() {
    PatrolRecordActivity target = this.target;
    // unbind may run only once, because a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.map_records = null;
    target.linear_problem_record = null;
    target.administrativeMapTv = null;
    target.satelliteMapTv = null;
    target.mapPosition = null;
  }
}

/*
 * Links a ScottMap activity's view fields to views found by id under a root view, and clears them
 * all again on unbind.
 */
package com.allarix.wisdomqqslcloud.irrigationactivity.scottMap;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allarix.wisdomqqslcloud.R;

public class ScottMap_ViewBinding implements Unbinder {
    private ScottMap target;

    /**
     * Uses the window's decor view as the root, so the activity's layout must already be set or
     * the required lookups throw.
     */
    public ScottMap_ViewBinding(ScottMap target) {
        this(target, target.getWindow().getDecorView());
    }

    public ScottMap_ViewBinding(ScottMap target, View source) {
        this.target = target;

        // Each lookup finds the id under source and casts it to the given class. The quoted field
        // name appears in the exception thrown when the view is missing or of another type.
        target.map_records = Utils.findRequiredViewAsType(source, R.id.map_records, "field 'map_records'", TextView.class);
        target.recordAccount = Utils.findRequiredViewAsType(source, R.id.recordAccount, "field 'recordAccount'", TextView.class);
        target.linear_problem_record = Utils.findRequiredViewAsType(source, R.id.linear_problem_record, "field 'linear_problem_record'", LinearLayout.class);
        target.distance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distance'", TextView.class);
        target.llOrderContent = Utils.findRequiredViewAsType(source, R.id.ll_order_content, "field 'llOrderContent'", LinearLayout.class);
        target.lookRiverLay = Utils.findRequiredViewAsType(source, R.id.lookRiverLay, "field 'lookRiverLay'", LinearLayout.class);
        target.administrativeMapTv = Utils.findRequiredViewAsType(source, R.id.administrativeMap_tv, "field 'administrativeMapTv'", TextView.class);
        target.satelliteMapTv = Utils.findRequiredViewAsType(source, R.id.satelliteMap_tv, "field 'satelliteMapTv'", TextView.class);
    }

    @Override
    public void unbind() {
        ScottMap target = this.target;
        // A second unbind throws, because target is already null after the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so this binding keeps no reference to the activity afterwards.
        this.target = null;

        // Every field set by the constructor is nulled, so the activity holds no view references
        // after unbinding.
        target.map_records = null;
        target.recordAccount = null;
        target.linear_problem_record = null;
        target.distance = null;
        target.llOrderContent = null;
        target.lookRiverLay = null;
        target.administrativeMapTv = null;
        target.satelliteMapTv = null;
    }
}

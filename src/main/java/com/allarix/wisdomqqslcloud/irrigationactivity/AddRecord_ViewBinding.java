/*
 * Binds the single text view of an AddRecord screen by id and clears it on unbind; the
 * one-argument constructor looks the view up under the activity's window decor view.
 */
package com.allarix.wisdomqqslcloud.irrigationactivity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allarix.wisdomqqslcloud.R;

public class AddRecord_ViewBinding implements Unbinder {
  private AddRecord target;

  public AddRecord_ViewBinding(AddRecord target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddRecord_ViewBinding(AddRecord target, View source) {
    this.target = target;

    target.tv_createTicket = Utils.findRequiredViewAsType(source, R.id.tv_createTicket, "field 'tv_createTicket'", TextView.class);
  }

  @Override
  public void unbind() {
    AddRecord target = this.target;
    // A second unbind call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_createTicket = null;
  }
}

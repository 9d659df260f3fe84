/*
 * Binds twenty views of PatrolRecordDetails to that activity's fields, and clears them again. The
 * constructors look up each id in a source view and assign the result to the matching field on the
 * target. unbind later nulls every one of those fields and drops the target reference, so a second
 * unbind throws IllegalStateException. Utils.findRequiredViewAsType fails when an id is missing
 * from the source or has the wrong type, so every bound id must exist in the layout.
 */
package com.allarix.wisdomqqslcloud.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allarix.wisdomqqslcloud.R;

public class PatrolRecordDetails_ViewBinding implements Unbinder {
  private PatrolRecordDetails target;

  /**
   * Uses the window's decor view as the source, so the whole layout is searched. It must be called
   * after the target has set its content view.
   */
  public PatrolRecordDetails_ViewBinding(PatrolRecordDetails target) {
    this(target, target.getWindow().getDecorView());
  }

  public PatrolRecordDetails_ViewBinding(PatrolRecordDetails target, View source) {
    this.target = target;

    // The quoted field name is only used in the error message when the lookup fails.
    target.tv_create_matter = Utils.findRequiredViewAsType(source, R.id.tv_create_matter, "field 'tv_create_matter'", TextView.class);
    target.create_matter_layout = Utils.findRequiredViewAsType(source, R.id.create_matter_layout, "field 'create_matter_layout'", LinearLayout.class);
    target.start_date = Utils.findRequiredViewAsType(source, R.id.start_date, "field 'start_date'", LinearLayout.class);
    target.end_date = Utils.findRequiredViewAsType(source, R.id.end_date, "field 'end_date'", LinearLayout.class);
    target.member = Utils.findRequiredViewAsType(source, R.id.member, "field 'member'", LinearLayout.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvTitleLabel = Utils.findRequiredViewAsType(source, R.id.tv_title_label, "field 'tvTitleLabel'", TextView.class);
    target.tvTitleContent = Utils.findRequiredViewAsType(source, R.id.tv_title_content, "field 'tvTitleContent'", TextView.class);
    target.ivCall = Utils.findRequiredViewAsType(source, R.id.iv_call, "field 'ivCall'", ImageView.class);
    target.tvCruiseResult = Utils.findRequiredViewAsType(source, R.id.tv_cruise_result, "field 'tvCruiseResult'", TextView.class);
    target.result = Utils.findRequiredViewAsType(source, R.id.result, "field 'result'", LinearLayout.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.order_title = Utils.findRequiredViewAsType(source, R.id.order_title, "field 'order_title'", TextView.class);
    target.order_ticket_content = Utils.findRequiredViewAsType(source, R.id.order_ticket_content, "field 'order_ticket_content'", TextView.class);
    target.order_startDate_textview = Utils.findRequiredViewAsType(source, R.id.order_startDate_textview, "field 'order_startDate_textview'", TextView.class);
    target.order_endDate_textview = Utils.findRequiredViewAsType(source, R.id.order_endDate_textview, "field 'order_endDate_textview'", TextView.class);
    target.order_sp_roles = Utils.findRequiredViewAsType(source, R.id.order_sp_roles, "field 'order_sp_roles'", TextView.class);
    target.linearOrder = Utils.findRequiredViewAsType(source, R.id.linear_order, "field 'linearOrder'", LinearLayout.class);
    target.tv_createTicket = Utils.findRequiredViewAsType(source, R.id.tv_createTicket, "field 'tv_createTicket'", TextView.class);
    target.createTicket_layout = Utils.findRequiredViewAsType(source, R.id.createTicket_layout, "field 'createTicket_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PatrolRecordDetails target = this.target;
    // Fails fast on a second unbind instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so this binding no longer
    // keeps the activity reachable.
    this.target = null;

    target.tv_create_matter = null;
    target.create_matter_layout = null;
    target.start_date = null;
    target.end_date = null;
    target.member = null;
    target.tvTitleName = null;
    target.tvTitleLabel = null;
    target.tvTitleContent = null;
    target.ivCall = null;
    target.tvCruiseResult = null;
    target.result = null;
    target.titleName = null;
    target.order_title = null;
    target.order_ticket_content = null;
    target.order_startDate_textview = null;
    target.order_endDate_textview = null;
    target.order_sp_roles = null;
    target.linearOrder = null;
    target.tv_createTicket = null;
    target.createTicket_layout = null;
  }
}

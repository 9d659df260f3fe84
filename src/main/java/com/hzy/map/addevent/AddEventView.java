/*
 * Callback contract the add-event presenter uses to report the created matter id.
 */
package com.hzy.map.addevent;

import com.hannesdorfmann.mosby3.mvp.MvpView;

public interface AddEventView extends MvpView {

	public void submitSuccess(int matterId);
}

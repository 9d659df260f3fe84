/*
 * Collects a title and remark for an event tied to a patrol record, pre-filled from the launching
 * intent's extras. On submit it rejects empty fields with a short toast and hands the typed values
 * to the presenter. When the presenter reports success, the activity returns RESULT_OK to its
 * caller with status 0 and the new matter id, then closes.
 */
package com.hzy.map.addevent;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.hannesdorfmann.mosby3.mvp.MvpActivity;
import com.mirerio.hzy.android.xin.R;
import com.mirerio.hzy.android.xin.databinding.ActivityAddEventHzyBinding;
import com.hzy.utils.ShowToast;

public class AddEventActivity extends MvpActivity<AddEventView, AddEventPresenter>
		implements AddEventView{

	TextView ticket_submit_textview;


	private ActivityAddEventHzyBinding mBinding;

	/**
	 * 巡河单id
	 */
	private String criuseIdCard;

	/**
	 * 巡河事件名称
	 */
	private String title;

	/**
	 * 巡河事件备注
	 */
	private String content;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The binding must exist before initView and initEvent, because both read views from it.
		mBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_event_hzy);
		initView();
		initEvent();
	}


	private void initEvent() {
		// 点击返回按钮
		mBinding.back.setOnClickListener(view -> finish());
		// 点击提交按钮
		mBinding.ticketSubmitTextview.setOnClickListener(view -> submitTicket());
	}



	private void initView() {
		// This extra is kept as a string but later parsed with Long.parseLong, so it must be a
		// decimal number or submitting throws.
		criuseIdCard = getIntent().getStringExtra("criuseIdCard");
		title = getIntent().getStringExtra("title");
		content = getIntent().getStringExtra("content");
		mBinding.ticketTitleEdit.setText(title);
		mBinding.ticketContentEdit.setText(content);
	}





	@Override
	public AddEventPresenter createPresenter() {
		return new AddEventPresenter(this);
	}


	/**
	 * 提交事件信息
	 */
	private void submitTicket() {

		// The fields are overwritten with what the user typed, so the intent values only serve as
		// initial text.
		title = mBinding.ticketTitleEdit.getText().toString();

		// Only an exactly empty string is rejected; a title of just spaces passes.
		if (title.equals("")) {
			ShowToast.showToast(this, getString(R.string.event_title_cant_be_empty),500);
			return;
		}

		content = mBinding.ticketContentEdit.getText().toString();

		if (content.equals("")) {
			ShowToast.showToast(this, getString(R.string.envent_content_cant_be_empty),500);
			return;
		}

		presenter.submit(Long.parseLong(criuseIdCard),title,content);



	}

	@Override
	public void submitSuccess(int matterId) {
		// The caller reads "status" and "matterId" from this result intent; on success status is
		// always 0.
		Intent intent = new Intent();
		intent.putExtra("status",0);
		intent.putExtra("matterId",matterId);
		setResult(RESULT_OK, intent);
		finish();
	}

}

/*
 * Submits an event in two chained requests: first it asks the server for a code, then, once that
 * arrives and the view is still attached, it sends the code with the record id, title and content.
 * A detached view at either step silently drops the chain. Failures at either step only print the
 * message. On success the view gets the new matter id and a success toast is shown.
 */
package com.hzy.map.addevent;

import android.app.Activity;

import com.google.gson.Gson;
import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;
import com.mirerio.hzy.android.xin.R;
import com.hzy.NetEntity.BaseModel;
import com.hzy.entity.CreateMaterRecordBean;
import com.hzy.net.HttpService;
import com.hzy.net.RetrofitEntityCallBack;
import com.hzy.net.RetrofitProvider;
import com.vondear.rxtool.RxTool;
import com.vondear.rxtool.view.RxToast;

import retrofit2.Call;

public class AddEventPresenter extends MvpBasePresenter<AddEventView> {

	private final HttpService retrofitServer = RetrofitProvider.getInstance().getRetrofitServer();
	/**
	 * Shared by both requests and overwritten by each, so it only ever refers to the latest call.
	 */
	private Call<BaseModel<Object>> call;
	private final Gson gson = new Gson();
	private Activity activity;
	public AddEventPresenter(Activity activity) {
		this.activity = activity;
		RxTool.init(activity);
	}

	/**
	 * Submission always starts by fetching a fresh code; addEvent is only reached from getCode's
	 * success.
	 */
	public void submit(Long criuseIdCard,String title, String content) {
		getCode(criuseIdCard,title,content);
	}

	private void addEvent(Long criuseIdCard,String code,String title, String content) {
		CreateMaterRecordBean bean = new CreateMaterRecordBean(criuseIdCard,code,title,content);
		call = retrofitServer.createMaterRecord(bean);
		call.enqueue(new RetrofitEntityCallBack<Object>(activity) {
			@Override
			public void success(Object o) {
				if (isViewAttached()){
					// The untyped body is turned back into JSON text and parsed as a number, then
					// truncated; for example a body read as 42.0 becomes "42.0" and then 42.
					int matterId = (int) Double.parseDouble(gson.toJson(o));
					getView().submitSuccess(matterId);
					RxToast.success(activity.getString(R.string.event_add_success));
				}
			}

			@Override
			public void failure(int code, String message) {
				System.out.println(message);
			}
		});
	}


	private void getCode(Long criuseIdCard,String title, String content) {
		call = retrofitServer.getMaterCode();
		call.enqueue(new RetrofitEntityCallBack<Object>(activity) {
			@Override
			public void success(Object o) {
				if (isViewAttached()){
					// The code is whatever toString gives for the deserialized body, passed on
					// unchanged.
					String code = o.toString();
					addEvent(criuseIdCard,code,title,content);
				}

			}

			@Override
			public void failure(int code, String message) {
				System.out.println(message);
			}
		});
	}

}

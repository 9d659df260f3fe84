/*
 * Unlike the complaint screen, the navigation coordinates come straight from the caller's "lat"
 * and "lng" extras, so the button works before the detail loads; missing extras give 0. The detail
 * is fetched as an untyped object, written back to JSON with Gson and parsed into a JSONObject, so
 * fields can be read by name with defaults. A failed request changes nothing on screen.
 */
package com.hzy.map;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.google.gson.Gson;
import com.hzy.net.RetrofitEntityCallBack;
import com.hzy.net.RetrofitProvider;
import com.hzy.utils.TimeUtils;
import com.mirerio.hzy.android.xin.R;
import com.vondear.rxtool.RxTool;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 事件详情(河湖地图上点事件的提示框): 名称、来源、所在河湖、状态、登记时间与内容, 可导航到事件地点。
 */
public class EvenDetailsActivity extends Activity implements View.OnClickListener {
    private double lat;
    private double lng;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_even_details_hzy);
        RxTool.init(this);
        lat = getIntent().getDoubleExtra("lat", 0);
        lng = getIntent().getDoubleExtra("lng", 0);
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.ll_nav).setOnClickListener(this);
        // The map sends the event id under "code".
        String id = getIntent().getStringExtra("code");
        RetrofitProvider.getInstance().getRetrofitServer().getMatterdetail(id).enqueue(new RetrofitEntityCallBack<Object>(this) {
            @Override
            public void success(Object o) {
                try {
                    // If the JSON text cannot be parsed, the JSONException is only printed and the
                    // views stay empty.
                    showDetail(new JSONObject(new Gson().toJson(o)));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failure(int code, String msg) {
            }
        });
    }

    private void showDetail(JSONObject even) {
        // optString returns "" for a missing key, so an absent field shows as blank text instead
        // of throwing.
        setText(R.id.evenTitle, even.optString("title"));
        setText(R.id.evenSource, even.optString("typeC"));
        setText(R.id.evenRiver, even.optString("waterResourceName"));
        setText(R.id.evenStatus, even.optString("statusC"));
        // optLong gives 0 when registerDate is missing, and 0 is then formatted as the epoch time.
        setText(R.id.evenDate, TimeUtils.getDateTimeFromMillisecond(even.optLong("registerDate")));
        setText(R.id.content, even.optString("content"));
        setText(R.id.address, even.optString("address"));
    }

    private void setText(int id, String text) {
        ((TextView) findViewById(id)).setText(text);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back) {
            finish();
        } else if (view.getId() == R.id.ll_nav) {
            Intent intent = new Intent(this, NavigationViewActivity.class);
            intent.putExtra("lat", lat);
            intent.putExtra("lon", lng);
            intent.putExtra("navigationType", "walk");
            startActivity(intent);
        }
    }
}

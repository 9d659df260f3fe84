/*
 * Takes the complaint id from the "instanceId" extra, fetches the detail asynchronously and fills
 * the views when it arrives. The coordinates from the response are kept in fields that the
 * navigate button reads later. If navigation is tapped before the response arrives, or the
 * complaint has no coordinates, lat and lng are still 0. A failed request is ignored, which leaves
 * the layout's default texts.
 */
package com.hzy.map;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hzy.map.complaintorderdetail.adapter.RecyclerAdapter;
import com.hzy.map.complaintorderdetail.bean.ComplaintDetail;
import com.hzy.map.watermap.mapEntity.ComplaintDetailBean;
import com.hzy.net.RetrofitEntityCallBack;
import com.hzy.net.RetrofitProvider;
import com.hzy.utils.TimeUtils;
import com.mirerio.hzy.android.xin.R;
import com.vondear.rxtool.RxTool;

import java.util.ArrayList;
import java.util.List;

/**
 * 投诉详情(河湖地图上点投诉的提示框): 投诉内容、投诉人、地点、状态、照片与办理情况, 可导航到投诉地点。
 */
public class ComplaintDetailsActivity extends Activity implements View.OnClickListener {
    private double lat;
    private double lng;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_complaint_details_hzy);
        RxTool.init(this);
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.ll_nav).setOnClickListener(this);
        String id = getIntent().getStringExtra("instanceId");
        RetrofitProvider.getInstance().getRetrofitServer().getComplaintdetail(id).enqueue(new RetrofitEntityCallBack<ComplaintDetailBean>(this) {
            @Override
            public void success(ComplaintDetailBean detail) {
                showDetail(detail);
            }

            @Override
            public void failure(int code, String msg) {
            }
        });
    }

    private void showDetail(ComplaintDetailBean detail) {
        setText(R.id.complaintTitle, detail.getTitle());
        // Name and phone are joined with a space; a null value prints as "null" through string
        // concatenation.
        setText(R.id.tv_complaint_name, detail.getName() + " " + detail.getPhone());
        // The cast to long drops any fractional part of the returned number.
        setText(R.id.complaintDate, TimeUtils.getDateTimeFromMillisecond((long) detail.getCreateDate()));
        setText(R.id.complaintAddress, detail.getAddress());
        setText(R.id.complaintSegment, detail.getSegmentName());
        setText(R.id.complaintStatus, detail.getStatusC());
        setText(R.id.tv_complaint_content, detail.getContent());
        setText(R.id.tv_undertaker_name, detail.getHandlName());
        // 0 means not handled yet.
        setText(R.id.tv_undertaker_date, detail.getHandleDate() == 0 ? "" : TimeUtils.getDateTimeFromMillisecond(detail.getHandleDate()));
        setText(R.id.tv_cruise_result, detail.getHandleContent());
        if (detail.getCoorGcj() != null) {
            lat = detail.getCoorGcj().getLat();
            lng = detail.getCoorGcj().getLng();
        }
        // Each library ImageBean is copied into a ComplaintDetail.ImageBean, the type this list
        // holds for the adapter. A null image list leaves an empty grid.
        List<ComplaintDetail.ImageBean> images = new ArrayList<>();
        if (detail.getImage() != null) {
            for (com.allarix.lib_map.activity.watermap.mapEntity.ComplaintDetailBean.ImageBean image : detail.getImage()) {
                ComplaintDetail.ImageBean imageBean = new ComplaintDetail.ImageBean();
                imageBean.setFileName(image.getFileName());
                imageBean.setFileUrl(image.getFileUrl());
                images.add(imageBean);
            }
        }
        RecyclerView recyPhoto = findViewById(R.id.recy_photo);
        // Four photos per row.
        recyPhoto.setLayoutManager(new GridLayoutManager(this, 4));
        recyPhoto.setAdapter(new RecyclerAdapter(images, this));
    }

    /**
     * Casts without checking, so an id whose view is not a TextView throws ClassCastException.
     */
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
            // The longitude is passed under the key "lon", not "lng".
            intent.putExtra("lon", lng);
            intent.putExtra("navigationType", "walk");
            startActivity(intent);
        }
    }
}

/*
 * Shows the locally stored top-level measuring point types so the user can pick a type again.
 * onCreateView stores the data-bound layout in mBinding, and initData depends on it being set
 * first. initData reads every BuildJsonsResponse row from LitePal and hands the rows to
 * PointTypeAdapter. That adapter expands a row into its sub-types, and a tap on a sub-type ends
 * this screen with a result.
 */
package com.allarix.qqslcloudtest.activity.fieldtypereselect;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.allarix.lib_common_ui.base.BaseActivityViewModel;
import com.allarix.lib_network.net.response_entity.buildjsons.BuildJsonsResponse;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.activity.fieldtypereselect.adapter.PointTypeAdapter;
import com.allarix.qqslcloudtest.databinding.ActivityFieldTypeReselectBinding;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

/**
 * 重新选择测点类型
 * <p>
 * 一级测点类型列表
 */
public class Activity_Field_Type_Reselect extends BaseActivityViewModel {

    private ActivityFieldTypeReselectBinding mBinding;

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // This reads from the local LitePal database, not the network, so the list holds only what
        // an earlier sync saved.
        List<BuildJsonsResponse> responses = LitePal.findAll(BuildJsonsResponse.class);
        List<String> names = new ArrayList<>();
        if (responses != null) {
            for (BuildJsonsResponse response : responses) {
                names.add(response.getName());
            }
        }
        mBinding.recyType.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyType.setAdapter(new PointTypeAdapter(responses, this));
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // This binding gives initData access to recyType, so it must be assigned before initData
        // runs.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_field_type_reselect);
    }

    @Override
    public void initTitle() {
        // The title is a fixed resource string and does not depend on the loaded rows.
        getmTitle().setText(getString(R.string.measure_point));
    }

}

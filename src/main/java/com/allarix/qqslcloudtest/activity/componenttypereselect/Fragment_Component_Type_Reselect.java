/*
 * Shows the component types of a ProjectSetBuildResponse in a vertical list backed by
 * ConponentTypeAdapter. The response comes only through the one-argument constructor; when the
 * no-argument constructor was used, the list gets a layout manager but stays empty.
 */
package com.allarix.qqslcloudtest.activity.componenttypereselect;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.allarix.lib_common_ui.base.model.BaseFragment;
import com.allarix.lib_network.net.response_entity.ProjectSetBuildResponse;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.activity.componenttypereselect.adapter.ConponentTypeAdapter;
import com.allarix.qqslcloudtest.databinding.ActivityComponentTypeReselectBinding;

public class Fragment_Component_Type_Reselect extends BaseFragment {
    private ActivityComponentTypeReselectBinding mBinding;
    private ProjectSetBuildResponse mProjectSetBuildResponse;
    public Fragment_Component_Type_Reselect() {
    }
    public Fragment_Component_Type_Reselect(ProjectSetBuildResponse projectSetBuildResponse) {
        this.mProjectSetBuildResponse = projectSetBuildResponse;
    }
    @Override
    public View onCreateFragmentView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // initData reads mBinding, so it must run after this inflation and before the root is
        // returned.
        mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_component_type_reselect, viewGroup, false);
        initData();
        return mBinding.getRoot();
    }

    public void initData() {
        // The layout manager is set before the null check so the RecyclerView has one even when no
        // adapter follows.
        mBinding.recyType.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A fragment the system recreated has no component list to show.
        if (mProjectSetBuildResponse == null) {
            return;
        }
        mBinding.recyType.setAdapter(new ConponentTypeAdapter(mProjectSetBuildResponse, getActivity()));
    }
}

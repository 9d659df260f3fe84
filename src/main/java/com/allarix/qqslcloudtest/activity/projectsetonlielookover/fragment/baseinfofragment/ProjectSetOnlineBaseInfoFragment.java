/*
 * Shows a project's basic-information rows in a vertical list, plus a BIM card that opens a model
 * viewer when the project has a model id. The constructor turns the string id into an int, and 0
 * marks "no model". onCreateFragmentView inflates the binding and obtains the view model, then
 * runs initView, initData and initEvent in that order. All three read mbinding, so they must run
 * after the inflate.
 */
package com.allarix.qqslcloudtest.activity.projectsetonlielookover.fragment.baseinfofragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.allarix.lib_common_ui.base.model.BaseFragment;
import com.allarix.lib_network.net.response_entity.MultimediasFilesResponse;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.activity.projectsetonlielookover.fragment.baseinfofragment.adapter.ProjectSetBaseInfoAdapter;
import com.allarix.qqslcloudtest.activity.projectsetonlielookover.fragment.baseinfofragment.adapter.model.ProjectSetOlineBaseInfoItem;
import com.allarix.qqslcloudtest.adapter.mediaonlineadapter.MultimediaOnlineAdapter;
import com.allarix.qqslcloudtest.databinding.FragmentProjectSetBaseInfoBinding;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.List;

public class ProjectSetOnlineBaseInfoFragment extends BaseFragment {

    private ProjectSetOnlineBaseInfoViewModel mViewModel;
    private List<ProjectSetOlineBaseInfoItem> list;
    private FragmentProjectSetBaseInfoBinding mbinding;
    private List<MultimediasFilesResponse> Mutimedialist;


    private MultimediaOnlineAdapter multimediaOnlineAdapter;
    private MultimediaOnlineAdapter multimediaVideoOnlineAdapter;
    private MultimediaOnlineAdapter multimediaAudioOnlineAdapter;
    private String treePath;
    private int buildId;

    /**
     * Used when the system re-creates the fragment. The list starts empty and there is no model.
     */
    public ProjectSetOnlineBaseInfoFragment() {
        this.list = new ArrayList<>();
    }

    /**
     * The item list is held by reference and later handed to the adapter as is. A null or empty
     * bimId gives buildId 0. A non-numeric bimId makes parseInt throw NumberFormatException from
     * this constructor. For example, "12" gives buildId 12.
     */
    public ProjectSetOnlineBaseInfoFragment(List<ProjectSetOlineBaseInfoItem> list,String bimId,String treePath) {
        this.list = list;
        if (bimId == null || bimId.isEmpty()) {
            buildId = 0;
        } else {
            buildId = Integer.parseInt(bimId);
        }
        this.treePath=treePath;
    }

    @Override
    public View onCreateFragmentView(LayoutInflater inflater, @Nullable ViewGroup container,
                               @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment returns the root view and the framework
        // attaches it.
        mbinding = DataBindingUtil.inflate(inflater, R.layout.fragment_project_set_base_info, container, false);
        mViewModel = ViewModelProviders.of(this).get(ProjectSetOnlineBaseInfoViewModel.class);
        initView();
        initData();
        initEvent();
        return mbinding.getRoot();
    }


    private void initEvent() {
        mbinding.cardBIM.setOnClickListener(view -> {
            // This check mirrors the one in initView, which hides the card when buildId is 0, so
            // the toast only shows if the card is visible anyway.
            if (buildId == 0) {
                RxToast.warning("暂无BIM模型");
            } else {
                // Routes by path and passes the parsed id as the int extra "bimId", for example
                // 12.
                ARouter.getInstance().build("/bim/BimShowActivity")
                        .withInt("bimId",buildId)
                        .navigation();
            }
        });
    }

    private void initView() {
        // With no model id the card is removed from layout entirely rather than just made
        // invisible.
        if (buildId == 0) {
            mbinding.cardBIM.setVisibility(View.GONE);
        }
        mbinding.recyItem.setLayoutManager(new LinearLayoutManager(getActivity()));

    }

    private void initData() {
        // The adapter shares this list, so rows reflect its contents at bind time.
        ProjectSetBaseInfoAdapter adapter = new ProjectSetBaseInfoAdapter(getActivity(), list);
        mbinding.recyItem.setAdapter(adapter);
        initMultimedia();

    }

    private void initMultimedia() {
        List<MultimediasFilesResponse> imgList=new ArrayList<MultimediasFilesResponse>();
        List<MultimediasFilesResponse> videoList=new ArrayList<MultimediasFilesResponse>();
        List<MultimediasFilesResponse> voiceList=new ArrayList<MultimediasFilesResponse>();
    }
}

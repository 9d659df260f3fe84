/*
 * Fragment that lists a project's online sensors in a RecyclerView. onCreateFragmentView inflates
 * the layout, gets a SensorListViewModel scoped to this fragment, and runs initView, initData and
 * initEvent in order. That order sets the LinearLayoutManager before the first adapter. initData
 * requests the sensor list and, on every emission of the returned LiveData, installs a new
 * SensorListAdapter that also receives the view model. If no ProjectInfo was given, no request is
 * made.
 */
package com.allarix.qqslcloudtest.activity.projectdetail.subfragment.sensorfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.allarix.lib_common_ui.base.model.BaseFragment;
import com.allarix.lib_network.net.response_entity.SensorResponse;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.activity.projectdetail.fragment.bidingdocument.model.ProjectUnit;
import com.allarix.qqslcloudtest.activity.projectdetail.model.ProjectInfo;
import com.allarix.qqslcloudtest.activity.projectdetail.subfragment.sensorfragment.adapter.SensorListAdapter;
import com.allarix.qqslcloudtest.databinding.FragmentSensorListBinding;

import java.util.List;

public class SensorListFragment extends BaseFragment {
    private SensorListViewModel mViewModel;

    private FragmentSensorListBinding mbinding;

    private ProjectInfo projectInfo;

    private ProjectUnit projectUnit;

    private String unitInstanceId;

    private String special;

    private String groupInstanceId;

    /**
     * Used when the system re-creates the fragment. There is no project, so the list stays empty.
     */
    public SensorListFragment() {
    }

    /**
     * The arguments are held only in fields. initData forwards the project id and both instance
     * ids to the view model.
     */
    public SensorListFragment(ProjectInfo info, String unitInstanceId, String groupInstanceId, String special) {
        projectInfo = info;
        this.unitInstanceId = unitInstanceId;
        this.special = special;
        this.groupInstanceId = groupInstanceId;
    }

    @Override
    public View onCreateFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mbinding = DataBindingUtil.inflate(inflater, R.layout.fragment_sensor_list, container, false);
        mViewModel = ViewModelProviders.of(this).get(SensorListViewModel.class);

        initView();
        initData();
        initEvent();
        return mbinding.getRoot();
    }

    private void initView() {
        mbinding.recyItem.setLayoutManager(new LinearLayoutManager(getActivity()));
    }


    private void initData() {
        if (projectInfo == null) {
            return;
        }
        // Observed with the fragment as lifecycle owner, so delivery stops once the fragment is
        // destroyed. Each call gets a fresh LiveData from the view model.
        mViewModel.getProjectUnitModel(projectInfo.getProjectId(), unitInstanceId, groupInstanceId, getActivity()).observe(this, new Observer<List<SensorResponse>>() {
            @Override
            public void onChanged(List<SensorResponse> sensorResponses) {
                // A new adapter replaces any previous one on each emission, and the rows can reach
                // the same view model the fragment uses.
                SensorListAdapter adapter = new SensorListAdapter(getActivity(), sensorResponses, mViewModel);
                mbinding.recyItem.setAdapter(adapter);
            }
        });
    }


    private void initEvent() {

    }




}

/*
 * Shows a station's instruments as a vertical list of rows. The three-argument constructor takes
 * the row list out of a HydrologyModelResponse and keeps the station detail. When the view is
 * created, the layout is inflated and its RecyclerView gets an InstrumentRecyclerViewAdapter. That
 * adapter shares the same list, the station and a fragment-scoped InstrumentViewModel. The
 * no-argument constructor leaves the list empty and the station null, so a fragment built that way
 * shows no rows.
 */
package com.allarix.qqslcloudtest.activity.hydrology.fragment.instrumentlist;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.allarix.lib_common_ui.base.model.BaseFragment;
import com.allarix.lib_network.net.HttpService;
import com.allarix.lib_network.net.RetrofitQqslTestProvider;
import com.allarix.lib_network.net.response_entity.HydrologyModelResponse;
import com.allarix.lib_network.net.response_entity.StationDetailResponse;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.activity.hydrology.fragment.instrumentlist.adapter.InstrumentRecyclerViewAdapter;
import com.allarix.qqslcloudtest.databinding.FragmentInstrumentInfoListBinding;

import java.util.ArrayList;
import java.util.List;

public class InstrumentListFragment extends BaseFragment {
    private FragmentInstrumentInfoListBinding mbinding;
    private HttpService retrofitServer;
    /**
     * Handed to the adapter by reference, so the adapter reads this same list object and does not
     * get a copy.
     */
    private List<HydrologyModelResponse> mSenserList;
    private StationDetailResponse stationModel;
    private Activity activity;

    /**
     * Used by the fragment manager when it recreates this fragment; the list starts empty.
     */
    public InstrumentListFragment() {
        super();
        retrofitServer = RetrofitQqslTestProvider.getInstance().getRetrofitServer();
        mSenserList = new ArrayList<>();
    }

    public InstrumentListFragment(Activity activity, HydrologyModelResponse mSerializableData,
                                  StationDetailResponse stationModel) {
        super();
        this.activity = activity;
        retrofitServer = RetrofitQqslTestProvider.getInstance().getRetrofitServer();
        mSerializableData.getType();
        mSenserList = mSerializableData.getList();
        this.stationModel = stationModel;
    }

    @Override
    public View onCreateFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned root view to the
        // container itself.
        mbinding = DataBindingUtil.inflate(inflater, R.layout.fragment_instrument_info_list, container, false);
        // initView has to run after the binding exists, since it reaches recyItem through
        // mbinding.
        initView();
        initData();
        initEvent();
        return mbinding.getRoot();
    }


    private void initView() {
        // Scoped to this fragment, so the same ViewModel instance is returned while the fragment
        // lives and survives configuration changes.
        InstrumentViewModel instrumentViewModel = ViewModelProviders.of(this).get(InstrumentViewModel.class);
        mbinding.recyItem.setLayoutManager(new LinearLayoutManager(getActivity()));
        mbinding.recyItem.setAdapter(new InstrumentRecyclerViewAdapter(getActivity(), mSenserList, stationModel, instrumentViewModel));
    }

    private void initData() {

    }

    private void initEvent() {

    }

}

/*
 * Shows one group of project elements as a form that is either editable or read-only, and saves
 * their values. When the view is created, the layout and a fragment-scoped view model are set up,
 * then the group's unit is loaded. The unit's action flag decides whether the adapter is read-only
 * and whether the save button shows. Save validates email and phone values, copies every element's
 * current value into a request and submits it, then toasts on success. A map pick comes back
 * through onActivityResult and is written into the adapter's coordinate and area elements before a
 * redraw.
 */
package com.allarix.qqslcloudtest.activity.projectdetail.subfragment.subbidingdocumentfragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.maps.model.LatLng;
import com.allarix.lib_common_ui.base.model.BaseFragment;
import com.allarix.lib_network.net.requestEntity.ElementValueDTO;
import com.allarix.lib_network.net.response_entity.ProjectQqslUnitResponse;
import com.allarix.lib_water_base.Utils.StringCheckUtils;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.activity.projectdetail.fragment.bidingdocument.model.ProjectUnit;
import com.allarix.qqslcloudtest.activity.projectdetail.model.ProjectInfo;
import com.allarix.qqslcloudtest.activity.projectdetail.subfragment.subbidingdocumentfragment.adapter.SubBidingDocumentAdapter;
import com.allarix.qqslcloudtest.databinding.FragmentSubBidingDocumentBinding;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.List;

public class SubBidingDocumentFragment extends BaseFragment {


    private SubBidingDocumentViewModel mViewModel;
    private FragmentSubBidingDocumentBinding mbinding;
    private ProjectInfo projectInfo;
    private String unitInstanceId;
    private EditText CoorEditText;

    private String special;
    private boolean readOnly;
    private ProjectUnit projectUnit;
    private String groupInstanceId;

    /**
     * The list is reused for each save and cleared first, so repeated saves send only the current
     * values.
     */
    List<ElementValueDTO.ElementValuesBean> elementValues;
    private SubBidingDocumentAdapter subBidingDocumentAdapter;

    /**
     * Used when the system re-creates the fragment. There is no project, so no elements are shown
     * and save stays hidden.
     */
    public SubBidingDocumentFragment() {
    }

    public SubBidingDocumentFragment(ProjectInfo projectInfo, String unitInstanceId, String groupInstanceId, String special) {
        this.projectInfo = projectInfo;
        this.unitInstanceId = unitInstanceId;
        this.special = special;
        this.groupInstanceId = groupInstanceId;
    }

    @Override
    public View onCreateFragmentView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mbinding = DataBindingUtil.inflate(inflater, R.layout.fragment_sub_biding_document, container, false);
        mViewModel = ViewModelProviders.of(this).get(SubBidingDocumentViewModel.class);
        // initView runs before initData, so its status check does not last: initData hides save
        // and sets readOnly again, and the loaded unit's action flag gives the final state.
        initView();
        initData();
        initEvent();
        return mbinding.getRoot();
    }

    private void initEvent() {
        mbinding.btSave.setOnClickListener(v -> {
            // This handler can only fire once the button is visible, which happens only in the
            // callback that also stores a non-null unit in projectUnit.
            elementValues.clear();
            List<ProjectQqslUnitResponse.ElementsBean> elements = projectUnit.getElementGroupsBean();
            // Stops on the first invalid element, and then nothing is sent.
            if (!checkType(elements)) return;
            ElementValueDTO elementValueDTO = new ElementValueDTO();
            elementValueDTO.setProjectId(projectInfo.getProjectId());
            elementValueDTO.setGroupInstanceId(groupInstanceId);
            elementValueDTO.setUnitInstanceId(unitInstanceId);
            // Values are read from the same element list that was handed to the adapter, so values
            // written into those elements, such as the map pick in onActivityResult, are included.
            for (ProjectQqslUnitResponse.ElementsBean e : elements) {
                ElementValueDTO.ElementValuesBean elementValuesBean = new ElementValueDTO.ElementValuesBean(e.getInstanceId(), e.getValue());
                elementValues.add(elementValuesBean);
            }

            elementValueDTO.setElementValues(elementValues);
            mViewModel.submitOnlineFilesModel(elementValueDTO, getActivity())
                    .observe(this, new Observer<Integer>() {
                        @Override
                        public void onChanged(@Nullable Integer s) {
                            // The view model posts a value only when the server flags success, so
                            // this toast shows only then.
                            RxToast.success(getString(R.string.save_success));
                        }
                    });
        });
    }

    /**
     * Empty or null values always pass. EMAIL values must pass the utility's email check. TEL
     * values only need exactly 11 characters, so a 10-character number is rejected while any 11
     * characters pass, digits or not. The first failure shows a warning toast and returns false.
     */
    private boolean checkType(List<ProjectQqslUnitResponse.ElementsBean> data) {
        for (ProjectQqslUnitResponse.ElementsBean e : data) {
            if ("EMAIL".equals(e.getType())) {
                if (e.getValue() != null && e.getValue().length() > 0 && !StringCheckUtils.getInstance().isEmail(e.getValue())){
                    RxToast.warning("邮箱格式有误");
                    return false;
                }

            }
            if ("TEL".equals(e.getType())) {
                if (e.getValue() != null && e.getValue().length() > 0 && e.getValue().length() != 11) {
                    RxToast.warning("电话号码格式有误");
                    return false;
                }
            }
        }
        return true;
    }

    private void initView() {
        mbinding.recyItem.setLayoutManager(new LinearLayoutManager(getActivity()));
        if (projectInfo != null && projectInfo.getStatus() == 1) {
            mbinding.btSave.setVisibility(View.GONE);
            readOnly = true;
        }
    }

    private void initData() {
        // Defaults to read-only with save hidden until the unit reply says the group can be
        // edited. A null projectInfo stops here, so nothing loads.
        readOnly = true;
        elementValues = new ArrayList<>();
        mbinding.btSave.setVisibility(View.GONE);
        if (projectInfo == null) {
            return;
        }
        mViewModel.getProjectUnitModel(projectInfo.getProjectId(), unitInstanceId, groupInstanceId, special, getActivity())
                .observe(this, new Observer<ProjectUnit>() {
                    @Override
                    public void onChanged(@Nullable ProjectUnit projectUnit) {
                        // A null unit keeps save hidden and leaves the list without an adapter.
                        if (projectUnit == null) {
                            mbinding.btSave.setVisibility(View.GONE);
                            return;
                        }
                        // The action flag comes from the response's edit flag in the view model.
                        // It sets both the adapter's read-only mode and the button's visibility.
                        if (!projectUnit.getAction()) {
                            readOnly = true;
                            mbinding.btSave.setVisibility(View.GONE);

                        } else {
                            readOnly = false;
                            mbinding.btSave.setVisibility(View.VISIBLE);
                        }
                        SubBidingDocumentFragment.this.projectUnit = projectUnit;
                        List<ProjectQqslUnitResponse.ElementsBean> elements = projectUnit.getElementGroupsBean();
                        // A new adapter is built for each emitted unit, replacing any earlier one.
                        subBidingDocumentAdapter = new SubBidingDocumentAdapter(getActivity(), elements, readOnly);
                        mbinding.recyItem.setAdapter(subBidingDocumentAdapter);
                    }
                });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 with an OK result marks a returning map pick, whose data carries a LatLng
        // and an address.
        if (resultCode == Activity.RESULT_OK && requestCode == 0) {
            LatLng latLng = data.getParcelableExtra("LatLng");
            String address = data.getStringExtra("address");
            ProjectQqslUnitResponse.ElementsBean coor = subBidingDocumentAdapter.getCoor();
            ProjectQqslUnitResponse.ElementsBean area = subBidingDocumentAdapter.getArea();
            // Stored as longitude,latitude,0; for example, longitude 116.4 and latitude 39.9
            // become "116.4,39.9,0".
            coor.setValue(latLng.longitude + "," + latLng.latitude + ",0");
            // The area element is optional, so the address is written only when the adapter has
            // one.
            if (area != null) {
                area.setValue(address);
            }
            subBidingDocumentAdapter.notifyDataSetChanged();
        }
    }


}

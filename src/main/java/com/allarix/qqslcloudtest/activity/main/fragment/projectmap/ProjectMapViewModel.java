/*
 * Holds the dashboard model for ProjectMapFragment in LiveData. It seeds a titled model at
 * construction, so the first observer receives a value at once.
 */
package com.allarix.qqslcloudtest.activity.main.fragment.projectmap;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.allarix.qqslcloudtest.activity.main.fragment.projectmap.model.ProjectMapModel;

public class ProjectMapViewModel extends ViewModel {

    private MutableLiveData<ProjectMapModel> mProjectMapModel;


    public ProjectMapViewModel() {
        mProjectMapModel = new MutableLiveData<>();
        ProjectMapModel model = new ProjectMapModel();
        model.setTitle("这里是水里云");
        mProjectMapModel.setValue(model);
    }

    LiveData<ProjectMapModel> getProjectMapModel() {
        return mProjectMapModel;
    }
}

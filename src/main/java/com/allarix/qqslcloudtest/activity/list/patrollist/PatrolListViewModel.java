/*
 * Loads the patrol list once per ViewModel and hands it out as LiveData. The first
 * getMineViewModel call creates the LiveData and starts the request, and later calls return that
 * same instance. The request depends on the user's role: "user" calls getPatrolList and any other
 * role calls getPatrolChildList. Each response item is mapped into a PatrolListModel and appended
 * to mPatroList, and the whole list is then set as the LiveData value.
 */
package com.allarix.qqslcloudtest.activity.list.patrollist;

import android.app.Activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.allarix.lib_network.net.HttpManager;
import com.allarix.lib_network.net.HttpService;
import com.allarix.lib_network.net.RetrofitQqslTestProvider;
import com.allarix.lib_network.net.base_entity.BaseObserver;
import com.allarix.lib_network.net.response_entity.PatrolListItem;
import com.allarix.lib_water_base.Utils.DateUtils;
import com.allarix.lib_water_base.manager.UserManager;
import com.allarix.qqslcloudtest.activity.list.patrollist.model.PatrolListModel;

import java.util.ArrayList;
import java.util.List;

public class PatrolListViewModel extends ViewModel {
    /**
     * Obtained once, when the ViewModel is constructed, and reused for every request.
     */
    private final HttpService retrofitServer = RetrofitQqslTestProvider.getInstance().getRetrofitServer();
    /**
     * Null until the first getMineViewModel call, so its null check is what limits loading to once
     * per ViewModel.
     */
    private MutableLiveData<List<PatrolListModel>> mPatroListModel;
    /**
     * Items are appended here and this same list instance is set as the LiveData value, so
     * observers hold a reference to it rather than a copy.
     */
    private List<PatrolListModel> mPatroList = new ArrayList<>();

    /**
     * Only the activity from the first call reaches the BaseObserver. Later calls ignore their
     * argument and return the existing LiveData.
     */
    LiveData<List<PatrolListModel>> getMineViewModel(Activity activity) {
        if (mPatroListModel == null) {
            mPatroListModel = new MutableLiveData<List<PatrolListModel>>();
            getPatrolList(activity);
        }

        return mPatroListModel;
    }

    /**
     * 获取巡查列表
     *
     * @param activity
     */
    private void getPatrolList(Activity activity) {
        // The role is compared exactly with "user". A null or differently cased role takes the
        // child-list branch, because "user".equals(null) is false.
        String roles = UserManager.getInstance().getUser().getRoles();
        if ("user".equals(roles)) {
            HttpManager.getInstance().doHttpDeal(retrofitServer.getPatrolList(), new BaseObserver<List<PatrolListItem>>(activity) {
                @Override
                protected void onSuccess(List<PatrolListItem> response) {
                    for (PatrolListItem item : response) {
                        PatrolListModel patrolListModel = new PatrolListModel();
                        patrolListModel.setId(item.getId());
                        patrolListModel.setProjectId(item.getProjectId());
                        patrolListModel.setTitle(item.getProjectName());
                        patrolListModel.setProjectName(item.getProjectName());
                        patrolListModel.setAssignMember(item.getAccountName());
                        // Formats the length to three decimals with the "公里" suffix, e.g. 1.5
                        // becomes "1.500公里". String.format uses the default locale, so the decimal
                        // separator follows the device settings.
                        patrolListModel.setDistance(String.format("%.3f", Double.valueOf(item.getLength())) + "公里");
                        patrolListModel.setStatus(item.getTypeC());
                        //开始时间
                        patrolListModel.setBeginTime(DateUtils.transforTimestamp2String(item.getBeginTime(), "yyyy.MM.dd HH:mm:ss"));
                        // Uses the same begin timestamp as the line above but keeps only the clock
                        // part, e.g. "08:30:15".
                        patrolListModel.setPatrolTime(DateUtils.transforTimestamp2String(item.getBeginTime(), "HH:mm:ss"));
                        //巡查记录数量
                        patrolListModel.setCruiseRecordsTotal(item.getCruiseRecordsTotal());
                        mPatroList.add(patrolListModel);
                    }
                    // LiveData.setValue must run on the main thread, so this relies on onSuccess
                    // being delivered there.
                    mPatroListModel.setValue(mPatroList);
                }
            });
        } else {
            // Same mapping as the "user" branch except that the cruise record total is never set,
            // so it keeps PatrolListModel's default.
            HttpManager.getInstance().doHttpDeal(retrofitServer.getPatrolChildList(), new BaseObserver<List<PatrolListItem>>(activity) {
                @Override
                protected void onSuccess(List<PatrolListItem> response) {
                    for (PatrolListItem item : response) {
                        PatrolListModel patrolListModel = new PatrolListModel();
                        patrolListModel.setId(item.getId());
                        patrolListModel.setProjectId(item.getProjectId());
                        patrolListModel.setTitle(item.getProjectName());
                        patrolListModel.setProjectName(item.getProjectName());
                        patrolListModel.setAssignMember(item.getAccountName());
                        patrolListModel.setDistance(String.format("%.3f", Double.valueOf(item.getLength())) + "公里");
                        patrolListModel.setStatus(item.getTypeC());
                        //开始时间
                        patrolListModel.setBeginTime(DateUtils.transforTimestamp2String(item.getBeginTime(), "yyyy.MM.dd HH:mm:ss"));
                        patrolListModel.setPatrolTime(DateUtils.transforTimestamp2String(item.getBeginTime(), "HH:mm:ss"));
                        mPatroList.add(patrolListModel);
                    }
                    mPatroListModel.setValue(mPatroList);
                }
            });
        }
    }
}

/*
 * Loads the hydrology model list and hands it out as LiveData shaped into a two-level tree.
 * gerHydrologyModelList creates a new MutableLiveData, starts the HTTP call through HttpManager
 * and returns the holder at once. When BaseObserver reports success, finishStationList regroups
 * the flat response, and the result is pushed with setValue.
 */
package com.allarix.qqslcloudtest.activity.list.hydrologymodellist;

import android.app.Activity;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.allarix.lib_network.net.HttpManager;
import com.allarix.lib_network.net.HttpService;
import com.allarix.lib_network.net.RetrofitQqslTestProvider;
import com.allarix.lib_network.net.base_entity.BaseObserver;
import com.allarix.lib_network.net.response_entity.HydrologyModelResponse;

import java.util.ArrayList;
import java.util.List;

public class HydrologyModelListViewModel extends ViewModel {

    private final HttpService retrofitServer = RetrofitQqslTestProvider.getInstance().getRetrofitServer();
    private MutableLiveData<List<HydrologyModelResponse>> mHydrologyModelList;

    /**
     * @return 返回水文模型列表
     */
    public LiveData<List<HydrologyModelResponse>> gerHydrologyModelList(Activity activity) {

        // A new holder on each call means every call sends a fresh request, and observers of an
        // earlier holder never see later results.
        mHydrologyModelList = new MutableLiveData<>();

        // 获取水文模型列表数据
        getHydrologyModelListItems(activity);

        return mHydrologyModelList;
    }

    /**
     * 获取水文模型列表数据
     */
    private void getHydrologyModelListItems(Activity activity) {

        HttpManager.getInstance().doHttpDeal(retrofitServer.getHydrologyList(), new BaseObserver<List<HydrologyModelResponse>>(activity) {
            @Override
            protected void onSuccess(List<HydrologyModelResponse> response) {

                Log.d("HydrologyModel", response.toString());

                // The flat list is replaced by the first-level nodes only, each one carrying its
                // own children.
                response = finishStationList(response);
                // 赋值
                mHydrologyModelList.setValue(response);
            }
        });

    }

    /**
     * 提取并处理List数据
     * @param hydrologyModelResponseList 被处理数据
     * @return 处理后的List数据
     */
    private List<HydrologyModelResponse> finishStationList(List<HydrologyModelResponse> hydrologyModelResponseList) {

        HydrologyModelResponse topHydrologyModelResponse = new HydrologyModelResponse();

        int RootId = 0;

        List<HydrologyModelResponse> hydrologyModelList = new ArrayList<>();

        // 装入topList
        for (int i = 0; i < hydrologyModelResponseList.size(); i++) {
            // If several items are typed top, the last one wins; if none is, RootId stays 0 and
            // the empty placeholder from above becomes the root, so items with pId 0 form the
            // first level.
            if ("top".equals(hydrologyModelResponseList.get(i).getType())) {
                RootId = hydrologyModelResponseList.get(i).getId();
                topHydrologyModelResponse = hydrologyModelResponseList.get(i);
            }
        }

        // 装入第一层
        for (int i = 0; i < hydrologyModelResponseList.size(); i++) {
            if (hydrologyModelResponseList.get(i).getPId() == RootId) {
                hydrologyModelList.add(hydrologyModelResponseList.get(i));
            }
        }

        // Only two levels are attached. For input top(id 1), A(id 2, pId 1), B(id 3, pId 2) and
        // C(id 4, pId 3), the result is [A] with A's list set to [B], and C is dropped. The input
        // objects themselves get their lists set.
        topHydrologyModelResponse.setList(hydrologyModelList);

        // 装入第二层(全部)
        // 遍历第一层
        for (int j = 0; j < topHydrologyModelResponse.getList().size(); j++) {
            // 找到第一层的ID
            int id = topHydrologyModelResponse.getList().get(j).getId();

            // 采集第一层每个节点的数据
            List<HydrologyModelResponse> childList = new ArrayList<>();
            for (int i = 0; i < hydrologyModelResponseList.size(); i++) {
                if (hydrologyModelResponseList.get(i).getPId() == id) {
                    childList.add(hydrologyModelResponseList.get(i));
                }
            }

            // 装入集合
            topHydrologyModelResponse.getList().get(j).setList(childList);
        }

        // 返回处理好的集合
        return topHydrologyModelResponse.getList();
    }

}

/*
 * Fetches the ticket list from the network and publishes it through LiveData. Accounts whose role
 * is exactly "user" use getTicketList, and all other roles use getTicketChildList. Each returned
 * item is mapped into a TicketListModel with its latitude and longitude parsed to doubles and its
 * begin and end timestamps formatted as "yyyy.MM.dd". getMineViewModel creates a fresh
 * MutableLiveData, starts the request and returns at once, and the mapped list arrives later in
 * onSuccess. Both branches write the same two fields, mTicketList and mTicketListModel.
 */
package com.allarix.qqslcloudtest.activity.list.ticketlist;

import android.app.Activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.allarix.lib_common_entity.TicketListModel;
import com.allarix.lib_network.net.HttpManager;
import com.allarix.lib_network.net.HttpService;
import com.allarix.lib_network.net.RetrofitQqslTestProvider;
import com.allarix.lib_network.net.base_entity.BaseObserver;
import com.allarix.lib_network.net.response_entity.TicketListItem;
import com.allarix.lib_water_base.Utils.DateUtils;
import com.allarix.lib_water_base.manager.UserManager;

import java.util.ArrayList;
import java.util.List;

public class TicketListViewModel extends ViewModel {

    /**
     * Obtained once per ViewModel instance from the singleton provider and reused for both
     * endpoints.
     */
    private final HttpService retrofitServer = RetrofitQqslTestProvider.getInstance().getRetrofitServer();
    /**
     * Holds the LiveData from the most recent getMineViewModel call and stays null until the first
     * call; the callbacks read this field when they run, not when the request starts.
     */
    private MutableLiveData<List<TicketListModel>> mTicketListModel;
    /**
     * Starts empty and is swapped for a new list on every successful response.
     */
    private List<TicketListModel> mTicketList = new ArrayList<>();

    /**
     * Each call returns a new LiveData, so an observer of a LiveData returned earlier gets no
     * later results.
     */
    LiveData<List<TicketListModel>> getMineViewModel(Activity activity) {
        mTicketListModel = new MutableLiveData<>();

        getTickets(activity);

        return mTicketListModel;
    }

    /**
     * 获取ticket列表
     *
     * @param activity
     */
    private void getTickets(Activity activity) {
        // The literal comes first in equals, so a null role falls to the else branch; any role
        // other than exactly "user" uses the child-list endpoint.
        if ("user".equals(UserManager.getInstance().getUser().getRoles())) {//企业账号
            // mTicketListModel is set only inside onSuccess, so this class publishes nothing when
            // a request does not succeed.
            HttpManager.getInstance().doHttpDeal(retrofitServer.getTicketList(),
                    new BaseObserver<List<TicketListItem>>(activity) {
                        @Override
                        protected void onSuccess(List<TicketListItem> ticketListItems) {
                            mTicketList = new ArrayList<>();
                            for (TicketListItem ticketListItem : ticketListItems) {
                                // Double.parseDouble throws NumberFormatException for a
                                // non-numeric coordinate string, which ends the whole mapping for
                                // this response; the last constructor argument is always an empty
                                // string here.
                                TicketListModel ticketListModel = new TicketListModel(
                                        ticketListItem.getId(),
                                        ticketListItem.getProjectId(),
                                        Double.parseDouble(ticketListItem.getProjectCoor().getLatitude()),
                                        Double.parseDouble(ticketListItem.getProjectCoor().getLongitude()),
                                        ticketListItem.getTitle(),
                                        ticketListItem.getProjectName(),
                                        ticketListItem.getStatusC(),
                                        DateUtils.transforTimestamp2String(ticketListItem.getBeginDate(), "yyyy.MM.dd"),
                                        ticketListItem.getAccountName(),
                                        DateUtils.transforTimestamp2String(ticketListItem.getEndDate(), "yyyy.MM.dd"),
                                        ticketListItem.getContent(),
                                        ticketListItem.getTreePath(),
                                        ticketListItem.getTypeC(),
                                        "");
                                // mTicketList is replaced before each mapping, so repeated calls
                                // on the same ViewModel do not append to the earlier results.
                                mTicketList.add(ticketListModel);
                            }

                            // Posts a new list instance each time. LiveData.setValue must run
                            // on the main thread.
                            mTicketListModel.setValue(mTicketList);
                        }
                    });
        } else {
            // Same mapping as the "user" branch, applied to the child-list endpoint's response.
            HttpManager.getInstance().doHttpDeal(retrofitServer.getTicketChildList(),
                    new BaseObserver<List<TicketListItem>>(activity) {
                        @Override
                        protected void onSuccess(List<TicketListItem> ticketListItems) {
                            mTicketList = new ArrayList<>();
                            for (TicketListItem ticketListItem : ticketListItems) {
                                TicketListModel ticketListModel = new TicketListModel(
                                        ticketListItem.getId(),
                                        ticketListItem.getProjectId(),
                                        Double.parseDouble(ticketListItem.getProjectCoor().getLatitude()),
                                        Double.parseDouble(ticketListItem.getProjectCoor().getLongitude()),
                                        ticketListItem.getTitle(),
                                        ticketListItem.getProjectName(),
                                        ticketListItem.getStatusC(),
                                        DateUtils.transforTimestamp2String(ticketListItem.getBeginDate(), "yyyy.MM.dd"),
                                        ticketListItem.getAccountName(),
                                        DateUtils.transforTimestamp2String(ticketListItem.getEndDate(), "yyyy.MM.dd"),
                                        ticketListItem.getContent(),
                                        ticketListItem.getTreePath(),
                                        ticketListItem.getTypeC(),
                                        "");
                                mTicketList.add(ticketListModel);
                            }
                            // Runs in the observer callback; setValue must be on the main thread
                            // and hands observers a new list instance each time.
                            mTicketListModel.setValue(mTicketList);

                        }
                    });
        }
    }
}

/*
 * Loads water-map data over HTTP and hands each result to the attached WaterMapView. Every public
 * method shows a loading dialog on the activity, then enqueues one asynchronous call on the shared
 * Retrofit service with a RetrofitEntityCallBack built from that same activity. On success the
 * body goes to exactly one matching view callback, and only while a view is still attached. Every
 * failure handler is empty, so an error never reaches the view. The constructor must run before
 * any load, because it stores the activity and initialises RxTool with it.
 */
package com.hzy.map.watermap;

import android.app.Activity;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;
import com.mirerio.hzy.android.xin.R;
import com.hzy.entity.WaterResourceLineBean;
import com.hzy.map.watermap.mapEntity.SectionDetailBean;
import com.hzy.net.HttpService;
import com.hzy.net.RetrofitEntityCallBack;
import com.hzy.net.RetrofitProvider;
import com.vondear.rxtool.RxTool;
import com.vondear.rxui.view.dialog.RxDialogTool;

import java.util.List;

public class WaterMapPresenter extends MvpBasePresenter<WaterMapView> {
    /**
     * One service instance, taken from the RetrofitProvider singleton when the presenter is built;
     * every request below goes through it.
     */
    private final HttpService retrofitServer = RetrofitProvider.getInstance().getRetrofitServer();
    /**
     * Used for the loading dialog, the dialog's message string and the context of each callback.
     */
    private Activity activity;

    /**
     * RxTool is initialised here with the activity, so it is set up before any request method can
     * run.
     */
    public WaterMapPresenter(Activity activity) {
        this.activity = activity;
        RxTool.init(activity);
    }

    /**
     * Requests the full river list; the body is passed on untyped as Object to
     * getWaterResourceOneSuccess.
     */
    public void getWaterResourceOne() {
        RxDialogTool.loadingHttp(activity, activity.getString(R.string.in_process_of_loading));
        retrofitServer.riverFindAll().enqueue(new RetrofitEntityCallBack<Object>(activity) {
            @Override
            public void success(Object beans) {
                // The response can arrive after the view has detached; this check keeps the result
                // from being sent to a missing view.
                if (isViewAttached()) {
                    getView().getWaterResourceOneSuccess(beans);
                }
            }

            // Empty on purpose or not, the result is that the view gets no callback when this
            // request fails.
            @Override
            public void failure(int code, String msg) {

            }
        });
    }

    /**
     * Same flow as getWaterResourceOne, using the event-list endpoint and getEventListSuccess.
     */
    public void getEventList() {
        RxDialogTool.loadingHttp(activity, activity.getString(R.string.in_process_of_loading));
        retrofitServer.getEventList().enqueue(new RetrofitEntityCallBack<Object>(activity) {
            @Override
            public void success(Object beans) {
                if (isViewAttached()) {
                    getView().getEventListSuccess(beans);
                }
            }

            @Override
            public void failure(int code, String msg) {

            }
        });
    }

    /**
     * Same flow, using the complaint-list endpoint and getComplaintListSuccess.
     */
    public void getComplaintList() {
        RxDialogTool.loadingHttp(activity, activity.getString(R.string.in_process_of_loading));
        retrofitServer.getcomplaintList().enqueue(new RetrofitEntityCallBack<Object>(activity) {
            @Override
            public void success(Object beans) {
                if (isViewAttached()) {
                    getView().getComplaintListSuccess(beans);
                }
            }

            @Override
            public void failure(int code, String msg) {

            }
        });
    }


    /**
     * Same flow, using the panorama endpoint and getPanoramListSuccess.
     */
    public void getPanoramList() {
        RxDialogTool.loadingHttp(activity, activity.getString(R.string.in_process_of_loading));
        retrofitServer.getPanorama().enqueue(new RetrofitEntityCallBack<Object>(activity) {
            @Override
            public void success(Object beans) {
                if (isViewAttached()) {
                    getView().getPanoramListSuccess(beans);
                }
            }

            @Override
            public void failure(int code, String msg) {

            }
        });
    }

    /**
     * An id of 0 sends nothing and shows no dialog. Any other value is sent, including negative
     * ones, and the result goes to getTwoRiverListSuccess.
     */
    public void getTwoRiverList(long id) {
        if (id != 0) {
            RxDialogTool.loadingHttp(activity, activity.getString(R.string.in_process_of_loading));
            retrofitServer.getWaterResource(id).enqueue(new RetrofitEntityCallBack<Object>(activity) {
                @Override
                public void success(Object beans) {
                    if (isViewAttached()) {
                        getView().getTwoRiverListSuccess(beans);
                    }
                }

                @Override
                public void failure(int code, String msg) {

                }
            });
        }
    }


    /**
     * Requests build details for the given id; unlike getTwoRiverList, an id of 0 is still sent.
     */
    public void getTwoBuildDetails(long id) {
        RxDialogTool.loadingHttp(activity, activity.getString(R.string.in_process_of_loading));
        retrofitServer.getTwoBuildDetails(id).enqueue(new RetrofitEntityCallBack<Object>(activity) {
            @Override
            public void success(Object beans) {
                if (isViewAttached()) {
                    getView().getTwoBuildDetailsSuccess(beans);
                }
            }

            @Override
            public void failure(int code, String msg) {

            }
        });
    }

    /**
     * Fetches the build resources for the id and hands them to getExtraListSuccess.
     */
    public void getExtraList(long id) {
        RxDialogTool.loadingHttp(activity, activity.getString(R.string.in_process_of_loading));
        retrofitServer.getWaterBuildResource(id).enqueue(new RetrofitEntityCallBack<Object>(activity) {
            @Override
            public void success(Object beans) {
                if (isViewAttached()) {
                    getView().getExtraListSuccess(beans);
                }
            }

            @Override
            public void failure(int code, String msg) {

            }
        });
    }

    /**
     * Fetches coordinates for the given resource id; they arrive through
     * getTwoRiverDetailsSuccess.
     */
    public void getTwoRiverDetails(long id) {
        RxDialogTool.loadingHttp(activity, activity.getString(R.string.in_process_of_loading));
        retrofitServer.getWaterResourceCoor(id).enqueue(new RetrofitEntityCallBack<Object>(activity) {
            @Override
            public void success(Object beans) {
                if (isViewAttached()) {
                    getView().getTwoRiverDetailsSuccess(beans);
                }
            }

            @Override
            public void failure(int code, String msg) {

            }
        });
    }

    /**
     * Fetches one build's detail; its result shares getExtraDetailsSuccess with getRiverDetails2.
     */
    public void getExtraDetails(long id) {
        RxDialogTool.loadingHttp(activity, activity.getString(R.string.in_process_of_loading));
        retrofitServer.getBuildDetail(id).enqueue(new RetrofitEntityCallBack<Object>(activity) {
            @Override
            public void success(Object beans) {
                if (isViewAttached()) {
                    getView().getExtraDetailsSuccess(beans);
                }
            }

            @Override
            public void failure(int code, String msg) {

            }
        });
    }

    /**
     * Fetches a river segment's detail by id and delivers it to getRiverSegmentCoorSuccess.
     */
    public void getRiverSegmentCoor(long id) {
        RxDialogTool.loadingHttp(activity, activity.getString(R.string.in_process_of_loading));
        retrofitServer.getSegmentDetail(id).enqueue(new RetrofitEntityCallBack<Object>(activity) {
            @Override
            public void success(Object beans) {
                if (isViewAttached()) {
                    getView().getRiverSegmentCoorSuccess(beans);
                }
            }

            @Override
            public void failure(int code, String msg) {

            }
        });
    }

    /**
     * Fetches resource detail by id for getRiverDetailsSuccess.
     */
    public void getRiverDetails(long id) {
        RxDialogTool.loadingHttp(activity, activity.getString(R.string.in_process_of_loading));
        retrofitServer.getWaterResourcedetail(id).enqueue(new RetrofitEntityCallBack<Object>(activity) {
            @Override
            public void success(Object beans) {
                if (isViewAttached()) {
                    getView().getRiverDetailsSuccess(beans);
                }
            }

            @Override
            public void failure(int code, String msg) {

            }
        });
    }

    /**
     * Calls the same endpoint as getRiverDetails, but sends the result to getExtraDetailsSuccess,
     * so the view handles it exactly like a getExtraDetails result.
     */
    public void getRiverDetails2(long id) {
        RxDialogTool.loadingHttp(activity, activity.getString(R.string.in_process_of_loading));
        retrofitServer.getWaterResourcedetail(id).enqueue(new RetrofitEntityCallBack<Object>(activity) {
            @Override
            public void success(Object beans) {
                if (isViewAttached()) {
                    getView().getExtraDetailsSuccess(beans);
                }
            }

            @Override
            public void failure(int code, String msg) {

            }
        });
    }


    /**
     * Unlike the calls above, the body is typed here, so the view gets a List of SectionDetailBean
     * rather than an Object.
     */
    public void getSectionList() {
        RxDialogTool.loadingHttp(activity, activity.getString(R.string.in_process_of_loading));
        retrofitServer.sectionFindAll().enqueue(new RetrofitEntityCallBack<List<SectionDetailBean>>(activity) {
            @Override
            public void success(List<SectionDetailBean> beans) {
                if (isViewAttached()) {
                    // The list is printed to standard output before the view sees it.
                    System.out.println(beans);
                    getView().getSectionListSuccess(beans);
                }
            }

            @Override
            public void failure(int code, String msg) {

            }
        });
    }

    /**
     * Takes an int id, not a long. The ifViewAttached lambda gives the same attached-view guard as
     * the explicit checks above.
     */
    public void getWaterResourceLine(int id) {
        RxDialogTool.loadingHttp(activity, activity.getString(R.string.in_process_of_loading));
        retrofitServer.getWaterResourceLine(id).enqueue(new RetrofitEntityCallBack<List<WaterResourceLineBean>>(activity) {
            @Override
            public void success(List<WaterResourceLineBean> waterResourceLineBeans) {
                ifViewAttached(view -> view.getWaterResourceLineSuccess(waterResourceLineBeans));
            }

            @Override
            public void failure(int code, String msg) {

            }
        });
    }

    /**
     * Fetches areas for the id; they use the same WaterResourceLineBean type as the lines from
     * getWaterResourceLine.
     */
    public void getWaterResourceArea(int id) {
        RxDialogTool.loadingHttp(activity, activity.getString(R.string.in_process_of_loading));
        retrofitServer.getWaterResourceAreas(id).enqueue(new RetrofitEntityCallBack<List<WaterResourceLineBean>>(activity) {
            @Override
            public void success(List<WaterResourceLineBean> waterResourceLineBeans) {
                ifViewAttached(view -> view.getWaterResourceAreaSuccess(waterResourceLineBeans));
            }

            @Override
            public void failure(int code, String msg) {

            }
        });
    }

}

/*
 * Shows one building's details and its attached media in three grids (pictures, videos and audio),
 * and hands media to an upload screen in batches of ten. The building arrives through the
 * two-argument constructor, which also stores it as JSON in the arguments. A system-recreated
 * instance, built with the no-argument constructor, restores it from there in
 * onCreateFragmentView. View creation runs initView, then initData, whose getOnlineMedia sorts the
 * building's files into the three adapters. Uploading goes reUpload, then submitMeida, then
 * submitFeildMedia, with uploadCount tracking how many batches have been sent and the host
 * activity receiving the result under REQUESTCODE.
 */
package com.allarix.qqslcloudtest.activity.projectsetonlielookover.fragment.buildinginfofragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.allarix.lib_common_ui.base.model.BaseFragment;
import com.allarix.lib_network.net.HttpService;
import com.allarix.lib_network.net.RetrofitQqslTestProvider;
import com.allarix.lib_network.net.requestEntity.PutBuildRequest;
import com.allarix.lib_network.net.response_entity.FilesBean;
import com.allarix.lib_network.net.response_entity.QqslBuildResponse;
import com.allarix.lib_oss.uploadMultimedia.SubmitFiledMeida;
import com.allarix.lib_water_base.Utils.CommonUtils;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.adapter.mediaAdapter.Multimedia;
import com.allarix.qqslcloudtest.adapter.mediaonlineadapter.MultimediaOnlineAdapter;
import com.allarix.qqslcloudtest.databinding.FragmentBuildingInfoBinding;
import com.allarix.qqslcloudtest.util.FieldMediaCollect;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class BuildingInfoFragment extends BaseFragment {
    /**
     * Request code for the upload screen; its result goes to the activity passed to reUpload, not
     * to this fragment.
     */
    private static final int REQUESTCODE=10;
    private FragmentBuildingInfoBinding mBinding;

    private final HttpService retrofitServer;//获得接口服务对象
    private QqslBuildResponse qqslBuildResponse;//单个工程响应
    private MultimediaOnlineAdapter multimediaAdapter;
    private FieldMediaCollect fieldMediaCollect;
    private List<Multimedia> list;
    /**
     * Number of batches at which reUpload stops sending; it is compared against uploadCount.
     */
    private int batchNumber;
    private List<String> multimediaAddressList;
    private PutBuildRequest putBuildRequest;//上传到服务器
    private ArrayList<FilesBean> media;//多媒体集合
    /**
     * Count of batches already handed to the upload screen, which is also the index of the next
     * batch, so batch n covers media positions n*10 to n*10+9.
     */
    private int uploadCount;
    private List<FilesBean> fileList;//文件
    private List<FilesBean> fileListPicture;//图片集合
    private List<FilesBean> fileListVideo;//视频集合
    private List<FilesBean> fileListAudio;//语音集合
    private MultimediaOnlineAdapter multimediaVideoAdapter;
    private MultimediaOnlineAdapter multimediaAudioAdapter;
    /**
     * Initial backing lists for the three adapters; they stay empty until getOnlineMedia passes
     * new lists through setList.
     */
    private List<FilesBean> displayfileList;
    private List<FilesBean> displayfileListAudio;
    private List<FilesBean> displayfileListVideo;
    private String treePath;


    /**
     * Used when the system re-creates the fragment. The building comes back from the arguments.
     */
    public BuildingInfoFragment() {
        retrofitServer = RetrofitQqslTestProvider.getInstance().getRetrofitServer();
    }

    /**
     * qqslBuildResponse must not be null, because the log line below reads its id.
     */
    public BuildingInfoFragment(QqslBuildResponse qqslBuildResponse,String treePath) {
        this.qqslBuildResponse=qqslBuildResponse;
        this.treePath=treePath;
        retrofitServer = RetrofitQqslTestProvider.getInstance().getRetrofitServer();
        Log.d(TAG,qqslBuildResponse.getId()+"" );
        // The arguments are what the system hands back to a fragment it recreates.
        Bundle arguments = new Bundle();
        // Serialised with Gson so the building survives in the arguments Bundle;
        // onCreateFragmentView parses it back under the same "building" key.
        arguments.putString("building", new Gson().toJson(qqslBuildResponse));
        setArguments(arguments);
    }

    @Override
    public View onCreateFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_building_info, container, false);
        // Null only when the system recreated the fragment through the no-argument constructor, in
        // which case the JSON saved in the arguments supplies the building.
        if (qqslBuildResponse == null) {
            qqslBuildResponse = new Gson().fromJson(requireArguments().getString("building"), QqslBuildResponse.class);
        }
        mBinding.setItem(qqslBuildResponse);
        // initView must run before initData, because getOnlineMedia calls setList on the three
        // adapters, which exist only after initView creates them.
        initView();
        initData();
        initEvent();
        return mBinding.getRoot();
    }
    /**
     * @Description 初始化数据内容
     *
     */
    private void initData() {
        putBuildRequest=new PutBuildRequest();
        multimediaAddressList=new ArrayList<>();
        fieldMediaCollect=FieldMediaCollect.getInstance();
        getOnlineMedia();
    }
    private void getOnlineMedia() {
        fileList = qqslBuildResponse == null ? null : qqslBuildResponse.getFiles();

        // With no file list, nothing is set and the grids keep their empty initial lists.
        if (fileList != null) {
            fileListPicture=new ArrayList<>();//图片集合
            fileListVideo=new ArrayList<>();//视频集合
            fileListAudio= new ArrayList<>();//语音集合
            // Sorting matches substrings of the key in the order jpg, mp4, mp3, so the first match
            // wins. For example, "dam.jpg" goes to pictures, "clip.mp4" goes to videos, and
            // "plan.png" matches none and is not shown.
            for (FilesBean filesBean : fileList) {
                if (filesBean.getKey().contains("jpg")) {
                    fileListPicture.add(filesBean);
                } else if (filesBean.getKey().contains("mp4")) {
                    fileListVideo.add(filesBean);
                } else if (filesBean.getKey().contains("mp3")){
                    fileListAudio.add(filesBean);
                }
            }
            multimediaAdapter.setList(fileListPicture);
            multimediaAdapter.notifyDataSetChanged();
            multimediaAudioAdapter.setList(fileListAudio);
            multimediaAudioAdapter.notifyDataSetChanged();
            multimediaVideoAdapter.setList(fileListVideo);
            multimediaVideoAdapter.notifyDataSetChanged();
        }
    }

    private void initEvent() {
    }

    private void initView() {
        //多媒体
        if (multimediaAdapter == null) {
            displayfileList = new LinkedList<>();
            multimediaAdapter = new MultimediaOnlineAdapter(getActivity(), displayfileList) {
                @Override
                public void onclick(int position) {
                    // Opens the online viewer at the tapped position with the adapter's whole
                    // current list, cast to Serializable so it can travel as an extra.
                    ARouter.getInstance()
                            .build("/qqsl_hydraulic/image_online_view_pager")
                            .withInt("position", position)
                            .withSerializable("multimediasFilesResponsesList", (Serializable) multimediaAdapter.getList())
                            .navigation();
                }
            };
        }
        // Three-column vertical staggered grid; the video and audio grids below use the same
        // layout.
        mBinding.reMultimedia.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        mBinding.reMultimedia.setAdapter(multimediaAdapter);

        //多媒体视频
        if (multimediaVideoAdapter == null) {
            displayfileListVideo = new LinkedList<>();
            multimediaVideoAdapter = new MultimediaOnlineAdapter(getActivity(), displayfileListVideo) {
                @Override
                public void onclick(int position) {
                    ARouter.getInstance()
                            .build("/qqsl_hydraulic/image_online_view_pager")
                            .withInt("position", position)
                            .withSerializable("multimediasFilesResponsesList", (Serializable) multimediaVideoAdapter.getList())
                            .navigation();
                }
            };
        }
        mBinding.reMultimediaVideo.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        mBinding.reMultimediaVideo.setAdapter(multimediaVideoAdapter);

        //多媒体语音
        if (multimediaAudioAdapter == null) {
            displayfileListAudio = new LinkedList<>();
            multimediaAudioAdapter = new MultimediaOnlineAdapter(getActivity(), displayfileListAudio) {
                @Override
                public void onclick(int position) {
                    ARouter.getInstance()
                            .build("/qqsl_hydraulic/image_online_view_pager")
                            .withInt("position", position)
                            .withSerializable("multimediasFilesResponsesList", (Serializable) multimediaAudioAdapter.getList())
                            .navigation();
                }
            };
        }
        mBinding.reMultimediaAudio.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        mBinding.reMultimediaAudio.setAdapter(multimediaAudioAdapter);

        // Lets the multi-line remark field scroll its own text instead of the surrounding
        // container.
        mBinding.etRemark.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //触摸的是EditText并且当前EditText可以滚动则将事件交给EditText处理；否则将事件交由其父类处理
                if (v.getId() == R.id.et_remark && CommonUtils.getInstance().canVerticalScroll(mBinding.etRemark)) {
                    // While the field can scroll, the parent is told not to intercept, and the
                    // lock is released on ACTION_UP so later gestures reach the parent again.
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                // Returning false leaves the event unconsumed, so the EditText still handles it
                // normally.
                return false;
            }
        });
    }
    public void reUpload(Activity activity){
        // Once uploadCount equals batchNumber, every batch has been sent and nothing happens.
        if (uploadCount==batchNumber){
        }else {
            //还未传完时上传下一批，每批最多10个
            if (media.size()>=(uploadCount+1)*10) {
                submitMeida(activity,new ArrayList<>(media.subList(uploadCount*10,(uploadCount+1)*10)));
            } else {
                submitMeida(activity,new ArrayList<>(media.subList(uploadCount*10,media.size())));
            }
        }
    }

    /**
     * Refreshes only the picture grid; the video and audio adapters are not notified.
     */
    public void updateAdapter(){
        multimediaAdapter.notifyDataSetChanged();
    }
    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        Log.w(TAG, "fragment 销毁");
        super.onDestroy();
    }
    /**
     * @Title submitMeida
     * @Description 批次计数加一后上传这一批多媒体
     *
     */
    private void submitMeida(Activity activity,ArrayList<FilesBean> list) {
        // Incremented before sending, so the first batch is labelled "1" and the next reUpload
        // starts at the following ten.
        uploadCount++;
        submitFeildMedia(activity,list,String.valueOf(uploadCount));
    }
    /***
     * @Title submitFeildMedia
     * @Description  上传多媒体
     *
     */
    private void submitFeildMedia(Activity activity,ArrayList<FilesBean> list,String uploadCount) {
        // 上传多媒体图片
        Intent intent = new Intent(activity, SubmitFiledMeida.class);
        intent.putExtra("fileList", list);
        intent.putExtra("uploadCount", uploadCount);  //当前是第几个10张
        intent.putExtra("fileSign", "building");
        // Started from the passed activity, so the result for REQUESTCODE is delivered to that
        // activity's onActivityResult.
        activity.startActivityForResult(intent,REQUESTCODE);
        Log.i(activity.getLocalClassName(), "===多媒体列表==>>" + list);
    }
}

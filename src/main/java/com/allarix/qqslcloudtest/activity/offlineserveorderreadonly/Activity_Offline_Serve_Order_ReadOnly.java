/*
 * Shows one offline serve order in read-only form. initData reads serveOrderId from the Intent and
 * asks the ViewModel to load that order. When the LiveData delivers the model, the activity stores
 * it, fills two lists of title/content rows, and builds three media grids. initItems and
 * initEditItems read the stored model field, so they must run after the observer has set it; run
 * earlier, they produce rows with titles only. initMultimedia sorts the model's files by key into
 * pictures, videos and audio, and a tap in any grid opens a route with the tapped position and
 * that group's list.
 */
package com.allarix.qqslcloudtest.activity.offlineserveorderreadonly;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.allarix.lib_common_ui.base.BaseActivityViewModel;
import com.allarix.lib_media.server.FrontDeskService;
import com.allarix.lib_network.net.response_entity.FilesBean;
import com.allarix.lib_network.net.response_entity.OfflineServeOrderModel;
import com.allarix.lib_water_base.entity.File;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.activity.offlineserveorderreadonly.adapter.OfflineServeOrderEditReadOnlyAdapter;
import com.allarix.qqslcloudtest.activity.offlineserveorderreadonly.adapter.OfflineServeOrderReadOnlyAdapter;
import com.allarix.qqslcloudtest.activity.offlineserveorderreadonly.adapter.model.Item;
import com.allarix.qqslcloudtest.adapter.mediaonlineadapter.MultimediaOnlineAdapter;
import com.allarix.qqslcloudtest.databinding.ActivityOfflineServeOrderReadOnlyBinding;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Activity_Offline_Serve_Order_ReadOnly extends BaseActivityViewModel {

    private ActivityOfflineServeOrderReadOnlyBinding mBinding;
    private OfflineServeOrderReadOnlyViewModel viewModel;
    private OfflineServeOrderModel intentOfflineServeOrderModel;
    private List<File> displayfileList;
    private List<File> displayfileListVideo;
    private List<File> displayfileListAudio;
    /**
     * Built lazily in initMultimedia. Once set, later calls reuse this adapter instead of building
     * a new one from the new file list.
     */
    private MultimediaOnlineAdapter multimediaOnlineAdapter;
    private MultimediaOnlineAdapter multimediaVideoOnlineAdapter;
    private MultimediaOnlineAdapter multimediaAudioOnlineAdapter;


    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // The binding inflated here provides recy, recyEdit and the three media RecyclerViews used
        // after the model arrives.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_offline_serve_order_read_only);
    }

    @Override
    public void initView() {
    }

    @Override
    public void initTitle() {
        getmTitle().setText(getString(R.string.scene_serve_order_detail));
    }

    @Override
    public void initData() {
        // Falls back to 0 when the extra is missing, and that id is still sent to the ViewModel.
        int serveOrderId = getIntent().getIntExtra("serveOrderId", 0);
        getIntent().getStringExtra("treePath");
        viewModel = ViewModelProviders.of(this).get(OfflineServeOrderReadOnlyViewModel.class);
        // The observer runs on each value the LiveData delivers. Each delivery rebuilds both row
        // lists with new adapters.
        viewModel.gerOfflineServeOrderModel(this,serveOrderId).observe(this, offlineServeOrderModel -> {
            // This must be stored before the two recycler setups, because initItems and
            // initEditItems read this field rather than a parameter.
            intentOfflineServeOrderModel = offlineServeOrderModel;
            initReycler();
            initEditReycler();
            // initMultimedia loops over this list directly, so it expects a non-null list.
            initMultimedia(offlineServeOrderModel.getFiles());
        });
    }

    /**
     * Creates a new adapter and a vertical LinearLayoutManager on every call, replacing whatever
     * recy showed before.
     */
    private void initReycler() {
        List<Item> items = initItems();
        OfflineServeOrderReadOnlyAdapter adapter = new OfflineServeOrderReadOnlyAdapter(this, items);
        mBinding.recy.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recy.setAdapter(adapter);
    }

    /**
     * Builds nine rows in a fixed order, each titled from a string resource. Content is copied
     * from the model's getters only when a model has been stored.
     */
    private List<Item> initItems() {
        List<Item> items = new ArrayList<>();
        Item item1 = new Item(getString(R.string.project_name_colon));
        Item item2 = new Item(getString(R.string.design_company));
        Item item3 = new Item(getString(R.string.fill_in_person_colon));

        Item item4 = new Item(getString(R.string.construction_company_colon));
        Item item5 = new Item(getString(R.string.construction_representative_colon));
        Item item6 = new Item(getString(R.string.supervisor_compony_colon));
        Item item7 = new Item(getString(R.string.supervisor_representative_colon));
        Item item8 = new Item(getString(R.string.execution_company_colon));
        Item item9 = new Item(getString(R.string.execution_representative_colon));
        // With no model, every row keeps its title and has no content.
        if (intentOfflineServeOrderModel != null) {
            item1.setContent(intentOfflineServeOrderModel.getProjectName());
            item2.setContent(intentOfflineServeOrderModel.getDesignName());
            item3.setContent(intentOfflineServeOrderModel.getDesignMaster());
            item4.setContent(intentOfflineServeOrderModel.getManageName());
            item5.setContent(intentOfflineServeOrderModel.getManageMaster());
            item6.setContent(intentOfflineServeOrderModel.getConstructionName());
            item7.setContent(intentOfflineServeOrderModel.getConstructionMaster());
            item8.setContent(intentOfflineServeOrderModel.getBuildName());
            item9.setContent(intentOfflineServeOrderModel.getBuildMaster());
        }
        // The order in which rows are added is the order they appear on screen.
        items.add(item1);
        items.add(item2);
        items.add(item3);
        items.add(item4);
        items.add(item5);
        items.add(item6);
        items.add(item7);
        items.add(item8);
        items.add(item9);
        return items;
    }

    /**
     * Fills recyEdit with the longer text fields through the read-only edit adapter, again with a
     * fresh adapter on each call.
     */
    private void initEditReycler() {
        List<Item> items = initEditItems();
        OfflineServeOrderEditReadOnlyAdapter adapter = new OfflineServeOrderEditReadOnlyAdapter(this, items);
        mBinding.recyEdit.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyEdit.setAdapter(adapter);
    }

    /**
     * Builds five rows: description, solution, leftover problems, evaluation and remark. Each is
     * filled from the model only when one is stored.
     */
    private List<Item> initEditItems() {
        List<Item> items = new ArrayList<>();
        Item item1 = new Item(getString(R.string.main_problem_description_colon_request));
        Item item2 = new Item(getString(R.string.solution_colon));
        Item item3 = new Item(getString(R.string.leftover_problem_colon));
        Item item4 = new Item(getString(R.string.units_concerned_evaluate_colon));
        Item item5 = new Item(getString(R.string.remark_colon));
        if (intentOfflineServeOrderModel != null) {
            item1.setContent(intentOfflineServeOrderModel.getMainProjectDescription());
            item2.setContent(intentOfflineServeOrderModel.getSolution());
            item3.setContent(intentOfflineServeOrderModel.getRemainingProblems());
            item4.setContent(intentOfflineServeOrderModel.getEvaluate());
            item5.setContent(intentOfflineServeOrderModel.getNote());
        }
        items.add(item1);
        items.add(item2);
        items.add(item3);
        items.add(item4);
        items.add(item5);
        return items;
    }

    @Override
    public void initEvent() {
        startServe();
    }

    /**
     * Sorts files by substring match on the key. Because "jpg" is checked first, a key containing
     * both "jpg" and "mp4" lands in pictures. Example: "x/clip.mp3" goes to audio, and "x/doc.pdf"
     * matches none of the three and is shown nowhere.
     */
    private void initMultimedia(List<FilesBean> files) {
        List<FilesBean> pictures = new ArrayList<>();
        List<FilesBean> videoes = new ArrayList<>();
        List<FilesBean> audioes = new ArrayList<>();
        for (FilesBean filesBean : files) {
            if (filesBean.getKey().contains("jpg")){
                pictures.add(filesBean);
            }else if (filesBean.getKey().contains("mp4")){
                videoes.add(filesBean);
            }else if (filesBean.getKey().contains("mp3")){
                audioes.add(filesBean);
            }
        }
        // The adapter is created only while the field is null. Its click handler captures this
        // call's pictures list.
        if (multimediaOnlineAdapter == null) {
            multimediaOnlineAdapter = new MultimediaOnlineAdapter(this, pictures) {
                @Override
                public void onclick(int position) {
                    // Passes the tapped position and the whole group list. The cast to
                    // Serializable holds because the list is an ArrayList.
                    ARouter.getInstance()
                            .build("/qqsl_hydraulic/image_online_view_pager")
                            .withInt("position", position)
                            .withSerializable("multimediasFilesResponsesList", (Serializable) pictures)
                            .navigation();
                }
            };
        }
        // Three columns in a vertical staggered grid. The same layout is used for all three media
        // groups.
        mBinding.reMultimedia.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        mBinding.reMultimedia.setAdapter(multimediaOnlineAdapter);

        if (multimediaVideoOnlineAdapter == null) {
            multimediaVideoOnlineAdapter = new MultimediaOnlineAdapter(this, videoes) {
                @Override
                public void onclick(int position) {
                    // Videos open the same route as pictures, carrying the video list under the
                    // same extra key.
                    ARouter.getInstance()
                            .build("/qqsl_hydraulic/image_online_view_pager")
                            .withInt("position", position)
                            .withSerializable("multimediasFilesResponsesList", (Serializable) videoes)
                            .navigation();
                }
            };
        }
        mBinding.reMultimediaVideo.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        mBinding.reMultimediaVideo.setAdapter(multimediaVideoOnlineAdapter);

        if (multimediaAudioOnlineAdapter == null) {
            multimediaAudioOnlineAdapter = new MultimediaOnlineAdapter(this, audioes) {
                @Override
                public void onclick(int position) {
                    // Audio also opens that route with its own list and the tapped position.
                    ARouter.getInstance()
                            .build("/qqsl_hydraulic/image_online_view_pager")
                            .withInt("position", position)
                            .withSerializable("multimediasFilesResponsesList", (Serializable) audioes)
                            .navigation();
                }
            };
        }
        mBinding.reMultimediaAudio.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        mBinding.reMultimediaAudio.setAdapter(multimediaAudioOnlineAdapter);
    }

    /**
     * Sends a start request to FrontDeskService every time initEvent runs.
     */
    private void startServe() {
        startService(new Intent(this, FrontDeskService.class));
    }
}

/*
 * Shows one offline service order as a form: a list of nine header fields, a list of five
 * description fields, and three grids of pictures, videos and audio linked to the order by
 * instanceId. onCreateFragmentView runs initView, initData and initEvent in that order. initView
 * creates the three media adapters, initData chooses the instanceId, builds both field lists and
 * loads stored media from LitePal into those adapters, and initEvent wires the buttons and starts
 * FrontDeskService. Saving copies the Item objects into a new model and writes it with LitePal,
 * and on success the host activity finishes with RESULT_OK. onActivityResult stores newly captured
 * media under the same instanceId.
 */
package com.allarix.qqslcloudtest.activity.sceneceserveorder.fragment.serveorderfragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.allarix.lib_common_ui.base.model.BaseFragment;
import com.allarix.lib_map.utils.SizeUtils;
import com.allarix.lib_media.server.FrontDeskService;
import com.allarix.lib_media.utils.MediaUtils;
import com.allarix.lib_network.net.response_entity.OfflineServeOrderModel;
import com.allarix.lib_water_base.entity.File;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.activity.sceneceserveorder.fragment.serveorderfragment.adapter.OfflineServeOrderAdapter;
import com.allarix.qqslcloudtest.activity.sceneceserveorder.fragment.serveorderfragment.adapter.OfflineServeOrderEditAdapter;
import com.allarix.qqslcloudtest.activity.sceneceserveorder.fragment.serveorderfragment.adapter.model.Item;
import com.allarix.qqslcloudtest.adapter.mediaAdapter.MultimediaAdapter;
import com.allarix.qqslcloudtest.databinding.FragmentOfflineServeOrderBinding;
import com.allarix.qqslcloudtest.util.FieldMediaCollect;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.UUID;

import org.litepal.LitePal;
import org.litepal.crud.callback.SaveCallback;

public class Fragment_Offline_Serve_Order extends BaseFragment  {
    private FragmentOfflineServeOrderBinding mBinding;
    /**
     * Each Item is created in initItems or initEditItems and handed to a list adapter, then read
     * back through getContent by saveOfflineServeOrderModel, so the save sees whatever content
     * those objects hold at click time.
     */
    private Item projectName;
    private Item desginName;
    private Item designMaster;
    private Item manageName;
    private Item manageMaster;
    private Item constructionName;
    private Item constructionMaster;
    private Item buildName;
    private Item buildMaster;

    private Item mainProjectDescription;
    private Item solution;
    private Item remainingProblems;
    private Item evaluate;
    private Item note;
    /**
     * getDBMedia fills this with every File row whose serveOrderId equals instanceId, and the
     * picture, audio and video lists receive its entries split by MIME type.
     */
    private List<File> fileList;
    private List<File> fileListPicture;
    private List<File> fileListAudio;
    private MultimediaAdapter multimediaAudioAdapter;
    private List<File> fileListVideo;
    private FieldMediaCollect fieldMediaCollect;
    private OfflineServeOrderViewModel viewModel;
    private String instanceId;

    private MultimediaAdapter multimediaAdapter;
    private MultimediaAdapter multimediaVideoAdapter;
    /**
     * Collects the local paths of media captured on this page in onActivityResult.
     */
    private List<String> multimediaAddressList;
    /**
     * Starting lists for the three grids, each seeded with a single new File; getDBMedia replaces
     * them with lists read from the database that also end in one new File.
     */
    private List<File> displayfileList;
    private List<File> displayfileListVideo;
    private List<File> displayfileListAudio;

    /**
     * offlineServeOrderModel is replaced by a fresh model each time validation passes in
     * saveOfflineServeOrderModel. intentOfflineServeOrderModel keeps the model that was passed in
     * and decides whether the fields are prefilled and which row id the save targets.
     */
    private OfflineServeOrderModel offlineServeOrderModel;
    private OfflineServeOrderModel intentOfflineServeOrderModel;

    /**
     * With no model both model fields stay null, so the form starts empty and initData generates a
     * new random instanceId.
     */
    public Fragment_Offline_Serve_Order() {
    }

    public Fragment_Offline_Serve_Order(OfflineServeOrderModel model) {
        offlineServeOrderModel = model;
        intentOfflineServeOrderModel = model;
    }

    @Override
    public View onCreateFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_offline_serve_order, container, false);
        // Order matters: getDBMedia in initData calls setList on the adapters that initView
        // creates, and the Item fields that the save button reads are built in initData.
        initView();
        initData();
        initEvent();
        return mBinding.getRoot();
    }

    public void initView() {

        // The null checks let the adapters and their lists survive a rebuild of the fragment's
        // view; a rebuild only attaches them to the new RecyclerViews.
        if (multimediaAdapter == null) {
            displayfileList = new LinkedList<>();
            File file =  new File();
            displayfileList.add(file);
            multimediaAdapter = new MultimediaAdapter(getActivity(), displayfileList, 0) {
                @Override
                public void onclick(int position) {
                    // Passes only entries with a non-null full path, converted to URLs by
                    // MediaUtils, together with the matching File objects; position is forwarded
                    // unchanged from the adapter.
                    ArrayList<String> list = new ArrayList<>();
                    ArrayList<File> files = new ArrayList<>();
                    for (File f : multimediaAdapter.getList()) {
                        if (f.getFullPath() != null) {
                            list.add(MediaUtils.getInstance().transforfileURL2Url(f.getFullPath()));
                            files.add(f);
                        }
                    }
                    // Opens the routed image pager with the URL list, the tapped position and the
                    // File list, under the keys URIs, position and multimediaList.
                    ARouter.getInstance()
                            .build("/common_ui/image_view_pager")
                            .withStringArrayList("URIs", list)
                            .withInt("position", position)
                            .withSerializable("multimediaList",files)
                            .navigation();

                }

            };
        }
        // Three columns scrolling vertically; the video and audio grids below use the same layout.
        mBinding.reMultimedia.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        mBinding.reMultimedia.setAdapter(multimediaAdapter);

        if (multimediaVideoAdapter == null) {
            displayfileListVideo = new LinkedList<>();
            File file =  new File();
            displayfileListVideo.add(file);

            // Built like the picture adapter; it differs only in the third argument, 1 here and 2
            // for audio, and in the list its click handler reads.
            multimediaVideoAdapter = new MultimediaAdapter(getActivity(), displayfileListVideo, 1) {
                @Override
                public void onclick(int position) {
                    ArrayList<String> list = new ArrayList<>();
                    ArrayList<File> files = new ArrayList<>();
                    for (File f : multimediaVideoAdapter.getList()) {
                        if (f.getFullPath() != null) {
                            list.add(MediaUtils.getInstance().transforfileURL2Url(f.getFullPath()));
                            files.add(f);
                        }
                    }
                    ARouter.getInstance()
                            .build("/common_ui/image_view_pager")
                            .withStringArrayList("URIs", list)
                            .withInt("position", position)
                            .withSerializable("multimediaList",files)
                            .navigation();
                }

            };
        }

        mBinding.reMultimediaVideo.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        mBinding.reMultimediaVideo.setAdapter(multimediaVideoAdapter);


        if (multimediaAudioAdapter == null) {
            displayfileListAudio = new LinkedList<>();
            File file =  new File();
            displayfileListAudio.add(file);
            multimediaAudioAdapter = new MultimediaAdapter(getActivity(), displayfileListAudio, 2) {
                @Override
                public void onclick(int position) {
                    ArrayList<String> list = new ArrayList<>();
                    ArrayList<File> files = new ArrayList<>();

                    for (File f : multimediaAudioAdapter.getList()) {
                        if (f.getFullPath() != null) {
                            list.add(MediaUtils.getInstance().transforfileURL2Url(f.getFullPath()));
                            files.add(f);
                        }
                    }
                    ARouter.getInstance()
                            .build("/common_ui/image_view_pager")
                            .withStringArrayList("URIs", list)
                            .withInt("position", position)
                            .withSerializable("multimediaList",files)
                            .navigation();
                }

            };
        }

        mBinding.reMultimediaAudio.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        mBinding.reMultimediaAudio.setAdapter(multimediaAudioAdapter);

    }


    public void initData() {
        // A passed model with a non-empty instanceId keeps it, so media already stored under that
        // serveOrderId are found again. Otherwise, including when no model was passed, a fresh
        // random UUID string starts a new group of media.
        if (intentOfflineServeOrderModel != null&&!intentOfflineServeOrderModel.getInstanceId().isEmpty()){
            instanceId = intentOfflineServeOrderModel.getInstanceId();
        }else {
            instanceId = UUID.randomUUID().toString();
        }
        initReycler();
        initEditReycler();


        viewModel = ViewModelProviders.of(this).get(OfflineServeOrderViewModel.class);
        multimediaAddressList = new ArrayList<>();
        fieldMediaCollect = FieldMediaCollect.getInstance();
        // Must run after instanceId is set, because the query filters on it.
        getDBMedia();
    }

    private void initReycler() {
        List<Item> items = initItems();
        OfflineServeOrderAdapter adapter = new OfflineServeOrderAdapter(getActivity(), items);
        mBinding.recy.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recy.setAdapter(adapter);

    }
    /**
     * Builds the nine header rows in a fixed display order with labels from string resources; when
     * a model was passed, each row is prefilled from the matching getter.
     */
    private List<Item> initItems() {
        List<Item> items = new ArrayList<>();
        projectName = new Item(getString(R.string.project_name_colon));
        desginName = new Item(getString(R.string.design_company));
        designMaster = new Item(getString(R.string.fill_in_person_colon));
        manageName = new Item(getString(R.string.construction_company_colon));
        manageMaster = new Item(getString(R.string.construction_representative_colon));
        constructionName = new Item(getString(R.string.supervisor_compony_colon));
        constructionMaster = new Item(getString(R.string.supervisor_representative_colon));
        buildName = new Item(getString(R.string.execution_company_colon));
        buildMaster = new Item(getString(R.string.execution_representative_colon));
        if (intentOfflineServeOrderModel != null){
            projectName.setContent(intentOfflineServeOrderModel.getProjectName());
            desginName.setContent(intentOfflineServeOrderModel.getDesignName());
            designMaster.setContent(intentOfflineServeOrderModel.getDesignMaster());
            manageName.setContent(intentOfflineServeOrderModel.getManageName());
            manageMaster.setContent(intentOfflineServeOrderModel.getManageMaster());
            constructionName.setContent(intentOfflineServeOrderModel.getConstructionName());
            constructionMaster.setContent(intentOfflineServeOrderModel.getConstructionMaster());
            buildName.setContent(intentOfflineServeOrderModel.getBuildName());
            buildMaster.setContent(intentOfflineServeOrderModel.getBuildMaster());
        }
        items.add(projectName);
        items.add(desginName);
        items.add(designMaster);
        items.add(manageName);
        items.add(manageMaster);
        items.add(constructionName);
        items.add(constructionMaster);
        items.add(buildName);
        items.add(buildMaster);

        return items;
    }

    private void initEditReycler() {
        List<Item> items = initEditItems();
        OfflineServeOrderEditAdapter adapter = new OfflineServeOrderEditAdapter(getActivity(), items);
        mBinding.recyEdit.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyEdit.setAdapter(adapter);

    }
    /**
     * Uses the same pattern for the five description rows; mainProjectDescription and solution are
     * the two that saving requires.
     */
    private List<Item> initEditItems() {
        List<Item> items = new ArrayList<>();
        mainProjectDescription = new Item(getString(R.string.main_problem_description_colon_request));
        solution = new Item(getString(R.string.solution_colon));
        remainingProblems = new Item(getString(R.string.leftover_problem_colon));
        evaluate = new Item(getString(R.string.units_concerned_evaluate_colon));
        note = new Item(getString(R.string.remark_colon));
        if (intentOfflineServeOrderModel != null){
            mainProjectDescription.setContent(intentOfflineServeOrderModel.getMainProjectDescription());
            solution.setContent(intentOfflineServeOrderModel.getSolution());
            remainingProblems.setContent(intentOfflineServeOrderModel.getRemainingProblems());
            evaluate.setContent(intentOfflineServeOrderModel.getEvaluate());
            note.setContent(intentOfflineServeOrderModel.getNote());
        }
        items.add(mainProjectDescription);
        items.add(solution);
        items.add(remainingProblems);
        items.add(evaluate);
        items.add(note);

        return items;
    }

    public void initEvent() {
        // The label flips between the edit and complete strings by comparing its current text with
        // the edit string, and deleteSwitch is called on every tap, so the label and the adapter's
        // mode change together each time.
        mBinding.tvEdit.setOnClickListener(view -> {
            String editLabel = mBinding.tvEdit.getText().toString();
            if (getResources().getString(R.string.edit).equals(editLabel)) {
                mBinding.tvEdit.setText(R.string.complete);
            } else {
                mBinding.tvEdit.setText(R.string.edit);
            }
            multimediaAdapter.deleteSwitch();
        });

        mBinding.tvEditVideo.setOnClickListener(view -> {
            String editLabel = mBinding.tvEditVideo.getText().toString();
            if (getResources().getString(R.string.edit).equals(editLabel)) {
                mBinding.tvEditVideo.setText(R.string.complete);
            } else {
                mBinding.tvEditVideo.setText(R.string.edit);
            }
            multimediaVideoAdapter.deleteSwitch();
        });

        mBinding.tvEditAudio.setOnClickListener(view -> {
            String editLabel = mBinding.tvEditAudio.getText().toString();
            if (getResources().getString(R.string.edit).equals(editLabel)) {
                mBinding.tvEditAudio.setText(R.string.complete);
            } else {
                mBinding.tvEditAudio.setText(R.string.edit);
            }
            multimediaAudioAdapter.deleteSwitch();
        });
        mBinding.btSave.setOnClickListener(view -> {
            saveOfflineServeOrderModel();
        });

        // Runs on every view creation; calling startService on a service that is already running
        // delivers another start command to it.
        startServe();

    }

    /**
     * Checks the required fields in order, main description first and then solution, and shows a
     * warning toast only for the first one that is null or blank after trim; in that case nothing
     * is saved and null is returned.
     */
    private OfflineServeOrderModel saveOfflineServeOrderModel() {
        if (mainProjectDescription.getContent() == null || mainProjectDescription.getContent().trim().isEmpty()) {
            RxToast.warning("\u4e3b\u8981\u95ee\u9898\u63cf\u8ff0\u4e3a\u5fc5\u586b\u9879");
        }else if (solution.getContent() == null || solution.getContent().trim().isEmpty()) {
            RxToast.warning("\u89e3\u51b3\u65b9\u6848\u4e3a\u5fc5\u586b\u9879");
        }else {
           offlineServeOrderModel = new OfflineServeOrderModel();
            offlineServeOrderModel.setProjectName(projectName.getContent());
            offlineServeOrderModel.setDesignName(desginName.getContent());
            offlineServeOrderModel.setDesignMaster(designMaster.getContent());
            offlineServeOrderModel.setManageName(manageName.getContent());
            offlineServeOrderModel.setManageMaster(manageMaster.getContent());
            offlineServeOrderModel.setConstructionName(constructionName.getContent());
            offlineServeOrderModel.setConstructionMaster(constructionMaster.getContent());
            offlineServeOrderModel.setBuildName(buildName.getContent());
            offlineServeOrderModel.setBuildMaster(buildMaster.getContent());

            offlineServeOrderModel.setMainProjectDescription(mainProjectDescription.getContent());
            offlineServeOrderModel.setSolution(solution.getContent());
            offlineServeOrderModel.setRemainingProblems(remainingProblems.getContent());
            offlineServeOrderModel.setEvaluate(evaluate.getContent());
            // The note is tested without trim, so a note of only spaces is stored as typed, while
            // a null or empty note is replaced by the not_note string.
            if (note.getContent()==null||note.getContent().isEmpty()){
                offlineServeOrderModel.setNote(getString(R.string.not_note));
            }else {
                offlineServeOrderModel.setNote(note.getContent());
            }
            String id;
            // An existing order keeps its row id and this page's instanceId, so the save updates
            // that row. A new order uses the id of the unsaved model. LitePal saveOrUpdate inserts a
            // row when none matches the condition.
            if (intentOfflineServeOrderModel != null){
                offlineServeOrderModel.setInstanceId(instanceId);
                id = String.valueOf(intentOfflineServeOrderModel.getId());
            }else {
                offlineServeOrderModel.setInstanceId(instanceId);
                id = String.valueOf(offlineServeOrderModel.getId());

            }

            // The save runs asynchronously and the model is returned before it finishes; the click
            // listener ignores the return value, so this callback is the only place the outcome is
            // handled.
            offlineServeOrderModel.saveOrUpdateAsync("id=?", id).listen(new SaveCallback() {
                // Only a successful save returns RESULT_OK and closes the activity.
                @Override
                public void onFinish(boolean success) {
                    if (!success) {
                        // On failure a warning toast is shown and the page stays open with its
                        // current contents.
                        RxToast.warning("\u4fdd\u5b58\u5931\u8d25");
                        return;
                    }
                    Intent intent = new Intent();

                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                }
            });
            return offlineServeOrderModel;
        }
        return null;
    }



    private void getDBMedia() {
        // load the media stored for this order and sort it by type
        fileList  = LitePal.where("serveOrderId = ?",instanceId).find(File.class);
        // If the query gave null, the grids would keep the single-entry lists created in initView.
        if(fileList==null){
            return;
        }
        fileListPicture = new ArrayList<>();
        fileListVideo = new ArrayList<>();
        fileListAudio = new ArrayList<>();

        // Only the exact MIME strings image/jpeg, audio/mpeg and video/mp4 are sorted, and rows of
        // any other type are left out of all three grids. For example, 2 jpeg rows and 1 mp4 row
        // give a picture list of 3, a video list of 2 and an audio list of 1 once the trailing
        // File is added.
        for (File f : fileList) {
            if ("image/jpeg".equals(f.getType())) {
                fileListPicture.add(f);
                System.out.println(f.toString());
            } else if ("audio/mpeg".equals(f.getType())) {
                fileListAudio.add(f);
                System.out.println(f.toString());
            } else if ("video/mp4".equals(f.getType())) {
                fileListVideo.add(f);
                System.out.println(f.toString());

            }
        }

        // Each list ends in one new File, matching the single-entry starting lists from initView;
        // the click handlers skip entries without a full path.
        fileListPicture.add(new File());
        fileListVideo.add(new File());
        fileListAudio.add(new File());

        // setList replaces the adapter's list, so the display lists created in initView are no
        // longer shown.
        multimediaAdapter.setList(fileListPicture);
        multimediaAdapter.notifyDataSetChanged();


        multimediaAudioAdapter.setList(fileListAudio);
        multimediaAudioAdapter.notifyDataSetChanged();


        multimediaVideoAdapter.setList(fileListVideo);
        multimediaVideoAdapter.notifyDataSetChanged();


    }
    @Override
    public void onActivityResult(final int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK results are handled; any other result code changes nothing.
        if (resultCode == Activity.RESULT_OK) {
            mBinding.reMultimedia.setFocusable(true);
            mBinding.reMultimedia.requestFocus();
            System.out.println("\u56de\u6765\u4e86");

            // photo taken
            if (requestCode == FieldMediaCollect.REQUEST_PICTURE) {
                // The picture path is FieldMediaCollect.filePath plus the file name the
                // FieldMediaCollect instance currently holds.
                String stringBuilder = FieldMediaCollect.filePath +
                        fieldMediaCollect.getFileName();
                long size = 0;
                // If the size lookup throws, size stays 0 and the record is still created and
                // saved.
                try {
                    size = SizeUtils.getFileSizes(new java.io.File(stringBuilder));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                File media = MediaUtils.getInstance()
                        .getMedia(stringBuilder, size, "image/jpeg",
                                instanceId, "field");

                // The File is added to the grid in the callback whatever success reports.
                media.saveAsync().listen(new SaveCallback() {
                    @Override
                    public void onFinish(boolean success) {
                        multimediaAdapter.addList(media);
                        multimediaAdapter.notifyDataSetChanged();
                        multimediaAddressList.add(stringBuilder);
                    }
                });
            }

            // video or audio recorded: path and size come back in the extras
            if (data != null) {
                String filePath = "";
                long fileSize = 0;
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    filePath = bundle.getString("filePath");
                    fileSize = bundle.getLong("fileSize", (long) 0);
                    System.out.println("filePath : " + filePath);
                    System.out.println("fileSize : " + fileSize);

                    // A missing fileSize extra defaults to 0, so a size of 0 or 9 returns here
                    // without saving anything, while a size of 10 or more continues.
                    if (fileSize < 10) {
                        return;
                    }
                    // The path is recorded before the request code is checked, so it is added even
                    // when the code is neither video nor audio.
                    multimediaAddressList.add(filePath);
                    if (requestCode == FieldMediaCollect.REQUEST_VIDEO) {
                        File media = MediaUtils.getInstance()
                                .getMedia(filePath, fileSize,
                                        "video/mp4", instanceId, "field");
                        // As with pictures, the grid is updated in the callback regardless of
                        // success, and then save() is called on the same object.
                        media.saveAsync().listen(new SaveCallback() {
                            @Override
                            public void onFinish(boolean success) {
                                multimediaVideoAdapter.addList(media);
                                multimediaVideoAdapter.notifyDataSetChanged();
                                media.save();
                            }
                        });
                    } else if (requestCode == FieldMediaCollect.REQUEST_AUDIO) {
                        File media = MediaUtils.getInstance()
                                .getMedia(filePath, fileSize, "audio/mpeg",
                                        instanceId, "field");
                        media.saveAsync().listen(new SaveCallback() {
                            @Override
                            public void onFinish(boolean success) {
                                multimediaAudioAdapter.addList(media);
                                multimediaAudioAdapter.notifyDataSetChanged();
                                media.save();
                            }
                        });
                    }
                }
            }

        }

    }

    /**
     * Starts FrontDeskService with the host activity as context.
     */
    private void startServe() {
        Intent intentFile = new Intent(getActivity(), FrontDeskService.class);
        getActivity().startService(intentFile);
    }

}

/*
 * Shows and edits one offline service order: nine header fields, five free-text fields, and three
 * media grids for photos, videos and audio. initData picks the order's instanceId, taken from a
 * passed model or a new UUID. It then builds both field lists and loads that id's media rows from
 * LitePal into the grids. Capture results become File rows saved under the same instanceId and are
 * appended to the matching grid. Save checks two required fields, copies every Item into a new
 * model and saves or updates it asynchronously, closing with RESULT_OK on success.
 */
package com.allarix.qqslcloudtest.activity.offline_serve_order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.allarix.lib_common_ui.base.BaseActivityViewModel;
import com.allarix.lib_map.utils.SizeUtils;
import com.allarix.lib_media.server.FrontDeskService;
import com.allarix.lib_media.utils.MediaUtils;
import com.allarix.lib_network.net.response_entity.OfflineServeOrderModel;
import com.allarix.lib_water_base.entity.File;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.activity.offline_serve_order.adapter.OfflineServeOrderAdapter;
import com.allarix.qqslcloudtest.activity.offline_serve_order.adapter.OfflineServeOrderEditAdapter;
import com.allarix.qqslcloudtest.activity.offline_serve_order.adapter.model.Item;
import com.allarix.qqslcloudtest.adapter.mediaAdapter.MultimediaAdapter;
import com.allarix.qqslcloudtest.databinding.ActivityOfflineServeOrderBinding;
import com.allarix.qqslcloudtest.util.FieldMediaCollect;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.UUID;

import org.litepal.LitePal;
import org.litepal.crud.callback.SaveCallback;

/**
 * 离线服务工单
 */
public class Activity_Offline_Serve_Order extends BaseActivityViewModel{

    private ActivityOfflineServeOrderBinding mBinding;
    private OfflineServeOrderViewModel viewModel;

    /**
     * Every File row whose serveOrderId equals instanceId, as read by getDBMedia, before it is
     * split into the per-type lists.
     */
    private List<File> fileList;
    private FieldMediaCollect fieldMediaCollect;
    //取得从其他地方传来的实体类对象
    private OfflineServeOrderModel intentOfflineServeOrderModel;



    // 图片多媒体
    private MultimediaAdapter multimediaAdapter;
    /**
     * Database photo rows plus one trailing blank File. getDBMedia makes this the photo adapter's
     * list in place of displayfileList.
     */
    private List<File> fileListPicture;
    /**
     * Starting photo list of one blank File, shown until getDBMedia replaces it.
     */
    private List<File> displayfileList;

    // 视频多媒体
    private MultimediaAdapter multimediaVideoAdapter;
    /**
     * Video counterparts of the photo lists: the starting one-entry list and the loaded list.
     */
    private List<File> displayfileListVideo;
    private List<File> fileListVideo;

    // 音频多媒体
    private MultimediaAdapter multimediaAudioAdapter;
    /**
     * Audio counterparts of the photo lists, used the same way.
     */
    private List<File> displayfileListAudio;
    private List<File> fileListAudio;


    //新建离线服务单的InstanceId，保存多媒体库所用
    private String instanceId;


    /**
     * 已添加的多媒体文件路径
     */
    private List<String> multimediaAddressList;

    /**
     * Last model built by saveOfflineServeOrderModel; null until a save passes validation.
     */
    private OfflineServeOrderModel offlineServeOrderModel;

    /**
     * Each Item pairs a label with content. The first nine feed the header list and the last five
     * the edit list. Save reads content back from these same objects, so an edit reaches the saved
     * model only if the adapters store it in them.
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

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Binds the layout as the content view. Every later init step uses mBinding, so this must
        // run before them.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_offline_serve_order);
    }

    @Override
    public void initTitle() {
        getmTitle().setText(getString(R.string.scene_serve_order_detail));
    }


    /**
     * Sets up all three grids the same way. Each adapter is created once; the null check keeps an
     * existing adapter if this runs again. Each is seeded with one blank File and shown in a
     * three-column vertical staggered grid. The type codes 0, 1 and 2 mark photo, video and audio.
     */
    @Override
    public void initView() {

        //图片多媒体初始化
        if (multimediaAdapter == null) {
            displayfileList = new LinkedList<>();
            displayfileList.add(new File());
            multimediaAdapter = new MultimediaAdapter(this, displayfileList, 0) {
                @Override
                public void onclick(int position) {
                    // Builds the viewer's arguments from the adapter's current list, skipping
                    // entries whose full path is null. Paths go through transforfileURL2Url, and
                    // the matching File objects travel with them. Example: for [a, b, entry with
                    // null path], two paths and two files are sent, and tapping b passes position
                    // 1.
                    ArrayList<String> paths = new ArrayList<>();
                    ArrayList<File> file = new ArrayList<>();
                    for (File f : multimediaAdapter.getList()) {
                        if (f.getFullPath() != null) {
                            paths.add(MediaUtils.getInstance().transforfileURL2Url(f.getFullPath()));
                            file.add(f);
                        }
                    }

                    // Opens the shared viewer route. The video and audio grids use the same route
                    // and the same extra keys.
                    ARouter.getInstance().build("/common_ui/image_view_pager")
                            .withStringArrayList("URIs", paths)
                            .withInt("position", position)
                            .withSerializable("multimediaList", file)
                            .navigation();
                }

            };

        }
        mBinding.reMultimedia.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        mBinding.reMultimedia.setAdapter(multimediaAdapter);


        //视频多媒体初始化
        if (multimediaVideoAdapter == null) {
            displayfileListVideo = new LinkedList<>();
            displayfileListVideo.add(new File());
            // Same as the photo grid but with type 1. Its click handler sends the video files to
            // the same viewer route.
            multimediaVideoAdapter = new MultimediaAdapter(this, displayfileListVideo, 1) {
                @Override
                public void onclick(int position) {
                    ArrayList<String> paths = new ArrayList<>();
                    ArrayList<File> file = new ArrayList<>();
                    for (File f : multimediaVideoAdapter.getList()) {
                        if (f.getFullPath() != null) {
                            paths.add(MediaUtils.getInstance().transforfileURL2Url(f.getFullPath()));
                            file.add(f);
                        }
                    }

                    ARouter.getInstance().build("/common_ui/image_view_pager")
                            .withStringArrayList("URIs", paths)
                            .withInt("position", position)
                            .withSerializable("multimediaList", file)
                            .navigation();
                }

            };

        }
        mBinding.reMultimediaVideo.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        mBinding.reMultimediaVideo.setAdapter(multimediaVideoAdapter);


        //音频多媒体初始化
        if (multimediaAudioAdapter == null) {
            displayfileListAudio = new LinkedList<>();
            displayfileListAudio.add(new File());
            // Same again with type 2, sending the audio files to the viewer route.
            multimediaAudioAdapter = new MultimediaAdapter(this, displayfileListAudio, 2) {
                @Override
                public void onclick(int position) {
                    ArrayList<String> paths = new ArrayList<>();
                    ArrayList<File> file = new ArrayList<>();
                    for (File f : multimediaAudioAdapter.getList()) {
                        if (f.getFullPath() != null) {
                            paths.add(MediaUtils.getInstance().transforfileURL2Url(f.getFullPath()));
                            file.add(f);
                        }
                    }

                    ARouter.getInstance().build("/common_ui/image_view_pager")
                            .withStringArrayList("URIs", paths)
                            .withInt("position", position)
                            .withSerializable("multimediaList", file)
                            .navigation();
                }

            };

        }
        mBinding.reMultimediaAudio.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        mBinding.reMultimediaAudio.setAdapter(multimediaAudioAdapter);
    }

    @Override
    public void initData() {
        //尝试接受其他地方传来的实体类对象
        intentOfflineServeOrderModel = (OfflineServeOrderModel) getIntent().getSerializableExtra("offlineServeOrderModel");
        // A passed model with an empty instanceId is treated like no model at all, so a fresh UUID
        // keys the media.
        if (intentOfflineServeOrderModel != null && !intentOfflineServeOrderModel.getInstanceId().isEmpty()) {
            //如果实体类对象有值，将InstanceId赋值给离线服务工单的InstanceId，目的为了固定DB的id不变，这样其他地方可以统一用
            instanceId = intentOfflineServeOrderModel.getInstanceId();
        } else {
            // A new order gets a random UUID so its media rows have a key before the order itself
            // is saved.
            instanceId = UUID.randomUUID().toString();
        }

        // Both field lists read intentOfflineServeOrderModel, so they must be built after it is
        // read above.
        initReycler();
        initEditReycler();
        viewModel = ViewModelProviders.of(this).get(OfflineServeOrderViewModel.class);
        // Must exist before any capture result arrives, since onActivityResult appends to it.
        multimediaAddressList = new ArrayList<>();

        // Shared instance. onActivityResult asks it for the name of the last photo taken.
        fieldMediaCollect = FieldMediaCollect.getInstance();

        //初始化后查库赋值给多媒体库存
        getDBMedia();
    }

    /**
     * The adapter holds the same nine Item objects that save reads later.
     */
    private void initReycler() {

        final List<Item> items = initItems();
        OfflineServeOrderAdapter offlineServeOrderAdapter = new OfflineServeOrderAdapter(this, items);

        mBinding.recy.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recy.setAdapter(offlineServeOrderAdapter);
    }

    private List<Item> initItems() {
        List<Item> data = new ArrayList<>();

        projectName = new Item(getString(R.string.project_name_colon));
        desginName = new Item(getString(R.string.design_company));
        designMaster = new Item(getString(R.string.fill_in_person_colon));
        manageName = new Item(getString(R.string.construction_company_colon));
        manageMaster = new Item(getString(R.string.construction_representative_colon));
        constructionName = new Item(getString(R.string.supervisor_compony_colon));
        constructionMaster = new Item(getString(R.string.supervisor_representative_colon));
        buildName = new Item(getString(R.string.execution_company_colon));
        buildMaster = new Item(getString(R.string.execution_representative_colon));

        // With no passed model the nine Items keep only their labels, so a new order starts blank.
        if (intentOfflineServeOrderModel != null) {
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

        data.add(projectName);
        data.add(desginName);
        data.add(designMaster);
        data.add(manageName);
        data.add(manageMaster);
        data.add(constructionName);
        data.add(constructionMaster);
        data.add(buildName);
        data.add(buildMaster);

        return data;
    }


    private void initEditReycler() {
        final List<Item> items = initEditItems();
        OfflineServeOrderEditAdapter offlineServeOrderEditAdapter = new OfflineServeOrderEditAdapter(this, items);

        mBinding.recyEdit.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyEdit.setAdapter(offlineServeOrderEditAdapter);
    }

    private List<Item> initEditItems() {
        List<Item> data = new ArrayList<>();

        mainProjectDescription = new Item(getString(R.string.main_problem_description_colon_request));
        solution = new Item(getString(R.string.solution_colon));
        remainingProblems = new Item(getString(R.string.leftover_problem_colon));
        evaluate = new Item(getString(R.string.units_concerned_evaluate_colon));
        note = new Item(getString(R.string.remark_colon));

        // Prefills the five free-text fields when editing. Of these, only the main description and
        // the solution are required on save.
        if (intentOfflineServeOrderModel != null) {
            mainProjectDescription.setContent(intentOfflineServeOrderModel.getMainProjectDescription());
            solution.setContent(intentOfflineServeOrderModel.getSolution());
            remainingProblems.setContent(intentOfflineServeOrderModel.getRemainingProblems());
            evaluate.setContent(intentOfflineServeOrderModel.getEvaluate());
            note.setContent(intentOfflineServeOrderModel.getNote());
        }

        data.add(mainProjectDescription);
        data.add(solution);
        data.add(remainingProblems);
        data.add(evaluate);
        data.add(note);

        return data;
    }

    @Override
    public void initEvent() {

        //图片多媒体的编辑点击
        mBinding.tvEdit.setOnClickListener((View view) -> {
            // The label holds the toggle state: "edit" means delete mode is off, so a tap shows
            // "complete" and flips the adapter, and a second tap restores both. Label and adapter
            // stay in step only because deleteSwitch is called once per tap.
            if (getResources().getString(R.string.edit).equals(mBinding.tvEdit.getText().toString())) {
                mBinding.tvEdit.setText(R.string.complete);
            } else {
                mBinding.tvEdit.setText(R.string.edit);
            }
            multimediaAdapter.deleteSwitch();
        });

        //视频多媒体的编辑点击
        mBinding.tvEditVideo.setOnClickListener((View view) -> {
            if (getResources().getString(R.string.edit).equals(mBinding.tvEditVideo.getText().toString())) {
                mBinding.tvEditVideo.setText(R.string.complete);
            } else {
                mBinding.tvEditVideo.setText(R.string.edit);
            }
            multimediaVideoAdapter.deleteSwitch();
        });

        //音频多媒体的编辑点击
        mBinding.tvEditAudio.setOnClickListener((View view) -> {
            if (getResources().getString(R.string.edit).equals(mBinding.tvEditAudio.getText().toString())) {
                mBinding.tvEditAudio.setText(R.string.complete);
            } else {
                mBinding.tvEditAudio.setText(R.string.edit);
            }
            multimediaAudioAdapter.deleteSwitch();
        });

        //保存
        mBinding.btSave.setOnClickListener(v -> saveOfflineServeOrderModel());

        // Runs each time initEvent runs. startService on a running service only delivers another
        // start request.
        startServe();

    }

    //保存
    private OfflineServeOrderModel saveOfflineServeOrderModel() {

        // The value is trimmed before the empty check, so one made only of spaces fails. On
        // failure a warning is shown and null is returned without saving.
        if (mainProjectDescription.getContent() == null || mainProjectDescription.getContent().trim().isEmpty()) {
            RxToast.warning("主要问题描述为必填项");
            return null;
        }

        // Same check for the second required field.
        if (solution.getContent() == null || solution.getContent().trim().isEmpty()) {
            RxToast.warning("解决方案为必填项");
            return null;
        }

        // A fresh model is built on every save instead of editing the passed one, and every field
        // is copied from the Items' current content.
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

        // Unlike the required fields, the note is not trimmed. Null or empty becomes the not_note
        // string, while spaces are saved as typed.
        if (note.getContent() == null || note.getContent().isEmpty()) {
            offlineServeOrderModel.setNote(getString(R.string.not_note));
        } else {
            offlineServeOrderModel.setNote(note.getContent());
        }

        String ID;
        // When editing, it reuses the stored row's id and this screen's instanceId, so saveOrUpdate
        // updates that row. Otherwise the unsaved model's own id is the condition, and when no row
        // matches, a new one is inserted.
        if (intentOfflineServeOrderModel != null) {
            offlineServeOrderModel.setInstanceId(instanceId);
            ID = String.valueOf(intentOfflineServeOrderModel.getId());
        } else {
            offlineServeOrderModel.setInstanceId(instanceId);
            ID = String.valueOf(offlineServeOrderModel.getId());
        }

        // The save runs asynchronously. The activity closes with RESULT_OK only from the success
        // callback; on failure the screen stays open with a warning.
        offlineServeOrderModel.saveOrUpdateAsync("id=?", ID).listen(new SaveCallback() {
            @Override
            public void onFinish(boolean success) {
                if (!success) {
                    RxToast.warning("保存失败");
                    return;
                }
                Activity_Offline_Serve_Order.this.setResult(RESULT_OK, new Intent());
                finish();
            }
        });

        // Returns before the asynchronous save finishes, so a non-null result says nothing about
        // whether the row was stored; the click handler ignores it.
        return offlineServeOrderModel;
    }

    /**
     * Sorts every File row keyed by instanceId into photo, audio and video lists by exact MIME
     * type, leaving out any other type. Each list then gets one blank File at the end and replaces
     * its adapter's list. The three adapters must therefore already exist from initView.
     */
    private void getDBMedia() {

        // 从本地获取多媒体文件信息
        fileList = LitePal.where("serveOrderId = ?", instanceId).find(File.class);
        // When no row matches, the loop adds nothing, and each list ends up holding only the blank
        // entry.
        if (fileList != null) {
            fileListPicture = new ArrayList<>();
            fileListVideo = new ArrayList<>();
            fileListAudio = new ArrayList<>();
            for (File file : fileList) {
                if ("image/jpeg".equals(file.getType())) {
                    fileListPicture.add(file);
                    System.out.println(file.toString());
                } else if ("audio/mpeg".equals(file.getType())) {
                    fileListAudio.add(file);
                    System.out.println(file.toString());
                } else if ("video/mp4".equals(file.getType())) {
                    fileListVideo.add(file);
                    System.out.println(file.toString());
                }
            }

            // 加+号
            fileListPicture.add(new File());
            fileListVideo.add(new File());
            fileListAudio.add(new File());

            // 图片多媒体加载
            multimediaAdapter.setList(fileListPicture);
            multimediaAdapter.notifyDataSetChanged();

            // 音频多媒体加载
            multimediaAudioAdapter.setList(fileListAudio);
            multimediaAudioAdapter.notifyDataSetChanged();

            // 视频多媒体加载
            multimediaVideoAdapter.setList(fileListVideo);
            multimediaVideoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Handles only RESULT_OK. A photo path is rebuilt from FieldMediaCollect's directory and its
     * last file name. Video and audio arrive as filePath and fileSize extras. Each result becomes
     * a File row keyed by instanceId and tagged "field", saved asynchronously, then appended to
     * its grid.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {

            // 让RecyclerView获取焦点
            mBinding.reMultimedia.setFocusable(true);
            mBinding.reMultimedia.requestFocus();

            System.out.println("回来了");
            // 拍照返回
            if (requestCode == FieldMediaCollect.REQUEST_PICTURE) {
                //这里是拍照图片路径
                String fileName = FieldMediaCollect.filePath + fieldMediaCollect.getFileName();

                // Size stays 0 if reading it throws, and the photo is still saved.
                long fileSize = 0;
                try {
                    fileSize = SizeUtils.getFileSizes(new java.io.File(fileName));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                final File file = MediaUtils.getInstance().getMedia(fileName, fileSize, "image/jpeg", instanceId, "field");

                // The grid and the address list are updated in the callback whatever success
                // reports.
                file.saveAsync().listen(new SaveCallback() {
                    @Override
                    public void onFinish(boolean success) {
                        multimediaAdapter.addList(file);
                        multimediaAdapter.notifyDataSetChanged();
                        multimediaAddressList.add(fileName);
                    }
                });

            }
            // Not exclusive with the photo branch: any OK result with extras reaches this point,
            // but only the video and audio request codes create a row.
            if (data != null) {
                Bundle extras = data.getExtras();
                if (extras != null) {

                    String filePath = extras.getString("filePath");
                    long fileSize = extras.getLong("fileSize", 0);

                    System.out.println("filePath : " + filePath);
                    System.out.println("fileSize : " + fileSize);

                    // A missing size extra defaults to 0, so a result with no size, or one under
                    // 10 bytes, is dropped before its path is recorded. Example: fileSize 4
                    // returns here, while 2048 continues.
                    if (fileSize < 10) {
                        return;
                    }

                    // Recorded before the request code is checked, so the path is added for any OK
                    // result that passes the size check.
                    multimediaAddressList.add(filePath);
                    // 200：视频，400：录音
                    if (requestCode == FieldMediaCollect.REQUEST_VIDEO) {
                        // The video/mp4 and audio/mpeg strings match the ones getDBMedia sorts on,
                        // so these rows land in the same grids on the next load.
                        final File file = MediaUtils.getInstance().getMedia(filePath, fileSize, "video/mp4", instanceId, "field");
                        file.saveAsync().listen(new SaveCallback() {
                            @Override
                            public void onFinish(boolean success) {
                                multimediaVideoAdapter.addList(file);
                                multimediaVideoAdapter.notifyDataSetChanged();
                                file.save();
                            }
                        });
                    } else if (requestCode == FieldMediaCollect.REQUEST_AUDIO) {
                        final File file = MediaUtils.getInstance().getMedia(filePath, fileSize, "audio/mpeg", instanceId, "field");
                        file.saveAsync().listen(new SaveCallback() {
                            @Override
                            public void onFinish(boolean success) {
                                multimediaAudioAdapter.addList(file);
                                multimediaAudioAdapter.notifyDataSetChanged();
                                file.save();
                            }
                        });
                    }
                }
            }
        }

    }

    /**
     * Starts FrontDeskService with an explicit intent and no extras.
     */
    private void startServe() {

        //启动FrontDeskService
        Intent intent = new Intent(this, FrontDeskService.class);
        startService(intent);
    }

}

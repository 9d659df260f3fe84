/*
 * Collects lofting field data for one building record: a remark form plus photo, video and audio
 * grids, and uploads it all. Intent extras supply the building bean and a tree path, and initData
 * swaps the bean for the stored LitePal row with the same buildId when one exists. Stored File
 * rows keyed by that buildId fill three MultimediaAdapter grids that initView creates, so initView
 * must run before getDBMedia. Uploading sends the form with putBuild first, then hands unuploaded
 * File rows to SubmitFiledMeida in batches of ten. Each batch result comes back through
 * onActivityResult, which calls reUpload; uploadCount and batchNumber carry the progress between
 * calls.
 */
package com.allarix.qqslcloudtest.activity.projectbuildinglofting;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.allarix.lib_common_entity.Item;
import com.allarix.lib_common_ui.base.BaseActivityViewModel;
import com.allarix.lib_common_ui.base.DialogUtils;
import com.allarix.lib_map.utils.SizeUtils;
import com.allarix.lib_map.utils.UUIDGenerator;
import com.allarix.lib_media.utils.MediaUtils;
import com.allarix.lib_network.net.HttpManager;
import com.allarix.lib_network.net.HttpService;
import com.allarix.lib_network.net.RetrofitQqslTestProvider;
import com.allarix.lib_network.net.base_entity.BaseObserver;
import com.allarix.lib_network.net.requestEntity.PutBuildRequest;
import com.allarix.lib_network.net.response_entity.projectshapelistresponse.ShapeBuildBean;
import com.allarix.lib_oss.uploadMultimedia.SubmitFiledMeida;
import com.allarix.lib_water_base.BaseApplication;
import com.allarix.lib_water_base.Utils.CommonUtils;
import com.allarix.lib_water_base.Utils.DeviceUtils;
import com.allarix.lib_water_base.entity.File;
import com.allarix.lib_water_base.manager.UserManager;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.adapter.mediaAdapter.Multimedia;
import com.allarix.qqslcloudtest.adapter.mediaAdapter.MultimediaAdapter;
import com.allarix.qqslcloudtest.databinding.ActivityBuildingInfoBinding;
import com.allarix.qqslcloudtest.util.FieldMediaCollect;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.dialog.RxDialogTool;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.litepal.LitePal;
import org.litepal.crud.callback.SaveCallback;

/**
 * 放样信息采集
 */
public class Activity_Lofting extends BaseActivityViewModel {
    private ActivityBuildingInfoBinding mBinding;
    /**
     * Building record bound to the layout; its buildId keys the File rows, and it is saved with
     * uploaded=false when the screen is left.
     */
    private ShapeBuildBean shapeBuildBean;
    /**
     * One request object, refilled from the bean at the start of each upload.
     */
    private PutBuildRequest putBuildRequest;
    private List<Multimedia> list;
    /**
     * Pending files for the current upload run; batches are index ranges of this list, so it must
     * stay unchanged until the last batch is sent.
     */
    private ArrayList<File> media = new ArrayList<>();
    /**
     * Paths of captured files, appended each time a capture result is accepted.
     */
    private List<String> multimediaAddressList;
    private HttpService retrofitServer;
    /**
     * Tree path from the intent, written into each new File's start field; checkFielIsUploaded
     * later uses that field as the project segment of the storage key.
     */
    private String treePath;
    private Item item;
    /**
     * Filled by ARouter.inject in onCreateView, from the extra named projectId.
     */
    @Autowired(name = "projectId")
    int projectId;
    //表单+多媒体图片+录音+视频
    private static final int REQUESTCODE = 10;//多媒体上传的请求码
    /**
     * Batches launched in the current run; reset to 0 by upload and raised before each launch, so
     * it is also the 1-based id of the batch in flight.
     */
    private int uploadCount;
    /**
     * Total batches in the current run, ceil(files / 10).
     */
    private int batchNumber;

    private FieldMediaCollect fieldMediaCollect;//图片

    @Override
    public void initTitle() {

    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // The binding must exist before initView and initData touch its views.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_building_info);
        retrofitServer = RetrofitQqslTestProvider.getInstance().getRetrofitServer();
        // Injection fills the @Autowired field from the launching intent's extras.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void onBackPressed() {
        if (mBinding.etRemark.getText() == null || mBinding.etRemark.getText().toString().isEmpty()) {
            RxToast.warning("请填写备注");
        } else {
            // Marking the bean not uploaded before saving means a later visit sees its form as
            // still pending.
            shapeBuildBean.setUploaded(false);
            shapeBuildBean.save();
            finish();
        }
    }

    @Override
    public void initData() {
        item = (Item) getIntent().getSerializableExtra("point");
        shapeBuildBean = (ShapeBuildBean) getIntent().getSerializableExtra("shapeBuildBean");
        // A stored row with the same buildId wins over the intent copy, so edits saved on an
        // earlier exit are shown again.
        List<ShapeBuildBean> shapeBuildBeanList = LitePal.where("buildId = ?", String.valueOf(shapeBuildBean.getBuildId())).find(ShapeBuildBean.class);
        if (shapeBuildBeanList != null && shapeBuildBeanList.size() > 0) {
            shapeBuildBean = shapeBuildBeanList.get(0);
        }
        treePath = getIntent().getStringExtra("treePath");
        putBuildRequest = new PutBuildRequest();
        multimediaAddressList = new ArrayList<>();
        fieldMediaCollect = FieldMediaCollect.getInstance();
        // Binds the bean to the layout, the same object that is saved on exit.
        mBinding.setItem(shapeBuildBean);
        getDBMedia();
    }

    /**
     * 查询数据库显示多媒体
     */

    private List<File> fileList;
    private List<File> fileListAudio;
    private List<File> fileListVideo;
    private List<File> fileListPicture;

    /**
     * Loads this building's File rows newest first (id desc) and splits them by MIME type; types
     * other than jpeg, mpeg and mp4 are dropped. With no rows the grids keep the single blank
     * entry initView gave them.
     */
    public void getDBMedia() {
        fileList = LitePal.where("pointId = ?", String.valueOf(shapeBuildBean.getBuildId())).order("id desc").find(File.class);
        if (fileList != null && fileList.size() > 0) {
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
            // A blank File with no path goes at the end of each list, like the initial entry in
            // initView; the click handlers skip entries without a path.
            fileListPicture.add(new File());
            fileListVideo.add(new File());
            fileListAudio.add(new File());
            multimediaAdapter.setList(fileListPicture);
            multimediaAdapter.notifyDataSetChanged();
            multimediaAudioAdapter.setList(fileListAudio);
            multimediaAudioAdapter.notifyDataSetChanged();
            multimediaVideoAdapter.setList(fileListVideo);
            multimediaVideoAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Each label toggles between edit and complete text, chosen by its current text, and flips
     * delete mode on the matching grid only.
     */
    private void initMultiPlayEdit() {
        mBinding.tvEdit.setOnClickListener(view -> {
            if (getResources().getString(R.string.edit).equals(mBinding.tvEdit.getText().toString())) {
                mBinding.tvEdit.setText(R.string.complete);
            } else {
                mBinding.tvEdit.setText(R.string.edit);
            }
            multimediaAdapter.deleteSwitch();
        });
        mBinding.tvEditVideo.setOnClickListener(view -> {
            if (getResources().getString(R.string.edit).equals(mBinding.tvEditVideo.getText().toString())) {
                mBinding.tvEditVideo.setText(R.string.complete);
            } else {
                mBinding.tvEditVideo.setText(R.string.edit);
            }
            multimediaVideoAdapter.deleteSwitch();

        });
        mBinding.tvEditAudio.setOnClickListener(view -> {
            if (getResources().getString(R.string.edit).equals(mBinding.tvEditAudio.getText().toString())) {
                mBinding.tvEditAudio.setText(R.string.complete);
            } else {
                mBinding.tvEditAudio.setText(R.string.edit);
            }
            multimediaAudioAdapter.deleteSwitch();
        });

    }


    private List<File> displayfileList;
    private List<File> displayfileListVideo;
    private List<File> displayfileListAudio;
    private MultimediaAdapter multimediaAdapter;
    private MultimediaAdapter multimediaVideoAdapter;
    private MultimediaAdapter multimediaAudioAdapter;

    /**
     * Adapters are built only when null, so repeated calls keep their lists, while layout managers
     * and adapters are reattached each time. The third constructor argument is 0 for photos, 1 for
     * video and 2 for audio, matching the types getDBMedia sorts.
     */
    @Override
    public void initView() {
        if (multimediaAdapter == null) {
            displayfileList = new LinkedList<>();
            displayfileList.add(new File());
            multimediaAdapter = new MultimediaAdapter(this, displayfileList, 0) {
                @Override
                public void onclick(int position) {
                    //跳转调用查看多媒体界面
                    ArrayList<String> ureList = new ArrayList<>();
                    ArrayList<File> fileList = new ArrayList<>();
                    // Only entries with a path are passed to the viewer. Since the blank entry is
                    // last, a click at position 1 on [a, b, blank] yields URLs [a, b], and
                    // position 1 still points to b.
                    for (File multimedia : multimediaAdapter.getList()) {
                        if (multimedia.getFullPath() != null) {
                            ureList.add(MediaUtils.getInstance().transforfileURL2Url(multimedia.getFullPath()));//后缀是存储文件的地址
                            fileList.add(multimedia);
                        }
                    }
                    ARouter.getInstance().build("/common_ui/image_view_pager")
                            .withStringArrayList("URIs", ureList)
                            .withInt("position", position)
                            .withSerializable("multimediaList", fileList)
                            .navigation();
                }
            };
        }
        //正常情况下开始3列不分页
        mBinding.reMultimedia.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        mBinding.reMultimedia.setAdapter(multimediaAdapter);

        if (multimediaVideoAdapter == null) {
            displayfileListVideo = new LinkedList<>();
            displayfileListVideo.add(new File());
            multimediaVideoAdapter = new MultimediaAdapter(this, displayfileListVideo, 1) {
                @Override
                public void onclick(int position) {
                    //跳转调用查看多媒体界面
                    ArrayList<String> ureList = new ArrayList<>();
                    ArrayList<File> fileList = new ArrayList<>();
                    for (File multimedia : multimediaVideoAdapter.getList()) {
                        if (multimedia.getFullPath() != null) {
                            ureList.add(MediaUtils.getInstance().transforfileURL2Url(multimedia.getFullPath()));//后缀是存储文件的地址
                            fileList.add(multimedia);
                        }
                    }
                    ARouter.getInstance().build("/common_ui/image_view_pager")
                            .withStringArrayList("URIs", ureList)
                            .withInt("position", position)
                            .withSerializable("multimediaList", fileList)
                            .navigation();
                }
            };
        }
        //正常情况下开始3列不分页
        mBinding.reMultimediaVideo.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        mBinding.reMultimediaVideo.setAdapter(multimediaVideoAdapter);

        if (multimediaAudioAdapter == null) {
            displayfileListAudio = new LinkedList<>();
            displayfileListAudio.add(new File());
            multimediaAudioAdapter = new MultimediaAdapter(this, displayfileListAudio, 2) {
                @Override
                public void onclick(int position) {
                    //跳转调用查看多媒体界面
                    ArrayList<String> ureList = new ArrayList<>();
                    ArrayList<File> fileList = new ArrayList<>();
                    for (File multimedia : multimediaAudioAdapter.getList()) {
                        if (multimedia.getFullPath() != null) {
                            ureList.add(MediaUtils.getInstance().transforfileURL2Url(multimedia.getFullPath()));//后缀是存储文件的地址
                            fileList.add(multimedia);
                        }
                    }
                    ARouter.getInstance().build("/common_ui/image_view_pager")
                            .withStringArrayList("URIs", ureList)
                            .withInt("position", position)
                            .withSerializable("multimediaList", fileList)
                            .navigation();
                }
            };
        }
        //正常情况下开始3列不分页
        mBinding.reMultimediaAudio.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        mBinding.reMultimediaAudio.setAdapter(multimediaAudioAdapter);
        // When the remark field can scroll vertically, the parent is told not to take the touch so
        // the text scrolls, and is released on ACTION_UP. Returning false leaves normal text
        // editing to the field.
        mBinding.etRemark.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (view.getId() == R.id.et_remark) {
                    if (CommonUtils.getInstance().canVerticalScroll(mBinding.etRemark)) {
                        view.getParent().requestDisallowInterceptTouchEvent(true);
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            view.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                }
                return false;
            }
        });

    }

    @Override
    public void initEvent() {
        // Edit toggles need the adapters, so initView must have run first.
        initMultiPlayEdit();
        mBinding.btUpload.setOnClickListener(v -> upload());
        getBack().setOnClickListener(v -> {
            if (mBinding.etRemark.getText() == null || mBinding.etRemark.getText().toString().isEmpty()) {
                RxToast.warning("请填写备注");
            } else {
                shapeBuildBean.setUploaded(false);
                shapeBuildBean.save();
                finish();
            }
        });
    }

    /**
     * 上传
     */
    private void upload() {
        // Each run starts batch counting from zero so reUpload's index ranges begin at the first
        // file.
        uploadCount = 0;
        putBuildRequest.setDescription(shapeBuildBean.getDescription());
        putBuildRequest.setId(shapeBuildBean.getBuildId());
        // A uuid made here is stored on the bean as well, so getMedia later tags new files with
        // the same value sent to the server.
        if (shapeBuildBean.getUuid() == null || shapeBuildBean.getUuid().isEmpty()) {
            String uuid = UUIDGenerator.getUUID();
            shapeBuildBean.setUuid(uuid);
            putBuildRequest.setUuid(uuid);
        } else {
            putBuildRequest.setUuid(shapeBuildBean.getUuid());
        }
        // Media upload starts only inside onSuccess, after the form itself is accepted.
        HttpManager.getInstance().doHttpDeal(retrofitServer.putBuild(putBuildRequest), new BaseObserver<Object>(this) {
            @Override
            protected void onSuccess(Object result) {
                RxToast.success("基础信息上传成功");
                // LitePal stores false as 0, so this selects this building's files not yet marked
                // uploaded.
                List<File> fileList = LitePal.where("pointId = ?" + "and uploaded = ?", String.valueOf(shapeBuildBean.getBuildId()), "0").find(File.class);
                media.clear();
                media.addAll(fileList);
                if (media.size() != 0) {
                    if (media.size() > 10) {
                        // For 23 files: ceil(2.3) = 3 batches; the first ten go after the dialog
                        // is confirmed, then reUpload sends 10 to 20 and 20 to 23.
                        batchNumber = (int) Math.ceil(media.size() * 1.0 / 10);
                        String mediaInfo = "多媒体数量大于" + 10 + "个，将分" + batchNumber + "批上传，中途请勿进行其他操作";
                        DialogUtils.getmInstance().getSingleConfirmAlertDialog(Activity_Lofting.this, mediaInfo, "确认", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // subList is a view, so it is copied into an ArrayList that can be
                                // put into the intent.
                                submitMeida(Activity_Lofting.this, new ArrayList<>(media.subList(0, 10)));
                            }
                        });
                    } else {
                        // Ten or fewer files go as one batch, so reUpload stops after the first
                        // result.
                        batchNumber = 1;
                        submitMeida(Activity_Lofting.this, media);
                    }
                }
                // The loading dialog closes whether or not a media batch was started.
                RxDialogTool.loadingHttpCancel();
            }
        });
    }


    //设置跳转返回码 100图片 200视频
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A finished batch returns under REQUESTCODE with data; any other OK result is a capture
        // coming back.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUESTCODE) {
            if (data != null) {
                //本批多媒体上传完成，继续下一批
                System.out.println("Fragment 上传完成");
                RxToast.success("多媒体上传成功");
                reUpload(this);
            }
        } else if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 2) {
                // The path comes from the picture adapter's current photo path, and no database
                // row is saved in this branch.
                String name = multimediaAdapter.getCurrentPhotoPath();
                multimediaAdapter.addList(new File(name));
                multimediaAdapter.notifyDataSetChanged();
                multimediaAddressList.add(name);
            }
            System.out.println("回来了");
            if (requestCode == FieldMediaCollect.REQUEST_PICTURE) {//拍照后返回
                final File file;//照片file类
                // Photo path is the shared capture directory plus the file name the collector last
                // handed out; a failed size read leaves size at 0.
                String name = FieldMediaCollect.filePath + fieldMediaCollect.getFileName();//照片地址
                long size = 0;
                try {
                    size = SizeUtils.getFileSizes(new java.io.File(name));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                file = getMedia(name, size, "image/jpeg");
                // The grid and the address list are updated only after the async save calls back,
                // whatever its success flag.
                file.saveAsync().listen(new SaveCallback() {
                    @Override
                    public void onFinish(boolean success) {
                        multimediaAdapter.addList(file);
                        multimediaAdapter.notifyDataSetChanged();
                        multimediaAddressList.add(name);
                    }
                });
            }
            // This runs for any OK result that has extras, but only video and audio request codes
            // add a grid entry.
            if (data != null) {//视频、录音返回文件地址和大小
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    String name = bundle.getString("filePath");
                    long size = bundle.getLong("fileSize", 0);
                    System.out.println("filePath : " + name);
                    System.out.println("fileSize : " + size);

                    // Files under 10 bytes are ignored before anything is recorded.
                    if (size < 10) {//文件过小不处理
                        return;
                    }

                    multimediaAddressList.add(name);
                    if (requestCode == FieldMediaCollect.REQUEST_VIDEO) {//视频返回
                        File media = getMedia(name, size, "video/mp4");
                        media.saveAsync().listen(new SaveCallback() {
                            @Override
                            public void onFinish(boolean success) {
                                multimediaVideoAdapter.addList(media);
                                multimediaVideoAdapter.notifyDataSetChanged();
                                media.save();
                            }
                        });

                    } else if (requestCode == FieldMediaCollect.REQUEST_AUDIO) {//录音返回
                        File media = getMedia(name, size, "audio/mpeg");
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

    private File getMedia(String name, long size, String type) {
        File media = new File();
        media.setProjectId(shapeBuildBean.getProjectId());
        media.setPointId(shapeBuildBean.getBuildId());
        media.setBuildId(shapeBuildBean.getBuildId());
        media.setName(name.substring(name.lastIndexOf('/') + 1));
        media.setCollectionType("lofting");
        media.setType(type);
        media.setFullPath("file:/" + name);
        media.setSize(String.valueOf(size));
        media.setStart(treePath);
        media.setEnd(0);
        // Creating the uuid here keeps the media tag equal to what upload later sends; on the bean
        // it is stored only when the bean is saved.
        if (shapeBuildBean.getUuid() == null || shapeBuildBean.getUuid().isEmpty()) {
            shapeBuildBean.setUuid(UUIDGenerator.getUUID());
        }
        media.setLastModifiedDate(shapeBuildBean.getUuid());
        media.setSign("coordinates");
        return media;
    }

    /**
     * Refreshes the photo grid only.
     */
    public void updateAdapter() {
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
     * Raises the counter before launching, so the first batch gets id "1".
     */
    private void submitMeida(Activity activity, ArrayList<File> media) {
        uploadCount += 1;
        submitFeildMedia(activity, media, String.valueOf(uploadCount));
    }

    /**
     * Sends one batch to SubmitFiledMeida under REQUESTCODE with its id and the sign "building";
     * its OK result drives the next batch through onActivityResult.
     */
    private void submitFeildMedia(Activity activity, ArrayList<File> media, String uploadCount) {
        Intent intent = new Intent(activity, SubmitFiledMeida.class);
        intent.putExtra("fileList", media);
        intent.putExtra("uploadCount", uploadCount);
        intent.putExtra("fileSign", "building");
        activity.startActivityForResult(intent, REQUESTCODE);
        Log.i(activity.getLocalClassName(), "===多媒体列表==>>" + media);
    }

    /**
     * After batch k returns, uploadCount is k and the next slice starts at k*10. With 23 files:
     * after batch 1, 23 >= 20 sends 10 to 20; after batch 2, 23 < 30 sends 20 to 23; after batch 3
     * the count equals batchNumber and nothing more is sent.
     */
    public void reUpload(Activity activity) {
        if (uploadCount != batchNumber) {
            if (media.size() >= (uploadCount + 1) * 10) {
                submitMeida(activity, new ArrayList<>(media.subList(uploadCount * 10, (uploadCount + 1) * 10)));
            } else {
                submitMeida(activity, new ArrayList<>(media.subList(uploadCount * 10, media.size())));
            }
        }
    }

    /**
     * Returns the files whose storage key is not found in the private bucket, one existence
     * request per file, each a blocking network call.
     */
    public ArrayList<File> checkFielIsUploaded(List<File> fileList) {
        ArrayList<File> newList = new ArrayList<>();
        try {
            String bucketName = UserManager.getInstance().getUser().getPrivateBucket();
            new DeviceUtils(this).getDeviceMac();
            String postfix = UserManager.getInstance().getUser().getPostFix();
            OSSCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider("YOUR_ACCESS_KEY_ID", "YOUR_ACCESS_KEY_SECRET");
            ClientConfiguration conf = new ClientConfiguration();
            // Long timeouts, one request at a time and up to 20 retries suit slow field
            // connections over a list of sequential checks.
            conf.setConnectionTimeout(150 * 1000); // 连接超时
            conf.setSocketTimeout(150 * 1000); // socket超时
            conf.setMaxConcurrentRequest(1); // 最大并发请求数
            conf.setMaxErrorRetry(20); // 失败后最大重试次数
            //服务器地址是 IP 时 SDK 不把 bucket 写进地址，而由 Host 头（bucket.服务器）给出
            conf.setIpWithHeader(bucketName + "." + Uri.parse(BaseApplication.OSS_ENDPOINT).getAuthority());
            OSS oss = new OSSClient(getApplicationContext(), BaseApplication.OSS_ENDPOINT, credentialProvider, conf);

            for (int i = 0; i < fileList.size(); i++) {
                String objectName = null;//上传文件名字
                String mediaVersion = fileList.get(i).getLastModifiedDate();
                String imgName = fileList.get(i).getName();
                String projectId = fileList.get(i).getStart();
                // Key layout is postfix, project/, the file's start field, /build/, its uuid tag,
                // then its name.
                objectName = postfix + "project/" + projectId + "/build/" + mediaVersion + "/" + imgName;
                if (oss.doesObjectExist(bucketName, objectName)) {
                    Log.i(TAG, "===已存在====>>" + objectName);
                } else {
                    newList.add(fileList.get(i));
                }
            }
        } catch (ClientException | ServiceException e) {
            e.printStackTrace();
            // When the check cannot finish, every file is treated as not yet uploaded.
            newList.clear();
            newList.addAll(fileList);
        }
        return newList;
    }
}

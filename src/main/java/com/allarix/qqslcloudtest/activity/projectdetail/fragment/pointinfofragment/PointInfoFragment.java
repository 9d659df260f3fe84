/*
 * Shows one Point's details and the media recorded for it, split into picture, video and audio
 * grids, and lets the user rename the point, change its type and add captured media. The
 * constructor stores the point and its tree path both in fields and in the fragment arguments.
 * onCreateFragmentView falls back to the arguments when the fields are empty, then calls initView,
 * initData and initEvent in that order: the adapters must exist before getDBMedia fills them with
 * File rows loaded from LitePal. onActivityResult takes results from the camera, type reselection
 * and recorders, saves new File records and posts the growing list of captured paths through
 * EventBus.
 */
package com.allarix.qqslcloudtest.activity.projectdetail.fragment.pointinfofragment;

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
import com.allarix.lib_common_ui.base.DialogUtils;
import com.allarix.lib_common_ui.base.model.BaseFragment;
import com.allarix.lib_map.utils.SizeUtils;
import com.allarix.lib_media.utils.MediaUtils;
import com.allarix.lib_water_base.Utils.CommonUtils;
import com.allarix.lib_water_base.entity.File;
import com.allarix.lib_water_base.entity.Point;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.activity.eventbus.FieldPointTypeEvent;
import com.allarix.qqslcloudtest.activity.eventbus.MultimediaBeanEvent;
import com.allarix.qqslcloudtest.activity.fielddetail.Activity_Field_Detail;
import com.allarix.qqslcloudtest.activity.fieldtypereselect.Activity_Field_Type_Reselect;
import com.allarix.qqslcloudtest.adapter.mediaAdapter.Multimedia;
import com.allarix.qqslcloudtest.adapter.mediaAdapter.MultimediaAdapter;
import com.allarix.qqslcloudtest.databinding.FragmentPointInfoBinding;
import com.allarix.qqslcloudtest.util.FieldMediaCollect;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;
import org.litepal.crud.callback.SaveCallback;

/**
 * @Description 点的详情信息
 */
public class PointInfoFragment extends BaseFragment {

    private FragmentPointInfoBinding mBinding;//绑定视图
    private Point point;
    /**
     * fileList holds every stored File row for this point. The three typed lists are rebuilt from
     * it by getDBMedia, and each ends with one extra empty File.
     */
    private List<File> fileList,fileListPicture,fileListVideo,fileListAudio;
    /**
     * These are the first lists handed to the adapters, each holding one empty File, until
     * getDBMedia swaps in the loaded lists with setList.
     */
    private List<File> displayfileList,displayfileListVideo,displayfileListAudio;
    /**
     * Request code for the type-reselect screen, matched in onActivityResult.
     */
    private static final int REQUESTCODE = 10;
    private String treePath;
    private FieldMediaCollect fieldMediaCollect;
    /**
     * Collects the paths captured while this fragment lives; the whole list, not just the newest
     * path, is posted in each MultimediaBeanEvent.
     */
    private List<String> multimediaAddressList;
    private MultimediaAdapter multimediaAdapter;
    private MultimediaAdapter multimediaVideoAdapter;
    private MultimediaAdapter multimediaAudioAdapter;
    private List<Multimedia> list;
    public PointInfoFragment() {
    }

    /**
     *
     * @param point  点的所有数据对象
     * @param treePath  上级路径的数据信息
     */
    public PointInfoFragment(Point point, String treePath) {
        // Filling the fields directly lets onCreateFragmentView skip reading the arguments on the
        // normal path. point must be non-null, since its id is read on the next line.
        this.point = point;
        this.treePath = treePath;
        Log.d(TAG, point.getId()+"");
        // The arguments are what the system hands back to a fragment it recreates.
        Bundle arguments = new Bundle();
        arguments.putSerializable("point", point);
        arguments.putString("treePath", treePath);
        setArguments(arguments);
    }

    @Override
    public View onCreateFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_point_info, container, false);
        // A fragment rebuilt by the system goes through the empty constructor, so both fields are
        // null and are restored from the arguments; requireArguments throws if none were set.
        if (point == null) {
            point = (Point) requireArguments().getSerializable("point");
            treePath = requireArguments().getString("treePath");
        }
        mBinding.setPoint(point);
        // initView has to run first, because initData calls setList and notifyDataSetChanged on
        // the three adapters it creates.
        initView();
        initData();
        initEvent();
        return mBinding.getRoot();
    }
   private void initData(){
        multimediaAddressList = new ArrayList<>();
        fieldMediaCollect = FieldMediaCollect.getInstance();
        getDBMedia();


   }
   private void getDBMedia(){
        // Loads every File row whose pointId matches this point, highest id first, so the newest
        // media appear at the start of each grid.
        fileList = LitePal.where("pointId = ?",String.valueOf(point.getId())).order("id desc").find(File.class);
        if(fileList!=null){
            fileListPicture = new ArrayList<>();
            fileListVideo = new ArrayList<>();
            fileListAudio = new ArrayList<>();
            // A file whose type is none of the three exact strings joins no list and is not shown.
            for (File file : fileList) {
                if("image/jpeg".equals(file.getType())){
                    fileListPicture.add(file);
                    System.out.println(file.toString());
                }else if("audio/mpeg".equals(file.getType())){
                    fileListAudio.add(file);
                    System.out.println(file.toString());
                }else if("video/mp4".equals(file.getType())){
                    fileListVideo.add(file);
                    System.out.println(file.toString());
                }
            }
            // Each list gets a trailing empty File. The click handlers keep only entries with a
            // full path, so this entry is left out of what is sent to the viewer.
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
    private void initEvent() {
        mBinding.tvRename.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name currently shown becomes the dialog's starting text.
                String pointName = mBinding.tvPointName.getText().toString();
                DialogUtils.getmInstance().getInputSingleTextAlertDialog(getActivity(), getString(R.string.rename), pointName, mBinding.tvPointName, new DialogUtils.CallBack() {
                    @Override
                    public void callBack(String text) {
                        Log.d(TAG+"callback",point.getId()+"");
                        RxToast.success(String.valueOf(point.getId()));
                        ((Activity_Field_Detail) getActivity()).getmTitle().setText(text);
                        point.setName(text);
                        mBinding.setPoint(point);
                        // saveOrUpdate with the condition id=? updates the row that already has
                        // this point's id, so renaming does not create a second row.
                        point.saveOrUpdate("id=? ", String.valueOf(point.getId()));
                    }
                });

            }
        });
        mBinding.tvReselect.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), Activity_Field_Type_Reselect.class);
            // The chosen type comes back through onActivityResult under REQUESTCODE.
            startActivityForResult(intent, REQUESTCODE);
        });
        initMultiPlayEdit();

    }

    private void initMultiPlayEdit() {
        mBinding.tvEdit.setOnClickListener(v -> {
            // The label text is the only record of edit mode: when it reads edit, it changes to
            // complete, and the other way round. deleteSwitch runs in both cases, so the label and
            // the adapter's mode stay in step only if every toggle goes through this listener.
            if (getResources().getString(R.string.edit).equals(mBinding.tvEdit.getText().toString())) {
                mBinding.tvEdit.setText(R.string.complete);
            } else {
                mBinding.tvEdit.setText(R.string.edit);
            }

            multimediaAdapter.deleteSwitch();

        });
        // Same toggle as the picture grid, applied to the video adapter.
        mBinding.tvEditVideo.setOnClickListener(v -> {
            if (getResources().getString(R.string.edit).equals(mBinding.tvEditVideo.getText().toString())) {
                mBinding.tvEditVideo.setText(R.string.complete);
            } else {
                mBinding.tvEditVideo.setText(R.string.edit);
            }

            multimediaVideoAdapter.deleteSwitch();

        });
        // Same toggle again, applied to the audio adapter.
        mBinding.tvEditAudio.setOnClickListener(v -> {
            if (getResources().getString(R.string.edit).equals(mBinding.tvEditAudio.getText().toString())) {
                mBinding.tvEditAudio.setText(R.string.complete);
            } else {
                mBinding.tvEditAudio.setText(R.string.edit);
            }

            multimediaAudioAdapter.deleteSwitch();

        });
    }

    private void initView() {
        // Each adapter is built once per fragment instance. When the view is recreated, the
        // existing adapter is attached to the new RecyclerView and keeps its list.
        if (multimediaAdapter == null) {
            displayfileList = new LinkedList<>();
            displayfileList.add(new File());
            // The third constructor argument is 0 here, 1 for the video adapter and 2 for the
            // audio adapter.
            multimediaAdapter = new MultimediaAdapter(getActivity(), displayfileList, 0) {
                @Override
                public void onclick(int po) {
                    // Builds the viewer's URIs and File list from the adapter's current list,
                    // skipping entries without a full path. po is an adapter position, so it
                    // matches an index in uris only while the entries without a path sit after
                    // those with one. For example, with [a, b, empty], a click on b gives po 1,
                    // and uris[1] is b.
                    ArrayList<String> uris = new ArrayList<>();
                    ArrayList<File> multimediaBeanList = new ArrayList<>();
                    for (File file :
                            multimediaAdapter.getList()) {
                        if (file.getFullPath() != null) {
                            uris.add(MediaUtils.getInstance().transforfileURL2Url(file.getFullPath()));
                            multimediaBeanList.add(file);
                        }
                    }
                    // Opens the routed viewer with the URI list, the clicked position and the
                    // matching File list.
                    ARouter.getInstance().build("/common_ui/image_view_pager")
                            .withStringArrayList("URIs", uris)
                            .withInt("position", po)
                            .withSerializable("multimediaList", multimediaBeanList)
                            .navigation();

                }
            };
        }
        // Three-column vertical staggered grid; the video and audio grids use the same layout.
        mBinding.reMultimedia.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        mBinding.reMultimedia.setAdapter(multimediaAdapter);
        //视频的adapter
        if (multimediaVideoAdapter == null) {
            displayfileListVideo = new LinkedList<>();
            displayfileListVideo.add(new File());
            // Same click handling as the picture adapter, reading from the video adapter's list.
            multimediaVideoAdapter = new MultimediaAdapter(getActivity(), displayfileListVideo, 1) {
                @Override
                public void onclick(int po) {
                    ArrayList<String> uris = new ArrayList<>();
                    ArrayList<File> multimediaBeanList = new ArrayList<>();
                    for (File file :
                            multimediaVideoAdapter.getList()) {
                        if (file.getFullPath() != null) {
                            uris.add(MediaUtils.getInstance().transforfileURL2Url(file.getFullPath()));
                            multimediaBeanList.add(file);
                        }
                    }
                    ARouter.getInstance().build("/common_ui/image_view_pager")
                            .withStringArrayList("URIs", uris)
                            .withInt("position", po)
                            .withSerializable("multimediaList", multimediaBeanList)
                            .navigation();

                }
            };
        }
        mBinding.reMultimediaVideo.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        mBinding.reMultimediaVideo.setAdapter(multimediaVideoAdapter);
        //音频的adapter
        if (multimediaAudioAdapter == null) {
            displayfileListAudio = new LinkedList<>();
            displayfileListAudio.add(new File());
            // Same click handling again, reading from the audio adapter's list.
            multimediaAudioAdapter = new MultimediaAdapter(getActivity(), displayfileListAudio, 2) {
                @Override
                public void onclick(int po) {
                    ArrayList<String> uris = new ArrayList<>();
                    ArrayList<File> multimediaBeanList = new ArrayList<>();
                    for (File file :
                            multimediaAudioAdapter.getList()) {
                        if (file.getFullPath() != null) {
                            uris.add(MediaUtils.getInstance().transforfileURL2Url(file.getFullPath()));
                            multimediaBeanList.add(file);
                        }
                    }
                    ARouter.getInstance().build("/common_ui/image_view_pager")
                            .withStringArrayList("URIs", uris)
                            .withInt("position", po)
                            .withSerializable("multimediaList", multimediaBeanList)
                            .navigation();

                }
            };
        }

        mBinding.reMultimediaAudio.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        mBinding.reMultimediaAudio.setAdapter(multimediaAudioAdapter);


        mBinding.etRemark.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // This branch runs only when the touched view is the remark field. While the remark
                // can still scroll vertically, the parent is told not to steal the gesture. It is
                // released on ACTION_UP.
                if (v.getId() == mBinding.etRemark.getId()) {
                    if (CommonUtils.getInstance().canVerticalScroll(mBinding.etRemark)) {
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                    // Returning false leaves the touch to the EditText itself, so typing and
                    // cursor placement still work.
                    return false;
                }
                return false;
            }
        });
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK, such as a cancel, are ignored completely.
        if(resultCode == Activity.RESULT_OK){

            // Request code 2 takes the path from the picture adapter's getCurrentPhotoPath. It
            // shows the photo in the grid and posts the path list, but it stores no database row
            // here.
            if(requestCode == 2){
                String currentPhotoPath = multimediaAdapter.getCurrentPhotoPath();
                multimediaAdapter.addList(new File(currentPhotoPath));
                multimediaAdapter.notifyDataSetChanged();
                multimediaAddressList.add(currentPhotoPath);
                EventBus.getDefault().post(new MultimediaBeanEvent(multimediaAddressList));
            }else if (requestCode==REQUESTCODE) {
                if (data != null) {
                    String type = data.getStringExtra("type");
                    String name = data.getStringExtra("name");
                    point.setType(name);
                    point.setTypeMark(type);
                    mBinding.setPoint(point);
                    point.update(point.getId());
                    EventBus.getDefault().post(new FieldPointTypeEvent(type));
                }
            }

            // The checks below are separate ifs rather than else branches, so one result can pass
            // through both a branch above and the data block below.
            System.out.println("回来了");



            //拍照
            if(requestCode==FieldMediaCollect.REQUEST_PICTURE){
                // The photo path is the FieldMediaCollect directory plus its current file name. If
                // reading the size fails, the size stays 0 and the record is still saved.
                String currentPhotoPath = FieldMediaCollect.filePath + fieldMediaCollect.getFileName();
                long fileSizes = 0;
                try {
                    fileSizes = SizeUtils.getFileSizes(new java.io.File(currentPhotoPath));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                File media = getMedia(currentPhotoPath, fileSizes, "image/jpeg");
                // onFinish adds the photo to the grid and posts the path whether or not the save
                // succeeded.
                media.saveAsync().listen(new SaveCallback() {
                    @Override
                    public void onFinish(boolean success) {
                        multimediaAdapter.addList(media);
                        multimediaAdapter.notifyDataSetChanged();
                        multimediaAddressList.add(currentPhotoPath);
                        EventBus.getDefault().post(new MultimediaBeanEvent(multimediaAddressList));
                    }
                });

            }
            // Recorder results carry the path and size as extras. A type-reselect result also
            // reaches this block, but it has no fileSize, so the default 0 makes it return at the
            // size check below.
            if(data!=null){
                Bundle extras = data.getExtras();
                if(extras==null){
                    return;
                }
                String filePath = extras.getString("filePath");
                long fileSize = extras.getLong("fileSize",0);
                System.out.println("filePath : "+filePath);
                System.out.println("fileSize : "+fileSize);
                // A size under 10 counts as an empty capture, so nothing is recorded and no event
                // is posted.
                if (fileSize<10){
                    return;
                }
                // The path is posted before the request code is checked, so a result with a size
                // of 10 or more is posted even if it is neither video nor audio.
                multimediaAddressList.add(filePath);
                EventBus.getDefault().post(new MultimediaBeanEvent(multimediaAddressList));
                if(requestCode==FieldMediaCollect.REQUEST_VIDEO){
                    File media = getMedia(filePath,fileSize,"video/mp4");
                    media.saveAsync().listen(new SaveCallback() {
                        @Override
                        public void onFinish(boolean success) {
                            // The video is added to the grid only after the asynchronous save
                            // reports back.
                            multimediaVideoAdapter.addList(media);
                            multimediaVideoAdapter.notifyDataSetChanged();
                            media.save();
                        }
                    });
                }else if (requestCode==FieldMediaCollect.REQUEST_AUDIO){
                    File media = getMedia(filePath, fileSize, "audio/mpeg");
                    media.saveAsync().listen(new SaveCallback() {
                        @Override
                        public void onFinish(boolean success) {
                            // Same flow as video, for audio files.
                            multimediaAudioAdapter.addList(media);
                            multimediaAudioAdapter.notifyDataSetChanged();
                            media.save();
                        }
                    });


                }
            }

        }
    }

    private File getMedia(String filePath,long fileSize,String type) {
        File media = new File();
        media.setProjectId(point.getProjectId());
        media.setPointId(point.getId());
        media.setName(filePath.substring(filePath.lastIndexOf('/') + 1)); //收集的名
        media.setType(type);
        media.setCollectionType("field");
        media.setFullPath("file:/" + filePath);
        media.setSize(String.valueOf(fileSize));
        media.setStart(treePath);
        media.setEnd(0);
        media.setLastModifiedDate(point.getAlias());
        media.setSign("coordinates");
        return media;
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
}

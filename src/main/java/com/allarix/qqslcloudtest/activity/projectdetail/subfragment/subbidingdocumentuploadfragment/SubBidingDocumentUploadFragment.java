/*
 * Lists the files already uploaded for one unit of a project and lets the user take photos and
 * upload them. When the view is created, it finds the tree path of the unit's UPLOAD_FILE element
 * and shows the camera button when the unit's action flag is set. It then asks the view model for
 * the online files, which fill recOnlineDocument through a new adapter on each change. A camera
 * tap checks permissions and opens the camera with a fresh mark; a matching result turns each
 * returned image into a File in localFiles and opens the upload screen at once. A successful
 * upload clears the local lists and fetches the online files again.
 */
package com.allarix.qqslcloudtest.activity.projectdetail.subfragment.subbidingdocumentuploadfragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.allarix.lib_common_ui.base.model.BaseFragment;
import com.allarix.lib_map.activity.camera.CameraActivity;
import com.allarix.lib_map.utils.UUIDGenerator;
import com.allarix.lib_oss.uploadMultimedia.SubmitFiledMeida;
import com.allarix.lib_water_base.Utils.UnitsUtils;
import com.allarix.lib_water_base.entity.File;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.activity.projectdetail.fragment.bidingdocument.model.ProjectUnit;
import com.allarix.qqslcloudtest.activity.projectdetail.model.ElementItem;
import com.allarix.qqslcloudtest.activity.projectdetail.model.ProjectInfo;
import com.allarix.qqslcloudtest.activity.projectdetail.subfragment.subbidingdocumentuploadfragment.adapter.SubBidingDocumentUploadAdapter;
import com.allarix.qqslcloudtest.activity.projectdetail.subfragment.subbidingdocumentuploadfragment.model.DocumentIntro;
import com.allarix.qqslcloudtest.databinding.FragmentSubBidingDocumentUploadBinding;
import com.qw.soul.permission.SoulPermission;
import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.bean.Permissions;
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener;
import com.vondear.camera.RxCameraView;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.List;

public class SubBidingDocumentUploadFragment extends BaseFragment {
    /**
     * Tree path used both to list online files and as the upload path; it stays null if the unit
     * has no UPLOAD_FILE element with a tree path.
     */
    private String mPath;
    private String alias;
    private ProjectUnit projectUnit;
    public List<File> fileList;
    private List<DocumentIntro> documentIntroList;
    private FragmentSubBidingDocumentUploadBinding mbinding;
    /**
     * Mark of the latest camera launch.
     */
    private String uuid;
    private RxCameraView rxCameraView;
    private String childAlias;
    /**
     * Photos taken but not yet uploaded; emptied after a successful upload.
     */
    private ArrayList<File> localFiles;
    private String special;
    private ProjectInfo projectInfo;
    public static final String TAG = SubBidingDocumentUploadFragment.class.getSimpleName();
    private SubBidingDocumentUploadViewModel mViewModel;

    /**
     * Used when the system re-creates the fragment. There is no unit, so no files are listed and
     * the camera stays hidden.
     */
    public SubBidingDocumentUploadFragment() {
    }

    /**
     * projectUnit supplies the elements and tree path for uploads, and childAlias goes with the
     * online-file request and into each new File.
     */
    public SubBidingDocumentUploadFragment(ProjectInfo projectInfo, String path, String childAlias, String special, ProjectUnit projectUnit) {
        this.alias = path;
        this.childAlias = childAlias;
        this.projectInfo = projectInfo;
        this.special = special;
        this.projectUnit = projectUnit;
    }

    @Override
    public View onCreateFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mbinding =  DataBindingUtil.inflate(inflater,R.layout.fragment_sub_biding_document_upload,container,false);
        // Scoped to this fragment, so the view model and the LiveData it caches outlive
        // configuration changes.
        mViewModel = ViewModelProviders.of(this).get(SubBidingDocumentUploadViewModel.class);
        initView();
        // Layout managers are set before initData starts the request that fills recOnlineDocument.
        initRevyclerView();
        initEvent();
        initData();
        return mbinding.getRoot();
    }

    private void initView() {
        if (projectInfo != null && projectInfo.getStatus() == 1){
            mbinding.consCamera.setVisibility(View.GONE);
        }
    }

    private void initData() {
        localFiles = new ArrayList<>();
        documentIntroList = new ArrayList<>();
        if (projectUnit == null) {
            mbinding.consCamera.setVisibility(View.GONE);
            return;
        }
        List<ElementItem> elements = projectUnit.getElement().getElements();
        for (ElementItem elementItem : elements) {
            // Every matching element overwrites mPath, so the last one in list order wins.
            if (elementItem.getTreePath()!=null && "UPLOAD_FILE".equals(elementItem.getType())) {
                mPath = elementItem.getTreePath();
            }
        }

        this.projectUnit = projectUnit;
        // The camera is shown only while the unit's action flag is set.
        if (projectUnit.getAction() == false){
            mbinding.consCamera.setVisibility(View.GONE);
        }else {
            mbinding.consCamera.setVisibility(View.VISIBLE);
        }
        getOnlineFiles();
    }

    /**
     * Each new list replaces the adapter rather than updating the old one.
     */
    private final Observer<List<DocumentIntro>> onlineFilesObserver = new Observer<List<DocumentIntro>>() {
        @Override
        public void onChanged(List<DocumentIntro> documentIntroList) {
            mbinding.recOnlineDocument.setAdapter(new SubBidingDocumentUploadAdapter(getActivity(), documentIntroList));
        }
    };

    private void getOnlineFiles() {
        // Each call starts a new request. The view model returns the same LiveData and this is the
        // same observer, so repeat calls after an upload refresh the list instead of adding
        // observers.
        mViewModel.getOnlineObjectFilesModel(mPath,childAlias,getActivity()).observe(this, onlineFilesObserver);
    }

    private void initRevyclerView() {
        mbinding.recDocument.setLayoutManager(new LinearLayoutManager(getActivity()));
        mbinding.recOnlineDocument.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    private void initEvent() {
        mbinding.ivCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPermission();
            }
        });
        mbinding.btUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitIndustryMedia();
            }
        });
    }

    private void submitIndustryMedia() {
        // The upload screen is not opened for an empty list.
        if (localFiles.size() == 0) {
            RxToast.warning("媒体列表为空，请添加后再上传", 500);
            return;
        }
        // The upload screen gets the upload path, the local files and the tag "industry"; its
        // result returns under request code 3, which onActivityResult handles.
        Intent intent = new Intent(getActivity(), SubmitFiledMeida.class);
        intent.putExtra("path", mPath);
        intent.putExtra("uploadCount", "");
        intent.putExtra("fileSign", "industry");
        intent.putExtra("fileList", localFiles);
        startActivityForResult(intent, 3);
        Log.i(TAG, "===多媒体列表==>>" + localFiles);
    }

    private void initPermission() {
        // The camera opens only when both camera and storage permissions are granted; a refusal
        // just shows an error toast.
        SoulPermission.getInstance().checkAndRequestPermissions(
                Permissions.build(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE), new CheckRequestPermissionsListener() {
                    @Override
                    public void onAllPermissionOk(Permission[] allPermissions) {
                        RxToast.success("权限请求成功");
                        startCamera();
                    }

                    @Override
                    public void onPermissionDenied(Permission[] refusedPermissions) {
                        RxToast.error("权限请求失败");
                    }
                });
    }

    private void startCamera() {
        Intent intent = new Intent(getActivity(), CameraActivity.class);
        // A new mark is made for each launch, and onActivityResult accepts a result only when it
        // echoes this mark, so a result carrying an older mark is ignored.
        uuid = UUIDGenerator.getUUID();
        intent.putExtra("mark", uuid);
        intent.putExtra("photoSign", "industry");
        startActivityForResult(intent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                if (data != null) {
                    if (data.getStringExtra("mark") != null && data.getStringExtra("mark").equals(uuid) && data.getExtras() != null) {
                        String result = data.getStringExtra("result");
                        ArrayList<String> imagePathList = data.getStringArrayListExtra("imagePath");
                        // Each entry holds a path and a byte size separated by a comma, as
                        // addMedia expects.
                        for (int i = 0; i < imagePathList.size(); i++) {
                            addMedia(imagePathList.get(i));
                        }
                        // The upload screen opens right after capture; the upload button does the
                        // same with whatever localFiles holds.
                        submitIndustryMedia();
                    }
                }
            } else if (requestCode == 3) {
                // After a successful upload, the local lists are emptied so the same photos are
                // not sent again, and the online list is fetched anew.
                documentIntroList.clear();
                localFiles.clear();
                getOnlineFiles();
            }

        }
    }

    private void addMedia(String str) {
        // Splits "path,size" at commas: "/sdcard/a.jpg,2048" gives the path "/sdcard/a.jpg" and
        // 2048 bytes, which byteConversion turns into display text. An entry without a comma
        // throws ArrayIndexOutOfBoundsException. The unit's tree path becomes the file's start,
        // and childAlias becomes its lastModifiedDate.
        File fileItem = addFileList(str.split(",")[0], UnitsUtils.byteConversion(Double.parseDouble(str.split(",")[1])), "image/jpeg", projectUnit.getTreePath(), childAlias);
        localFiles.add(fileItem);
    }

    /**
     * The name is the text after the last '/', so "/sdcard/a.jpg" gives "a.jpg", or the whole path
     * when there is no '/'. The full path is the local path behind a "file:/" prefix, end is 0 and
     * sign is "element".
     */
    private File addFileList(String path, String fileSize, String type, String start, String lastModifiedDate) {
        File fileItem = new File();
        fileItem.setName(path.substring(path.lastIndexOf('/') + 1));
        fileItem.setType(type);
        fileItem.setFullPath("file:/" + path);
        fileItem.setSize(fileSize);
        fileItem.setStart(start);
        fileItem.setEnd(0);
        fileItem.setLastModifiedDate(lastModifiedDate);
        fileItem.setSign("element");
        return fileItem;
    }

}

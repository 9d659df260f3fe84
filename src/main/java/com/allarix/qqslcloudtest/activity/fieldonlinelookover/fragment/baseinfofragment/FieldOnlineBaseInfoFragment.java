/*
 * Shows a point's base attributes as a vertical list and its attached files as three 3-column
 * grids: pictures, videos and audio. The constructor that takes data stores the rows and files as
 * JSON in the fragment arguments. onCreateFragmentView reads them back before building the views,
 * so a fragment recreated through the no-argument constructor shows the same data. Files are
 * sorted into the grids by text in their key, and tapping an item opens a preview route with the
 * tapped position and the list of that kind.
 */
package com.allarix.qqslcloudtest.activity.fieldonlinelookover.fragment.baseinfofragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.allarix.lib_common_ui.base.model.BaseFragment;
import com.allarix.lib_network.net.response_entity.FilesBean;
import com.allarix.lib_network.net.response_entity.MultimediasFilesResponse;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.activity.fieldonlinelookover.fragment.baseinfofragment.adapter.BaseInfoAdapter;
import com.allarix.qqslcloudtest.activity.fieldonlinelookover.fragment.baseinfofragment.adapter.model.FieldOlineBaseInfoItem;
import com.allarix.qqslcloudtest.adapter.mediaonlineadapter.MultimediaOnlineAdapter;
import com.allarix.qqslcloudtest.databinding.FragmentBaseInfoBinding;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FieldOnlineBaseInfoFragment extends BaseFragment {
    private FragmentBaseInfoBinding mbinding;
    private FieldOnlineBaseInfoViewModel mViewModel;
    /**
     * Label/value rows, rebuilt from the arguments JSON each time the view is created.
     */
    private List<FieldOlineBaseInfoItem> list;
    /**
     * Never null after construction, because a null input becomes an empty list.
     */
    private List<FilesBean> files;
    private String pointId;
    /**
     * Picture-grid adapter, built once per fragment instance and reused if the view is created
     * again; the video and audio adapters below follow the same rule.
     */
    private MultimediaOnlineAdapter multimediaOnlineAdapter;
    private MultimediaOnlineAdapter multimediaVideoOnlineAdapter;
    private MultimediaOnlineAdapter multimediaAudioOnlineAdapter;
    private List<MultimediasFilesResponse> Mutimedialist;
    /**
     * Not saved in the arguments, so only a fragment built with the four-argument constructor
     * holds it.
     */
    private String treePath;

    public FieldOnlineBaseInfoFragment() {
        // Used when the framework recreates the fragment; it sets arguments holding empty lists,
        // and the real rows then come from the arguments the framework restores.
        this(new ArrayList<>(), null, null, null);
    }

    public FieldOnlineBaseInfoFragment(List<FieldOlineBaseInfoItem> list, List<FilesBean> files, String pointId, String treePath) {
        this.list = list;
        this.pointId = pointId;
        this.treePath = treePath;
        // The empty-list default keeps the JSON at "[]". Without it Gson would write null, and
        // files would come back null for the loop in initMultimedia.
        if (files != null) {
            this.files = files;
        } else {
            this.files = new ArrayList<>();
        }
        // The arguments are what the system hands back to a fragment it recreates.
        Bundle arguments = new Bundle();
        // Gson writes the lists by reflecting over their fields; the rows and files are later read
        // back as new objects, not the instances passed in.
        arguments.putString("list", new Gson().toJson(this.list));
        arguments.putString("files", new Gson().toJson(this.files));
        setArguments(arguments);
    }

    @Override
    public View onCreateFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mbinding = DataBindingUtil.inflate(inflater, R.layout.fragment_base_info, container, false);
        // A recreated fragment takes its rows and files back from the arguments.
        list = new Gson().fromJson(requireArguments().getString("list"), new TypeToken<List<FieldOlineBaseInfoItem>>() { }.getType());
        files = new Gson().fromJson(requireArguments().getString("files"), new TypeToken<List<FilesBean>>() { }.getType());
        mViewModel = ViewModelProviders.of(this).get(FieldOnlineBaseInfoViewModel.class);
        initView();
        initData();
        initEvent();
        return mbinding.getRoot();
    }

    private void initView() {
        mbinding.recyItem.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    private void initData() {
        //设置基本属性的数据
        BaseInfoAdapter adapter = new BaseInfoAdapter(getActivity(), list);
        mbinding.recyItem.setAdapter(adapter);
        //设置附件数据
        initMultimedia();
    }

    private void initMultimedia() {
        List<FilesBean> picList = new ArrayList<>();
        List<FilesBean> videoList = new ArrayList<>();
        List<FilesBean> audioList = new ArrayList<>();
        // Each file goes to at most one grid, tested in the order jpg, mp4, mp3 anywhere in the
        // key and case-sensitively. Example: "a.mp4" goes to video, "b.JPG" and "c.png" go
        // nowhere, and a key holding both "jpg" and "mp3" goes to pictures.
        for (FilesBean filesResponse : files) {
            String jpg = "jpg";
            String mp4 = "mp4";
            String mp3 = "mp3";
            //包含则进行
            if (filesResponse.getKey().contains(jpg)) {
                picList.add(filesResponse);
            } else if (filesResponse.getKey().contains(mp4)) {
                videoList.add(filesResponse);
            } else if (filesResponse.getKey().contains(mp3)) {
                audioList.add(filesResponse);
            }
        }

        // Created only on the first call for this instance. The click handler captures this call's
        // picList, the same list the adapter shows, so position indexes into it. picList is an
        // ArrayList, which implements Serializable, so the cast holds. Example: with three
        // pictures, tapping the second sends position 1 and all three files.
        if (multimediaOnlineAdapter == null) {
            multimediaOnlineAdapter = new MultimediaOnlineAdapter(getActivity(), picList) {
                @Override
                public void onclick(int position) {
                    //打开图影预览界面
                    ARouter.getInstance().build("/qqsl_hydraulic/image_online_view_pager")
                            .withInt("position", position)
                            .withSerializable("multimediasFilesResponsesList", (Serializable) picList)
                            .navigation();
                }
            };
        }
        // Three columns in a vertical staggered grid; video and audio below use the same layout.
        mbinding.reMultimedia.setLayoutManager(new StaggeredGridLayoutManager(3, OrientationHelper.VERTICAL));
        mbinding.reMultimedia.setAdapter(multimediaOnlineAdapter);

        if (multimediaVideoOnlineAdapter == null) {
            // Video taps open the same preview route as pictures, passing the video list instead.
            multimediaVideoOnlineAdapter = new MultimediaOnlineAdapter(getActivity(), videoList) {
                @Override
                public void onclick(int position) {
                    //打开视频预览界面
                    ARouter.getInstance().build("/qqsl_hydraulic/image_online_view_pager")
                            .withInt("position", position)
                            .withSerializable("multimediasFilesResponsesList", (Serializable) videoList)
                            .navigation();
                }
            };
        }
        mbinding.reMultimediaVideo.setLayoutManager(new StaggeredGridLayoutManager(3, OrientationHelper.VERTICAL));
        mbinding.reMultimediaVideo.setAdapter(multimediaVideoOnlineAdapter);

        if (multimediaAudioOnlineAdapter == null) {
            // Audio works like video: same route, passing the audio list.
            multimediaAudioOnlineAdapter = new MultimediaOnlineAdapter(getActivity(), audioList) {
                @Override
                public void onclick(int position) {
                    //打开音频预览界面
                    ARouter.getInstance().build("/qqsl_hydraulic/image_online_view_pager")
                            .withInt("position", position)
                            .withSerializable("multimediasFilesResponsesList", (Serializable) audioList)
                            .navigation();
                }
            };
        }
        mbinding.reMultimediaAudio.setLayoutManager(new StaggeredGridLayoutManager(3, OrientationHelper.VERTICAL));
        mbinding.reMultimediaAudio.setAdapter(multimediaAudioOnlineAdapter);
    }

    private void initEvent() {
    }
}

/*
 * Lists the field-work points passed in the "points" intent extra and lets the user filter them by
 * name, delete one by long press, or clear them all. Each deletion also removes the matching
 * LitePal row. mPointList is the full list and mPointListTemp holds the current filter result; the
 * adapter shows one or the other. The header shows counts of points and attachments stored under
 * project id 0, refreshed at creation and on every resume. The base class drives the init hooks:
 * onCreateView sets up the binding that the later hooks use.
 */
package com.allarix.qqslcloudtest.activity.list.workfieldlist;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.allarix.lib_common_ui.base.BaseActivityViewModel;
import com.allarix.lib_common_ui.base.DialogUtils;
import com.allarix.lib_common_ui.base.model.BindingDeleteBean;
import com.allarix.lib_common_ui.utils.AnimationUtils;
import com.allarix.lib_map.activity.amap.Activity_Amap;
import com.allarix.lib_network.net.util.DBUtil;
import com.allarix.lib_network.net.util.NetworkUtils;
import com.allarix.lib_water_base.entity.File;
import com.allarix.lib_water_base.entity.Point;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.activity.list.workfieldlist.model.WorkFieldListModel;
import com.allarix.qqslcloudtest.activity.list.workfieldlist.recyclerview.adapter.RecyclerViewAdapter;
import com.allarix.qqslcloudtest.databinding.ActivityQqslFieldWorkListBinding;
import com.vondear.rxtool.RxKeyboardTool;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

/**
 * @Description 外业点列表
 */
public class Activity_Field_Work_List extends BaseActivityViewModel {
    public static final int BUILD_NEW_PROJECT = 100;
    private RecyclerViewAdapter recyclerViewAdapter;
    private AlertDialog uploadDeleteAlertDialog;
    private List<WorkFieldListModel> mWorkFieldListModel;


    private List<WorkFieldListModel> mWorkFieldListModelSearch;
    private List<WorkFieldListModel> withoutShareList;
    private ArrayList<BindingDeleteBean> bindingDeleteBeanList;
    private AlertDialog bindingDeleteAlertDialog;
    private ActivityQqslFieldWorkListBinding binding;
    private SearchView.SearchAutoComplete searchText;
    private FieldWorkListViewModel fieldWorkListViewModel;
    private int rawX;
    private int rawY;

    /**
     * Filter results, rebuilt from scratch on every query change; the adapter points at this list
     * while a non-blank query is active.
     */
    private List<Point> mPointListTemp;
    /**
     * Taken from the intent; when the extra is absent it stays null, no adapter is created, and
     * search and clear then leave the points alone.
     */
    List<Point> mPointList;

    public FieldWorkListViewModel getFieldWorkListViewModel() {
        return fieldWorkListViewModel;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // The binding must exist before initSearch and initData touch binding views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_qqsl_field_work_list);
        ARouter.getInstance().inject(this);//依赖注入
    }

    @Override
    public void initTitle() {
        // Label for the right title button; its click handler, set in initEvent, clears all
        // points.
        getmRight().setText("清空");
    }

    @Override
    public void initView() {
        getmTitle().setText("外业点列表");
        withoutShareList = new ArrayList();

        getBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back button plays a shrink animation and only then starts Activity_Amap;
                // this activity does not call finish here.
                AnimationUtils.getInstance().backShrinkScleY(getBack(), new AnimationUtils.FinishCallBack() {
                    @Override
                    public void complete() {
                        Intent intent = new Intent(Activity_Field_Work_List.this, Activity_Amap.class);
                        startActivity(intent);
                    }
                });
            }
        });

        initSearch();
    }

    /**
     * @Description 设置搜索框
     */
    private void initSearch() {
        // searchBar
        binding.svSearch.setIconifiedByDefault(false);//展开搜索框
        ImageView magImage = binding.svSearch.findViewById(R.id.search_mag_icon);
        // Context.getColor(int) needs API level 23 or higher.
        magImage.setColorFilter(getColor(R.color.white));// 修改搜索icon颜色（图标）
        View line = binding.svSearch.findViewById(R.id.search_plate);
        if (line != null) {
            line.setBackgroundColor(Color.TRANSPARENT);
        }
        searchText = binding.svSearch.findViewById(R.id.search_src_text);
        searchText.setHintTextColor(getColor(R.color.light_gray));//修改默认hint的text颜色
        searchText.setTextColor(Color.WHITE);
        ImageView searchClose = binding.svSearch.findViewById(R.id.search_close_btn);// 修改搜索icon颜色（关闭）
        searchClose.setColorFilter(getColor(R.color.white));
    }

    @Override
    public void initData() {
        //点列表临时存储
        mPointListTemp = new ArrayList<>();

        // Unchecked cast of the serialized extra; null if the caller did not supply "points".
        mPointList = (List<Point>) getIntent().getSerializableExtra("points");

        if (null != mPointList) {

            // Long press deletes the LitePal row first, while the adapter's list still holds the
            // pressed point at position. Only then is the point removed from memory.
            recyclerViewAdapter = new RecyclerViewAdapter(Activity_Field_Work_List.this, mPointList) {
                @Override
                public void onLongclick(int position, Point point) {
                    super.onLongclick(position, point);
                    // position indexes whichever list the adapter currently shows, the full or the
                    // filtered one, so the point is read from getList() and then removed by
                    // equality from both lists to keep them consistent.
                    Point pressed = recyclerViewAdapter.getList().get(position);
                    LitePal.delete(Point.class, pressed.getId());
                    mPointList.remove(pressed);
                    mPointListTemp.remove(pressed);
                    recyclerViewAdapter.notifyDataSetChanged();
                }
            };

            //RecyclerView设置Adapter
            binding.recFields.setLayoutManager(new LinearLayoutManager(Activity_Field_Work_List.this));
            binding.recFields.setAdapter(recyclerViewAdapter);
        }

        mWorkFieldListModelSearch = new ArrayList<>();
        //网络工具类
        NetworkUtils networkUtils = new NetworkUtils(Activity_Field_Work_List.this);

        //ViewModel
        fieldWorkListViewModel = ViewModelProviders.of(Activity_Field_Work_List.this).get(FieldWorkListViewModel.class);

        bindingDeleteBeanList = new ArrayList();
        bindingDeleteBeanList.add(new BindingDeleteBean(1, "绑定"));

        // Shows the stored counts once at startup; onResume repeats this.
        getOfflineProjectNum();
    }

    /**
     * Both counts come from database queries for project id 0, not from the in-memory list.
     */
    private void getOfflineProjectNum() {
        //离线外业点数量
        List<Point> mPointListOffline = DBUtil.getInstance().getPointByProjectId(0);
        //离线外业点附件数量
        List<File> mFileList = DBUtil.getInstance().getFileByProjectId(0);
        // Concatenating "" turns the count into a String; setText(int) would treat the number as a
        // string resource id.
        binding.measurePointNum.setText(mPointListOffline.size() + "");
        binding.mediaNum.setText(mFileList.size() + "");
    }

    /**
     * @Description 刷新页面，同步数据
     */
    @Override
    protected void onResume() {
        super.onResume();

        // Re-queried on every resume, so the counts reflect database changes made while the
        // activity was paused.
        getOfflineProjectNum();

        if (null != recyclerViewAdapter) {
            // Redraws after onActivityResult, which Android calls before onResume, has replaced an
            // edited point.
            recyclerViewAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initEvent() {
        // 清空
        getmRight().setOnClickListener(v -> {
            // On confirm, each point's row is deleted by id before the in-memory list is cleared,
            // and then the map screen opens; with no points loaded it only navigates.
            DialogUtils.getmInstance().getConfirmAlertDialog(this, "是否清空", "确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (null != mPointList) {
                        for (Point point : mPointList) {
                            LitePal.delete(Point.class, point.getId());
                        }
                        mPointList.clear();
                    }
                    Intent intent = new Intent(Activity_Field_Work_List.this, Activity_Amap.class);
                    startActivity(intent);
                }
            });
        });
        // 搜索框
        binding.svSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Submitting only hides the keyboard; the filtering itself happens on every text
                // change.
                RxKeyboardTool.hideSoftInput(Activity_Field_Work_List.this);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Cleared before the adapter check so each keystroke starts a fresh match set.
                mPointListTemp.clear();
                if (null == recyclerViewAdapter) {
                    return false;
                }
                // A null, empty or whitespace-only query restores the full list.
                if (newText == null || newText.trim().isEmpty()) {

                    recyclerViewAdapter.setList(mPointList);
                    recyclerViewAdapter.notifyDataSetChanged();

                    return true;
                }

                if (null != recyclerViewAdapter.getList()) {
                    // Case-sensitive substring match on the trimmed query, always scanning the
                    // full list: " A1 " matches names containing "A1" but not "a1".
                    for (Point point : mPointList) {
                        if (point.getName().contains(newText.trim())) {
                            mPointListTemp.add(point);
                        }
                    }

                    recyclerViewAdapter.setList(mPointListTemp);
                    recyclerViewAdapter.notifyDataSetChanged();

                    return true;
                }

                return false;
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 10 carries an edited point and its index into mPointList, which replaces
        // the element in place; onResume then redraws it.
        if (resultCode == RESULT_OK && requestCode == 10) {
            Point point = (Point) data.getSerializableExtra("point");
            int position = data.getIntExtra("position", -1);
            mPointList.set(position, point);
        }
    }
}

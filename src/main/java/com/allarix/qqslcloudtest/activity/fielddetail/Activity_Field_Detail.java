/*
 * Shows one field survey point in six tabbed fragments and writes each tab's edited attributes
 * into the local LitePal database. The point and its context arrive as intent extras injected by
 * ARouter. The fragments post attribute lists over EventBus, and each handler upserts them as
 * Attributes rows matched by alias and tied to this point's project and id. A point type change is
 * forwarded to the four attribute fragments kept in fields. Leaving the screen saves the point
 * marked as not uploaded, then either returns it to the opening list or opens the map screen.
 */
package com.allarix.qqslcloudtest.activity.fielddetail;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.launcher.ARouter;
import com.allarix.lib_common_ui.base.BaseActivityViewModel;
import com.allarix.lib_map.activity.amap.Activity_Amap;
import com.allarix.lib_map.eventbus.UpdatePointEvent;
import com.allarix.lib_media.server.FrontDeskService;
import com.allarix.lib_network.net.response_entity.buildjsons.Attributes;
import com.allarix.lib_network.net.response_entity.buildjsons.AttributesBean;
import com.allarix.lib_network.net.response_entity.buildjsons.AttributesBeanX;
import com.allarix.lib_network.net.response_entity.buildjsons.AttributesBeanXX;
import com.allarix.lib_network.net.response_entity.buildjsons.AttributesBeanXXX;
import com.allarix.lib_network.net.response_entity.geology.GeologyAttributesBean;
import com.allarix.lib_network.net.util.DBUtil;
import com.allarix.lib_water_base.entity.Point;
import com.allarix.lib_water_base.eventbus.PointListEvent;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.activity.eventbus.DimensionsAttributeBeanEvent;
import com.allarix.qqslcloudtest.activity.eventbus.FieldPointTypeEvent;
import com.allarix.qqslcloudtest.activity.eventbus.GeologyAttributeBeanEvent;
import com.allarix.qqslcloudtest.activity.eventbus.HydraulicsAttributeBeanEvent;
import com.allarix.qqslcloudtest.activity.eventbus.MaterAttributeBeanEvent;
import com.allarix.qqslcloudtest.activity.eventbus.MultimediaBeanEvent;
import com.allarix.qqslcloudtest.activity.eventbus.StructureAttributeBeanEvent;
import com.allarix.qqslcloudtest.activity.projectdetail.fragment.FragmentAdapter;
import com.allarix.qqslcloudtest.activity.projectdetail.fragment.dimensionsattributefragment.DimensionsAttributeFragment;
import com.allarix.qqslcloudtest.activity.projectdetail.fragment.geologyattributefragment.GeologyFragment;
import com.allarix.qqslcloudtest.activity.projectdetail.fragment.hydraulicsattributefragment.HydraulicsAttributeFragment;
import com.allarix.qqslcloudtest.activity.projectdetail.fragment.materattributeFragment.MaterAttributeFragment;
import com.allarix.qqslcloudtest.activity.projectdetail.fragment.pointinfofragment.PointInfoFragment;
import com.allarix.qqslcloudtest.activity.projectdetail.fragment.structureAttributefragment.StructureAttributeFragment;
import com.allarix.qqslcloudtest.databinding.ActivityFieldDetailBinding;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

/**
 * 野外详情界面
 */
public class Activity_Field_Detail extends BaseActivityViewModel {

    /**
     * Package-visible so the ARouter injector can assign them from the intent extras; they hold
     * their defaults until inject runs in onCreateView.
     */
    Point point;
    int position;
    String treePath;
    boolean fromList;

    private ActivityFieldDetailBinding mBinding;

    /**
     * 选项卡
     */
    private List<String> mTitles = new ArrayList<>();
    /**
     * 显示的fragment  对应多个选项卡
     */
    private List<Fragment> mFragments = new ArrayList<>();

    /**
     * Kept as fields, unlike the basic-info and geology tabs, so onMessageEvent can push a point
     * type change to these four.
     */
    private StructureAttributeFragment structureAttributeFragment;
    private MaterAttributeFragment materAttributeFragment;
    private HydraulicsAttributeFragment hydraulicsAttributeFragment;
    private DimensionsAttributeFragment dimensionsAttributeFragment;
    /**
     * Last list received from each fragment's event; only the structure, material and hydraulics
     * lists are read again, for logging in onDestroy.
     */
    private List<AttributesBeanXXX> structureAttributes;
    private List<AttributesBean> materAttributes;
    private List<AttributesBeanX> hydraulicsAttributes;
    private List<GeologyAttributesBean> geologyAttributes;
    private List<AttributesBeanXX> dimensionsAttributes;
    private List<Attributes> attributesList;
    private List<String> multimediaAddressList;

    /**
     * Point id captured at creation; setBack uses it as the "id=?" condition when saving, so the
     * update targets the row the screen was opened with.
     */
    private int pointId;
    /**
     * Scratch marker shared by all upsert loops: set true before each alias search and cleared
     * when a stored row matches, so true afterwards means "insert a new row".
     */
    private boolean flag;
    private AlertDialog dialog;
    private List<Point> pointList;


    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Injection must come before point is read: without it point is still null, and
        // point.getId() would throw a NullPointerException.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_field_detail);
        ARouter.getInstance().inject(this);
        // Registered here and unregistered in onDestroy; sticky PointListEvent and
        // MultimediaBeanEvent posts are delivered right at registration.
        EventBus.getDefault().register(this);
        pointId = point.getId();
        Log.d(TAG, point.toString());
    }

    @Override
    public void initTitle() {
        // Hidden here and shown again only when a point list with more than one entry arrives.
        getmTitle().setText(point.getName());
        getBack().setOnClickListener(v -> setBack());
        getmRight().setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // Does not call super, so the back key never closes the screen directly; setBack finishes
        // only when the screen came from a list.
        setBack();
    }

    private void setBack() {
        // Marks the point as changed locally before the async save, so the stored copy is flagged
        // for upload again.
        point.setUploaded(false);
        // The listener runs after LitePal's background save completes, so the result and
        // UpdatePointEvent carry the point as saved.
        point.saveOrUpdateAsync("id=?", String.valueOf(pointId)).listen(b -> {
            if (fromList){
                EventBus.getDefault().post(new UpdatePointEvent(point));
                // Returns the edited point and its list position so the caller can replace the
                // entry at that index.
                Intent intent = new Intent();
                intent.putExtra("point", point);
                intent.putExtra("position", position);
                setResult(RESULT_OK, intent);
                finish();

            }else {
                // Opens the map screen without calling finish(), so this activity stays on the
                // back stack.
                startActivity(new Intent(this, Activity_Amap.class));
            }

        });
    }

    @Override
    public void initView() {
        initViewPager();
    }

    @Override
    public void initData() {
        multimediaAddressList = new ArrayList<>();
        FieldDetailViewModel model = ViewModelProviders.of(this).get(FieldDetailViewModel.class);
    }

    @Override
    public void initEvent() {
        getmRight().setOnClickListener(v -> {
            // Loads this project's points whose delete and isOnline columns are both "0", newest
            // id first, and opens the field list screen with request code 0 so it can return a
            // result.
            List<Point> points = LitePal.where("projectId = ? and delete = ? and isOnline = ?",
                    String.valueOf(point.getProjectId()),"0", "0").order("id desc").find(Point.class);
            ARouter.getInstance()
                    .build("/qqsl/field_list")
                    .withSerializable("points", (Serializable) points)
                    .navigation(this, 0);
        });
        // Starts FrontDeskService each time initEvent runs.
        startServe();
    }


    private void initViewPager() {
        // Order matters: title i and fragment i in mFragments are handed to the adapter together
        // and describe the same tab.
        mTitles.add("基本属性");
        mTitles.add("结构属性");
        mTitles.add("材质属性");
        mTitles.add("水利属性");
        mTitles.add("控制尺寸");
        mTitles.add("地质属性");
        for (String title : mTitles) {
            mBinding.tab.addTab(mBinding.tab.newTab().setText(title));
        }
        addFragment();
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches the resumed
        // state; pages beside it stay started.
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, mFragments, mTitles);
        mBinding.viewPager.setAdapter(fragmentAdapter);
        // setupWithViewPager rebuilds the tab strip from the adapter, so tab selection and paging
        // stay in sync.
        mBinding.tab.setupWithViewPager(mBinding.viewPager);

    }

    private void addFragment() {
        Log.d(TAG, "pointId" + point.getId());
        // Must run before the adds below; otherwise four of the six entries would be null.
        initFragment();
        mFragments.add(new PointInfoFragment(point, treePath));
        mFragments.add(structureAttributeFragment);
        mFragments.add(materAttributeFragment);
        mFragments.add(hydraulicsAttributeFragment);
        mFragments.add(dimensionsAttributeFragment);
        mFragments.add(GeologyFragment.newInstance());
    }

    public List<Attributes> getAttributesList() {
        // Queried fresh from the database on every call rather than cached, so each caller sees
        // the rows as they are stored at that moment.
        return DBUtil.getInstance().getAttributesList(point.getId());
    }

    private void initFragment() {
        // The stored list is assigned here, but the upsert handlers call getAttributesList() again
        // instead of reading this field.
        attributesList = getAttributesList();
        structureAttributeFragment = new StructureAttributeFragment(point);
        materAttributeFragment = new MaterAttributeFragment(point);
        hydraulicsAttributeFragment = new HydraulicsAttributeFragment(point);
        dimensionsAttributeFragment = new DimensionsAttributeFragment(point);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FieldPointTypeEvent event) {
        point.setTypeMark(event.message);
        if (null != structureAttributeFragment)
            structureAttributeFragment.changeStatus(event.message,point.getId());
        if (null != materAttributeFragment) materAttributeFragment.changeStatus(event.message,point.getId());
        if (null != hydraulicsAttributeFragment)
            hydraulicsAttributeFragment.changeStatus(event.message,point.getId());
        if (null != dimensionsAttributeFragment)
            dimensionsAttributeFragment.changeStatus(event.message,point.getId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStructureAttributeEvent(StructureAttributeBeanEvent event) {
        structureAttributes = event.attributes;
        Log.d(TAG, String.valueOf(structureAttributes));
        if (structureAttributes != null) {
            for (AttributesBeanXXX attributes : structureAttributes) {
                flag = true;
                for (Attributes attributesList : getAttributesList()) {
                    if (attributesList.getAlias().equals(attributes.getAlias())) {
                        attributesList.setValue(attributes.getValue());
                        attributesList.save();
                        flag = false;
                        break;
                    }
                }
                if (flag) {
                    Attributes addAttributes = new Attributes();
                    addAttributes.setProjectId(point.getProjectId());
                    addAttributes.setPointId(point.getId());
                    addAttributes.setAlias(attributes.getAlias());
                    addAttributes.setValue(attributes.getValue());
                    addAttributes.save();
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMaterAttributeEvent(MaterAttributeBeanEvent event) {
        materAttributes = event.attributes;
        Log.d(TAG, String.valueOf(materAttributes));
        if (materAttributes != null) {
            for (AttributesBean attributes : materAttributes) {
                flag = true;
                for (Attributes attributesList : getAttributesList()) {
                    if (attributesList.getAlias().equals(attributes.getAlias())) {
                        attributesList.setValue(attributes.getValue());
                        attributesList.save();
                        flag = false;
                        break;
                    }
                }
                if (flag) {
                    Attributes addAttributes = new Attributes();
                    addAttributes.setProjectId(point.getProjectId());
                    addAttributes.setPointId(point.getId());
                    addAttributes.setAlias(attributes.getAlias());
                    addAttributes.setValue(attributes.getValue());
                    addAttributes.save();
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHydraulicsAttributeEvent(HydraulicsAttributeBeanEvent event) {
        hydraulicsAttributes = event.attributes;
        Log.d(TAG, String.valueOf(hydraulicsAttributes));
        if (hydraulicsAttributes != null) {
            for (AttributesBeanX attributes : hydraulicsAttributes) {
                flag = true;
                for (Attributes attributesList : getAttributesList()) {
                    if (attributesList.getAlias().equals(attributes.getAlias())) {
                        attributesList.setValue(attributes.getValue());
                        attributesList.save();
                        flag = false;
                        break;
                    }
                }
                if (flag) {
                    Attributes addAttributes = new Attributes();
                    addAttributes.setProjectId(point.getProjectId());
                    addAttributes.setPointId(point.getId());
                    addAttributes.setAlias(attributes.getAlias());
                    addAttributes.setValue(attributes.getValue());
                    addAttributes.save();
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGeologyAttributeBeanEvent(GeologyAttributeBeanEvent event) {
        geologyAttributes = event.attributes;
        Log.d(TAG, String.valueOf(geologyAttributes));
        if (geologyAttributes != null) {
            for (GeologyAttributesBean attributes : geologyAttributes) {
                flag = true;
                for (Attributes attributesList : getAttributesList()) {
                    if (attributesList.getAlias().equals(attributes.getAlias())) {
                        attributesList.setValue(attributes.getValue());
                        attributesList.save();
                        flag = false;
                        break;
                    }
                }
                if (flag) {
                    Attributes addAttributes = new Attributes();
                    addAttributes.setProjectId(point.getProjectId());
                    addAttributes.setPointId(point.getId());
                    addAttributes.setAlias(attributes.getAlias());
                    addAttributes.setValue(attributes.getValue());
                    addAttributes.save();
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDimensionsAttributeEvent(DimensionsAttributeBeanEvent event) {
        dimensionsAttributes = event.attributes;
        // Loaded once for the whole event and never extended with the rows inserted below. If an
        // alias appears twice in one event, each occurrence inserts its own row, because later
        // lookups cannot see the earlier insert.
        List<Attributes> attributesList = getAttributesList();
        Log.d(TAG, String.valueOf(dimensionsAttributes));
        if (dimensionsAttributes != null) {
            for (AttributesBeanXX attributes : dimensionsAttributes) {
                flag = true;
                for (Attributes attributesList1 : attributesList) {
                    if (attributesList1.getAlias().equals(attributes.getAlias())
                            && attributesList1.getPointId() == point.getId()
                    ) {
                        attributesList1.setValue(attributes.getValue());
                        attributesList1.save();
                        flag = false;
                        break;
                    }
                }
                if (flag) {
                    Attributes addAttributes = new Attributes();
                    addAttributes.setPointId(point.getId());
                    addAttributes.setProjectId(point.getProjectId());
                    addAttributes.setParentId(attributes.getParentId());
                    addAttributes.setAlias(attributes.getAlias());
                    addAttributes.setValue(attributes.getValue());
                    addAttributes.save();
                }
                // Second level: the same update-or-insert rule applied to each child in
                // attributes2.
                if (attributes.getAttributes2() != null) {
                    for (AttributesBeanXX attributes2Bean : attributes.getAttributes2()) {
                        flag = true;
                        for (Attributes attributesList1 : attributesList) {
                            if (attributesList1.getAlias().equals(attributes2Bean.getAlias())
                                    && attributesList1.getPointId() == point.getId()) {
                                attributesList1.setValue(attributes2Bean.getValue());
                                attributesList1.save();
                                flag = false;
                                break;
                            }
                        }
                        if (flag) {
                            Attributes addAttributes = new Attributes();
                            addAttributes.setPointId(point.getId());
                            addAttributes.setProjectId(point.getProjectId());
                            addAttributes.setParentId(attributes2Bean.getParentId());
                            addAttributes.setAlias(attributes2Bean.getAlias());
                            addAttributes.setValue(attributes2Bean.getValue());
                            addAttributes.save();
                        }

                        // Third level: children of an attributes2 entry are handled with the same
                        // rule; no deeper levels are visited.
                        if (attributes2Bean.getAttributes2() != null) {
                            for (AttributesBeanXX attributes3Bean
                                    : attributes2Bean.getAttributes2()) {
                                flag = true;
                                for (Attributes attributesList1 : attributesList) {
                                    if (attributesList1.getAlias().equals(attributes3Bean.getAlias())
                                            && attributesList1.getPointId() == point.getId()
                                    ) {
                                        attributesList1.setValue(attributes3Bean.getValue());
                                        attributesList1.save();
                                        flag = false;
                                        break;
                                    }
                                }
                                if (flag) {
                                    Attributes addAttributes = new Attributes();
                                    addAttributes.setPointId(point.getId());
                                    addAttributes.setProjectId(point.getProjectId());
                                    addAttributes.setParentId(attributes3Bean.getParentId());
                                    addAttributes.setAlias(attributes3Bean.getAlias());
                                    addAttributes.setValue(attributes3Bean.getValue());
                                    addAttributes.save();
                                }
                            }
                        }
                    }
                }
                // attributes3 children are matched the same way, but inserted rows get no
                // parentId.
                if (attributes.getAttributes3() != null) {
                    for (AttributesBeanXX attributes2Bean1 : attributes.getAttributes3()) {
                        flag = true;
                        for (Attributes attributesList1 : attributesList) {
                            if (attributesList1.getAlias().equals(attributes2Bean1.getAlias())
                                    && attributesList1.getPointId() == point.getId()) {
                                attributesList1.setValue(attributes2Bean1.getValue());
                                attributesList1.save();
                                flag = false;
                                break;
                            }
                        }
                        if (flag) {
                            Attributes addAttributes = new Attributes();
                            addAttributes.setPointId(point.getId());
                            addAttributes.setProjectId(point.getProjectId());
                            addAttributes.setAlias(attributes2Bean1.getAlias());
                            addAttributes.setValue(attributes2Bean1.getValue());
                            addAttributes.save();
                        }
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onPointListEvent(PointListEvent event) {
        pointList = event.pointList;
        Log.d(TAG, "编辑点个数 :    " + pointList.size());
        if (pointList.size() > 1 && getmRight() != null) {
            getmRight().setVisibility(View.VISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMultimediaBeanEvent(MultimediaBeanEvent event) {
        if (event != null) {
            multimediaAddressList = event.multimediaList;
        }
    }

    /**
     * Returns the id captured at creation, not the live point's id.
     */
    public int getPointId() {
        return pointId;
    }

    public String getTreePath() {
        return treePath;
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Logs the last attribute lists received, dismisses any shown dialog, then unregisters
        // from EventBus. The bus would otherwise keep a reference to the destroyed activity and
        // keep delivering events to it.
        Log.w(TAG, "activity 销毁");
        if (structureAttributes != null) Log.d(TAG, structureAttributes.toString());
        if (materAttributes != null) Log.d(TAG, materAttributes.toString());
        if (hydraulicsAttributes != null) Log.d(TAG, hydraulicsAttributes.toString());
        if (null != dialog) dialog.dismiss();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 启动服务
     */
    private void startServe() {
        startService(new Intent(this, FrontDeskService.class));
    }


}

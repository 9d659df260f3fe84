/*
 * Draws a river model profile as a stepped, filled line chart: each bean's Y is the height at its
 * list index, and the x-axis shows the bean's X through RiverModelValueFormatter. The bean list
 * comes in through the constructor and is read only when the view is built. onCreateFragmentView
 * sets up the chart and axes, calls setData to build or refresh the single data set, then
 * animates. Dragging and scaling are switched off, so the profile is shown at one fixed zoom.
 */
package com.allarix.qqslcloudtest.activity.hydrologychart.fragment.rivermodel;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.allarix.lib_common_ui.base.model.BaseFragment;
import com.allarix.lib_network.net.response_entity.MonitorDayDateResponse;
import com.allarix.lib_network.net.response_entity.StationDetailResponse;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.activity.hydrology.model.StationModel;
import com.allarix.qqslcloudtest.activity.hydrologychart.custom.RiverModelValueFormatter;
import com.allarix.qqslcloudtest.databinding.RiverModelInfoBinding;

import java.util.ArrayList;
import java.util.List;

public class River_ModelFragment extends BaseFragment {
    private RiverModelInfoBinding mBinding;
    private StationModel stationModel;
    private Activity activity;
    private List<MonitorDayDateResponse> monitorDayDateResponseList;
    /**
     * Its order fixes the x positions 0 to n-1, and the same list object is handed to the axis
     * formatter.
     */
    List<StationDetailResponse.RiverModelBean> riverModelBeanList;

    public River_ModelFragment() {
        // A fragment the system recreated has no river model, so it draws an empty chart.
        riverModelBeanList = new ArrayList<>();
    }

    /**
     * Keeps the caller's lists by reference without copying; nothing is read until
     * onCreateFragmentView.
     */
    public River_ModelFragment(Activity activity, List<StationDetailResponse.RiverModelBean> riverModelBeanList,
                               List<MonitorDayDateResponse> monitorDayDateResponseList, double modelMax, double modelMin) {
        this.stationModel = stationModel;
        this.activity = activity;
        this.riverModelBeanList = riverModelBeanList;
        this.monitorDayDateResponseList = monitorDayDateResponseList;
    }

    @Override
    public View onCreateFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.river_model_info, container, false);
        mBinding.chart1.setBackgroundColor(Color.WHITE);
        mBinding.chart1.getDescription().setEnabled(false);
        //开启图表的触摸交互
        mBinding.chart1.setTouchEnabled(true);
        mBinding.chart1.setDrawGridBackground(false);
        // Scale factors of 1 on both axes keep the chart at its unzoomed extent.
        mBinding.chart1.setScaleMinima(1f,1f);
        //将此设置为false可禁用通过触摸进行图表的拖动动作
        mBinding.chart1.setDragEnabled(false);

        //用于启用/禁用图表的所有缩放动作
        mBinding.chart1.setScaleEnabled(false);
        // 如果为true，则x轴和y轴可以在相同的时间放大或缩小(通过双指捏)。如果为false，x轴和y轴可以被单独地放大或缩小
        mBinding.chart1.setPinchZoom(true);
        // X轴
        XAxis xAxis = mBinding.chart1.getXAxis();
        xAxis.enableGridDashedLine(10f, 10f, 0f);
        // Y轴
        YAxis leftAxis = mBinding.chart1.getAxisLeft();
        YAxis rightAxis = mBinding.chart1.getAxisRight();
        rightAxis.setEnabled(false);
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        // xAxis设置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // The requested label count grows with the list, e.g. 12 beans ask for 11; which drawn
        // positions get text is decided by RiverModelValueFormatter.
        xAxis.setLabelCount(riverModelBeanList.size() - 1);
        xAxis.setAvoidFirstLastClipping(false);
        // animateX replays the data that setData installs, so setData runs first.
        setData();
        mBinding.chart1.animateX(500);
        Legend l = mBinding.chart1.getLegend();
        l.setForm(Legend.LegendForm.LINE);

        return mBinding.getRoot();
    }
    private void setData() {

        ArrayList<Entry> values = new ArrayList<>();
        // Entry x is the list index, not the bean's X, so points sit evenly spaced and the real X
        // shows only in labels: beans with X 0, 5 and 20 plot at 0, 1 and 2, labelled 0, 5 and 20.
        for (int i = 0; i < riverModelBeanList.size(); i++) {
            float val = riverModelBeanList.get(i).getY().floatValue();
            String date = riverModelBeanList.get(i).getX().toString();
            values.add(new Entry(i, val));
        }
        LineDataSet set1;
        // 已有数据集则更新，否则新建
        if (mBinding.chart1.getData() != null &&
                mBinding.chart1.getData().getDataSetCount() > 0) {
            // On reuse only the points change; the formatter set on first creation stays, and the
            // three notify calls make the set, the LineData and the chart recompute their ranges
            // before redrawing.
            set1 = (LineDataSet) mBinding.chart1.getData().getDataSetByIndex(0);
            set1.setValues(values);
            set1.setMode(LineDataSet.Mode.STEPPED);
            set1.notifyDataSetChanged();
            mBinding.chart1.getData().notifyDataChanged();
            mBinding.chart1.notifyDataSetChanged();
        } else {
            // create a dataset and give it a type
            set1 = new LineDataSet(values, "河道模型(m)(当前纵横比例为1:4)");
            set1.setDrawIcons(false);
            //画实线
            set1.enableDashedLine(10f, 0f, 0f);
            set1.setColor(getActivity().getColor(R.color.red_light));
            //画"圆点的颜色"
            set1.setCircleColor(getActivity().getColor(R.color.red_light));
            set1.setLineWidth(1f);
            set1.setDrawCircles(false);
            set1.setDrawCircleHole(false);
            set1.setFormLineWidth(1f);
            set1.setFormSize(15.f);

            // Stepped mode holds each height level until the next index, so the profile draws as
            // flat segments rather than slopes.
            set1.setMode(LineDataSet.Mode.STEPPED);
            set1.setValueTextSize(9f);
            set1.enableDashedHighlightLine(10f, 5f, 0f);

            set1.setDrawFilled(true);
            // The fill reaches down to the left axis minimum, read at draw time, so the area below
            // the profile fills to the bottom of the axis rather than to zero.
            set1.setFillFormatter(new IFillFormatter() {
                @Override
                public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                    return mBinding.chart1.getAxisLeft().getAxisMinimum();
                }
            });
            if (Utils.getSDKInt() >= 18) {
                // fill drawable only supported on api level 18 and above
                Drawable drawable = ContextCompat.getDrawable(getActivity(), R.drawable.fade_red);
                set1.setFillDrawable(drawable);
            } else {
                set1.setFillColor(Color.BLACK);
            }
            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1); // add the data sets
            // Installed only when the data set is first created; it reads the same list object
            // this fragment holds.
            RiverModelValueFormatter formatter = new RiverModelValueFormatter(riverModelBeanList);
            mBinding.chart1.getXAxis().setValueFormatter(formatter);

            // create a data object with the data sets
            LineData data = new LineData(dataSets);

            // set data
            mBinding.chart1.setData(data);
        }
        // Runs on both paths, so per-point value text stays hidden whether the set is new or
        // reused.
        set1.setDrawValues(false);

        // 刷新Chart
        mBinding.chart1.invalidate();
    }
}

/*
 * Draws a series of readings as a smooth, filled line chart whose legend text comes from the
 * caller. Readings and their date labels arrive as two parallel lists through the constructor.
 * onCreateFragmentView sets up the chart, axes and legend, and setData places each reading at its
 * list index and installs DayAxisValueFormatter so that index shows the matching date. Dragging
 * and scaling are enabled, so the user can zoom into part of the series.
 */
package com.allarix.qqslcloudtest.activity.hydrologychart.fragment.timeflow;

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
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.activity.hydrology.model.StationModel;
import com.allarix.qqslcloudtest.activity.hydrologychart.custom.DayAxisValueFormatter;
import com.allarix.qqslcloudtest.databinding.TimeFlowInfoBinding;

import java.util.ArrayList;
import java.util.List;

public class Time_FlowLeverFragment extends BaseFragment {
    private TimeFlowInfoBinding mBinding;
    private StationModel stationModel;
    private Activity activity;
    private List<MonitorDayDateResponse> monitorDayDateResponseList;
    /**
     * waterData and waterDate are parallel: index i holds a reading and its label, and both list
     * objects are passed on to the axis formatter.
     */
    private List<Double> waterData;
    private Double modelMax;
    private Double modelMin;
    private List<String> waterDate;
    /**
     * Legend text for the single data set, used only when the set is first created.
     */
    private String legend;

    public Time_FlowLeverFragment() {
        super();
        // A fragment the system recreated has no readings, so it draws an empty chart.
        waterData = new ArrayList<>();
        waterDate = new ArrayList<>();
    }

    /**
     * Keeps the lists by reference and reads them only when the view is built; waterDate must be
     * at least as long as waterData, since setData indexes both by the same i.
     */
    public Time_FlowLeverFragment(Activity activity, List<Double> waterData, List<String> waterDate,
                                  List<MonitorDayDateResponse>monitorDayDateResponseList, double modelMax, double modelMin,String legend) {
        super();
        this.stationModel = stationModel;
        this.activity = activity;
        this.waterData = waterData;
        this.waterDate = waterDate;
        this.legend = legend;
        this.modelMin = modelMin;
        this.modelMax = modelMax;
        this.monitorDayDateResponseList = monitorDayDateResponseList;
    }

    @Override
    public View onCreateFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.time_flow_info, container, false);
        mBinding.chart1.setBackgroundColor(Color.WHITE);
        mBinding.chart1.getDescription().setEnabled(false);
        //开启图表的触摸交互
        mBinding.chart1.setTouchEnabled(true);
        mBinding.chart1.setDrawGridBackground(false);

        //将此设置为false可禁用通过触摸进行图表的拖动动作
        mBinding.chart1.setDragEnabled(true);

        //用于启用/禁用图表的所有缩放动作
        mBinding.chart1.setScaleEnabled(true);
        // 如果为true，则x轴和y轴可以在相同的时间放大或缩小(通过双指捏)。如果为false，x轴和y轴可以被单独地放大或缩小
        mBinding.chart1.setPinchZoom(true);
        // X轴
        XAxis xAxis = mBinding.chart1.getXAxis();
        xAxis.enableGridDashedLine(10f, 10f, 0f);
        // Labels are drawn slanted at -60 degrees with size 9 text, which gives date strings more
        // room than horizontal labels.
        xAxis.setLabelRotationAngle(-60f);
        xAxis.setAvoidFirstLastClipping(false);
        xAxis.setTextSize(9f);
        // Y轴
        YAxis leftAxis = mBinding.chart1.getAxisLeft();
        YAxis rightAxis = mBinding.chart1.getAxisRight();
        rightAxis.setEnabled(false);
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        // xAxis设置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // One label fewer than there are readings is requested, e.g. 24 readings ask for 23; the
        // formatter gives text only where a position lands exactly on an index.
        xAxis.setLabelCount(waterData.size() - 1);
        // setData runs before animateX, which replays the data it installs and gives the first
        // draw.
        setData();
        mBinding.chart1.animateX(300);
        Legend l = mBinding.chart1.getLegend();
        l.setForm(Legend.LegendForm.LINE);

        return mBinding.getRoot();
    }

    private void setData() {

        ArrayList<Entry> values = new ArrayList<>();
        // x is the list index, not a time, so readings are evenly spaced whatever the gaps between
        // their dates; three readings taken one hour and then five hours apart still plot at 0, 1
        // and 2.
        for (int i = 0; i < waterData.size(); i++) {
            float val = waterData.get(i).floatValue();
            String date = waterDate.get(i);
            values.add(new Entry(i, val));
        }
        LineDataSet set1;
        // 已有数据集则更新，否则新建
        if (mBinding.chart1.getData() != null &&
                mBinding.chart1.getData().getDataSetCount() > 0) {
            // On reuse only the points and mode change; the legend and formatter from the first
            // creation stay, and the notify calls make the set, the LineData and the chart
            // recompute their ranges.
            set1 = (LineDataSet) mBinding.chart1.getData().getDataSetByIndex(0);
            set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            set1.setValues(values);
            set1.notifyDataSetChanged();
            mBinding.chart1.getData().notifyDataChanged();
            mBinding.chart1.notifyDataSetChanged();
        } else {
            // create a dataset and give it a type
            set1 = new LineDataSet(values, legend);
            set1.setDrawIcons(false);
            //画实线
            set1.enableDashedLine(10f, 0f, 0f);
            set1.setColor(getActivity().getColor(R.color.fhd));
            //画"圆点的颜色"
            set1.setCircleColor(getActivity().getColor(R.color.fhd));
            set1.setLineWidth(1f);
            set1.setDrawCircles(false);
            set1.setDrawCircleHole(false);
            set1.setFormLineWidth(1f);
            set1.setFormSize(15.f);

            //设置曲线展示为圆形曲线
            set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            set1.setValueTextSize(9f);
            set1.enableDashedHighlightLine(10f, 5f, 0f);

            set1.setDrawFilled(true);
            // The fill reaches the left axis minimum, read at draw time, so the area under the
            // curve fills to the bottom of the axis rather than to zero.
            set1.setFillFormatter(new IFillFormatter() {
                @Override
                public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                    return mBinding.chart1.getAxisLeft().getAxisMinimum();
                }
            });
            if (Utils.getSDKInt() >= 18) {
                // fill drawable only supported on api level 18 and above
                Drawable drawable = ContextCompat.getDrawable(getActivity(), R.drawable.fade_blue);
                set1.setFillDrawable(drawable);
            } else {
                set1.setFillColor(Color.BLACK);
            }
            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1); // add the data sets
            // The formatter loops over waterData's size and returns waterDate entries, so axis
            // position i shows waterDate.get(i).
            DayAxisValueFormatter formatter = new DayAxisValueFormatter(waterData, waterDate);


            mBinding.chart1.getXAxis().setValueFormatter(formatter);

            // create a data object with the data sets
            LineData data = new LineData(dataSets);
            mBinding.chart1.setData(data);
        }
        // Runs on both paths, so per-point value text stays hidden whether the set is new or
        // reused.
        set1.setDrawValues(false);

    }
}

package com.allarix.qqslcloudtest.activity.hydrologychart.fragment.timewaterlevel;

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
import com.allarix.qqslcloudtest.databinding.TimeWaterLevelInfoBinding;

import java.util.ArrayList;
import java.util.List;

// 逐时水位
public class Time_WaterLeverFragment extends BaseFragment {

    private Activity activity;
    private List<Double> waterData;
    private List<String> waterDate;
    private String legend;
    private StationModel stationModel;
    private Double modelMin, modelMax;
    private List<MonitorDayDateResponse> monitorDayDateResponseList;

    private TimeWaterLevelInfoBinding mBinding;

    public Time_WaterLeverFragment() {
        // A fragment the system recreated has no readings, so it draws an empty chart.
        waterData = new ArrayList<>();
        waterDate = new ArrayList<>();
    }

    /**
     * waterData and waterDate are read by the same index in setData, so waterDate needs at least
     * as many entries as waterData. Both lists are kept by reference, not copied.
     */
    public Time_WaterLeverFragment(Activity activity, List<Double> waterData, List<String> waterDate, List<MonitorDayDateResponse> monitorDayDateResponseList, double max, double min, String legend) {
        this.activity = activity;
        this.waterData = waterData;
        this.waterDate = waterDate;
        this.legend = legend;
        modelMin = min;
        modelMax = max;
        this.monitorDayDateResponseList = monitorDayDateResponseList;
    }

    @Override
    public View onCreateFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.time_water_level_info, container, false);


        // background color
        mBinding.chart1.setBackgroundColor(Color.WHITE);

        // disable description text
        mBinding.chart1.getDescription().setEnabled(false);

        // enable touch gestures
        mBinding.chart1.setTouchEnabled(true);

        // enable / disable grid background网格
        mBinding.chart1.setDrawGridBackground(false);

        // enable scaling and dragging 放大和拖动
        mBinding.chart1.setDragEnabled(true);
        mBinding.chart1.setScaleEnabled(true);

        // if disabled, scaling can be done on x- and y-axis independently
        mBinding.chart1.setPinchZoom(true);


        XAxis xAxis = mBinding.chart1.getXAxis();
        xAxis.enableGridDashedLine(10f, 10f, 0f);// 网格
        xAxis.setLabelRotationAngle(-60f);//label旋转
        xAxis.setAvoidFirstLastClipping(false);//设置坐标标签不被截取、不被遮挡
        xAxis.setTextSize(9f);

        YAxis leftAxis = mBinding.chart1.getAxisLeft();
        YAxis rightAxis = mBinding.chart1.getAxisRight();
        rightAxis.setEnabled(false);
        leftAxis.enableGridDashedLine(10f, 10f, 0f);//网格
        leftAxis.setTextSize(9f);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // This asks for one label fewer than the number of readings. For example, 24 hourly
        // readings request 23 labels. The label text comes from the formatter set in setData.
        xAxis.setLabelCount(waterData.size() - 1);
        // set data
        setData();

        mBinding.chart1.animateX(300);


        // get the legend (only possible after setting data)
        Legend l = mBinding.chart1.getLegend();
        l.setForm(Legend.LegendForm.LINE);

        return mBinding.getRoot();
    }

    private void setData() {

        ArrayList<Entry> entryArrayList = new ArrayList<>();


        // The x value of each point is its list index, not a time. DayAxisValueFormatter maps the
        // index back to a label, so waterData and waterDate must be in the same order.
        for (int i = 0; i < waterData.size(); i++) {
            float listYVal = waterData.get(i).floatValue();
            String waterDate2 = waterDate.get(i);
            Entry entry = new Entry(i, listYVal);
            entryArrayList.add(entry);
        }


        LineDataSet set;

        // When the chart already holds data, only the first dataset's values are swapped. Its
        // colour, fill, dash and axis formatter stay as they were first built.
        if (//设置数据源
                mBinding.chart1.getData() != null &&
                        mBinding.chart1.getData().getDataSetCount() > 0) {
            set = (LineDataSet) mBinding.chart1.getData().getDataSetByIndex(0);
            set.setMode(LineDataSet.Mode.CUBIC_BEZIER);//设置为贝塞尔圆滑线（默认直线）
            set.setValues(entryArrayList);
            // All three notifications are needed so the dataset, the LineData and the chart all
            // recompute their min and max before the next draw.
            set.notifyDataSetChanged();
            mBinding.chart1.getData().notifyDataChanged();
            mBinding.chart1.notifyDataSetChanged();
        } else {
            // create a dataset and give it a type
            set = new LineDataSet(entryArrayList, legend);

            set.setDrawIcons(false);

            // draw dashed line
            set.enableDashedLine(10f, 0f, 0f);

            // line and point color
            set.setColor(getActivity().getColor(R.color.fhd));
            set.setCircleColor(getActivity().getColor(R.color.fhd));

            // line thickness and point size
            set.setLineWidth(1f);

            set.setDrawCircles(false);//设置折点样式
            // draw points as solid circles

            set.setDrawCircleHole(false);

            // customize legend entry
            set.setFormLineWidth(1f);
            set.setFormSize(15.f);

            //线显示类型_曲线
            set.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            // text size of values
            set.setValueTextSize(9f);// 折线点的值的字体大小

            // draw selection line as dashed
            set.enableDashedHighlightLine(10f, 5f, 0f);//点击到一个坐标轴上的数据点时，在左、上、下3个方向显示虚线。

            //填充范围
//Fill the area below the line
            set.setDrawFilled(true);

            // This is evaluated at draw time, so the fill ends at the left axis minimum rather
            // than at y = 0. That matters because water levels can sit far above zero.
            set.setFillFormatter(new IFillFormatter() {
                @Override
                public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                    // fill down to the bottom of the left axis
                    return mBinding.chart1.getAxisLeft().getAxisMinimum();
                }
            });

            // set color of filled area
            if (Utils.getSDKInt() >= 18) {
                // drawables only supported on api level 18 and above
                Drawable drawable = ContextCompat.getDrawable(getActivity(), R.drawable.fade_blue);
                set.setFillDrawable(drawable);
            } else {
                set.setFillColor(Color.BLACK);
                //设置填充区域颜色
            }

            ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
            dataSets.add(set); // add the data sets


            // define a custom DefaultAxisValueFormatter
            DayAxisValueFormatter formatter = new DayAxisValueFormatter(waterData, waterDate);
            // The formatter is only set when the chart is first populated. The reuse branch relies
            // on it staying in place.
            mBinding.chart1.getXAxis().setValueFormatter(formatter);


            LineData data = new LineData(dataSets);

            // set data
            mBinding.chart1.setData(data);

        }
        // This runs in both branches, so a reused dataset also hides its point values.
        set.setDrawValues(false);//不显示点的值
    }
}

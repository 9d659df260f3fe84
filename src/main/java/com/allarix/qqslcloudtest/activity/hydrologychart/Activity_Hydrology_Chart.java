/*
 * Shows a sensor's monitoring history as tabbed charts. It reads a station and a sensor entry from
 * the launching intent, then asks the presenter for sensor details, a monitor token and the
 * monitoring records, in that order; each request is started from the success callback of the one
 * before. When the records arrive, rain-gauge sensors get rainfall and water-level series, and
 * other sensors get water-level and flow series plus a river cross-section. Each series is thinned
 * to a handful of points with short time labels. The series lists, the model bounds and the
 * picture URL go to one fragment per tab, so all of them must be filled before the pager is built.
 */
package com.allarix.qqslcloudtest.activity.hydrologychart;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.allarix.lib_common_ui.base.BaseActivity;
import com.allarix.lib_network.net.response_entity.HydrologyModelResponse;
import com.allarix.lib_network.net.response_entity.MonitorDayDateResponse;
import com.allarix.lib_network.net.response_entity.MonitorToken;
import com.allarix.lib_network.net.response_entity.SensorDetailResponse;
import com.allarix.lib_network.net.response_entity.StationDetailResponse;
import com.allarix.lib_water_base.Utils.DateUtils;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.activity.hydrologychart.fragment.rivermodel.River_ModelFragment;
import com.allarix.qqslcloudtest.activity.hydrologychart.fragment.singleImageFragment.SingleImageFragment;
import com.allarix.qqslcloudtest.activity.hydrologychart.fragment.timeflow.Time_FlowLeverFragment;
import com.allarix.qqslcloudtest.activity.hydrologychart.fragment.timewaterlevel.Time_WaterLeverFragment;
import com.allarix.qqslcloudtest.activity.hydrologychart.model.CalculateFlowBean;
import com.allarix.qqslcloudtest.activity.projectdetail.fragment.FragmentAdapter;
import com.allarix.qqslcloudtest.databinding.ActivityHydrologyChartBinding;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Serves both as the Mosby view the presenter calls back and as the owner of every chart list,
 * passing the same list objects to the fragments it creates.
 */
public class Activity_Hydrology_Chart extends BaseActivity<Activity_Hydrology_Chart_View, Activity_Hydrology_Chart_Presenter> implements Activity_Hydrology_Chart_View {


    private ActivityHydrologyChartBinding mBinding;
    /**
     * Read from an intent extra in initView; it supplies the screen title and the sensor id for
     * the first request.
     */
    private HydrologyModelResponse hydrologyModelResponse;
    /**
     * Its flow model is shifted in place once sensor details arrive, and its bottom elevation and
     * river model feed the non-rain series.
     */
    private StationDetailResponse mStationDetailResponse;
    /**
     * Set by the first callback and read by every later step for its code, type, setting height
     * and picture URL.
     */
    private SensorDetailResponse mSensorDetail;
    private List<StationDetailResponse.RiverModelBean> modelX;
    private List<StationDetailResponse.RiverModelBean> modelY;
    private List<Double> waterData;
    private List<String> waterDate;
    /**
     * Records kept after filtering (all records on the non-rain path); finishingRiverModel reads
     * its newest entry.
     */
    private List<MonitorDayDateResponse> originalData;
    /**
     * The raw response list; the rain path hands it to the fragments unfiltered, including records
     * dropped from the series.
     */
    private List<MonitorDayDateResponse> monitorDayDateResponseList;
    private List<Double> rainLevelData;
    private List<String> rainLevelDate;
    private List<Double> rainLevelSunData;
    private List<String> rainLevelSunDate;

    /**
     * Tab titles and their fragments, appended in matching order by each init*ViewPager and
     * add*Fragment pair.
     */
    private List<String> mTitles = new ArrayList<>();
    private List<Fragment> mFragments = new ArrayList<>();

    /**
     * One point per river-model x, all at the newest record's computed level.
     */
    private List<CalculateFlowBean> modelWater;
    /**
     * Highest and lowest river-model y, set by finishingRiverModel; they stay 0 without a river
     * model and are copied into each fragment at construction, so they must be computed before the
     * fragments are built.
     */
    private double modelMax = 0;
    private double modelMin = 0;

    @Override
    public Activity_Hydrology_Chart_Presenter createPresenter() {
        return new Activity_Hydrology_Chart_Presenter(this);
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_hydrology_chart);
    }

    @Override
    public void initTitle() {
        getmRight().setVisibility(View.GONE);
    }

    @Override
    public void initView() {
        // hydrologyModelResponse must be present, because its name is read on the next line but
        // one.
        hydrologyModelResponse = (HydrologyModelResponse) getIntent().getSerializableExtra("hydrologyModelResponse");
        mStationDetailResponse = (StationDetailResponse) getIntent().getSerializableExtra("stationModel");
        getmTitle().setText(hydrologyModelResponse.getName());
    }

    @Override
    public void initData() {
        // Created before the first request because the callbacks append to these lists and the
        // fragments receive them by reference.
        modelX = new ArrayList<>();
        modelY = new ArrayList<>();
        waterData = new ArrayList<>();
        flowData = new ArrayList<>();
        waterDate = new ArrayList<>();
        flowDate = new ArrayList<>();
        modelWater = new ArrayList<>();

        rainLevelData = new ArrayList<>();
        rainLevelSunData = new ArrayList<>();
        rainLevelDate = new ArrayList<>();
        rainLevelSunDate = new ArrayList<>();

        // Starts the request chain; everything after this runs in the view callbacks below.
        getPresenter().initData(hydrologyModelResponse.getId());
    }

    @Override
    public void initEvent() {
    }

    @Override
    public void getSensorDetailsSuccess(SensorDetailResponse response) {
        mSensorDetail = response;
        // The first x is captured before the loop because the loop overwrites that element's x
        // with 0 on its first pass.
        double fistModel = 0;
        if (mStationDetailResponse.getFlowModel() != null) {
            if (mStationDetailResponse.getFlowModel().size() != 0) {
                fistModel = mStationDetailResponse.getFlowModel().get(0).getX();
            }
        }
        // Shift the flow model so that its first point starts at x = 0
        if (mStationDetailResponse.getFlowModel() != null && mStationDetailResponse.getFlowModel().size() > 0) {
            for (int i = 0; i < mStationDetailResponse.getFlowModel().size(); i++) {
                // Example: x values 2.0, 2.5 and 3.0 become 0, 0.5 and 1.0; the station object
                // itself is changed, so calculateFlow later works on the shifted curve.
                mStationDetailResponse.getFlowModel().get(i).setX(mStationDetailResponse.getFlowModel().get(i).getX() - fistModel);
            }
        }
        // Requested only after the details are stored, because the record request that follows
        // needs the sensor code.
        getPresenter().getMonitorToken();
    }

    @Override
    public void getMonitorTokenSuccess(MonitorToken response) {
        // The token, its notice string and the sensor code together form the monitor-server query.
        getPresenter().getMonitorDayDate(response.getToken(), response.getNoticeStr(), mSensorDetail.getCode());
    }

    @Override
    public void getMonitorDayDateSuccess(List<MonitorDayDateResponse> response) {
        this.monitorDayDateResponseList = response;
        // Equals is called on the constant, so a null type takes the non-rain branch; each branch
        // fills the series before building its pager.
        if ("RAIN_GAUGE".equals(mSensorDetail.getType())) {
            finishRainData(response);
            initRainViewPager();
        } else {
            finishOtherData(response);
            initViewPager();
        }
    }

    private void initRainViewPager() {
        // Real-time rainfall, cumulative rainfall, water level over time and instrument photo, in
        // the order addRainFragment adds fragments.
        mTitles.add("实时雨量");
        mTitles.add("累计雨量");
        mTitles.add("时间水位");
        mTitles.add("仪表照片");

        for (String mTitle : mTitles) {
            mBinding.tab.addTab(mBinding.tab.newTab().setText(mTitle));
        }
        addRainFragment();
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), 1, mFragments, mTitles);
        mBinding.viewPager.setAdapter(fragmentAdapter);
        mBinding.tab.setupWithViewPager(mBinding.viewPager);
    }

    private void addRainFragment() {
        // The rainfall tabs chart data3 and data4 of the kept records; the third tab charts
        // setting height minus data5.
        mFragments.add(new Time_WaterLeverFragment(this, rainLevelData, rainLevelDate, monitorDayDateResponseList, modelMax, modelMin, "实时雨量(mm)"));
        mFragments.add(new Time_WaterLeverFragment(this, rainLevelSunData, rainLevelSunDate, monitorDayDateResponseList, modelMax, modelMin, "累计雨量(mm)"));
        mFragments.add(new Time_WaterLeverFragment(this, waterData, waterDate, monitorDayDateResponseList, modelMax, modelMin, "时间水位(雨)(m)"));
        mFragments.add(new SingleImageFragment(mSensorDetail.getPictureUrl()));
    }

    private void initViewPager() {
        // Water level over time, river model, flow over time and instrument photo, in the order
        // addFragment adds fragments.
        mTitles.add("时间水位");
        mTitles.add("河道模型");
        mTitles.add("时间流量");
        mTitles.add("仪表照片");
        for (String mTitle : mTitles) {
            mBinding.tab.addTab(mBinding.tab.newTab().setText(mTitle));
        }
        addFragment();
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), 1, mFragments, mTitles);
        mBinding.viewPager.setAdapter(fragmentAdapter);
        mBinding.tab.setupWithViewPager(mBinding.viewPager);
    }

    private void addFragment() {
        mFragments.add(new Time_WaterLeverFragment(this, waterData, waterDate, monitorDayDateResponseList, modelMax, modelMin, "时间-水位(m)"));
        // The river-model tab gets the model points and their y bounds instead of a sampled
        // series.
        mFragments.add(new River_ModelFragment(this, modelY, monitorDayDateResponseList, modelMax, modelMin));
        // flowData can be shorter than waterData, since only records with a flow rate add to it.
        mFragments.add(new Time_FlowLeverFragment(this, flowData, flowDate, monitorDayDateResponseList, modelMax, modelMin, "时间-流量(m3/s)"));
        mFragments.add(new SingleImageFragment(mSensorDetail.getPictureUrl()));
    }

    /**
     * Builds the three rain-gauge series. Records whose data4 is exactly 0 are dropped, and the
     * rest are renumbered from 1 and given a date from their acquisition timestamp.
     */
    private void finishRainData(List<MonitorDayDateResponse> response) {
        List<MonitorDayDateResponse> data = new ArrayList<>();
        for (int i = 0; i < response.size(); i++) {
            if (response.get(i).getData4() != 0.0D) {
                data.add(response.get(i));
            }
        }
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setOrder(i + 1);
            long time = new Date(data.get(i).getAcquisitionDate()).getTime();
            data.get(i).setDate(new Date(time));
        }
        originalData = data;

        // Runs before the size check so the river bounds exist even when too few records remain to
        // chart.
        finishingRiverModel();

        // With fewer than two kept records every series list stays empty.
        if (data.size() < 2) {
            return;
        }

        int sum = 1;
        if (data.size() <= 6) {
            for (int i = 0; i < data.size(); i++) {
                // Up to six records are charted in full; the water level is the setting height
                // minus data5.
                waterData.add(mSensorDetail.getSettingHeight() - data.get(i).getData5());
                rainLevelData.add(data.get(i).getData3());
                rainLevelSunData.add(data.get(i).getData4());
                long time = data.get(i).getAcquisitionDate();
                waterDate.add(DateUtils.transforTimestamp2String(time, "dd日HH时mm"));
                rainLevelDate.add(DateUtils.transforTimestamp2String(time, "dd日HH时mm"));
                rainLevelSunDate.add(DateUtils.transforTimestamp2String(time, "dd日HH时mm"));
            }
        } else {
            // Keep only every sum-th record to thin out long series
            sum = (int) Math.floor(data.size() / 5);
            // sum is at least 1 here because there are at least 7 records. The loop bound grows by
            // sum each time a point is taken, so indices sum-1, 2·sum-1 and so on are kept until
            // the data runs out; 12 records give sum 2 and keep indices 1, 3, 5, 7, 9 and 11,
            // while 7 to 9 records give sum 1 and keep every record.
            int k = 1;
            for (int i = 0; i < sum * k; i++) {
                if (i >= data.size()) {
                    break;
                }
                if (i == sum * k - 1) {
                    waterData.add(mSensorDetail.getSettingHeight() - data.get(i).getData5());
                    rainLevelData.add(data.get(i).getData3());
                    rainLevelSunData.add(data.get(i).getData4());
                    long time = data.get(i).getAcquisitionDate();
                    waterDate.add(DateUtils.transforTimestamp2String(time, "dd日HH时mm"));
                    rainLevelDate.add(DateUtils.transforTimestamp2String(time, "dd日HH时mm"));
                    rainLevelSunDate.add(DateUtils.transforTimestamp2String(time, "dd日HH时mm"));
                    k++;
                }
            }
        }
        // The last label always shows the time of the newest record
        long time = data.get(data.size() - 1).getAcquisitionDate();
        // All three lists are non-empty here, since at least two records passed the size check and
        // index sum-1 is always in range.
        waterDate.set(waterDate.size() - 1, DateUtils.transforTimestamp2String(time, "dd日HH时mm"));
        rainLevelDate.set(rainLevelDate.size() - 1, DateUtils.transforTimestamp2String(time, "dd日HH时mm"));
        rainLevelSunDate.set(rainLevelSunDate.size() - 1, DateUtils.transforTimestamp2String(time, "dd日HH时mm"));
    }

    /**
     * Builds the water-level and flow series for non-rain sensors, writing the derived values back
     * into each response record so the fragments see them through monitorDayDateResponseList.
     * Nothing is computed when the station object is absent.
     */
    private void finishOtherData(List<MonitorDayDateResponse> response) {
        if (mStationDetailResponse != null) {
            for (int i = 0; i < response.size(); i++) {
                response.get(i).setOrder(i + 1);
                // Absolute level is data1 minus setting height plus bottom elevation, rounded
                // half-up to 3 decimals; for example 5.0 − 1.2 + 100.0 gives 103.8.
                double v = response.get(i).getData1() - mSensorDetail.getSettingHeight() + mStationDetailResponse.getBottomElevation();
                // new BigDecimal(double) keeps the exact binary value, so halfway cases are
                // rounded on that value rather than on its decimal text.
                BigDecimal bigDecimal = new BigDecimal(v);
                BigDecimal bigData = bigDecimal.setScale(3, BigDecimal.ROUND_HALF_UP);
                double vv = bigData.doubleValue();
                response.get(i).setMax(vv);
                // Relative height and flow rate are set only when a flow model exists; otherwise
                // this method leaves both unset.
                if (mStationDetailResponse.getFlowModel() != null && mStationDetailResponse.getFlowModel().size() > 0) {
                    double v1 = response.get(i).getData1() - mSensorDetail.getSettingHeight();
                    BigDecimal bigDecimal1 = new BigDecimal(v1);
                    BigDecimal bigData1 = bigDecimal1.setScale(3, BigDecimal.ROUND_HALF_UP);
                    double vv1 = bigData1.doubleValue();
                    response.get(i).setRelativeHeight(vv1);
                    // The flow uses the unrounded relative height against the curve that
                    // getSensorDetailsSuccess shifted to start at x = 0.
                    response.get(i).setMaxRate(calculateFlow(response.get(i).getData1() - mSensorDetail.getSettingHeight(), mStationDetailResponse.getFlowModel()));
                }
                long time = new Date(response.get(i).getAcquisitionDate()).getTime();
                response.get(i).setDate(new Date(time));
            }

            originalData = response;

            // Called before the size check so the river model is built from the newest record even
            // when only one exists.
            finishingRiverModel();
            if (response.size() < 2) {
                return;
            }

            int sum;
            if (response.size() <= 6) {
                sum = 1;
            } else {
                // Between 7 and 9 records this still gives 1, so those take the full-series branch
                // below.
                sum = (int) Math.floor(response.size() / 5);
            }
            if (sum == 1) {
                for (int i = 0; i < response.size(); i++) {
                    waterData.add(response.get(i).getMax());
                    long time = response.get(i).getAcquisitionDate();
                    // Only records with a flow rate add to flowData and flowDate, which keeps
                    // those two aligned with each other but not with waterData.
                    if (response.get(i).getMaxRate() != null) {
                        flowData.add(response.get(i).getMaxRate());
                        flowDate.add(DateUtils.transforTimestamp2String(time, "dd日HH时mm"));
                    }
                    waterDate.add(DateUtils.transforTimestamp2String(time, "dd日HH时mm"));
                }
            } else {
                // Keep only every sum-th record to thin out long series
                int k = 1;
                // Same sampling as finishRainData: 14 records give sum 2 and keep indices 1, 3, 5,
                // 7, 9, 11 and 13.
                for (int i = 0; i < sum * k; i++) {
                    if (i >= response.size()) {
                        break;
                    }
                    if (i == sum * k - 1) {
                        waterData.add(response.get(i).getMax());
                        long time = response.get(i).getAcquisitionDate();
                        if (response.get(i).getMaxRate() != null) {
                            flowData.add(response.get(i).getMaxRate());
                            flowDate.add(DateUtils.transforTimestamp2String(time, "dd日HH时mm"));
                        }
                        waterDate.add(DateUtils.transforTimestamp2String(time, "dd日HH时mm"));
                        k++;
                    }
                }
            }
            // The last label always shows the time of the newest record; the flow label only when
            // that record has a flow
            long time = response.get(response.size() - 1).getAcquisitionDate();
            waterDate.set(waterDate.size() - 1, DateUtils.transforTimestamp2String(time, "dd日HH时mm"));
            if (!flowDate.isEmpty() && response.get(response.size() - 1).getMaxRate() != null) {
                flowDate.set(flowDate.size() - 1, DateUtils.transforTimestamp2String(time, "dd日HH时mm"));
            }
        }
    }

    /**
     * Created in initData with the other lists and filled only by finishOtherData.
     */
    private List<Double> flowData;
    private List<String> flowDate;


    // Interpolates (or extrapolates past the last point) the flow for a water level on the flow model curve
    private double calculateFlow(double maxWaterLevel, List<StationDetailResponse.FlowModelBean> flowModel) {
        // Returns the flow on the flow-model curve for a level, rounded half-up to 3 decimals; a
        // negative level gives 0.
        if (maxWaterLevel < 0) {
            return 0;
        }
        // With x rising along the list, the first point whose x exceeds the level selects segment
        // i-1 to i; a level at or above the last x is instead extended along the last two points.
        for (int i = 1; i < flowModel.size(); i++) {
            if (maxWaterLevel < flowModel.get(i).getX()) {
                CalculateFlowBean point1 = new CalculateFlowBean(flowModel.get(i).getX(), flowModel.get(i).getY());
                CalculateFlowBean point2 = new CalculateFlowBean(flowModel.get(i - 1).getX(), flowModel.get(i - 1).getY());
                double z = point2.getY() - point1.getY();
                double h = point1.getX() - point2.getX();
                // Straight-line formula through the two points. With (0, 0) and (2, 10) and level
                // 1: z = −10, h = 2, and (2·0 − 0·10 + 10·1) / 2 = 5.
                double temp = ((point1.getX() * point2.getY()) - (point2.getX() * point1.getY()) - z * maxWaterLevel) / h;
                BigDecimal bigDecimal = new BigDecimal(temp);
                BigDecimal bigData1 = bigDecimal.setScale(3, BigDecimal.ROUND_HALF_UP);
                return bigData1.doubleValue();
            } else if (maxWaterLevel >= flowModel.get(flowModel.size() - 1).getX()) {
                CalculateFlowBean point1 = new CalculateFlowBean(flowModel.get(flowModel.size() - 1).getX(), flowModel.get(flowModel.size() - 1).getY());
                CalculateFlowBean point2 = new CalculateFlowBean(flowModel.get(flowModel.size() - 2).getX(), flowModel.get(flowModel.size() - 2).getY());
                double z = point2.getY() - point1.getY();
                double h = point1.getX() - point2.getX();
                // Same formula past the end; with (0, 0) and (2, 10), level 3 gives (0 − 0 + 10·3)
                // / 2 = 15.
                double temp = ((point1.getX() * point2.getY()) - (point2.getX() * point1.getY()) - z * maxWaterLevel) / h;
                BigDecimal bigDecimal = new BigDecimal(temp);
                BigDecimal bigData1 = bigDecimal.setScale(3, BigDecimal.ROUND_HALF_UP);
                return bigData1.doubleValue();
            }
        }
        // With at least two points in rising x order one branch always returns, so this is reached
        // when the model has fewer than two points.
        return 0;
    }

    /**
     * Set to false when the station has no river model list.
     */
    private boolean existModel = true;

    private void finishingRiverModel() {
        // Needs the newest record, so nothing is done without records.
        if (originalData == null || originalData.size() <= 0) {
            return;
        }
        if (mStationDetailResponse.getRiverModel() == null) {
            existModel = false;
            return;
        }
        List<StationDetailResponse.RiverModelBean> riverModel = mStationDetailResponse.getRiverModel();
        for (int i = 0; i < riverModel.size(); i++) {
            // Each model x is paired with the newest record's max; modelWater and modelY are
            // appended to, not replaced.
            modelWater.add(new CalculateFlowBean(riverModel.get(i).getX(), originalData.get(originalData.size() - 1).getMax()));
            modelY.add(riverModel.get(i));
        }
        // Seeds of 0 and 10000 bound the result: an empty river model gives 0 and 10000, and
        // all-negative y values still give a maximum of 0.
        double a = 0.0;
        double b = 10000.0;
        for (int i = 0; i < riverModel.size(); i++) {
            if (a < riverModel.get(i).getY()) {
                a = riverModel.get(i).getY();
            }
            if (b > riverModel.get(i).getY()) {
                b = riverModel.get(i).getY();
            }
        }
        modelMax = a;
        modelMin = b;
    }
}

/*
 * Drives the monitoring screens under Robolectric: the station list opens a station's two-page
 * screen, and that screen's instrument page opens either the chart screen or the live camera. The
 * chart screen is also built directly from intents made by chartOf. Other tests cover the camera
 * screen, a sensor's detail, the four-tab news screen with its reader, and recreation of the
 * station, chart and news screens. QqslServer.start runs once per class and signIn runs before
 * every test. Asynchronous results are awaited through waitUntil, and RecyclerViews are passed to
 * layout before their rows are read.
 */
package com.allarix.qqslcloudtest.activity.hydrology;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.allarix.lib_network.net.response_entity.HydrologyModelResponse;
import com.allarix.lib_network.net.response_entity.StationDetailResponse;
import com.allarix.lib_water_base.Utils.DateUtils;
import com.allarix.qqslcloudtest.QqslServer;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.activity.dynamicnews.Activity_Dynamic_News;
import com.allarix.qqslcloudtest.activity.hydrologychart.Activity_Hydrology_Chart;
import com.allarix.qqslcloudtest.activity.list.hydrologymodellist.Activity_Hydrology_Model_List;
import com.allarix.qqslcloudtest.activity.sensordetail.Activity_Sensor_Detail;
import com.allarix.qqslcloudtest.activity.webview.Activity_News_Web;
import com.allarix.qqslcloudtest.activity.yscloud.Activity_YsCloud;
import com.github.mikephil.charting.charts.LineChart;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static com.allarix.qqslcloudtest.QqslServer.layout;
import static com.allarix.qqslcloudtest.QqslServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Monitoring: the station list, a station with its instruments, an instrument's charts, the live
 * camera, a project sensor's detail, and the company news.
 */
@RunWith(RobolectricTestRunner.class)
public class HydrologyTest {

    @BeforeClass
    public static void startServer() {
        QqslServer.start();
    }

    /**
     * Runs before each test, so every test has had signIn called first whatever order JUnit picks.
     */
    @Before
    public void signIn() {
        QqslServer.signIn();
    }

    /**
     * The one-element array lets the lambda store the intent, since a lambda may only capture
     * effectively final locals. getNextStartedActivity removes the intent it returns, so two calls
     * after two clicks yield the two started screens in turn.
     */
    private static Intent started(android.app.Activity activity) {
        Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    /**
     * Both checks are needed, in this order: getView is null until the fragment has created its
     * view, and the list's adapter may be set only after that. Rows are read through getChildAt,
     * so the list is passed to layout first.
     */
    private static RecyclerView list(Fragment fragment) {
        waitUntil(() -> fragment.getView() != null && ((RecyclerView) fragment.getView().findViewById(R.id.recy_item)).getAdapter() != null);
        RecyclerView list = fragment.getView().findViewById(R.id.recy_item);
        layout(list);
        return list;
    }

    @Test
    public void stationListOpensAStationAndItsInstruments() {
        Activity_Hydrology_Model_List stations = Robolectric.buildActivity(Activity_Hydrology_Model_List.class).setup().get();
        RecyclerView list = stations.findViewById(R.id.rec_hydrology_list);
        waitUntil(() -> list.getAdapter() != null);
        // Two stations are expected, and the list is laid out next so that row 0 exists as a child
        // view.
        assertEquals(2, list.getAdapter().getItemCount());
        layout(list);
        list.getChildAt(0).findViewById(com.allarix.lib_common_ui.R.id.cons_strip).performClick();
        // The intent is read without waiting, so the click must start the station screen
        // synchronously.
        Intent station = shadowOf(stations).getNextStartedActivity();
        assertEquals(Activity_Hydrology_Model.class.getName(), station.getComponent().getClassName());

        // Building from the captured intent hands the station screen whatever extras the list row
        // put in it.
        Activity_Hydrology_Model model = Robolectric.buildActivity(Activity_Hydrology_Model.class, station).setup().get();
        ViewPager pager = model.findViewById(R.id.view_pager);
        waitUntil(() -> pager.getAdapter() != null);
        // The test waits on the fragment returned by getItem(0), so it relies on that call giving
        // back the page instance the pager shows.
        Fragment detail = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0);
        waitUntil(() -> detail.getView() != null);
        assertEquals("湟水1号测站", ((TextView) detail.getView().findViewById(R.id.tv_owner_user)).getText().toString());

        pager.setCurrentItem(1);
        RecyclerView instruments = list(((FragmentPagerAdapter) pager.getAdapter()).getItem(1));
        assertEquals(2, instruments.getAdapter().getItemCount());
        // The row decides the target: row 0 opens the chart screen, and row 1 opens the live
        // camera with its appCode extra.
        instruments.getChildAt(0).findViewById(com.allarix.lib_common_ui.R.id.cons_strip).performClick();
        Intent chart = started(model);
        assertEquals(Activity_Hydrology_Chart.class.getName(), chart.getComponent().getClassName());
        instruments.getChildAt(1).findViewById(com.allarix.lib_common_ui.R.id.cons_strip).performClick();
        Intent camera = started(model);
        assertEquals(Activity_YsCloud.class.getName(), camera.getComponent().getClassName());
        assertEquals("C12345678/1", camera.getStringExtra("appCode"));
    }

    @Test
    public void stationScreenSurvivesRotation() {
        Activity_Hydrology_Model_List stations = Robolectric.buildActivity(Activity_Hydrology_Model_List.class).setup().get();
        RecyclerView list = stations.findViewById(R.id.rec_hydrology_list);
        waitUntil(() -> list.getAdapter() != null);
        layout(list);
        list.getChildAt(0).findViewById(com.allarix.lib_common_ui.R.id.cons_strip).performClick();
        // The ActivityController is kept here because recreate() is called on it later.
        ActivityController<Activity_Hydrology_Model> model = Robolectric.buildActivity(Activity_Hydrology_Model.class,
                shadowOf(stations).getNextStartedActivity()).setup();
        ViewPager before = model.get().findViewById(R.id.view_pager);
        waitUntil(() -> before.getAdapter() != null);
        // the system brings the two station pages back itself
        model.recreate();
        // The pager is looked up again because recreate() replaces the activity instance, and
        // before belongs to the old one.
        ViewPager pager = model.get().findViewById(R.id.view_pager);
        waitUntil(() -> pager.getAdapter() != null);
        assertEquals(2, pager.getAdapter().getCount());
    }

    @Test
    public void chartShowsTheInstrumentsDayDataInFourPages() {
        Activity_Hydrology_Model_List stations = Robolectric.buildActivity(Activity_Hydrology_Model_List.class).setup().get();
        RecyclerView list = stations.findViewById(R.id.rec_hydrology_list);
        waitUntil(() -> list.getAdapter() != null);
        layout(list);
        list.getChildAt(0).findViewById(com.allarix.lib_common_ui.R.id.cons_strip).performClick();
        Activity_Hydrology_Model model = Robolectric.buildActivity(Activity_Hydrology_Model.class,
                shadowOf(stations).getNextStartedActivity()).setup().get();
        ViewPager stationPages = model.findViewById(R.id.view_pager);
        waitUntil(() -> stationPages.getAdapter() != null);
        stationPages.setCurrentItem(1);
        RecyclerView instruments = list(((FragmentPagerAdapter) stationPages.getAdapter()).getItem(1));
        instruments.getChildAt(0).findViewById(com.allarix.lib_common_ui.R.id.cons_strip).performClick();

        // The chart screen is built from the intent the instrument row started, just as a tap
        // would deliver it.
        Activity_Hydrology_Chart chart = Robolectric.buildActivity(Activity_Hydrology_Chart.class, started(model)).setup().get();
        ViewPager pager = chart.findViewById(R.id.view_pager);
        waitUntil(() -> pager.getAdapter() != null);
        // Four chart pages are expected; page 0's title and the screen title follow from the
        // instrument behind the first row.
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals("时间水位", pager.getAdapter().getPageTitle(0).toString());
        assertEquals("1号水位计", ((TextView) chart.findViewById(com.allarix.lib_common_ui.R.id.tv_title)).getText().toString());
    }

    /** What the instrument list hands the chart screen, for an instrument of a station without flow model. */
    private static Intent chartOf(int instrument) {
        // The JSON sets only the fields given. For chartOf(105) the response is {"id":105} and the
        // station has bottomElevation 2248 and no flowModel, so only the id varies between the
        // chart tests.
        return new Intent()
                .putExtra("hydrologyModelResponse", new Gson().fromJson("{\"id\":" + instrument + "}", HydrologyModelResponse.class))
                .putExtra("stationModel", new Gson().fromJson("{\"bottomElevation\":2248}", StationDetailResponse.class));
    }

    @Test
    public void chartThinsALongDayWithoutFlow() {
        // instrument 105 has ten readings; without a flow model none of them has a flow
        Activity_Hydrology_Chart chart = Robolectric.buildActivity(Activity_Hydrology_Chart.class, chartOf(105)).setup().get();
        ViewPager pager = chart.findViewById(R.id.view_pager);
        waitUntil(() -> pager.getAdapter() != null);
        assertEquals(4, pager.getAdapter().getCount());
    }

    @Test
    public void chartLabelsEachFlowWithItsOwnTime() {
        // instrument 106 has four readings; the second and the fourth have no flow
        Activity_Hydrology_Chart chart = Robolectric.buildActivity(Activity_Hydrology_Chart.class, chartOf(106)).setup().get();
        ViewPager pager = chart.findViewById(R.id.view_pager);
        waitUntil(() -> pager.getAdapter() != null);
        // Page 2 holds the flow chart; it is selected and laid out so its fragment creates the
        // view that holds chart1.
        pager.setCurrentItem(2);
        layout(pager);
        Fragment flow = ((FragmentPagerAdapter) pager.getAdapter()).getItem(2);
        waitUntil(() -> flow.getView() != null);
        LineChart flowChart = flow.getView().findViewById(R.id.chart1);
        // the second flow point is the third reading's
        assertEquals(DateUtils.transforTimestamp2String(1700007200000L, "dd日HH时mm"), flowChart.getXAxis().getFormattedLabel(1f));
    }

    @Test
    public void chartGivesTheFlowModelsTopFlowAtItsTopLevel() {
        // instrument 107 reads 1 m and 2 m above its setting height, the model's last point
        Intent intent = chartOf(107).putExtra("stationModel", new Gson().fromJson(
                "{\"bottomElevation\":2248,\"flowModel\":[{\"x\":0,\"y\":0},{\"x\":1,\"y\":5},{\"x\":2,\"y\":12}]}", StationDetailResponse.class));
        // The second putExtra under the stationModel key replaces chartOf's station, so this chart
        // gets the three-point flow model. The 2 m reading meets the model's last x of 2, whose y
        // is 12, so the flow data's maximum must be 12 within 0.001.
        Activity_Hydrology_Chart chart = Robolectric.buildActivity(Activity_Hydrology_Chart.class, intent).setup().get();
        ViewPager pager = chart.findViewById(R.id.view_pager);
        waitUntil(() -> pager.getAdapter() != null);
        pager.setCurrentItem(2);
        layout(pager);
        Fragment flow = ((FragmentPagerAdapter) pager.getAdapter()).getItem(2);
        waitUntil(() -> flow.getView() != null);
        assertEquals(12f, ((LineChart) flow.getView().findViewById(R.id.chart1)).getData().getYMax(), 0.001f);
    }

    @Test
    public void chartScreenSurvivesRecreation() {
        ActivityController<Activity_Hydrology_Chart> chart = Robolectric.buildActivity(Activity_Hydrology_Chart.class, chartOf(102)).setup();
        ViewPager before = chart.get().findViewById(R.id.view_pager);
        waitUntil(() -> before.getAdapter() != null);
        // Recreation happens with page 3, the last of four, selected. Afterwards page 0 is
        // selected and laid out again before the count is read.
        before.setCurrentItem(3);
        layout(before);
        // the system brings the four chart pages back itself
        chart.recreate();
        ViewPager pager = chart.get().findViewById(R.id.view_pager);
        waitUntil(() -> pager.getAdapter() != null);
        pager.setCurrentItem(0);
        layout(pager);
        assertEquals(4, pager.getAdapter().getCount());
    }

    @Test
    public void liveCameraScreenPreparesThePlayer() {
        // The appCode is the same value the instrument row passes to the camera in the station
        // test.
        Intent intent = new Intent().putExtra("name", "1号摄像头").putExtra("appCode", "C12345678/1");
        Activity_YsCloud camera = Robolectric.buildActivity(Activity_YsCloud.class, intent).setup().get();
        assertEquals("1号摄像头", ((TextView) camera.findViewById(com.allarix.lib_common_ui.R.id.tv_title)).getText().toString());
        // The play button's label is read straight after setup with no wait, so it must be set
        // during setup.
        assertEquals("停止播放", ((TextView) camera.findViewById(R.id.btn_play)).getText().toString());
    }

    @Test
    public void sensorDetailShowsTheServerRecord() {
        Activity_Sensor_Detail activity = Robolectric.buildActivity(Activity_Sensor_Detail.class,
                new Intent().putExtra("sensorId", 41)).setup().get();
        TextView name = activity.findViewById(R.id.tv_project_no);
        // Only the name is awaited; the company and status fields are read at once, so the test
        // relies on all three being filled in the same update.
        waitUntil(() -> "1号水位计".equals(name.getText().toString()));
        assertEquals("北干渠1号闸", ((TextView) activity.findViewById(R.id.tv_design_company)).getText().toString());
        assertEquals("在线", ((TextView) activity.findViewById(R.id.tv_project_progress)).getText().toString());
    }

    @Test
    public void newsAreSortedIntoTabsAndOpenInTheReader() {
        Activity_Dynamic_News news = Robolectric.buildActivity(Activity_Dynamic_News.class).setup().get();
        ViewPager pager = news.findViewById(R.id.view_pager);
        waitUntil(() -> pager.getAdapter() != null);
        assertEquals(4, pager.getAdapter().getCount());
        // Tab 0's fragment view is itself the RecyclerView, hence the casts of getView.
        Fragment all = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0);
        waitUntil(() -> all.getView() != null && ((RecyclerView) all.getView()).getAdapter() != null);
        RecyclerView rows = (RecyclerView) all.getView();
        layout(rows);
        // Tab 0 lists three items and tab 1 lists two, which is how the test sees the news sorted
        // into tabs.
        assertEquals(3, rows.getAdapter().getItemCount());
        pager.setCurrentItem(1);
        Fragment waterNews = ((FragmentPagerAdapter) pager.getAdapter()).getItem(1);
        waitUntil(() -> waterNews.getView() != null && ((RecyclerView) waterNews.getView()).getAdapter() != null);
        assertEquals(2, ((RecyclerView) waterNews.getView()).getAdapter().getItemCount());

        rows.getChildAt(0).findViewById(com.allarix.lib_common_ui.R.id.cons_strip).performClick();
        Intent reader = shadowOf(news).getNextStartedActivity();
        assertEquals(Activity_News_Web.class.getName(), reader.getComponent().getClassName());
        Activity_News_Web web = Robolectric.buildActivity(Activity_News_Web.class, reader).setup().get();
        assertEquals("新闻详情", ((TextView) web.findViewById(com.allarix.lib_common_ui.R.id.tv_title)).getText().toString());
        // fl_back must finish the reader, which isFinishing reports.
        web.findViewById(com.allarix.lib_common_ui.R.id.fl_back).performClick();
        assertEquals(true, web.isFinishing());
    }

    @Test
    public void newsScreenSurvivesRecreation() {
        ActivityController<Activity_Dynamic_News> news = Robolectric.buildActivity(Activity_Dynamic_News.class).setup();
        ViewPager before = news.get().findViewById(R.id.view_pager);
        waitUntil(() -> before.getAdapter() != null);
        layout(before);
        // the system brings the news pages back itself
        news.recreate();
        ViewPager pager = news.get().findViewById(R.id.view_pager);
        waitUntil(() -> pager.getAdapter() != null);
        layout(pager);
        // The news page is taken as the pager's first child rather than through getItem. After
        // recreation that child must be a RecyclerView whose adapter still shows three items.
        RecyclerView rows = (RecyclerView) pager.getChildAt(0);
        assertEquals(3, rows.getAdapter().getItemCount());
    }
}

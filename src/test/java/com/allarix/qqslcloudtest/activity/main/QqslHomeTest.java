/*
 * Drives the project cloud home, MainActivity, under Robolectric with the QqslServer fixture.
 * Before each test a user is signed in and the static search state on BaseApplication is reset.
 * open() then builds the activity and waits until the project list holds a project. Tests seed
 * offline points with point(), lay RecyclerViews out with layout() before touching rows, and
 * answer list dialogs through clickDialogItem(). Results are checked in LitePal tables, in started
 * intents and through QqslServer.get.
 */
package com.allarix.qqslcloudtest.activity.main;

import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.lib_network.net.response_entity.buildjsons.BuildJsonsResponse;
import com.allarix.lib_network.net.response_entity.buildjsons.BuildsBeanX;
import com.allarix.lib_network.net.response_entity.fieldworktypes.FieldWorkTypeResponse;
import com.allarix.lib_network.net.response_entity.geology.GeologyAttributeResponse;
import com.allarix.lib_water_base.BaseApplication;
import com.allarix.lib_water_base.entity.Point;
import com.allarix.qqslcloudtest.QqslServer;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.activity.list.offlineserveorderlist.Activity_Offline_Serve_Order_List;
import com.allarix.qqslcloudtest.activity.list.projectlist.model.ProjectListModel;
import com.allarix.qqslcloudtest.activity.main.fragment.projectmanager.recyclerview.adapter.RecyclerViewAdapter;
import com.allarix.qqslcloudtest.activity.projectcontent.Activity_Project_Content;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.allarix.qqslcloudtest.QqslServer.layout;
import static com.allarix.qqslcloudtest.QqslServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Plugin code 600 opens the project cloud home (qqslcloudtest MainActivity): dictionaries,
 * the project list and its search, the pending-upload filter, upload and binding of offline
 * points, and the tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class QqslHomeTest {
    @BeforeClass
    public static void startServer() {
        QqslServer.start();
    }

    @Before
    public void signIn() {
        QqslServer.signIn();
        // These are static fields, so rebuilding the activity does not clear them. Each test
        // therefore resets them to a count of 0 and an empty query.
        BaseApplication.qqslHomeSearchfirst = 0;
        BaseApplication.qqslHomeSearchText = "";
    }

    /**
     * setup() alone leaves the project list empty. waitUntil polls until the adapter exists and
     * has a project, so callers can read its list as soon as open() returns.
     */
    private static MainActivity open() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> adapter(activity) != null && adapter(activity).getItemCount() > 0);
        return activity;
    }

    /**
     * Returns null when the list view is missing or has no adapter. This lets the waits call it
     * before the screen is ready.
     */
    private static RecyclerViewAdapter adapter(MainActivity activity) {
        RecyclerView list = activity.findViewById(R.id.rec_projects);
        return list == null ? null : (RecyclerViewAdapter) list.getAdapter();
    }

    /**
     * Scans the adapter's models rather than the laid-out rows, so projects outside the visible
     * rows still count.
     */
    private static boolean listed(MainActivity activity, String name) {
        for (ProjectListModel model : adapter(activity).getList()) {
            if (name.equals(model.getProjectName())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void homeStoresDictionariesAndOffersNewProjectToManagers() {
        MainActivity activity = open();
        // Waits until field-work types are stored, then expects two BuildJsonsResponse rows, three
        // BuildsBeanX rows and one GeologyAttributeResponse row.
        waitUntil(() -> LitePal.where().count(FieldWorkTypeResponse.class) > 0);
        assertEquals(2, LitePal.where().count(BuildJsonsResponse.class));
        assertEquals(3, LitePal.where().count(BuildsBeanX.class));
        assertEquals(1, LitePal.where().count(GeologyAttributeResponse.class));
        TextView right = activity.findViewById(com.allarix.lib_common_ui.R.id.tv_right);
        // The title bar's right control is polled until it is visible. It reads 新建 and starts the
        // new-project screen, which is named here by string.
        waitUntil(() -> right.getVisibility() == View.VISIBLE);
        assertEquals("新建", right.getText().toString());
        right.performClick();
        assertEquals("com.allarix.qqslcloudtest.activity.buildnewprojectg.Activity_Build_New_Project",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void projectListComesFromTheServerAndSearchNarrowsIt() {
        MainActivity activity = open();
        assertTrue(listed(activity, "北干渠改造工程"));
        assertTrue(listed(activity, "南干渠防渗工程"));
        SearchView search = activity.findViewById(R.id.sv_search);
        // Setting the query without submitting it already narrows the list to the one 南干渠 project.
        search.setQuery("南干渠", false);
        waitUntil(() -> adapter(activity).getItemCount() == 1);
        assertTrue(listed(activity, "南干渠防渗工程"));
        // a project that exists only on the server is stored locally as "未保存"
        assertEquals("未保存", LitePal.where("projectId = ?", "12").find(ProjectListModel.class).get(0).getProjectModule());

        // Rows exist only after layout(). The first row is then the remaining project, id 12, and
        // tapping its body opens the project content with that model as a Serializable extra.
        RecyclerView list = activity.findViewById(R.id.rec_projects);
        layout(list);
        list.getChildAt(0).findViewById(R.id.cons_entire).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Activity_Project_Content.class.getName(), started.getComponent().getClassName());
        assertEquals(12, ((ProjectListModel) started.getSerializableExtra("projectListModel")).getProjectId());
    }

    @Test
    public void pendingFilterShowsOnlyProjectsWithPointsToUpload() {
        // One pending point for project 11 is saved before opening, so the pending filter has a
        // project to show.
        point("闸口1", 11, false);
        MainActivity activity = open();
        RecyclerView selection = activity.findViewById(R.id.re_selection);
        layout(selection);
        // the filter rows answer a tap when the finger lifts
        View pending = selection.getChildAt(1).findViewById(com.allarix.lib_common_ui.R.id.tv_text); // 待上传
        // A DOWN at time 0 and an UP at 50, both at point (1,1), give the row a complete press.
        pending.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        pending.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 1, 1, 0));
        // Only 北干渠改造工程 owns the seeded point, so the filtered list shrinks to it and its pending
        // count is 1.
        waitUntil(() -> adapter(activity).getItemCount() == 1);
        assertEquals("北干渠改造工程", adapter(activity).getList().get(0).getProjectName());
        assertEquals(1, adapter(activity).getList().get(0).getPrepare2upload());
    }

    @Test
    public void uploadSendsThePendingPointsOfTheProject() {
        MainActivity activity = open();
        // This point is saved after the list has loaded, yet the upload below must still send it.
        point("泄水闸", 11, false);
        RecyclerView list = activity.findViewById(R.id.rec_projects);
        layout(list);
        // The row is found by its displayed name because the test does not fix the project's
        // position. row stays null if that project is not laid out, and assertNotNull reports it.
        View row = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_project_name);
            if ("北干渠改造工程".equals(name.getText().toString())) {
                row = list.getChildAt(i).findViewById(R.id.cons_entire);
            }
        }
        assertNotNull(row);
        // The upload is complete once LitePal marks the point uploaded (the query matches "1") and
        // the server's work point list for project 11 names it.
        row.performLongClick();
        clickDialogItem(0); // 上传
        waitUntil(() -> LitePal.where("name = ? and uploaded = ?", "泄水闸", "1").count(Point.class) == 1);
        assertTrue(QqslServer.get("project/workPoint?projectId=11").toString().contains("泄水闸"));
    }

    @Test
    public void offlinePointsAreBoundToTheTappedProject() {
        // An offline point has project id 0, and after binding it must carry project 11.
        point("离线点", 0, false);
        MainActivity activity = open();
        // The create-ticket control opens the offline menu. Idling the main looper lets the dialog
        // appear before clickDialogItem reads it.
        activity.findViewById(R.id.createTicket_layout).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        clickDialogItem(1); // 绑定
        RecyclerView list = activity.findViewById(R.id.rec_projects);
        // The bind choice hides the bottom navigation. The test waits for that before laying the
        // list out and tapping 北干渠改造工程.
        waitUntil(() -> ((BottomNavigationView) activity.findViewById(R.id.nav_view)).getVisibility() == View.GONE);
        layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_project_name);
            if ("北干渠改造工程".equals(name.getText().toString())) {
                list.getChildAt(i).findViewById(R.id.cons_entire).performClick();
            }
        }
        waitUntil(() -> LitePal.where("name = ? and projectId = ?", "离线点", "11").count(Point.class) == 1);
    }

    @Test
    public void offlineCollectionOpensTheMapForProjectZero() {
        MainActivity activity = open();
        activity.findViewById(R.id.createTicket_layout).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        clickDialogItem(0); // 采集
        // A one-slot array lets the lambda store the started intent, since a local captured by a
        // lambda must be effectively final. The map must get projectId 0 and the name 离线项目.
        Intent[] map = new Intent[1];
        waitUntil(() -> (map[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals("com.allarix.lib_map.activity.amap.Activity_Amap", map[0].getComponent().getClassName());
        assertEquals(0, map[0].getIntExtra("projectId", -1));
        assertEquals("离线项目", map[0].getStringExtra("projectName"));
    }

    @Test
    public void mapTabOpensTheProjectMap() {
        MainActivity activity = open();
        ((BottomNavigationView) activity.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_project_map);
        Intent[] map = new Intent[1];
        waitUntil(() -> (map[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals("com.allarix.lib_map.activity.watermap.WaterProjectMap", map[0].getComponent().getClassName());
    }

    @Test
    public void offlineCollectionWithNothingCollectedRefusesToBind() {
        MainActivity activity = open();
        activity.findViewById(R.id.createTicket_layout).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        clickDialogItem(1); // 绑定 with no project-0 points
        // With no project-0 points, choosing bind leaves the navigation visible, and the
        // create-matter control still opens the offline service order list.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.nav_view).getVisibility());
        activity.findViewById(R.id.create_matter_layout).performClick();
        assertEquals(Activity_Offline_Serve_Order_List.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void patrolTabShowsItsThreeEntries() {
        MainActivity activity = open();
        BottomNavigationView nav = activity.findViewById(R.id.nav_view);
        // The patrol fragment's tile list is looked up after each idle of the main looper, for up
        // to 100 rounds. tiles stays null if it never appears, and assertNotNull reports that.
        nav.setSelectedItemId(R.id.navigation_cruise_manager);
        RecyclerView tiles = null;
        for (int i = 0; i < 100 && tiles == null; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            tiles = activity.findViewById(R.id.recy);
        }
        assertNotNull(tiles);
        assertEquals(3, tiles.getAdapter().getItemCount());
        assertEquals("巡检管理", ((TextView) activity.findViewById(com.allarix.lib_common_ui.R.id.tv_title)).getText().toString());
        layout(tiles);
        // Tile 1 opens the daily order list with type 1, and tile 2 opens the patrol record list.
        // Both are identified by class name.
        tiles.getChildAt(1).findViewById(R.id.card).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.allarix.lib_qqsl_test.activity.orderlist.Activity_Order_Daily_list", started.getComponent().getClassName());
        assertEquals(1, started.getIntExtra("type", -1));
        tiles.getChildAt(2).findViewById(R.id.card).performClick();
        assertEquals("com.allarix.lib_qqsl_test.activity.cruiserecord.Activity_Cruise_Record_List",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void homeTileGridOfTheNavigationGraphShowsItsEntries() {
        MainActivity activity = open();
        // Navigating the nav host straight to the project map destination shows a grid of five
        // tiles under the title 这里是水里云.
        androidx.navigation.Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.navigation_project_map);
        RecyclerView[] grid = new RecyclerView[1];
        waitUntil(() -> (grid[0] = activity.findViewById(R.id.re_setting_grid)) != null);
        assertEquals(5, grid[0].getAdapter().getItemCount());
        assertEquals("这里是水里云", ((TextView) activity.findViewById(R.id.tv_home_title)).getText().toString());
    }

    /**
     * Takes the latest dialog Robolectric has recorded and lays out its RecyclerView so the row at
     * index exists. It clicks that row, then idles the main looper so work queued by the click
     * runs before the caller goes on.
     */
    private static void clickDialogItem(int index) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        RecyclerView items = dialog.findViewById(com.allarix.lib_common_ui.R.id.recycler);
        layout(items);
        items.getChildAt(index).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Saves a point through LitePal with fixed coordinates and the type ZHA/节制闸. projectId 0 makes
     * it an offline point, and uploaded false makes it pending.
     */
    private static Point point(String name, int projectId, boolean uploaded) {
        Point point = new Point();
        point.setName(name);
        point.setAlias("alias-" + name);
        point.setProjectId(projectId);
        point.setLatitude(36.62);
        point.setLongitude(101.78);
        point.setTypeMark("ZHA");
        point.setType("节制闸");
        point.setUploaded(uploaded);
        point.setAcquisitionDate(1700000000000L);
        point.save();
        return point;
    }
}

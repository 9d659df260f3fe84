/*
 * Robolectric tests for a project's home cards and its information screen, run against the
 * QqslServer test server, which is started once for the class, with a sign-in before every test.
 * `northCanal` builds the list model of project 11, and `openDetail` opens the information screen
 * for it and waits for the phase tree. `openPhase` then picks the first phase and waits for its
 * group pager, and `showGroup` selects one group page and waits until its list has rows. The tests
 * check card navigation, the project record, the value checks and saving, row recycling and the
 * lists of each group. They also check that the screen comes back after recreation.
 */
package com.allarix.qqslcloudtest.activity.projectdetail;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.allarix.qqslcloudtest.QqslServer;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.activity.fieldonlinelookover.Activity_Field_Online_Look_Over;
import com.allarix.qqslcloudtest.activity.list.projectlist.model.ProjectListModel;
import com.allarix.qqslcloudtest.activity.offlineserveorderreadonly.Activity_Offline_Serve_Order_ReadOnly;
import com.allarix.qqslcloudtest.activity.projectcontent.Activity_Project_Content;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static com.allarix.qqslcloudtest.QqslServer.layout;
import static com.allarix.qqslcloudtest.QqslServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * A project's home and its information screen: the cards, the project record, the phase tree and
 * the element groups of a phase (values, field points, contacts, designs, sensors, site service
 * orders and files).
 */
@RunWith(RobolectricTestRunner.class)
public class Activity_Project_DetailTest {

    /**
     * The server starts once per class, so every test in it talks to the same running server.
     */
    @BeforeClass
    public static void startServer() {
        QqslServer.start();
    }

    @Before
    public void signIn() {
        QqslServer.signIn();
    }

    /**
     * Id 11 and tree path "p11" are the same values `openDetail` passes as extras, and the ones
     * the file test uses as its folder.
     */
    private static ProjectListModel northCanal() {
        ProjectListModel model = new ProjectListModel(11, "未保存", "北干渠改造工程", null, null, 1700000000000L,
                "2023-11-15 06:13:20", "p11", 1);
        model.setProjectSetUpdated(0);
        return model;
    }

    @Test
    public void projectHomeCardsOpenTheInformationAndTheMaps() {
        Intent intent = new Intent().putExtra("projectListModel", northCanal());
        Activity_Project_Content activity = Robolectric.buildActivity(Activity_Project_Content.class, intent).setup().get();
        RecyclerView cards = activity.findViewById(R.id.recy);
        layout(cards);
        // Nine cards; card 0 is "项目资料", which opens the information screen, and card 1 opens the
        // map.
        assertEquals(9, cards.getAdapter().getItemCount());
        assertEquals("项目资料", ((TextView) cards.getChildAt(0).findViewById(R.id.text)).getText().toString());
        cards.getChildAt(0).findViewById(R.id.card).performClick();
        // The information card's start is read at once, but the map card's start is awaited
        // through `waitForStarted`.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Activity_Project_Detail.class.getName(), started.getComponent().getClassName());
        assertEquals(11, started.getIntExtra("id", 0));
        assertEquals("p11", started.getStringExtra("treePath"));

        cards.getChildAt(1).findViewById(R.id.card).performClick();
        Intent map = waitForStarted(activity);
        assertEquals("com.allarix.lib_map.activity.amap.Activity_Amap", map.getComponent().getClassName());
        assertEquals(11, map.getIntExtra("projectId", 0));
    }

    /**
     * `getNextStartedActivity` hands each started intent out only once, so the polled value is
     * kept in a one-element array. A lambda can only capture effectively final locals, and the
     * array lets it hand back the intent it consumed.
     */
    private static Intent waitForStarted(android.app.Activity activity) {
        Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    /**
     * Each call builds a new screen that loads its data from the server again; the save test uses
     * this to check what was stored. It returns once the first tree level has its adapter.
     */
    private static Activity_Project_Detail openDetail() {
        Intent intent = new Intent().putExtra("title", "北干渠改造工程").putExtra("id", 11).putExtra("treePath", "p11")
                .putExtra("projectListModel", northCanal());
        Activity_Project_Detail activity = Robolectric.buildActivity(Activity_Project_Detail.class, intent).setup().get();
        RecyclerView chapters = activity.findViewById(R.id.recy_1);
        waitUntil(() -> chapters.getAdapter() != null);
        return activity;
    }

    /** Picks the first phase of the drawer tree and waits for its element groups. */
    private static ViewPager openPhase(Activity_Project_Detail activity) {
        RecyclerView chapters = activity.findViewById(R.id.recy_1);
        // Lays the tree list out so its first row exists to be tapped.
        layout(chapters);
        chapters.getChildAt(0).findViewById(R.id.tv_text).performClick();
        View page = activity.findViewById(R.id.fl_tree_detail_page);
        ViewPager[] pager = new ViewPager[1];
        // The pager is looked up again on every poll, because the phase page's views are added
        // only after the tap.
        waitUntil(() -> (pager[0] = page.findViewById(R.id.view_pager)) != null && pager[0].getAdapter() != null
                && pager[0].getAdapter().getCount() > 0);
        return pager[0];
    }

    /**
     * Selects page `index`, takes its fragment from the adapter and waits until that fragment's
     * view holds a list with at least one row. The list is `recy_item` where present, otherwise
     * `rec_online_document`, the list the file group uses. The assignment inside the condition
     * binds to the whole conditional, so `list[0]` gets whichever list was found. A group with no
     * rows never ends the wait.
     */
    private static RecyclerView showGroup(ViewPager pager, int index) {
        pager.setCurrentItem(index);
        Fragment fragment = ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(index);
        RecyclerView[] list = new RecyclerView[1];
        waitUntil(() -> fragment.getView() != null
                && (list[0] = fragment.getView().findViewById(R.id.recy_item) != null
                ? fragment.getView().findViewById(R.id.recy_item) : fragment.getView().findViewById(R.id.rec_online_document)) != null
                && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() > 0);
        layout(list[0]);
        return list[0];
    }

    @Test
    public void informationShowsTheProjectAndItsPhaseTree() {
        Activity_Project_Detail activity = openDetail();
        TextView number = activity.findViewById(R.id.tv_project_no);
        // The project number comes from the server, so the other fields are read only after it
        // appears.
        waitUntil(() -> "qhqqsl1".equals(number.getText().toString()));
        assertEquals("十四五规划", ((TextView) activity.findViewById(R.id.tv_project_origin)).getText().toString());
        RecyclerView chapters = activity.findViewById(R.id.recy_1);
        assertEquals(2, chapters.getAdapter().getItemCount());

        ViewPager pager = openPhase(activity);
        TabLayout tabs = ((View) pager.getParent()).findViewById(R.id.tab);
        // Seven groups follow the phase, from "联系信息" at tab 0 to "设计文件" at tab 6.
        assertEquals(7, pager.getAdapter().getCount());
        assertEquals("联系信息", tabs.getTabAt(0).getText().toString());
        assertEquals("设计文件", tabs.getTabAt(6).getText().toString());
        // picking a phase narrows the second level to its children
        RecyclerView second = activity.findViewById(R.id.recy_2);
        assertEquals(1, second.getAdapter().getItemCount());
    }

    @Test
    public void informationSurvivesRecreation() {
        Intent intent = new Intent().putExtra("title", "北干渠改造工程").putExtra("id", 11).putExtra("treePath", "p11")
                .putExtra("projectListModel", northCanal());
        ActivityController<Activity_Project_Detail> detail = Robolectric.buildActivity(Activity_Project_Detail.class, intent).setup();
        TextView before = detail.get().findViewById(R.id.tv_project_no);
        waitUntil(() -> "qhqqsl1".equals(before.getText().toString()));
        // the system brings the project's pages back itself, with what they showed
        detail.recreate();
        TextView number = detail.get().findViewById(R.id.tv_project_no);
        waitUntil(() -> "qhqqsl1".equals(number.getText().toString()));
        // The restored screen still shows the project's description in `tv_text`.
        assertEquals("北干渠全长12公里", ((TextView) detail.get().findViewById(R.id.tv_text)).getText().toString());
    }

    @Test
    public void groupValuesAreCheckedAndSaved() {
        Activity_Project_Detail activity = openDetail();
        RecyclerView values = showGroup(openPhase(activity), 0);
        // Row 0 holds the e-mail value and row 1 the phone value, as the two error toasts show.
        EditText email = values.getChildAt(0).findViewById(R.id.et_content);
        email.setText("zhang-at-example");
        View save = ((View) values.getParent()).findViewById(R.id.bt_save);
        save.performClick();
        // A value without "@" is refused before anything is sent; the e-mail is checked before the
        // phone.
        assertEquals("邮箱格式有误", ShadowToast.getTextOfLatestToast());
        email.setText("zhang@example.com");
        ((EditText) values.getChildAt(1).findViewById(R.id.et_content)).setText("1380000000");
        save.performClick();
        // A ten-digit phone number is refused, while the eleven-digit one below passes.
        assertEquals("电话号码格式有误", ShadowToast.getTextOfLatestToast());
        ((EditText) values.getChildAt(1).findViewById(R.id.et_content)).setText("13800000009");
        save.performClick();
        // the toast follows the server's answer to POST project/value
        waitUntil(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));

        // the project's information opened again shows the values saved
        RecyclerView again = showGroup(openPhase(openDetail()), 0);
        // Read through a newly built screen, so these are the values the server stored, not what
        // the first screen still shows.
        assertEquals("zhang@example.com", ((EditText) again.getChildAt(0).findViewById(R.id.et_content)).getText().toString());
        assertEquals("13800000009", ((EditText) again.getChildAt(1).findViewById(R.id.et_content)).getText().toString());
    }

    @Test
    public void emptyDateValueShowsAnEmptyField() {
        RecyclerView values = showGroup(openPhase(openDetail()), 0);
        // Row 3 is "开工日期:"; its empty stored value shows as an empty field.
        assertEquals("开工日期:", ((TextView) values.getChildAt(3).findViewById(R.id.tv_prompt)).getText().toString());
        assertEquals("", ((EditText) values.getChildAt(3).findViewById(R.id.et_content)).getText().toString());
    }

    @Test
    public void scrollingADateIntoARecycledRowKeepsTheOtherValues() {
        RecyclerView values = showGroup(openPhase(openDetail()), 0);
        // The height of one bound row, used to make the list exactly one row tall and to scroll by
        // whole rows.
        int row = values.getChildAt(0).getHeight();
        // a list one row high binds the rows scrolled out of it to the rows scrolled in
        values.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(row, View.MeasureSpec.EXACTLY));
        values.layout(0, 0, 1080, row);
        // four rows down to the last, then back up to the first
        for (int step = 0; step < 8; step++) {
            values.scrollBy(0, step < 4 ? row : -row);
            // After each scroll, 50 ms of the main looper run so the list binds the rows scrolled
            // in before the next step.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // Lays the list out at full size again, so rows 0 to 4 are all bound for the checks below.
        layout(values);
        assertEquals("", ((EditText) values.getChildAt(0).findViewById(R.id.et_content)).getText().toString());
        assertEquals("", ((EditText) values.getChildAt(1).findViewById(R.id.et_content)).getText().toString());
        // After recycling, each row still holds its own value: rows 0 and 1 stay empty, row 2
        // shows "无" and row 4 shows the date.
        assertEquals("无", ((EditText) values.getChildAt(2).findViewById(R.id.et_content)).getText().toString());
        assertEquals("2024-03-05", ((EditText) values.getChildAt(4).findViewById(R.id.et_content)).getText().toString());
    }

    @Test
    public void secondSaveShowsSuccessOnlyWhenTheServerAnswers() {
        RecyclerView values = showGroup(openPhase(openDetail()), 0);
        View save = ((View) values.getParent()).findViewById(R.id.bt_save);
        save.performClick();
        waitUntil(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // Counts the toasts shown so far, so the second save's toast can be told apart from the
        // first.
        int shown = ShadowToast.shownToastCount();
        save.performClick();
        // the first save's answer is not shown again for the second
        assertEquals(shown, ShadowToast.shownToastCount());
        waitUntil(() -> ShadowToast.shownToastCount() == shown + 1);
    }

    @Test
    public void groupListsShowTheServerRecordsAndOpenThem() {
        Activity_Project_Detail activity = openDetail();
        ViewPager pager = openPhase(activity);

        // Page 1 holds the field points; tapping a row starts the field point's online view at
        // once.
        RecyclerView points = showGroup(pager, 1);
        points.getChildAt(0).findViewById(R.id.cons_entire).performClick();
        Intent point = shadowOf(activity).getNextStartedActivity();
        assertEquals(Activity_Field_Online_Look_Over.class.getName(), point.getComponent().getClassName());

        RecyclerView contacts = showGroup(pager, 2);
        assertEquals(2, contacts.getAdapter().getItemCount());
        assertEquals("13800000001", ((TextView) contacts.getChildAt(0).findViewById(R.id.tv_phone)).getText().toString());

        RecyclerView designs = showGroup(pager, 3);
        assertEquals(2, designs.getAdapter().getItemCount());
        assertEquals("北干渠设计方案A", ((TextView) designs.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        designs.getChildAt(0).findViewById(R.id.cons_entire).performClick();
        Intent design = waitForStarted(activity);
        assertEquals("com.allarix.lib_map.activity.amapdesign.Activity_Amap_Design", design.getComponent().getClassName());
        // The design row starts the design map for shape 31, and that start is awaited rather than
        // read at once.
        assertEquals(31, design.getIntExtra("ShapeId", 0));

        RecyclerView sensors = showGroup(pager, 4);
        assertEquals(2, sensors.getAdapter().getItemCount());
        sensors.getChildAt(0).findViewById(R.id.cons_entire).performClick();
        // Like the design, the sensor's detail screen starts later, so it is awaited.
        Intent sensor = waitForStarted(activity);
        assertEquals("com.allarix.qqslcloudtest.activity.sensordetail.Activity_Sensor_Detail", sensor.getComponent().getClassName());

        RecyclerView orders = showGroup(pager, 5);
        orders.getChildAt(0).findViewById(R.id.cons_entire).performClick();
        Intent order = shadowOf(activity).getNextStartedActivity();
        assertEquals(Activity_Offline_Serve_Order_ReadOnly.class.getName(), order.getComponent().getClassName());
        // The service order row starts the read-only order screen at once, with order id 71.
        assertEquals(71, order.getIntExtra("serveOrderId", 0));
    }

    @Test
    public void phaseGroupsSurviveRecreation() {
        Intent intent = new Intent().putExtra("title", "北干渠改造工程").putExtra("id", 11).putExtra("treePath", "p11")
                .putExtra("projectListModel", northCanal());
        ActivityController<Activity_Project_Detail> detail = Robolectric.buildActivity(Activity_Project_Detail.class, intent).setup();
        RecyclerView chapters = detail.get().findViewById(R.id.recy_1);
        waitUntil(() -> chapters.getAdapter() != null);
        ViewPager pager = openPhase(detail.get());
        // every group page has been made, so the system brings all seven back itself
        for (int page = 0; page < pager.getAdapter().getCount(); page++) {
            pager.setCurrentItem(page);
        }
        detail.recreate();
        RecyclerView again = detail.get().findViewById(R.id.recy_1);
        waitUntil(() -> again.getAdapter() != null);
        // After recreation, picking the phase again still yields all seven group pages.
        assertEquals(7, openPhase(detail.get()).getAdapter().getCount());
    }

    @Test
    public void fileGroupListsTheFilesStoredUnderItsFolder() {
        // Stores a 2048-byte PDF under project p11's design folder in the private bucket; group 6
        // lists the files of that folder.
        QqslServer.putObject("qqsl-private", "qqsl/projects/p11/design/总平面图.pdf", new byte[2048]);
        Activity_Project_Detail activity = openDetail();
        RecyclerView files = showGroup(openPhase(activity), 6);
        // The file row shows the stored object's name without its folder path.
        assertEquals("总平面图.pdf", ((TextView) files.getChildAt(0).findViewById(R.id.tv_document_name)).getText().toString());
        // an editable group offers the camera for new files
        assertEquals(View.VISIBLE, ((View) files.getParent()).findViewById(R.id.cons_camera).getVisibility());
    }
}

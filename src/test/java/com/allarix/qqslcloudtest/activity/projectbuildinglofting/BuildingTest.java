/*
 * Robolectric tests for a building of a design, run against the QqslServer test server, which is
 * started once for the class, with a fresh sign-in before each test. The lofting test builds the
 * building from JSON with Gson and checks that leaving without a remark is refused with a toast.
 * It then uploads a remark and reads it back from the server's build record. The online tests
 * build an Item from JSON, check the pager's four pages and unfold a component on the last page.
 * They also recreate the screen and check that the restored lofting page still lists the
 * building's one stored picture.
 */
package com.allarix.qqslcloudtest.activity.projectbuildinglofting;

import android.content.Intent;
import android.widget.EditText;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.allarix.lib_common_entity.Item;
import com.allarix.lib_network.net.response_entity.projectshapelistresponse.ShapeBuildBean;
import com.allarix.qqslcloudtest.QqslServer;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.activity.projectsetonlielookover.Activity_Project_Set_Online_Look_Over;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static com.allarix.qqslcloudtest.QqslServer.layout;
import static com.allarix.qqslcloudtest.QqslServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * A building of the design: capturing its lofting remark (sent with PUT build) and viewing it
 * online with its attribute groups.
 */
@RunWith(RobolectricTestRunner.class)
public class BuildingTest {

    @BeforeClass
    public static void startServer() {
        QqslServer.start();
    }

    /**
     * Runs before every test, so each test starts signed in whatever the previous one did.
     */
    @Before
    public void signIn() {
        QqslServer.signIn();
    }

    @Test
    public void loftingNeedsARemarkAndSendsItToTheServer() {
        // Gson fills the bean from the JSON fields; buildId 81 is the id read back later through
        // `build?id=81`.
        ShapeBuildBean building = new Gson().fromJson("{\"buildId\":81,\"projectId\":11,\"name\":\"1号节制闸\",\"uuid\":\"b81\"}",
                ShapeBuildBean.class);
        Activity_Lofting activity = Robolectric.buildActivity(Activity_Lofting.class,
                new Intent().putExtra("shapeBuildBean", building).putExtra("projectId", 11)).setup().get();
        // With the remark still empty, back shows the "请填写备注" toast and the screen stays open.
        activity.onBackPressed();
        assertEquals("请填写备注", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        ((EditText) activity.findViewById(R.id.et_remark)).setText("闸室底板放样完成");
        activity.findViewById(R.id.bt_upload).performClick();
        // The upload finishes asynchronously, so the server record is read only after the success
        // toast appears.
        waitUntil(() -> "基础信息上传成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("闸室底板放样完成", QqslServer.get("build?id=81").getAsJsonObject().get("description").getAsString());
        // Once a remark is filled in, back is allowed to finish the screen.
        activity.onBackPressed();
        assertEquals(true, activity.isFinishing());
    }

    @Test
    public void onlineBuildingShowsBaseInfoLoftingAndAttributePages() {
        // Id 81 is the same building whose lofting record the first test writes.
        Item item = new Gson().fromJson("{\"id\":81,\"name\":\"水工建筑物\",\"type\":\"节制闸\",\"collectionName\":\"矩形\","
                + "\"deviceMac\":\"81\"}", Item.class);
        Activity_Project_Set_Online_Look_Over activity = Robolectric.buildActivity(Activity_Project_Set_Online_Look_Over.class,
                new Intent().putExtra("point", item).putExtra("treePath", "p11")).setup().get();
        ViewPager pager = activity.findViewById(R.id.view_pager);
        // The adapter is set only when the building's data has arrived, so the page count is read
        // after this wait.
        waitUntil(() -> pager.getAdapter() != null);
        // 基本属性, 现场放样, 结构属性 and 构件; the coordinates group gets no page
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals("现场放样", pager.getAdapter().getPageTitle(1).toString());
        assertEquals("构件", pager.getAdapter().getPageTitle(3).toString());

        // the components page unfolds a component into its kinds
        pager.setCurrentItem(3);
        Fragment components = ((FragmentPagerAdapter) pager.getAdapter()).getItem(3);
        waitUntil(() -> components.getView() != null);
        RecyclerView types = components.getView().findViewById(R.id.recy_type);
        // `layout` lays the list out so that `getChildAt` returns bound rows.
        layout(types);
        assertEquals("闸门", ((TextView) types.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        // Tapping the row header unfolds the component; after another layout, its sub-list holds
        // two kinds.
        types.getChildAt(0).findViewById(R.id.linear_type).performClick();
        layout(types);
        assertEquals(2, ((RecyclerView) types.getChildAt(0).findViewById(R.id.recy_sub_type)).getAdapter().getItemCount());
    }

    @Test
    public void onlineBuildingSurvivesRotation() {
        // Stores a 16-byte object under the building's uuid folder `b81` in the private bucket,
        // which gives the lofting page exactly one picture to list.
        QqslServer.putObject("qqsl-private", "qqsl/build/b81/闸室.jpg", new byte[16]);
        Item item = new Gson().fromJson("{\"id\":81,\"name\":\"水工建筑物\",\"type\":\"节制闸\",\"collectionName\":\"矩形\","
                + "\"deviceMac\":\"81\"}", Item.class);
        ActivityController<Activity_Project_Set_Online_Look_Over> building = Robolectric.buildActivity(
                Activity_Project_Set_Online_Look_Over.class, new Intent().putExtra("point", item).putExtra("treePath", "p11")).setup();
        ViewPager before = building.get().findViewById(R.id.view_pager);
        waitUntil(() -> before.getAdapter() != null);
        // every page has been made, so the system brings all four back itself
        before.setCurrentItem(3);
        building.recreate();
        ViewPager pager = building.get().findViewById(R.id.view_pager);
        waitUntil(() -> pager.getAdapter() != null);
        assertEquals(4, pager.getAdapter().getCount());
        // the lofting page the system brought back still shows the building's picture
        pager.setCurrentItem(1);
        // Idles the main looper so the page switch and its pending fragment work complete before
        // the fragment is looked up.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // FragmentPagerAdapter tags each page's fragment "android:switcher:<pager id>:<position>",
        // so this finds the instance the system restored rather than a new one.
        Fragment lofting = building.get().getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":1");
        // One item matches the single object stored before the screen was built.
        assertEquals(1, ((RecyclerView) lofting.requireView().findViewById(R.id.re_multimedia)).getAdapter().getItemCount());
    }
}

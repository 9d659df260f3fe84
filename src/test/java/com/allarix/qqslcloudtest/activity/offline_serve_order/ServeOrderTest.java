/*
 * Covers the service order screens with the QqslServer fixture, signing a user in before each
 * test. Orders are seeded into LitePal with order() and typed into form rows through type(), and
 * RecyclerViews are laid out before any row is touched. The binding test follows one order from
 * the local table to the server. It binds the order to a project, lets SubmitFiledMeida upload its
 * photo and reads the order's id back from the project's construction sites. It then finds the
 * order in the read-only screen and in the project information pages.
 */
package com.allarix.qqslcloudtest.activity.offline_serve_order;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.allarix.lib_media.utils.MediaUtils;
import com.allarix.lib_network.net.response_entity.OfflineServeOrderModel;
import com.allarix.lib_oss.uploadMultimedia.SubmitFiledMeida;
import com.allarix.lib_qqsl_test.CloudServer;
import com.allarix.qqslcloudtest.QqslServer;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.activity.list.offlineserveorderlist.Activity_Offline_Serve_Order_List;
import com.allarix.qqslcloudtest.activity.list.projectbindinglist.Activity_Project_Binding_List;
import com.allarix.qqslcloudtest.activity.offlineserveorderreadonly.Activity_Offline_Serve_Order_ReadOnly;
import com.allarix.qqslcloudtest.activity.projectdetail.Activity_Project_Detail;
import com.allarix.qqslcloudtest.activity.sceneceserveorder.Activity_Scene_Serve_Order;
import com.google.gson.JsonElement;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

import static com.allarix.qqslcloudtest.QqslServer.layout;
import static com.allarix.qqslcloudtest.QqslServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * Service orders: filling one offline, listing, deleting and binding it to a project (which posts
 * it to the server), the read-only view of a posted one, and the scene service order screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ServeOrderTest {

    @BeforeClass
    public static void startServer() {
        QqslServer.start();
    }

    @Before
    public void signIn() {
        QqslServer.signIn();
    }

    /**
     * Writes into the et_content field of a row that is already a child view, so callers must run
     * layout() first.
     */
    private static void type(RecyclerView rows, int row, String text) {
        ((EditText) rows.getChildAt(row).findViewById(R.id.et_content)).setText(text);
    }

    /**
     * Saves an order for 北干渠改造工程 whose instance id is built from the problem, for example
     * order-涵洞堵塞. Media saved under that id belong to the order.
     */
    private static OfflineServeOrderModel order(String problem) {
        OfflineServeOrderModel order = new OfflineServeOrderModel();
        order.setProjectName("北干渠改造工程");
        order.setMainProjectDescription(problem);
        order.setSolution("更换止水");
        order.setInstanceId("order-" + problem);
        order.save();
        return order;
    }

    @Test
    public void anOrderNeedsItsMainProblemAndSolutionBeforeItIsSaved() {
        Activity_Offline_Serve_Order activity = Robolectric.buildActivity(Activity_Offline_Serve_Order.class).setup().get();
        RecyclerView head = activity.findViewById(R.id.recy);
        RecyclerView body = activity.findViewById(R.id.recy_edit);
        layout(head);
        layout(body);
        // The head form has nine rows and the body five. Head row 0 takes the project name, body
        // row 0 the main problem and body row 1 the solution.
        assertEquals(9, head.getAdapter().getItemCount());
        assertEquals(5, body.getAdapter().getItemCount());
        type(head, 0, "北干渠改造工程");

        // Each save checks one required field at a time, first the main problem and then the
        // solution, each with its own toast. Only a complete form finishes with RESULT_OK.
        activity.findViewById(R.id.bt_save).performClick();
        assertEquals("主要问题描述为必填项", ShadowToast.getTextOfLatestToast());
        type(body, 0, "闸门漏水");
        activity.findViewById(R.id.bt_save).performClick();
        assertEquals("解决方案为必填项", ShadowToast.getTextOfLatestToast());
        type(body, 1, "更换止水橡皮");
        activity.findViewById(R.id.bt_save).performClick();
        waitUntil(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The stored order keeps the typed values, and the untouched note is saved as 无.
        OfflineServeOrderModel saved = LitePal.where("mainProjectDescription = ?", "闸门漏水").find(OfflineServeOrderModel.class).get(0);
        assertEquals("北干渠改造工程", saved.getProjectName());
        assertEquals("更换止水橡皮", saved.getSolution());
        assertEquals("无", saved.getNote());
    }

    @Test
    public void listedOrdersOpenAndAreDeleted() {
        order("渠底淤积");
        order("边坡塌陷");
        Activity_Offline_Serve_Order_List activity = Robolectric.buildActivity(Activity_Offline_Serve_Order_List.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recy);
        layout(list);
        assertEquals(2, list.getAdapter().getItemCount());
        // Row 0 is the first seeded order, and tapping it opens the editor with that order as a
        // Serializable extra.
        list.getChildAt(0).findViewById(R.id.cons_entire).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Activity_Offline_Serve_Order.class.getName(), opened.getComponent().getClassName());
        assertEquals("渠底淤积", ((OfflineServeOrderModel) opened.getSerializableExtra("offlineServeOrderModel")).getMainProjectDescription());

        // Long-pressing the second row and choosing menu item 1 removes 边坡塌陷 from LitePal. The
        // list is then looked up and laid out again before counting.
        list.getChildAt(1).findViewById(R.id.cons_entire).performLongClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        RecyclerView items = menu.findViewById(com.allarix.lib_common_ui.R.id.recycler);
        layout(items);
        items.getChildAt(1).performClick(); // 删除
        waitUntil(() -> LitePal.where("mainProjectDescription = ?", "边坡塌陷").count(OfflineServeOrderModel.class) == 0);
        layout(list = activity.findViewById(R.id.recy));
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void bindingAnOrderPostsItToTheChosenProject() throws Exception {
        OfflineServeOrderModel order = order("涵洞堵塞");
        // A 2048-byte file is written and saved as field media under the order's instance id, so
        // the binding has one photo to upload.
        java.io.File photo = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "涵洞.jpg");
        java.nio.file.Files.write(photo.toPath(), new byte[2048]);
        MediaUtils.getInstance().getMedia(photo.getPath(), 2048, "image/jpeg", order.getInstanceId(), "field").save();
        Activity_Project_Binding_List activity = Robolectric.buildActivity(Activity_Project_Binding_List.class,
                new Intent().putExtra("offlineServeOrderModel", order)).setup().get();
        RecyclerView projects = activity.findViewById(R.id.rec_projects);
        // At least three projects must be listed before row 0 is tapped. The tap asks for
        // confirmation in an AlertDialog, and its positive button binds the order.
        waitUntil(() -> projects.getAdapter() != null && projects.getAdapter().getItemCount() >= 3);
        layout(projects);
        projects.getChildAt(0).findViewById(R.id.cons_entire).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Once the upload screen has been started for a result, the success toast has shown and
        // the order is gone from the local table.
        waitUntil(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        assertEquals("服务单绑定成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, LitePal.where("mainProjectDescription = ?", "涵洞堵塞").count(OfflineServeOrderModel.class));
        Intent upload = shadowOf(activity).getNextStartedActivityForResult().intent;
        // SubmitFiledMeida runs on that intent and finishes itself, and the test waits for that.
        SubmitFiledMeida uploader = Robolectric.buildActivity(SubmitFiledMeida.class, upload).setup().get();
        waitUntil(uploader::isFinishing);
        int posted = 0;
        long bound = 0;
        // Scans project 11's construction sites on the server for the bound order, keeping its id
        // and modifyDate. If several match, the last one wins.
        for (JsonElement site : QqslServer.list("project/constructionSite?projectId=11")) {
            if (site.toString().contains("涵洞堵塞")) {
                posted = site.getAsJsonObject().get("id").getAsInt();
                bound = site.getAsJsonObject().get("modifyDate").getAsLong();
            }
        }
        // the posted order, opened as the project's site order list opens it, shows its photo
        Activity_Offline_Serve_Order_ReadOnly readOnly = Robolectric.buildActivity(Activity_Offline_Serve_Order_ReadOnly.class,
                new Intent().putExtra("serveOrderId", posted).putExtra("treePath", "p11")).setup().get();
        // Given the posted id and the tree path p11, the read-only screen shows exactly one media
        // item, the uploaded photo.
        RecyclerView media = readOnly.findViewById(R.id.re_multimedia);
        waitUntil(() -> media.getAdapter() != null && media.getAdapter().getItemCount() == 1);

        // the project's information (项目资料 → phase → 现场服务单) lists it with the time it was bound
        Activity_Project_Detail detail = QqslServer.openCard("北干渠改造工程", "项目资料", Activity_Project_Detail.class);
        RecyclerView chapters = detail.findViewById(R.id.recy_1);
        waitUntil(() -> chapters.getAdapter() != null);
        layout(chapters);
        chapters.getChildAt(0).findViewById(R.id.tv_text).performClick();
        ViewPager[] pager = new ViewPager[1];
        // The phase opens a seven-page pager. Page 5 holds the site orders, and the test waits
        // until that fragment has a view whose list has an adapter.
        waitUntil(() -> (pager[0] = detail.findViewById(R.id.view_pager)) != null && pager[0].getAdapter() != null
                && pager[0].getAdapter().getCount() == 7);
        pager[0].setCurrentItem(5);
        Fragment sites = ((FragmentPagerAdapter) pager[0].getAdapter()).getItem(5);
        RecyclerView[] orders = new RecyclerView[1];
        waitUntil(() -> sites.getView() != null && (orders[0] = sites.getView().findViewById(R.id.recy_item)).getAdapter() != null);
        // The newest order is the last row. Its id must equal the posted id, and its modify time
        // must equal the server's modifyDate formatted as yyyy-MM-dd HH:mm:ss in the default time
        // zone.
        View row = CloudServer.row(orders[0], orders[0].getAdapter().getItemCount() - 1);
        assertEquals(String.valueOf(posted), ((TextView) row.findViewById(R.id.tv_serve_order_id)).getText().toString());
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(bound)),
                ((TextView) row.findViewById(R.id.tv_modify_date)).getText().toString());
    }

    @Test
    public void postedOrderIsShownReadOnly() {
        // Order 71 already exists on the server. Its body rows are filled in after setup, so each
        // poll lays the list out again before reading the first field.
        Activity_Offline_Serve_Order_ReadOnly activity = Robolectric.buildActivity(Activity_Offline_Serve_Order_ReadOnly.class,
                new Intent().putExtra("serveOrderId", 71).putExtra("treePath", "p11")).setup().get();
        RecyclerView body = activity.findViewById(R.id.recy_edit);
        waitUntil(() -> {
            layout(body);
            return body.getChildCount() > 0
                    && "渠道衬砌裂缝".equals(((EditText) body.getChildAt(0).findViewById(R.id.et_content)).getText().toString());
        });
        // The field is not focusable, so the posted order cannot be edited here.
        assertFalse(body.getChildAt(0).findViewById(R.id.et_content).isFocusable());
    }

    @Test
    public void sceneServiceOrderCardOpensOnTheNewOrderPage() {
        // The 现场服务单 card opens a two-page pager on page 0, with the order list on page 1.
        Activity_Scene_Serve_Order activity = QqslServer.openCard("北干渠改造工程", "现场服务单", Activity_Scene_Serve_Order.class);
        ViewPager pager = activity.findViewById(R.id.view_pager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(0, pager.getCurrentItem());
        assertEquals("服务单列表", pager.getAdapter().getPageTitle(1).toString());
    }
}

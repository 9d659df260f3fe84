/*
 * Exercises field points, both saved locally with LitePal and viewed online from QqslServer, which
 * is started once for the class; a sign-in runs before each test. The point helper saves a fixed
 * point for project 11 under a given name. The confirm helper presses OK on the latest dialog and
 * runs the main looper so the click's work is done. The tests drive the detail, type-reselection
 * and local-list screens on saved points and check that recreated screens rebuild their pages. One
 * test drives the material adapter alone to check that a row keeps its saved choice when it is
 * bound again.
 */
package com.allarix.qqslcloudtest.activity.fielddetail;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.allarix.lib_common_entity.Item;
import com.allarix.lib_network.net.response_entity.buildjsons.AttributesBean;
import com.allarix.lib_network.net.response_entity.buildjsons.BuildJsonsResponse;
import com.allarix.lib_network.net.response_entity.buildjsons.BuildsBeanX;
import com.allarix.lib_water_base.entity.Point;
import com.allarix.qqslcloudtest.QqslServer;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.activity.fieldonlinelookover.Activity_Field_Online_Look_Over;
import com.allarix.qqslcloudtest.activity.fieldtypereselect.Activity_Field_Type_Reselect;
import com.allarix.qqslcloudtest.activity.projectdetail.fragment.materattributeFragment.adapter.MaterAttributeAdapter;
import com.allarix.qqslcloudtest.activity.list.workfieldlist.Activity_Field_Work_List;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import static com.allarix.qqslcloudtest.QqslServer.layout;
import static com.allarix.qqslcloudtest.QqslServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Field points: the detail/edit screen, the type reselection, the local point list and the view
 * of a point that is already on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class FieldPointTest {

    @BeforeClass
    public static void startServer() {
        QqslServer.start();
    }

    @Before
    public void signIn() {
        QqslServer.signIn();
    }

    /**
     * Saves a point marked as uploaded, with type 节制闸 and mark ZHA, project 11 and fixed
     * coordinates, so tests can find it again by name. save gives the point the id that later
     * LitePal lookups use.
     */
    private static Point point(String name) {
        Point point = new Point();
        point.setName(name);
        point.setAlias("alias-" + name);
        point.setProjectId(11);
        point.setLatitude(36.62);
        point.setLongitude(101.78);
        point.setType("节制闸");
        point.setTypeMark("ZHA");
        point.setUploaded(true);
        point.save();
        return point;
    }

    /**
     * Clicks the positive button of the latest dialog and idles the main looper so work posted by
     * the click runs before the next assertion. The cast fails if the latest dialog is not an
     * androidx AlertDialog.
     */
    private static void confirm() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void detailRenamesThePointAndSavesItOnBack() {
        Point point = point("一号闸");
        // Position 2 must come back unchanged in the result intent, and fromList is true.
        Intent intent = new Intent().putExtra("point", point).putExtra("position", 2).putExtra("fromList", true)
                .putExtra("treePath", "p11");
        Activity_Field_Detail activity = Robolectric.buildActivity(Activity_Field_Detail.class, intent).setup().get();
        ViewPager pager = activity.findViewById(R.id.view_pager);
        // The detail pager has six pages, and page 0 shows the point's name.
        assertEquals(6, pager.getAdapter().getCount());
        Fragment info = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0);
        TextView name = info.getView().findViewById(R.id.tv_point_name);
        assertEquals("一号闸", name.getText().toString());

        info.getView().findViewById(R.id.tv_rename).performClick();
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(com.allarix.lib_common_ui.R.id.edit)).setText("一号节制闸");
        confirm();
        // Confirming the rename updates the shown name at once, before the point is saved.
        assertEquals("一号节制闸", name.getText().toString());

        // Going back saves the point and finishes with RESULT_OK. The stored name is read back
        // from LitePal by the point's id.
        activity.onBackPressed();
        waitUntil(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("一号节制闸", LitePal.findAll(Point.class, point.getId()).get(0).getName());
        assertEquals(2, shadowOf(activity).getResultIntent().getIntExtra("position", -1));
    }

    @Test
    public void reselectReturnsTheChosenSubType() {
        // The group and its two sub-types are saved, each sub-type by its own save call, so that
        // the reselect screen has them to list.
        BuildJsonsResponse group = new Gson().fromJson("{\"name\":\"水工建筑物\",\"builds\":[{\"name\":\"节制闸\",\"type\":\"ZHA\"},"
                + "{\"name\":\"渡槽\",\"type\":\"DUCAO\"}]}", BuildJsonsResponse.class);
        group.save();
        for (BuildsBeanX build : group.getBuilds()) {
            build.save();
        }
        Activity_Field_Type_Reselect activity = Robolectric.buildActivity(Activity_Field_Type_Reselect.class).setup().get();
        RecyclerView types = activity.findViewById(R.id.recy_type);
        // The list is laid out before getChildAt so that its row views exist.
        layout(types);
        assertEquals("水工建筑物", ((TextView) types.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        // Clicking the group opens its sub-type list, and the outer list is laid out again so the
        // inner list gets its size before it is read.
        types.getChildAt(0).findViewById(R.id.linear_type).performClick();
        RecyclerView sub = types.getChildAt(0).findViewById(R.id.recy_sub_type);
        layout(types);
        assertEquals(2, sub.getAdapter().getItemCount());
        layout(sub);
        // Picking the second sub-type finishes the screen, and its type mark DUCAO comes back in
        // the type extra.
        sub.getChildAt(1).findViewById(R.id.linear_sub_type).performClick();
        assertTrue(activity.isFinishing());
        assertEquals("DUCAO", shadowOf(activity).getResultIntent().getStringExtra("type"));
    }

    /** The detail's "重新选择" hands the picked type back to the point. */
    @Test
    public void detailTakesTheReselectedType() {
        Point point = point("二号闸");
        Intent intent = new Intent().putExtra("point", point).putExtra("position", 0).putExtra("fromList", true)
                .putExtra("treePath", "p11");
        Activity_Field_Detail activity = Robolectric.buildActivity(Activity_Field_Detail.class, intent).setup().get();
        ViewPager pager = activity.findViewById(R.id.view_pager);
        Fragment info = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0);
        info.getView().findViewById(R.id.tv_reselect).performClick();
        // The reselect screen is started for a result, and the test then delivers that result by
        // hand.
        Intent reselect = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Activity_Field_Type_Reselect.class.getName(), reselect.getComponent().getClassName());

        shadowOf(activity).receiveResult(reselect, Activity.RESULT_OK, new Intent().putExtra("type", "DUCAO").putExtra("name", "渡槽"));
        // Idling lets the result be handled before the shown type and the stored type and mark are
        // read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("渡槽", ((TextView) info.getView().findViewById(R.id.tv_point_type)).getText().toString());
        Point saved = LitePal.findAll(Point.class, point.getId()).get(0);
        assertEquals("渡槽", saved.getType());
        assertEquals("DUCAO", saved.getTypeMark());
    }

    @Test
    public void detailSurvivesRecreation() {
        Point point = point("三号闸");
        Intent intent = new Intent().putExtra("point", point).putExtra("position", 0).putExtra("fromList", true)
                .putExtra("treePath", "p11");
        ActivityController<Activity_Field_Detail> detail = Robolectric.buildActivity(Activity_Field_Detail.class, intent).setup();
        ((ViewPager) detail.get().findViewById(R.id.view_pager)).setCurrentItem(4);
        // The pager is moved to page 4 before recreation, so more pages than the first have been
        // made when the screen is rebuilt.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // the system brings the point's pages back itself
        detail.recreate();
        ViewPager pager = detail.get().findViewById(R.id.view_pager);
        // After recreation the pager still has six pages, and page 0 again shows the same point's
        // name.
        assertEquals(6, pager.getAdapter().getCount());
        pager.setCurrentItem(0);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("三号闸", ((TextView) detail.get().findViewById(R.id.tv_point_name)).getText().toString());
    }

    /** The structure, material and hydraulics pages the system recreates list the point type's attributes again. */
    @Test
    public void attributePagesSurviveRecreation() {
        // A 节制闸 build with one attribute in each of the material, hydraulics and structure groups.
        // The material group's list is under "attributes" and the other two under "attribute". The
        // build, each group and each attribute are saved one by one.
        BuildsBeanX build = new Gson().fromJson("{\"name\":\"节制闸\",\"type\":\"ZHA\",\"materAttributeGroup\":{\"attributes\":"
                + "[{\"name\":\"材质\",\"alias\":\"material\",\"select\":\"钢筋混凝土,浆砌石\"}]},\"hydraulicsAttributeGroup\":{\"attribute\":"
                + "[{\"name\":\"设计流量\",\"alias\":\"flow\"}]},\"structureAttributeGroup\":{\"attribute\":"
                + "[{\"name\":\"结构形式\",\"alias\":\"form\"}]}}", BuildsBeanX.class);
        build.save();
        build.getMaterAttributeGroup().save();
        build.getMaterAttributeGroup().getAttributes().get(0).save();
        build.getHydraulicsAttributeGroup().save();
        build.getHydraulicsAttributeGroup().getAttribute().get(0).save();
        build.getStructureAttributeGroup().save();
        build.getStructureAttributeGroup().getAttribute().get(0).save();
        Intent intent = new Intent().putExtra("point", point("四号闸")).putExtra("position", 0).putExtra("fromList", true)
                .putExtra("treePath", "p11");
        ActivityController<Activity_Field_Detail> detail = Robolectric.buildActivity(Activity_Field_Detail.class, intent).setup();
        ((ViewPager) detail.get().findViewById(R.id.view_pager)).setCurrentItem(2);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        detail.recreate();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        for (int page = 1; page <= 3; page++) {
            // Pages 1 to 3 are found by the tag FragmentPagerAdapter gives its fragments,
            // android:switcher:<pager id>:<position>. Each page must list the one attribute of its
            // group.
            Fragment shown = detail.get().getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + page);
            assertEquals(1, ((RecyclerView) shown.requireView().findViewById(R.id.recy_item)).getAdapter().getItemCount());
        }
    }

    @Test
    public void localListSearchesOpensAndDeletesPoints() {
        // Three saved points, two of whose names contain 渡槽.
        ArrayList<Point> points = new ArrayList<>();
        points.add(point("渡槽进口"));
        points.add(point("渡槽出口"));
        points.add(point("分水闸"));
        Activity_Field_Work_List activity = Robolectric.buildActivity(Activity_Field_Work_List.class,
                new Intent().putExtra("points", points)).setup().get();
        RecyclerView list = activity.findViewById(R.id.rec_fields);
        assertEquals(3, list.getAdapter().getItemCount());
        ((SearchView) activity.findViewById(R.id.sv_search)).setQuery("渡槽", false);
        assertEquals(2, list.getAdapter().getItemCount());

        layout(list);
        list.getChildAt(0).findViewById(R.id.cons_entire).performClick();
        // A one-slot array lets the lambda hand out the intent it found.
        Intent[] detail = new Intent[1];
        // getNextStartedActivity takes the intent off the queue, so the first non-null value is
        // kept rather than asked for again.
        waitUntil(() -> (detail[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(Activity_Field_Detail.class.getName(), detail[0].getComponent().getClassName());
        assertTrue(detail[0].getBooleanExtra("fromList", false));

        ((SearchView) activity.findViewById(R.id.sv_search)).setQuery("", false);
        // With the query cleared all three rows are back. The test relies on row 2 being 分水闸, as
        // the deletion check below confirms.
        layout(list);
        list.getChildAt(2).findViewById(R.id.cons_entire).performLongClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        RecyclerView items = menu.findViewById(com.allarix.lib_common_ui.R.id.recycler);
        layout(items);
        // Item 0 of the long-press menu deletes the point after a confirm dialog.
        items.getChildAt(0).performClick();
        confirm();
        // The deletion is polled for in the database, and after it the list has two rows.
        waitUntil(() -> LitePal.where("name = ?", "分水闸").count(Point.class) == 0);
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void deletingAFoundPointDeletesThatPoint() {
        ArrayList<Point> points = new ArrayList<>();
        points.add(point("引水口"));
        points.add(point("退水闸"));
        Activity_Field_Work_List activity = Robolectric.buildActivity(Activity_Field_Work_List.class,
                new Intent().putExtra("points", points)).setup().get();
        RecyclerView list = activity.findViewById(R.id.rec_fields);
        ((SearchView) activity.findViewById(R.id.sv_search)).setQuery("退水", false);
        layout(list);
        list.getChildAt(0).findViewById(R.id.cons_entire).performLongClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        RecyclerView items = menu.findViewById(com.allarix.lib_common_ui.R.id.recycler);
        layout(items);
        items.getChildAt(0).performClick();
        confirm();
        waitUntil(() -> LitePal.where("name = ?", "退水闸").count(Point.class) == 0);
        assertEquals(1, LitePal.where("name = ?", "引水口").count(Point.class));
    }

    @Test
    public void onlinePointShowsItsRecordAndAttributeGroups() {
        // where the field upload (fileSign "field") puts a point's photo: fieldWork/<the point's code>/
        QqslServer.putObject("qqsl-private", "qqsl/fieldWork/dc-1/进口.jpg", new byte[16]);
        // Point 60 as the online screen receives it; the server supplies its record and its
        // attribute groups.
        Item item = new Gson().fromJson("{\"id\":60,\"name\":\"渡槽进口\",\"type\":\"渡槽\"}", Item.class);
        Activity_Field_Online_Look_Over activity = Robolectric.buildActivity(Activity_Field_Online_Look_Over.class,
                new Intent().putExtra("point", item).putExtra("treePath", "p11")).setup().get();
        ViewPager pager = activity.findViewById(R.id.view_pager);
        // The pager is filled only after the server answers, and it then has two pages.
        waitUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2);
        Fragment base = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0);
        waitUntil(() -> base.getView() != null);
        RecyclerView rows = base.getView().findViewById(R.id.recy_item);
        layout(rows);
        // The record lists six rows. Rows 3 and 5 are checked by their values, and the one stored
        // photo shows as one media item.
        assertEquals(6, rows.getAdapter().getItemCount());
        assertEquals("2250.5", ((TextView) rows.getChildAt(3).findViewById(R.id.tv_value)).getText().toString());
        assertEquals("渡槽", ((TextView) rows.getChildAt(5).findViewById(R.id.tv_value)).getText().toString());
        assertEquals(1, ((RecyclerView) base.getView().findViewById(R.id.re_multimedia)).getAdapter().getItemCount());

        pager.setCurrentItem(1);
        Fragment build = ((FragmentPagerAdapter) pager.getAdapter()).getItem(1);
        // The building page's structure list gets its adapter only after that page's data has
        // come.
        waitUntil(() -> build.getView() != null && ((RecyclerView) build.getView().findViewById(R.id.structure_recy_item)).getAdapter() != null);
        RecyclerView structure = build.getView().findViewById(R.id.structure_recy_item);
        layout(structure);
        // the group's title heads its rows
        assertEquals("结构", ((TextView) structure.getChildAt(0).findViewById(R.id.tv_prompt)).getText().toString());
        // A structure row shows the attribute's name and value joined by ": ".
        assertEquals("槽身: 钢筋混凝土", ((TextView) structure.getChildAt(1).findViewById(R.id.tv_prompt)).getText().toString());
    }

    /** The pages the system recreates show the point's record and ask for its attributes again. */
    @Test
    public void onlinePointPagesSurviveRecreation() {
        Item item = new Gson().fromJson("{\"id\":60,\"name\":\"渡槽进口\",\"type\":\"渡槽\"}", Item.class);
        ActivityController<Activity_Field_Online_Look_Over> controller = Robolectric.buildActivity(Activity_Field_Online_Look_Over.class,
                new Intent().putExtra("point", item).putExtra("treePath", "p11")).setup();
        ViewPager first = controller.get().findViewById(R.id.view_pager);
        waitUntil(() -> first.getAdapter() != null && first.getAdapter().getCount() == 2);
        first.setCurrentItem(1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The screen is recreated while page 1 is current, and the test then waits for both pages
        // to be filled again.
        controller.recreate();
        ViewPager pager = controller.get().findViewById(R.id.view_pager);
        waitUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2);
        // The structure list is looked up on the recreated screen on each poll, because the
        // recreation gives it new views.
        waitUntil(() -> {
            RecyclerView structure = controller.get().findViewById(R.id.structure_recy_item);
            return structure != null && structure.getAdapter() != null;
        });
        assertEquals(6, ((RecyclerView) controller.get().findViewById(R.id.recy_item)).getAdapter().getItemCount());
    }

    /** A material row keeps its saved choice when the list binds it again. */
    @Test
    public void materialRowKeepsItsSavedChoiceOnRebind() {
        // A material attribute with the choices 钢筋混凝土 and 浆砌石 and the saved value 浆砌石.
        AttributesBean material = new Gson().fromJson("{\"name\":\"材质\",\"select\":\"钢筋混凝土,浆砌石\",\"value\":\"浆砌石\"}",
                AttributesBean.class);
        ArrayList<AttributesBean> attributes = new ArrayList<>();
        attributes.add(material);
        // A plain activity only supplies a context: the list and its adapter are built by hand
        // outside any field screen.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecyclerView rows = new RecyclerView(activity);
        rows.setLayoutManager(new LinearLayoutManager(activity));
        rows.setAdapter(new MaterAttributeAdapter(activity, attributes));
        layout(rows);
        // Every row is bound a second time. After this second binding, both the shown text and the
        // attribute's own value must still be 浆砌石.
        rows.getAdapter().notifyDataSetChanged();
        layout(rows);
        assertEquals("浆砌石", ((TextView) rows.getChildAt(0).findViewById(R.id.et_content)).getText().toString());
        assertEquals("浆砌石", material.getValue());
    }
}

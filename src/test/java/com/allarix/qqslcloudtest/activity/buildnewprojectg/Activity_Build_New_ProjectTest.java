package com.allarix.qqslcloudtest.activity.buildnewprojectg;

import android.app.Activity;
import android.widget.TextView;

import com.allarix.qqslcloudtest.QqslServer;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.activity.projectdetail.Activity_Project_Detail;
import com.allarix.qqslcloudtest.databinding.ActivityBuildNewProjectBinding;
import com.google.gson.JsonElement;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import androidx.databinding.DataBindingUtil;

import static com.allarix.qqslcloudtest.QqslServer.pickDialogItem;
import static com.allarix.qqslcloudtest.QqslServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * "新建" on the home opens the new-project form: origin and type come from the server, the four
 * fields are required, the project is posted (and listed, its information showing them), and a
 * number the server holds is refused (run first: a project made takes the running number).
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner.class)
public class Activity_Build_New_ProjectTest {

    @BeforeClass
    public static void startServer() {
        QqslServer.start();
    }

    @Before
    public void signIn() {
        QqslServer.signIn();
    }

    private static boolean serverHolds(String name) {
        for (JsonElement project : QqslServer.list("project")) {
            if (name.equals(project.getAsJsonObject().get("name").getAsString())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void projectIsCreatedOnceAllFourFieldsAreFilled() {
        Activity_Build_New_Project activity = Robolectric.buildActivity(Activity_Build_New_Project.class).setup().get();
        TextView count = activity.findViewById(R.id.tv_count);
        waitUntil(() -> count.getText().toString().equals("第3个项目"));
        activity.findViewById(R.id.bt_submit).performClick();
        assertEquals("项目由来不能为空", ShadowToast.getTextOfLatestToast());

        ActivityBuildNewProjectBinding form = DataBindingUtil.findBinding(count);
        form.iclProjectNo.etText.setText("hs-");
        form.iclProjectName.etText.setText("湟水干渠除险加固");
        form.iclProjectOrigin.consStrip.performClick();
        pickDialogItem(1);
        activity.findViewById(R.id.bt_submit).performClick();
        assertEquals("项目类型不能为空", ShadowToast.getTextOfLatestToast());
        form.iclProjectType.consStrip.performClick();
        pickDialogItem(1);
        assertEquals("水库", form.iclProjectType.tvText2.getText().toString());
        activity.findViewById(R.id.bt_submit).performClick();
        waitUntil(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(serverHolds("湟水干渠除险加固"));

        // the new project is listed, and its information shows the type and origin picked
        Activity_Project_Detail detail = QqslServer.openCard("湟水干渠除险加固", "项目资料", Activity_Project_Detail.class);
        // the information row is made once the project's details have come
        waitUntil(() -> detail.findViewById(R.id.tv_project_type) != null
                && "水库".equals(((TextView) detail.findViewById(R.id.tv_project_type)).getText().toString()));
        assertEquals("专项规划", ((TextView) detail.findViewById(R.id.tv_project_origin)).getText().toString());
        assertNotNull(detail.getIntent().getStringExtra("treePath"));

        // the next project is given the next running number
        TextView next = Robolectric.buildActivity(Activity_Build_New_Project.class).setup().get().findViewById(R.id.tv_count);
        waitUntil(() -> next.getText().toString().equals("第4个项目"));
    }

    @Test
    public void numberTheServerAlreadyHoldsIsRefused() {
        Activity_Build_New_Project activity = Robolectric.buildActivity(Activity_Build_New_Project.class).setup().get();
        TextView count = activity.findViewById(R.id.tv_count);
        waitUntil(() -> count.getText().toString().equals("第3个项目"));
        ActivityBuildNewProjectBinding form = DataBindingUtil.findBinding(count);
        // the number field plus the running number (3) gives qhqqsl3, which the server holds
        form.iclProjectNo.etText.setText("qhqqsl");
        form.iclProjectName.etText.setText("重复编号的项目");
        form.iclProjectOrigin.consStrip.performClick();
        pickDialogItem(0);
        form.iclProjectType.consStrip.performClick();
        pickDialogItem(0);
        activity.findViewById(R.id.bt_submit).performClick();
        waitUntil(() -> "项目编号已经存在！".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertFalse(serverHolds("重复编号的项目"));
    }
}

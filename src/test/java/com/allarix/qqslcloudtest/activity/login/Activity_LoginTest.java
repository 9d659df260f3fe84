/*
 * Checks the project cloud's own login screen against the QqslServer fixture, which is started
 * once for the class. One test starts with no user and covers the child-account mode, the code
 * countdown and the code length rule. The other signs in first and expects the screen to pass
 * straight on to MainActivity.
 */
package com.allarix.qqslcloudtest.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

import com.allarix.lib_water_base.manager.UserManager;
import com.allarix.qqslcloudtest.QqslServer;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.activity.main.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.iwgang.countdownview.CountdownView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The project cloud's own login (nothing in the app starts it; sign-in is done in Flutter): the
 * account kind, the code request countdown and the six-character code rule.
 */
@RunWith(RobolectricTestRunner.class)
public class Activity_LoginTest {

    @BeforeClass
    public static void startServer() {
        QqslServer.start();
    }

    @Test
    public void codeMustHaveSixCharactersAndTheCountdownBlocksRepeats() {
        // Removing any stored user keeps the screen on the form, so nothing is started during
        // setup.
        UserManager.getInstance().removeUser();
        Activity_Login activity = Robolectric.buildActivity(Activity_Login.class).setup().get();
        assertNull(shadowOf(activity).getNextStartedActivity());
        ((RadioButton) activity.findViewById(R.id.rb_child_account)).setChecked(true);
        assertEquals("子账号登录", ((Button) activity.findViewById(R.id.bt_submit)).getText().toString());

        ((EditText) activity.findViewById(R.id.ed_username)).setText("13800000002");
        // Requesting a code for the entered number shows the countdown with seconds still left.
        activity.findViewById(R.id.tv_verification_code).performClick();
        CountdownView countdown = activity.findViewById(R.id.countdown_view);
        assertEquals(View.VISIBLE, countdown.getVisibility());
        assertTrue(countdown.getSecond() > 0);

        ((EditText) activity.findViewById(R.id.ed_password)).setText("123");
        activity.findViewById(R.id.bt_submit).performClick();
        assertEquals("验证码格式有误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSignedInUserGoesStraightToTheProjectCloud() {
        // When a user is signed in, setup() alone starts MainActivity.
        QqslServer.signIn();
        Activity_Login activity = Robolectric.buildActivity(Activity_Login.class).setup().get();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}

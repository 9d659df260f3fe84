/*
 * Tests UserManager as the one store of the signed-in user: saving, reading back, replacing,
 * updating and removing it. It also tests Control's account getters and setJwtToken, which read
 * and write that same stored user. Each login goes through a helper that removes any stored user
 * first, then saves a user with fixed region, path, buckets and id that the Control test reads
 * back through its getters.
 */
package com.allarix.lib_water_base.manager;

import com.allarix.lib_water_base.config.Control;
import com.allarix.lib_water_base.manager.manager_entity.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The stored user over the LitePal stand-in, as the Flutter login (plugin 1) and the screens use
 * it.
 */
@RunWith(RobolectricTestRunner.class)
public class UserManagerTest {

    /**
     * The fixed values set here are the ones controlControlReadsAndWrites… checks through
     * Control's getters, so changing one means changing both.
     */
    private static User login(String phone, String jwtToken) {
        User user = new User();
        user.setPhone(phone);
        user.setJwtToken(jwtToken);
        user.setRegionCode("630100000000");
        user.setPostFix("xining/");
        user.setPrivateBucket("qqsl-private");
        user.setPublicBucket("qqsl-public");
        user.setUserId(42);
        user.setHomeAppList(Arrays.asList("patrol", "map"));
        // The login replaces whoever was signed in.
        UserManager.getInstance().removeUser();
        UserManager.getInstance().saveUser(user);
        return user;
    }

    @Test
    public void loginStoresTheUserAndLogoutForgetsIt() {
        assertNull(UserManager.getInstance().getUser());
        assertFalse(UserManager.getInstance().hasLogin());

        login("13800000000", "token-1");
        User stored = UserManager.getInstance().getUser();
        assertTrue(UserManager.getInstance().hasLogin());
        assertEquals("13800000000", stored.getPhone());
        assertEquals("token-1", stored.getJwtToken());
        assertEquals(Arrays.asList("patrol", "map"), stored.getHomeAppList());

        // A second login must replace the first: getUser now gives the new phone, not the first
        // user's.
        login("13900000000", "token-2");
        assertEquals("13900000000", UserManager.getInstance().getUser().getPhone());

        UserManager.getInstance().removeUser();
        assertNull(UserManager.getInstance().getUser());
        assertFalse(UserManager.getInstance().hasLogin());
    }

    @Test
    public void updateLocalKeepsTheChangesOfTheStoredUser() {
        login("13800000000", "token-1");
        // The object from getUser is changed and passed to updateLocal; reading it again at the
        // next step shows the changes were kept and the untouched token survived.
        User user = UserManager.getInstance().getUser();
        user.setProjectNum(5);
        user.setCoordonateStr("[[101.7,36.6]]");
        UserManager.getInstance().updateLocal(user);

        User stored = UserManager.getInstance().getUser();
        assertEquals(5, stored.getProjectNum());
        assertEquals("[[101.7,36.6]]", stored.getCoordonateStr());
        assertEquals("token-1", stored.getJwtToken());
    }

    /**
     * The 401 handling stores the refreshed token through Control; the Authorization header reads
     * it from the stored user, so both must see the same token.
     */
    @Test
    public void controlReadsAndWritesTheAccountThroughTheStoredUser() {
        Control control = Control.getInstance();
        // With nobody signed in, setting the token writes nowhere: no user appears, the phone
        // reads null and the user id 0, and nothing throws.
        control.setJwtToken("ignored");
        assertNull(UserManager.getInstance().getUser());
        assertNull(control.getPhone());
        assertEquals(0, control.getUserId());

        login("13800000000", "expired");
        control.setJwtToken("refreshed");
        // The token set through Control shows up in getUser, so Control writes to the stored user
        // and not to a copy of its own.
        assertEquals("refreshed", UserManager.getInstance().getUser().getJwtToken());
        assertEquals("13800000000", control.getPhone());
        assertEquals("630100000000", control.getRegionCode());
        assertEquals("xining/", control.getPostFix());
        assertEquals(42, control.getUserId());
        // getQqslImageBucket gives the private bucket and getQqslBucket the public one.
        assertEquals("qqsl-private", control.getQqslImageBucket());
        assertEquals("qqsl-public", control.getQqslBucket());
    }
}

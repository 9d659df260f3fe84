package com.allarix.lib_water_base.manager;

import com.allarix.lib_water_base.manager.manager_entity.User;

import org.litepal.LitePal;

import java.util.List;

/**
 * The signed-in user, kept in the LitePal table of User. The login (done in Flutter) stores it
 * here, every request reads its JWT from it, and logging in again replaces it.
 */
public class UserManager {

    private static UserManager instance;

    public static synchronized UserManager getInstance() {
        if (instance == null) {
            instance = new UserManager();
        }
        return instance;
    }

    private UserManager() {
    }

    /**
     * The stored user, read from the database on every call so that all screens see the same
     * row (the latest one, should there be more); null when nobody is signed in.
     */
    public User getUser() {
        List<User> users = LitePal.where().order("id desc").find(User.class);
        return users.isEmpty() ? null : users.get(0);
    }

    /**
     * Stores user as the signed-in user. The caller removes any earlier user first (removeUser).
     */
    public void saveUser(User user) {
        user.save();
    }

    /**
     * Writes the changed fields of a user got from getUser back to its row; a user that is not
     * stored yet is stored.
     */
    public void updateLocal(User user) {
        user.save();
    }

    /**
     * Forgets the signed-in user.
     */
    public void removeUser() {
        LitePal.deleteAll(User.class);
    }

    public boolean hasLogin() {
        return getUser() != null;
    }
}

package com.allarix.lib_qqsl_test;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allarix.lib_water_base.manager.UserManager;
import com.allarix.lib_water_base.manager.manager_entity.User;
import com.allarix.localserver.LocalServer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.vondear.rxtool.RxTool;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The tests of the project cloud's logs, acceptances, notices, tickets and patrols: the local
 * server holding seed.json (next to this class), the signed-in site engineer "李工" (token
 * "qqsl2-token") and waiting on the main looper for the replies.
 */
public final class CloudServer {

    private CloudServer() {
    }

    /**
     * Starts a server with the seed and points the app at it; call from a @BeforeClass.
     */
    public static LocalServer start() throws Exception {
        File file = File.createTempFile("qqsl2-seed", ".json");
        try (InputStream seed = CloudServer.class.getResourceAsStream("seed.json")) {
            Files.copy(seed, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        LocalServer server = LocalServer.start(0, file);
        System.setProperty("server", server.url());
        return server;
    }

    /**
     * Stores the user that the host's plugin call 1 would have stored.
     */
    public static User signIn(String roles) {
        // RxToast needs RxTool's context; nothing on the way into the project cloud sets it
        // (reported: BaseApplication.onCreate is where the library expects RxTool.init).
        RxTool.init(RuntimeEnvironment.getApplication());
        User user = new User();
        user.setUserId(1);
        user.setName("李工");
        user.setUserName("李工");
        user.setPhone("13800000002");
        user.setJwtToken("qqsl2-token");
        user.setRoles(roles);
        user.setPrivateBucket("qqsl-private");
        user.setPublicBucket("qqsl-public");
        user.setPostFix("qqsl/");
        UserManager.getInstance().saveUser(user);
        return user;
    }

    /**
     * Runs the main looper until the condition holds (10 s at most).
     */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        assertTrue("waited 10 s in vain", condition.getAsBoolean());
    }

    /**
     * The next screen the activity started, or null.
     */
    public static Intent started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * A GET of the qqsl-test-new service (or, for a path starting with "/", of the server), as
     * JSON.
     */
    public static JsonElement get(LocalServer server, String path) throws Exception {
        String address = path.startsWith("/") ? server.url() + path.substring(1) : server.url() + "qqsl-test-new/" + path;
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        connection.setRequestProperty("Authorization", "qqsl2-token");
        try (InputStream in = connection.getInputStream(); Scanner scanner = new Scanner(in, StandardCharsets.UTF_8.name())) {
            return JsonParser.parseString(scanner.useDelimiter("\\A").hasNext() ? scanner.next() : "null");
        } finally {
            connection.disconnect();
        }
    }

    /**
     * A POST of a JSON body to the qqsl-test-new service, as JSON.
     */
    public static JsonElement post(LocalServer server, String path, JsonObject body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.url() + "qqsl-test-new/" + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Authorization", "qqsl2-token");
        connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
        connection.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        try (InputStream in = connection.getInputStream(); Scanner scanner = new Scanner(in, StandardCharsets.UTF_8.name())) {
            return JsonParser.parseString(scanner.useDelimiter("\\A").hasNext() ? scanner.next() : "null");
        } finally {
            connection.disconnect();
        }
    }

    /**
     * Row {@code position} of a list, made and bound by the list's own adapter (the lists of these
     * screens sit in panels and pagers that a test does not lay out); its data bindings are run.
     */
    @SuppressWarnings("unchecked")
    public static View row(RecyclerView list, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        ViewDataBinding binding = DataBindingUtil.getBinding(holder.itemView);
        if (binding != null) {
            binding.executePendingBindings();
        }
        return holder.itemView;
    }

    /**
     * Taps the first view of a row that listens for taps.
     */
    public static void tap(View view) {
        View target = clickable(view);
        if (target == null) {
            throw new AssertionError("nothing to tap in " + view);
        }
        target.performClick();
    }

    /**
     * Presses (touch down, then up on) the first text of a row: the selection lists answer the
     * touch, not a click.
     */
    public static void press(View view) {
        View text = firstText(view);
        text.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        text.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    private static View firstText(View view) {
        if (view instanceof TextView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = firstText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View clickable(View view) {
        if (view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = clickable(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * ARouter started for this test's Application (it keeps the first one it was given). When the
     * patrol map screens (helper map's group "map") are not in the build, their routes lead to a
     * plain Activity, so a test can still read the intent a list starts.
     */
    public static void routes() {
        ARouter.getInstance().destroy();
        ARouter.init(RuntimeEnvironment.getApplication());
        try {
            Class.forName("com.alibaba.android.arouter.routes.ARouter$$Group$$map");
        } catch (ClassNotFoundException e) {
            ARouter.getInstance().addRouteGroup(atlas -> {
                atlas.put("/map/riverPatrol", RouteMeta.build(RouteType.ACTIVITY, Activity.class, "/map/riverPatrol", "map", null, -1, Integer.MIN_VALUE));
                atlas.put("/map/cruiseMap", RouteMeta.build(RouteType.ACTIVITY, Activity.class, "/map/cruiseMap", "map", null, -1, Integer.MIN_VALUE));
            });
        }
    }
}

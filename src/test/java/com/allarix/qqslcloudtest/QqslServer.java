package com.allarix.qqslcloudtest;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allarix.flutter_plugin.PluginCalls;
import com.allarix.lib_qqsl_test.CloudServer;
import com.allarix.localserver.LocalServer;
import com.allarix.lib_water_base.manager.UserManager;
import com.allarix.lib_water_base.manager.manager_entity.User;
import com.allarix.qqslcloudtest.activity.main.MainActivity;
import com.allarix.qqslcloudtest.activity.projectcontent.Activity_Project_Content;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.Callable;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The project cloud's tests run against the local replacement server, seeded from
 * src/test/resources/com/allarix/qqslcloudtest/seed.json (a manager "张工" with token "qqsl-token").
 */
public final class QqslServer {

    private static LocalServer server;

    private QqslServer() {
    }

    /**
     * Starts the server once for the test JVM and points the app at it; call it from the test
     * class's @BeforeClass, which runs before the first Application is created.
     */
    public static synchronized LocalServer start() {
        if (server == null) {
            try (InputStream seed = QqslServer.class.getResourceAsStream("seed.json")) {
                File file = File.createTempFile("qqsl-seed", ".json");
                Files.copy(seed, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
                server = LocalServer.start(0, file);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        System.setProperty("server", server.url());
        return server;
    }

    /**
     * Signs in as the seeded manager (the token is what the server knows the caller by) on a
     * Wi-Fi connection: the screens ask NetworkUtils, which counts only Wi-Fi and 4G as online.
     */
    public static void signIn() {
        wifi();
        User user = new User();
        user.setUserId(1);
        user.setName("张工");
        user.setPhone("13800000001");
        user.setJwtToken("qqsl-token");
        user.setPrivateBucket("qqsl-private");
        user.setPostFix("qqsl/");
        UserManager.getInstance().saveUser(user);
    }

    private static void wifi() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    /**
     * The screen a card of a project's home opens, reached as a user reaches it: plugin code 1
     * stores the signed-in user, code 600 opens the project cloud, the project's row in 项目管理
     * opens its home, and the card titled {@code card} is tapped.
     */
    public static <T extends Activity> T openCard(String project, String card, Class<T> screen) {
        wifi();
        User user = UserManager.getInstance().getUser();
        com.allarix.wisdomqqslcloud.activity.MainActivity host = PluginCalls.start();
        PluginCalls.reply(host, PluginCalls.arguments(1, "id", user.getUserId(), "phone", user.getPhone(), "name", user.getName(),
                "jwtToken", user.getJwtToken(), "roles", user.getRoles(), "postFix", user.getPostFix(),
                "privateBucket", user.getPrivateBucket(), "publicBucket", user.getPublicBucket()));
        PluginCalls.call(host, PluginCalls.arguments(600));
        Activity cloud = Robolectric.buildActivity(MainActivity.class, shadowOf(host).getNextStartedActivityForResult().intent).setup().get();
        RecyclerView projects = cloud.findViewById(R.id.rec_projects);
        waitUntil(() -> projects.getAdapter() != null && projects.getAdapter().getItemCount() > 0);
        tap(projects, R.id.tv_project_name, project, R.id.cons_entire);
        Activity home = Robolectric.buildActivity(Activity_Project_Content.class, shadowOf(cloud).getNextStartedActivity()).setup().get();
        tap(home.findViewById(R.id.recy), R.id.text, card, R.id.card);
        Intent started = shadowOf(home).getNextStartedActivity();
        shadowOf(home).clearNextStartedActivities(); // the screens' tests read their own starts
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    /** Taps the {@code target} view of the row whose {@code label} text reads {@code text}. */
    private static void tap(RecyclerView list, int label, String text, int target) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = CloudServer.row(list, i);
            if (text.equals(((TextView) row.findViewById(label)).getText().toString())) {
                row.findViewById(target).performClick();
                return;
            }
        }
        fail("no row " + text);
    }

    /**
     * Runs the main looper until the condition holds (the app's calls answer on other threads).
     */
    public static void waitUntil(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                if (Boolean.TRUE.equals(condition.call())) {
                    return;
                }
                Thread.sleep(20);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        fail("condition not reached in time");
    }

    /**
     * Gives a list (or any view) a phone-sized layout so its rows exist and can be clicked.
     */
    public static void layout(View view) {
        // twice: a list that was told its data changed rebinds on the second pass
        for (int pass = 0; pass < 2; pass++) {
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, 1080, 1920);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Picks a row of the list dialog on screen (DialogUtils shows AppCompat list dialogs).
     */
    public static void pickDialogItem(int row) {
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        ListView items = dialog.getListView();
        items.performItemClick(items.getAdapter().getView(row, null, items), row, row);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * What the server holds at a path of the qqsl-test service (a bare JSON list or object).
     */
    public static JsonElement get(String path) {
        try (Response response = new OkHttpClient().newCall(new Request.Builder()
                .url(server.url() + "qqsl-test/" + path).header("Authorization", "qqsl-token").build()).execute()) {
            return JsonParser.parseString(response.body().string());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Puts a file into the server's object storage, as the app's OSS uploads do.
     */
    public static void putObject(String bucket, String key, byte[] bytes) {
        try (Response response = new OkHttpClient().newCall(new Request.Builder()
                .url(server.url() + "oss/" + bucket + "/" + key)
                .put(okhttp3.RequestBody.create(okhttp3.MediaType.get("application/octet-stream"), bytes)).build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IllegalStateException("object not stored: " + response.code());
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static JsonArray list(String path) {
        JsonElement element = get(path);
        if (element.isJsonObject() && element.getAsJsonObject().has("data")) {
            element = element.getAsJsonObject().get("data");
        }
        return element.getAsJsonArray();
    }
}

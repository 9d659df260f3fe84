package com.allarix.lib_water_drinking;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.allarix.lib_water_base.manager.UserManager;
import com.allarix.lib_water_base.manager.manager_entity.User;
import com.allarix.localserver.LocalServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The drinking-water and water-supply tests' server: the local server holding drinking-seed.json,
 * the user Flutter would have stored (plugin code 1) with the projects saved by codes 800 and 900,
 * waiting for replies on the main thread, and a patrol record filled in on its form.
 */
public final class DrinkingServer {

    private DrinkingServer() {
    }

    /**
     * Starts the server with the seed and points the app at it; call before the Application
     * starts (a @BeforeClass).
     */
    public static LocalServer start() throws IOException {
        File seed;
        try {
            seed = new File(DrinkingServer.class.getResource("drinking-seed.json").toURI());
        } catch (URISyntaxException e) {
            throw new IOException(e);
        }
        LocalServer server = LocalServer.start(0, seed);
        System.setProperty("server", server.url());
        return server;
    }

    /**
     * The signed-in user (plugin code 1) with drinking project 5 (code 800) and supply project 6
     * (code 900) saved: the providers send its jwtToken, the media go to its private bucket.
     */
    public static User signIn() {
        User user = new User();
        user.setUserId(3);
        user.setName("人饮巡查员");
        user.setPhone("13900000012");
        user.setJwtToken("token-drinking");
        user.setTopRegionCode("630100000000");
        user.setPrivateBucket("drinking-private");
        user.setPublicBucket("drinking-public");
        user.setPostFix("ys/");
        user.setDrinkingProjectId(5);
        user.setDrinkingProjectInstanceId("inst-5");
        user.setWaterSupplyId(6);
        user.setWaterSupplyProjectInstanceId("inst-6");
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
     * Fills a patrol record form (drinking or supply) as its user does: the type at typeIndex of
     * the list, that type's first problem and a photo from the camera; saves it and gives back
     * what the form returns to the patrol map.
     */
    public static Intent recordOnTheForm(Activity form, int typeIndex) throws IOException {
        ((Spinner) form.findViewById(R.id.spinner)).setSelection(typeIndex, true);
        shadowOf(Looper.getMainLooper()).idle();
        ListView problems = form.findViewById(R.id.specificProblemListview);
        HeaderViewListAdapter rows = (HeaderViewListAdapter) problems.getAdapter();
        rows.getWrappedAdapter().getView(0, null, problems).findViewById(R.id.line).performClick();
        View footer = rows.getView(rows.getCount() - 1, null, problems);
        footer.findViewById(R.id.photo).performClick();
        Intent camera = shadowOf(form).getNextStartedActivity();
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (FileOutputStream out = new FileOutputStream(new File(Environment.getExternalStorageDirectory() + "/hzy/patrol/", output.getLastPathSegment()))) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(form).receiveResult(camera, Activity.RESULT_OK, new Intent());
        await(() -> ((TextView) footer.findViewById(R.id.photoNumber)).getText().toString().startsWith("(1"));
        form.findViewById(R.id.addLinear).performClick();
        return shadowOf(form).getResultIntent();
    }

    /**
     * A GET of the server, as text.
     */
    public static String get(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = connection.getInputStream(); Scanner scanner = new Scanner(in, StandardCharsets.UTF_8.name())) {
            return scanner.useDelimiter("\\A").hasNext() ? scanner.next() : "";
        } finally {
            connection.disconnect();
        }
    }
}

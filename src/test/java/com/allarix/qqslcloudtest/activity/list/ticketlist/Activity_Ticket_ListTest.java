/*
 * Drives the ticket list screen under Robolectric against a local cloud server that is started
 * once for the class and stopped after it. Each test signs in an account and opens the screen
 * through open(), which registers the server routes and returns only once the ticket RecyclerView
 * has an adapter; the test then taps rows and checks what the screen starts. The first test goes
 * further. It feeds a patrol result back into the screen, reads the posted patrols from the server
 * through patrols(), and runs the media screen on the upload intent that follows.
 */
package com.allarix.qqslcloudtest.activity.list.ticketlist;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allarix.lib_common_entity.TicketListModel;
import com.allarix.lib_network.net.bean.MediaImage;
import com.allarix.lib_qqsl_test.CloudServer;
import com.allarix.localserver.LocalServer;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.activity.cruisefilelist.CruiseFileListActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class Activity_Ticket_ListTest {
    /**
     * Shared by both tests. It is set in startServer before any test runs and stopped in
     * stopServer after all of them, so no test may stop it itself.
     */
    private static LocalServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = CloudServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Routes are registered before the activity is built so that requests made during setup() can
     * be answered. The await is needed because setup() returns before the ticket list has an
     * adapter, and item counts read earlier would fail.
     */
    private static Activity_Ticket_List open() {
        CloudServer.routes();
        Activity_Ticket_List activity = Robolectric.buildActivity(Activity_Ticket_List.class,
                new Intent(RuntimeEnvironment.getApplication(), Activity_Ticket_List.class)).setup().get();
        RecyclerView tickets = activity.findViewById(R.id.rec_ticket);
        CloudServer.await(() -> tickets.getAdapter() != null);
        return activity;
    }

    /**
     * Asks the server for the account's patrol list and returns its data array. The first test
     * searches that array for the patrol carrying cruiseTicketId 701.
     */
    private static JsonArray patrols() throws Exception {
        JsonElement reply = CloudServer.get(server, "/qqsl-test/cruise/app/account/cruise/lists");
        return reply.getAsJsonObject().getAsJsonArray("data");
    }

    /**
     * A patrolling account's tickets are listed and filtered by type; a ticket opens the patrol
     * map with the ticket; the patrol the map returns is sent to the server, the ticket leaves
     * the list and the patrol's photo is uploaded by the media screen.
     */
    @Test
    public void ticketIsPatrolledSubmittedAndItsPhotoUploaded() throws Exception {
        CloudServer.signIn("account");
        Activity_Ticket_List activity = open();
        RecyclerView tickets = activity.findViewById(R.id.rec_ticket);
        // This account gets two tickets, and the first row shows the dike patrol title with the
        // unfinished status 未完成.
        assertEquals(2, tickets.getAdapter().getItemCount());
        View first = CloudServer.row(tickets, 0);
        assertEquals("堤防巡查工单", ((TextView) first.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("未完成", ((TextView) first.findViewById(R.id.tv_status)).getText().toString());

        // Opening the type panel and tapping its third row leaves one ticket; the filtrate control
        // then brings both back.
        activity.findViewById(R.id.ll_type_selection).performClick();
        CloudServer.tap(CloudServer.row(activity.findViewById(R.id.re_selection), 2));
        assertEquals(1, tickets.getAdapter().getItemCount());
        activity.findViewById(R.id.filtrate).performClick();
        assertEquals(2, tickets.getAdapter().getItemCount());

        // Tapping a ticket starts the patrol map for a result, so it is read with
        // getNextStartedActivityForResult. The ticket travels as a Serializable extra and must be
        // the one with id 701.
        CloudServer.tap(CloudServer.row(tickets, 0));
        ShadowActivity.IntentForResult map = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Activity_Ticket_List.REQUEST_CRUISMAP, map.requestCode);
        TicketListModel ticket = (TicketListModel) map.intent.getSerializableExtra("ticketListModel");
        assertEquals(701, ticket.getId());

        // The photo must exist on disk because the media screen later uploads it. Its 4096 zero
        // bytes do not matter to any assertion.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "1714521600123.jpg");
        Files.write(photo.toPath(), new byte[4096]);
        // Builds the result the map returns: one patrol record, the route and the photo list as
        // JSON strings, with ticketId 701 and projectId 7 matching the ticket. Each extra keeps
        // the exact type used here (long ids, String duration, double length), since a Bundle
        // getter for another type returns its default.
        Intent patrol = new Intent()
                .putExtra("cruiseRecords", "[{\"type\":\"水质\",\"description\":\"左岸有渗水\",\"content\":\"渗水\",\"lat\":36.621,\"lon\":101.771}]")
                .putExtra("beginTime", 1714521600000L).putExtra("content", "巡查左岸堤防").putExtra("treePath", "7")
                .putExtra("ticketId", 701L).putExtra("projectId", 7L).putExtra("duration", "3600").putExtra("length", 2.5)
                .putExtra("path", "[{\"lat\":36.62,\"lng\":101.77},{\"lat\":36.63,\"lng\":101.78}]")
                .putExtra("mediaImageList", "[{\"filePath\":\"" + photo.getAbsolutePath() + "\",\"index\":\"1\"}]");
        // Delivering RESULT_OK for the map's request is what starts the submission.
        shadowOf(activity).receiveResult(map.intent, Activity.RESULT_OK, patrol);

        // The upload screen is not started during receiveResult, so the test polls with peek,
        // which leaves the intent queued, and only then takes it with get.
        CloudServer.await(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult upload = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(CruiseFileListActivity.class.getName(), upload.intent.getComponent().getClassName());
        assertEquals(Activity_Ticket_List.REQUEST_ONUPLOAD_MEDIA, upload.requestCode);
        // By now the submitted ticket has left the list, so one of the two remains.
        assertEquals(1, tickets.getAdapter().getItemCount());

        // Keeps the last patrol whose cruiseTicketId is 701. Entries without that field are
        // skipped, so getAsInt is never called on a missing member.
        JsonObject sent = null;
        for (JsonElement element : patrols()) {
            if (element.getAsJsonObject().has("cruiseTicketId") && element.getAsJsonObject().get("cruiseTicketId").getAsInt() == 701) {
                sent = element.getAsJsonObject();
            }
        }
        // The server's copy holds one record, whose type 水质 was sent as WATER_QUALITY, and it
        // names the project 湟水河堤防工程.
        assertEquals(1, sent.get("cruiseRecordsTotal").getAsInt());
        assertEquals("WATER_QUALITY", sent.getAsJsonArray("cruiseRecords").get(0).getAsJsonObject().get("typeMessage").getAsString());
        assertEquals("湟水河堤防工程", sent.get("projectName").getAsString());

        // the media screen puts the photo into the user's bucket under the project's patrol folder
        CruiseFileListActivity files = Robolectric.buildActivity(CruiseFileListActivity.class, upload.intent).setup().get();
        // The path from mediaImageList reaches the media screen as the first MediaImage in the
        // mediaImage parcelable list.
        ArrayList<Parcelable> media = upload.intent.getParcelableArrayListExtra("mediaImage");
        assertEquals(photo.getAbsolutePath(), ((MediaImage) media.get(0)).getFilePath());
        // The media screen finishes itself after its work is done. Only then are its result code
        // and the stored object checked.
        CloudServer.await(files::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(files).getResultCode());
        // The object key is built from the private bucket, the project/7 prefix, the path segments
        // shown, the patrol folder, the segment 1 and the photo's file name. A 200 from the local
        // server's oss path shows the file is stored there.
        HttpURLConnection object = (HttpURLConnection) new URL(server.url()
                + "oss/qqsl-private/project/7/4/42A/42A1/cruise/record/1/" + photo.getName()).openConnection();
        assertEquals(200, object.getResponseCode());
        // Passing the media screen's result back to the list ends the flow, and nothing further is
        // started.
        shadowOf(activity).receiveResult(upload.intent, Activity.RESULT_OK, shadowOf(files).getResultIntent());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    /**
     * An enterprise account ("user") may not patrol: the ticket only warns.
     */
    @Test
    public void enterpriseAccountMayNotPatrol() {
        // The "user" account is an enterprise account. Tapping a ticket shows the warning toast
        // and starts nothing, and the status selector stays visible.
        CloudServer.signIn("user");
        Activity_Ticket_List activity = open();
        CloudServer.tap(CloudServer.row(activity.findViewById(R.id.rec_ticket), 0));
        assertEquals("企业账号不能巡查工单", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertTrue(activity.findViewById(R.id.ll_status_select).getVisibility() == View.VISIBLE);
    }
}

/*
 * Tests DrinkingScottMapPresenter against a local server that the class shares. Each test gets a
 * presenter built on a plain Robolectric Activity and a two-class CruiseClassify list parsed from
 * JSON. conversionToEnum is checked for how it rewrites a record's classify and recordTypes into
 * the server's codes. The upload test sends an order with uploadCruise, then polls the server's
 * cruise/all endpoint for the ticket until the cruise is stored, and checks the fields that were
 * kept.
 */
package com.allarix.lib_water_drinking.activity.scottMap;

import android.app.Activity;

import com.allarix.lib_network.net.bean.CruiseClassify;
import com.allarix.lib_network.net.bean.CruiseOrderBean;
import com.allarix.lib_network.net.bean.CruiseRecord;
import com.allarix.lib_water_drinking.DrinkingServer;
import com.allarix.localserver.LocalServer;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * The rules the finished drinking patrol is sent by: the record types mapped to the server's
 * problem classes, and the order turned into the cruise/create request the server keeps.
 */
@RunWith(RobolectricTestRunner.class)
public class DrinkingScottMapPresenterTest {
    private static LocalServer server;
    private final Gson gson = new Gson();
    /**
     * A new presenter is made before each test, so no state carries over between tests.
     */
    private DrinkingScottMapPresenter presenter;
    private List<CruiseClassify> classes;

    @BeforeClass
    public static void startServer() throws Exception {
        server = DrinkingServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void presenter() {
        DrinkingServer.signIn();
        // The presenter only needs an Activity, so an empty one built by Robolectric is enough.
        presenter = new DrinkingScottMapPresenter(Robolectric.buildActivity(Activity.class).setup().get());
        // WATER lists three descriptions in a fixed order and PIPE lists one; the expected outputs
        // depend on that order.
        classes = gson.fromJson("[{\"type\":\"WATER\",\"typeC\":\"水体\",\"description\":[\"水体异味\",\"颜色异常\",\"漂浮物\"]},"
                + "{\"type\":\"PIPE\",\"typeC\":\"管网\",\"description\":[\"渗漏\"]}]", new TypeToken<List<CruiseClassify>>() {
        }.getType());
    }

    @Test
    public void recordTypesFollowTheServersOrderAndDropUnknownOnes() {
        // For example, "漂浮物,井盖缺失,水体异味" under the WATER class becomes "水体异味,漂浮物": the output
        // follows the class's list order, and 井盖缺失, which is not listed, is dropped.
        CruiseRecord record = record("水体", "漂浮物,井盖缺失,水体异味");
        presenter.conversionToEnum(record, classes);
        assertEquals("WATER", record.getClassify());
        assertEquals("水体异味,漂浮物", record.getRecordTypes());
    }

    @Test
    public void unknownTypeGivesAnEmptyClass() {
        // The type matches no class, so classify and recordTypes both become empty, even though 渗漏
        // is a PIPE description.
        CruiseRecord record = record("其他", "渗漏");
        presenter.conversionToEnum(record, classes);
        assertEquals("", record.getClassify());
        assertEquals("", record.getRecordTypes());
    }

    @Test
    public void finishedOrderReachesTheServerWithTheClassOfItsRecords() throws Exception {
        // The ticketId "78" is sent as a string; the order has one path point and one 管网 record,
        // whose position the server is expected to store.
        String order = "{\"beginTime\":1620000000000,\"content\":\"管网\",\"duration\":60000,\"length\":1.5,\"ticketId\":\"78\","
                + "\"path\":{\"member\":[{\"lng\":101.7789,\"lat\":36.6231,\"ele\":0}]},"
                + "\"cruiseRecordList\":{\"member\":[{\"type\":\"管网\",\"description\":\"渗漏\",\"content\":\"井口渗水\","
                + "\"lng\":101.7901,\"lat\":36.6302,\"address\":\"城北泵站旁\",\"instanceId\":\"record-1\"}]}}";
        presenter.uploadCruise(gson.fromJson(order, CruiseOrderBean.class), classes);
        // A one-element array lets the lambda store the latest response while the variable itself
        // stays effectively final.
        JsonArray[] kept = new JsonArray[1];
        DrinkingServer.await(() -> {
            try {
                kept[0] = JsonParser.parseString(DrinkingServer.get(server.url() + "drinking/cruise/all?ticketId=78"))
                        .getAsJsonObject().getAsJsonArray("content");
            } catch (IOException e) {
                // Wrapped unchecked so that a failed request propagates out of the lambda.
                throw new IllegalStateException(e);
            }
            // Polling stops once the server holds exactly one cruise for ticket 78.
            return kept[0].size() == 1;
        });
        JsonObject cruise = kept[0].get(0).getAsJsonObject();
        // The stored result is expected to equal the order's content.
        assertEquals("管网", cruise.get("result").getAsString());
        assertEquals(101.7789, cruise.getAsJsonArray("path").get(0).getAsJsonObject().get("lng").getAsDouble(), 1e-9);
        JsonObject sent = cruise.getAsJsonArray("records").get(0).getAsJsonObject();
        // The record's display type 管网 is expected to reach the server as PIPE through the class
        // list.
        assertEquals("PIPE", sent.get("type").getAsString());
        assertEquals("渗漏", sent.get("description").getAsString());
        // the record's position, sent as JSON text, is kept as the JSON it holds
        JsonObject coor = sent.getAsJsonObject("coor");
        assertEquals(101.7901, coor.get("lng").getAsDouble(), 1e-9);
        assertEquals(36.6302, coor.get("lat").getAsDouble(), 1e-9);
    }

    private static CruiseRecord record(String type, String description) {
        // Fixed position, address and index "record-1"; only the type and the description vary
        // between tests.
        return new CruiseRecord(type, description, "", 101.7901, 36.6302, 0, "城北泵站旁", 0, "record-1", null);
    }
}

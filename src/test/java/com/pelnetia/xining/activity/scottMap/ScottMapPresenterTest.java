/*
 * Checks, under Robolectric, how ScottMapPresenter.conversionToEnum maps a patrol record's Chinese
 * type name and comma-separated problems onto the server's classification list, which is parsed
 * once from inline JSON into TYPES.
 */
package com.pelnetia.xining.activity.scottMap;

import android.app.Activity;

import com.allarix.lib_network.net.bean.ClassifyType;
import com.allarix.lib_network.net.bean.CruiseRecord;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ScottMapPresenterTest {
    /**
     * Two types, each with its own ordered problem list; every conversion in the test reads this
     * one list.
     */
    private static final List<ClassifyType> TYPES = new Gson().fromJson(
            "[{\"type\":\"WATER_BODY\",\"typeC\":\"水体\",\"description\":[\"水体异味\",\"颜色异常\"]},"
                    + "{\"type\":\"RIVER_BANK\",\"typeC\":\"河岸\",\"description\":[\"生活垃圾\",\"建筑垃圾\"]}]",
            new TypeToken<List<ClassifyType>>() {
            }.getType());

    /**
     * The upload names a record's type by its enum and keeps only the problems of that type, in
     * the type's order; a type the server does not know gives empty names.
     */
    @Test
    public void recordTypeIsSentAsItsEnumWithItsOwnProblems() {
        ScottMapPresenter presenter = new ScottMapPresenter(Robolectric.buildActivity(Activity.class).setup().get());

        // 生活垃圾 belongs to RIVER_BANK and is dropped, and the other two come back in TYPES order,
        // so "颜色异常,生活垃圾,水体异味" becomes "水体异味,颜色异常".
        CruiseRecord record = presenter.conversionToEnum(record("水体", "颜色异常,生活垃圾,水体异味"), TYPES);
        assertEquals("WATER_BODY", record.getClassify());
        assertEquals("水体异味,颜色异常", record.getRecordTypes());

        // 水面 matches no typeC, so classify and the problem list both come back as empty strings
        // rather than null.
        CruiseRecord unknown = presenter.conversionToEnum(record("水面", "油污漂浮"), TYPES);
        assertEquals("", unknown.getClassify());
        assertEquals("", unknown.getRecordTypes());
    }

    private static CruiseRecord record(String type, String description) {
        // Only the type (first argument) and the problem text (third) vary, so the two cases
        // differ in nothing else.
        return new CruiseRecord(type, null, description, "", 101.7, 36.6, 0, "湟水桥", 0, "r-1", null, null);
    }
}

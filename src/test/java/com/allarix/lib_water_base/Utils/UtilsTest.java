/*
 * Plain JUnit tests, without Robolectric, of three helpers: reflective copying between fields of
 * the same name in unrelated classes, byte counts shown with a unit, and email checking.
 */
package com.allarix.lib_water_base.Utils;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class UtilsTest {

    /**
     * Copy source: its field names match Model's, but coor is a String where Model has a double,
     * and remark is left null.
     */
    static class Response {
        int id = 7;
        String name = "泵站";
        String remark;
        Integer level = 3;
        List<String> files = new ArrayList<>();
        String coor = "36.6,101.7";
    }

    /**
     * Copy target: remark and onlyHere start non-null so the test can tell whether Copy wrote
     * them.
     */
    static class Model {
        int id;
        String name;
        String remark = "kept";
        int level;
        List<String> files;
        double coor = 1.5;
        String onlyHere = "mine";
    }

    @Test
    public void copyTakesFieldsOfTheSameNameAndAFittingType() {
        Response response = new Response();
        Model model = new Model();
        CopyBeanUtil.Copy(model, response, false);

        assertEquals(7, model.id);
        assertEquals("泵站", model.name);
        // The Integer 3 lands in an int field, so boxed and primitive forms count as fitting
        // types.
        assertEquals(3, model.level);
        // The reference itself is copied, so both objects share one list afterwards.
        assertSame(response.files, model.files);
        // No counterpart or no fitting type: the model keeps its own value.
        assertEquals(1.5, model.coor, 0);
        assertEquals("mine", model.onlyHere);
        // A null is copied only when asked for.
        assertEquals("kept", model.remark);
        CopyBeanUtil.Copy(model, response, true);
        assertNull(model.remark);
    }

    @Test
    public void sizesAreShownInTheLargestFittingUnit() {
        assertEquals("512.00B", UnitsUtils.byteConversion(512));
        // 20480 is 20 × 1024, which gives 20.00KB; 1024 is the step between units, and two
        // decimals are always shown.
        assertEquals("20.00KB", UnitsUtils.byteConversion(20480));
        assertEquals("1.50MB", UnitsUtils.byteConversion(1.5 * 1024 * 1024));
    }

    @Test
    public void emailNeedsNameAtAndDomain() {
        assertTrue(StringCheckUtils.getInstance().isEmail("zhang.san@water-cloud.com.cn"));
        assertFalse(StringCheckUtils.getInstance().isEmail("zhang.san@localhost"));
        assertFalse(StringCheckUtils.getInstance().isEmail("zhang san@water.cn"));
        assertFalse(StringCheckUtils.getInstance().isEmail("water.cn"));
    }
}

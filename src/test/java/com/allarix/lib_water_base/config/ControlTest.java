package com.allarix.lib_water_base.config;

import com.allarix.lib_water_base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ControlTest {

    /**
     * Both addresses come from the one server setting BaseApplication reads: the river-chief
     * service without its trailing slash (Config appends "/segment/..."), and the token service as
     * a Retrofit base URL.
     */
    @Test
    public void serverAddressesComeFromTheServerSetting() {
        String appUrl = Control.getInstance().getAppUrl();
        assertFalse(appUrl.endsWith("/"));
        assertEquals(BaseApplication.APP_SERVE_HZY_URL, appUrl + "/");

        String httpBaseUrl = Control.getInstance().getHttpBaseUrl();
        assertTrue(httpBaseUrl.endsWith("/"));
        assertEquals(BaseApplication.BASE_URL, httpBaseUrl);
    }
}

package com.allarix.lib_water_base;

/**
 * The Application Robolectric starts for every test (it picks "Test" + the manifest's
 * Application class): the app's BaseApplication, on the Android VM as far as Retrofit can tell.
 * Retrofit 2.9 hands Call callbacks to the main thread only when java.vm.name is "Dalvik", and
 * decides that once, at its first use; the screens update their views in those callbacks.
 */
public class TestBaseApplication extends BaseApplication {

    @Override
    public void onCreate() {
        System.setProperty("java.vm.name", "Dalvik");
        super.onCreate();
    }
}

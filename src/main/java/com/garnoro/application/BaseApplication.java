package com.garnoro.application;

/**
 * The irrigation flavour's name for the app's Application class: the same class as
 * {@link com.allarix.lib_water_base.BaseApplication}.
 */
public class BaseApplication extends com.allarix.lib_water_base.BaseApplication {
}

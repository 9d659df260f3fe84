package com.allarix.wisdomqqslcloud;

/**
 * A class containing data binding information for this application.
 */

public class DataBindingInfo {
    }

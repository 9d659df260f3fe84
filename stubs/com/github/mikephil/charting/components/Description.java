// Stands in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.1), which no registry here serves.
package com.github.mikephil.charting.components;

/**
 * The chart's description. The app only switches it off and never gives it a text, so it draws
 * nothing.
 */
public class Description extends ComponentBase {
}

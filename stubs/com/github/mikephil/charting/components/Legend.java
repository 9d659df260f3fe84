// Stands in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.1), which no registry here serves.
package com.github.mikephil.charting.components;

/**
 * The key under the chart: per data set a small form in the set's colour and its label.
 */
public class Legend extends ComponentBase {

    /**
     * The form drawn before each label: a filled square, or a short line as thick as the set's
     * form line width.
     */
    public enum LegendForm {
        SQUARE,
        LINE
    }

    private LegendForm form = LegendForm.SQUARE;

    public void setForm(LegendForm form) {
        this.form = form;
    }

    public LegendForm getForm() {
        return form;
    }
}

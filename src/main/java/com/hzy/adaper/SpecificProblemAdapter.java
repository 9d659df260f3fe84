/*
 * Subclass that adds nothing: its constructor hands typeDescription, typeDescriptionList, the
 * activity and contentEdit to the superclass unchanged.
 */
package com.hzy.adaper;

import android.app.Activity;
import android.widget.EditText;

import java.util.List;

/**
 * 问题项勾选列表，即 com.adapter.SpecificProblemAdapter
 */
public class SpecificProblemAdapter extends com.adapter.SpecificProblemAdapter {

    public SpecificProblemAdapter(List<String> typeDescription, List<Boolean> typeDescriptionList, Activity activity, EditText contentEdit) {
        super(typeDescription, typeDescriptionList, activity, contentEdit);
    }
}

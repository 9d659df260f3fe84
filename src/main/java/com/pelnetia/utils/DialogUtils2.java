/*
 * Shared instance that builds common AlertDialogs, each first hiding the soft keyboard for the
 * given activity. Two methods return the shown dialog so callers can dismiss it; the other two
 * show it and return nothing. The nested interfaces carry results back, and the list dialog
 * reports the chosen index through OnClick.
 */
package com.pelnetia.utils;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.allarix.xining.R;
import com.vondear.rxtool.RxKeyboardTool;

public class DialogUtils2 {

    private DialogUtils2() {}
    private static DialogUtils2 mInstance;
    /**
     * Created on the first call, with the null check repeated under the class lock.
     */
    public static DialogUtils2 getmInstance() {
        if (mInstance == null) {
            synchronized (DialogUtils2.class) {
                if (mInstance == null) {
                    mInstance = new DialogUtils2();
                }
            }
        }
        return mInstance;
    }

    public interface CallBack {
        void callBack(String content);
    }
    public interface OnClick {
        void onclick(int position);
    }
    public interface OnClickBinding {
        void onclick(int position, View view);
    }

    public AlertDialog getAlertDialog(Activity activity, String title, String content) {
        RxKeyboardTool.hideSoftInput(activity);
        AlertDialog alertDialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(content)
                .setCancelable(true)
                .create();
        alertDialog.show();
        return alertDialog;
    }

    public AlertDialog getConfirmAlertDialog(Activity activity, String content, String confirm,
                                             DialogInterface.OnClickListener onClickListener) {
        RxKeyboardTool.hideSoftInput(activity);
        // The cancel button has no listener and simply dismisses; being cancelable, the dialog
        // also closes on back or an outside tap without calling onClickListener.
        AlertDialog alertDialog = new AlertDialog.Builder(activity)
                .setMessage(content)
                .setPositiveButton(confirm, onClickListener)
                .setNegativeButton(R.string.cancel, null)
                .setCancelable(true)
                .create();
        alertDialog.show();
        return alertDialog;
    }

    public void getSingleConfirmAlertDialog(Activity activity, String content, String confirm,
                                             DialogInterface.OnClickListener onClickListener) {
        RxKeyboardTool.hideSoftInput(activity);
        // One button only; like the others it can be cancelled, and then onClickListener is not
        // called.
        new AlertDialog.Builder(activity)
                .setMessage(content)
                .setPositiveButton(confirm, onClickListener)
                .setCancelable(true)
                .create()
                .show();
    }

    public void getListSingleStringAlertDialog(Activity activity, String title, String[] items, OnClick onClickListener) {
        RxKeyboardTool.hideSoftInput(activity);
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the index into items; the dialog closes after a choice, and
                        // onClickListener must be non-null since it is called without a check.
                        onClickListener.onclick(which);
                    }
                }).create()
                .show();
    }
}

/*
 * Prompt dialog for the map screen, assembled through Builder. The setters store the title,
 * message, prefilled point name, button texts and listeners. create() inflates map_custom_dialog,
 * fills it and returns the dialog without showing it. The builder's type picks between the message
 * text and the editable name box. The builder keeps a reference to that box, so getFiled_pointName
 * can read what the user typed after create(). A button whose text was never set is hidden.
 */
package com.allarix.lib_map.custom;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.allarix.lib_map.R;

/**
 * 地图页的提示对话框：标题、提示文字和确定/取消按钮，由 Builder 组装。
 * The Builder's type says which dialog it is; type 3 (naming a collected point) shows an input
 * box holding the proposed name instead of a message.
 */
public class CustomDialog extends Dialog {

    /**
     * Builder.create always passes R.style.customDialog as the theme.
     */
    public CustomDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {

        /**
         * 采集点命名：显示输入框
         */
        private static final int TYPE_POINT_NAME = 3;

        private final Context context;
        /**
         * Only TYPE_POINT_NAME changes the layout; every other value shows the message.
         */
        private final int type;
        private String title;
        private String message;
        /**
         * Empty by default, so a type-3 dialog shows an empty box when no name was set.
         */
        private String filed_pointName = "";
        private String positiveButtonText;
        private String negativeButtonText;
        private DialogInterface.OnClickListener positiveButtonClickListener;
        private DialogInterface.OnClickListener negativeButtonClickListener;
        /**
         * Assigned by create() even when the box is hidden, so from then on getFiled_pointName
         * reads the box instead of the prefilled field.
         */
        private EditText pointNameEdit;

        public Builder(Context context, int type) {
            this.context = context;
            this.type = type;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * 输入框里预填的点名
         */
        public Builder setFiled_pointName(String filed_pointName) {
            this.filed_pointName = filed_pointName;
            return this;
        }

        /**
         * 输入框里当前的点名（去掉首尾空白）；对话框未建出时为预填的点名
         */
        public String getFiled_pointName() {
            if (pointNameEdit == null) {
                return filed_pointName;
            }
            // Trimmed, so e.g. "  P1 " comes back as "P1".
            return pointNameEdit.getText().toString().trim();
        }

        public Builder setPositiveButton(String positiveButtonText, DialogInterface.OnClickListener listener) {
            this.positiveButtonText = positiveButtonText;
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(String negativeButtonText, DialogInterface.OnClickListener listener) {
            this.negativeButtonText = negativeButtonText;
            this.negativeButtonClickListener = listener;
            return this;
        }

        public CustomDialog create() {
            // Each call makes a new dialog and a new layout and replaces pointNameEdit with the
            // new box.
            final CustomDialog dialog = new CustomDialog(context, R.style.customDialog);
            // Inflated with no parent because setContentView below attaches it.
            View layout = LayoutInflater.from(context).inflate(R.layout.map_custom_dialog, null);
            ((TextView) layout.findViewById(R.id.tvTitle)).setText(title);
            TextView messageView = layout.findViewById(R.id.content);
            pointNameEdit = layout.findViewById(R.id.edit);
            if (type == TYPE_POINT_NAME) {
                messageView.setVisibility(View.GONE);
                pointNameEdit.setText(filed_pointName);
            } else {
                pointNameEdit.setVisibility(View.GONE);
                messageView.setText(message);
            }
            TextView positiveButton = layout.findViewById(R.id.confirm);
            // A click calls the listener with the dialog and BUTTON_POSITIVE but does not dismiss
            // the dialog, so the listener must do that. A null listener leaves a visible button
            // that does nothing.
            if (positiveButtonText != null) {
                positiveButton.setText(positiveButtonText);
                positiveButton.setOnClickListener(v -> {
                    if (positiveButtonClickListener != null) {
                        positiveButtonClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                    }
                });
            } else {
                positiveButton.setVisibility(View.GONE);
            }
            TextView negativeButton = layout.findViewById(R.id.cancel);
            // Same rules as the positive button, reporting BUTTON_NEGATIVE.
            if (negativeButtonText != null) {
                negativeButton.setText(negativeButtonText);
                negativeButton.setOnClickListener(v -> {
                    if (negativeButtonClickListener != null) {
                        negativeButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                    }
                });
            } else {
                negativeButton.setVisibility(View.GONE);
            }
            dialog.setContentView(layout);
            return dialog;
        }
    }
}

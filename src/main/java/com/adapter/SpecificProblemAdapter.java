/*
 * Backs a grid of selectable problem descriptions whose checked state lives in a parallel Boolean
 * list at the same indexes, and mirrors selections into a shared EditText. Tapping a row flips its
 * flag, swaps the check image, and either appends the description to the field's trimmed text
 * after a space or removes it by text replacement. Both lists are held by reference, so they must
 * stay the same length, and the caller sees the toggled flags directly.
 */
package com.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.allarix.irrigation.mobile.R;

import java.util.List;

public class SpecificProblemAdapter extends BaseAdapter {
    private List<String> typeDescription;
    private List<Boolean> typeDescriptionList;
    private Activity activity;
    private EditText contentEdit;
    public SpecificProblemAdapter(List<String> typeDescription, List<Boolean> typeDescriptionList, Activity activity, EditText contentEdit){
        this.typeDescription = typeDescription;
        this.typeDescriptionList = typeDescriptionList;
        this.activity = activity;
        this.contentEdit = contentEdit;
    }
    @Override
    public int getCount() {
        return typeDescription.size();
    }

    @Override
    public Object getItem(int position) {
        return typeDescription.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    /**
     * temp is reloaded from the edit text at the start of each click, so anything typed into the
     * field between clicks is kept.
     */
    private String temp = "";//定义一个字符串变量，保存原来的字符串。
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A recycled view is reused as is; its image, listener and text are all set again below,
        // so a reused view reflects its new position.
        if(convertView==null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.gridview_item, null);
        }
        TextView textView = (TextView) convertView.findViewById(R.id.text);
        LinearLayout lineLayout = (LinearLayout) convertView.findViewById(R.id.line);
        final ImageView imageView = (ImageView) convertView.findViewById(R.id.img);
        // Comparing with true unboxes the Boolean, so a null entry in the flag list throws
        // NullPointerException.
        if (typeDescriptionList.get(position) == true) {
            imageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.check_pressed));//判断当前项是否被选择，是显示一个图片。
        } else {
            imageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.check_normal));//判断当前项是否被选择，否显示另一个图片。
        }
        lineLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                temp = contentEdit.getText().toString().trim();
                if (typeDescriptionList.get(position) == true) {
                    typeDescriptionList.set(position, false);
                    imageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.check_normal));
                    // String.replace removes every occurrence of the description text: deselecting
                    // "leak" from "leak pipe leak" gives " pipe ", which the trim turns into
                    // "pipe".
                    temp = temp.replace(typeDescription.get(position),"");
                    temp = temp.trim();
                    contentEdit.setText(temp);

                } else {
                    typeDescriptionList.set(position, true);
                    imageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.check_pressed));
                    // A space is always prepended, so starting from an empty field the text
                    // becomes " leak"; the next click trims it when it reloads temp.
                    temp += (" " + typeDescription.get(position));
                    contentEdit.setText(temp);
                }
            }
        });
        // Trimming here affects only the displayed label; the untrimmed description is still what
        // gets appended or replaced in the edit text.
        textView.setText(typeDescription.get(position).toString().trim());
        return convertView;
    }
}

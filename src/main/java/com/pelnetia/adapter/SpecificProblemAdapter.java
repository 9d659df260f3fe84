/*
 * Backs a grid of problem-description checkboxes and keeps an EditText's text in step with what is
 * ticked. Each description string has a Boolean flag at the same index. getView draws each cell's
 * check image from its flag. Tapping a cell flips the flag and swaps the image. It then either
 * appends the description to the edit text after a space, or removes it and trims. getCount uses
 * only the description list, so the flag list must be at least as long.
 */
package com.pelnetia.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.allarix.xining.R;

import java.util.List;

public class SpecificProblemAdapter extends BaseAdapter {

    private List<String> typeDescription;
    /**
     * Read and written by index alongside typeDescription, so selections outlive view recycling.
     */
    private List<Boolean> typeDescriptionList;
    private Activity activity;
    private EditText contentEdit;
    /**
     * Rebuilt from the edit text on each click, so user edits made between taps are kept.
     */
    private String temp = "";

    public SpecificProblemAdapter(List<String> typeDescription, List<Boolean> typeDescriptionList, Activity activity, EditText contentEdit) {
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

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        // Reuses a recycled view when offered. Inflating with a null parent ignores the layout
        // params of the XML root.
        if (null == v) {
            v = LayoutInflater.from(activity).inflate(R.layout.gridview_item, null);
        }
        TextView text = (TextView) v.findViewById(R.id.text);
        LinearLayout ll = (LinearLayout) v.findViewById(R.id.line);
        final ImageView imageView = (ImageView) v.findViewById(R.id.img);
        // The image is set from the flag on every bind, because a recycled view may still show
        // another position's state.
        if (typeDescriptionList.get(position)) {
            imageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.check_pressed));
        } else {
            imageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.check_normal));
        }
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                temp = contentEdit.getText().toString().trim();
                if (typeDescriptionList.get(position)) {
                    typeDescriptionList.set(position, false);
                    imageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.check_normal));
                    // String.replace removes every occurrence, including matching text the user
                    // typed. For example, "leak odor" with "odor" unticked becomes "leak " and
                    // then "leak" after the trim.
                    temp = temp.replace(typeDescription.get(position), "");
                    temp = temp.trim();
                    contentEdit.setText(temp);
                } else {
                    typeDescriptionList.set(position, true);
                    imageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.check_pressed));
                    // "leak" plus "odor" gives "leak odor". Empty text gives " odor", whose
                    // leading space the next click's trim removes.
                    temp = temp + " " + typeDescription.get(position);
                    contentEdit.setText(temp);
                }
            }
        });
        // Trims the label only; the untrimmed string is still what gets appended and removed.
        text.setText(typeDescription.get(position).toString().trim());

        return v;
    }
}

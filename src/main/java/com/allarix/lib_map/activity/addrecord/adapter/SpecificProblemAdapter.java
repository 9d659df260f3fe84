/*
 * Shows a list of strings as tappable checkbox rows, with a parallel Boolean list holding each
 * row's checked state. getView inflates a row only when none is recycled, picks the checked or
 * unchecked icon from the flag, and sets a click listener on the row container. The listener flips
 * that flag in place and swaps the icon directly, so the caller reads selections from the same
 * Boolean list it passed in.
 */
package com.allarix.lib_map.activity.addrecord.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.allarix.lib_map.R;

import java.util.List;

public class SpecificProblemAdapter  extends BaseAdapter {

    private Activity activity;
    private List<String> typeDescription;
    /**
     * Index i is the checked state of row i; it must be at least as long as typeDescription or
     * getView throws for the extra rows.
     */
    private List<Boolean> typeDescriptionList;

    public SpecificProblemAdapter(List<String> typeDescription, List<Boolean> typeDescriptionList, Activity activity)
    {
        this.typeDescription = typeDescription;
        this.typeDescriptionList = typeDescriptionList;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return typeDescription.size();
    }

    @Override
    public Object getItem(int i) {
        return typeDescription.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row position doubles as its id.
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup)
    {
        if (view==null)
        {
            // A recycled view skips inflation and only has its icon, listener and text rebound
            // below.
            view = LayoutInflater.from(activity).inflate(R.layout.gridview_item, null);
        }

        TextView mText = view.findViewById(R.id.text);
        final LinearLayout mLinearLayout = view.findViewById(R.id.line);

        final ImageView imageView = view.findViewById(R.id.img);

        //图片控制
        if (typeDescriptionList.get(position))
        {
            imageView.setImageDrawable(activity.getResources().getDrawable(R.mipmap.check_pressed));
        }
        else
        {
            imageView.setImageDrawable(activity.getResources().getDrawable(R.mipmap.check_normal));
        }

        // The listener is replaced on every bind, so a recycled row toggles the flag of the
        // position it currently shows. It updates the icon itself rather than asking the adapter
        // to redraw.
        mLinearLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if (typeDescriptionList.get(position))
                {
                    typeDescriptionList.set(position, false);
                    imageView.setImageDrawable(activity.getResources().getDrawable(R.mipmap.check_normal));
                }
                else
                {
                    typeDescriptionList.set(position, true);
                    imageView.setImageDrawable(activity.getResources().getDrawable(R.mipmap.check_pressed));
                }
            }
        });
        //文字
        mText.setText(typeDescription.get(position).toString().trim());
        return view;
    }
}

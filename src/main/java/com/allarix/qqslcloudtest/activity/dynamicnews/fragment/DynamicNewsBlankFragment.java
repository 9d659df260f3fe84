/*
 * Shows one page of news as a vertical list. The caller passes the list, which is kept in a field
 * and also stored as JSON in the arguments. onCreateView inflates a layout whose root is the list
 * view. onActivityCreated takes the list back from the arguments when the field is empty, then
 * installs a layout manager and a RecyclerViewAdapter.
 */
package com.allarix.qqslcloudtest.activity.dynamicnews.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.lib_network.net.response_entity.News;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.activity.dynamicnews.recyclerview.adapter.RecyclerViewAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class DynamicNewsBlankFragment extends Fragment {

    private List<News> mList;
    private RecyclerView mRecyclerView;
    private Activity activity;

    /**
     * The system uses this empty constructor when it recreates the fragment, which leaves mList
     * and activity null.
     */
    public DynamicNewsBlankFragment() {
    }

    public DynamicNewsBlankFragment(Activity activity, List<News> mList) {
        this.mList = mList;
        this.activity = activity;
        // The arguments are what the system hands back to a fragment it recreates.
        Bundle arguments = new Bundle();
        arguments.putString("list", new Gson().toJson(mList));
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dynamic_news_blank, container, false);
        // The cast needs the layout's root view to be a RecyclerView; any other root throws
        // ClassCastException.
        mRecyclerView = (RecyclerView) view;
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This runs after onCreateView, so mRecyclerView is already set. A recreated fragment
        // takes its list back from the arguments.
        if (mList == null) {
            // The TypeToken keeps the erased element type, so Gson builds News objects instead of
            // generic maps.
            mList = new Gson().fromJson(requireArguments().getString("list"), new TypeToken<List<News>>() { }.getType());
            // The activity passed to the other constructor is not available after recreation, so
            // the current host is used instead.
            activity = getActivity();
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mRecyclerView.getContext()));
        mRecyclerView.setAdapter(new RecyclerViewAdapter(activity, mList));
    }
}

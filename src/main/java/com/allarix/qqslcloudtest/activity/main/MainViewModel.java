/*
 * Shares the project list's View and its RecyclerViewAdapter through LiveData. setView and
 * setAdapter push values into holders that exist from the start. The setters for the holders
 * replace them entirely, so observers on an old holder see no later values. The setValue calls
 * must run on the main thread.
 */
package com.allarix.qqslcloudtest.activity.main;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.allarix.qqslcloudtest.activity.main.fragment.projectmanager.recyclerview.adapter.RecyclerViewAdapter;

public class MainViewModel extends ViewModel {
    private MutableLiveData<View> projectListView = new MutableLiveData<>();
    private MutableLiveData<RecyclerViewAdapter> recyclerViewAdapterView = new MutableLiveData<>();

    public MutableLiveData<View> getProjectListView() {
        return projectListView;
    }

    /**
     * Observers attached to the previous holder are not moved to the new one.
     */
    public void setProjectListView(MutableLiveData<View> projectListView) {
        this.projectListView = projectListView;
    }

    public MutableLiveData<RecyclerViewAdapter> getRecyclerViewAdapterView() {
        return recyclerViewAdapterView;
    }

    public void setRecyclerViewAdapterView(MutableLiveData<RecyclerViewAdapter> recyclerViewAdapterView) {
        this.recyclerViewAdapterView = recyclerViewAdapterView;
    }

    /**
     * Goes through setValue, so observers are notified right away.
     */
    public void setView(View view) {
        projectListView.setValue(view);
    }

    public void setAdapter(RecyclerViewAdapter adapter) {
        recyclerViewAdapterView.setValue(adapter);
    }
}

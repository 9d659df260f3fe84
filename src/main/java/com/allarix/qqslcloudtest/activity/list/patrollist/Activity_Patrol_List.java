/*
 * Lists patrol records and filters them by time period, problem status, project name and patrol
 * member. initData subscribes to the ViewModel's LiveData, keeps the full list, collects the
 * distinct project and member names for two of the dropdowns, and shows every record. Each header
 * click in initEvent fills the shared selection RecyclerView with that header's options and
 * toggles its animation. Choosing an option stores one criterion in a mSearch field and calls
 * conditionSearch, which filters the full list on all four fields at once. The filtrate button
 * resets the header texts and criteria and shows the full list again.
 */
package com.allarix.qqslcloudtest.activity.list.patrollist;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.allarix.lib_common_ui.adapter.SelectionRecyclerViewAdapter;
import com.allarix.lib_common_ui.base.BaseActivityViewModel;
import com.allarix.lib_common_ui.utils.AnimationUtils;
import com.allarix.lib_water_base.Utils.DateUtils;
import com.allarix.lib_water_base.Utils.TimeUtils;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.activity.list.patrollist.adapter.RecyclerViewAdapter;
import com.allarix.qqslcloudtest.activity.list.patrollist.model.PatrolListModel;
import com.allarix.qqslcloudtest.databinding.ActivityPatrolListBinding;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Activity_Patrol_List extends BaseActivityViewModel {

    /**
     * The unfiltered list from the latest LiveData emission. conditionSearch always filters from
     * this list, never from an earlier result, so criteria combine instead of narrowing
     * cumulatively.
     */
    private List<PatrolListModel> mPatrolListModels;
    /**
     * The filtered result. Every option handler clears it before conditionSearch appends to it;
     * without that, matches from earlier searches would pile up.
     */
    List<PatrolListModel> mPatrolListModelsTemp;
    ActivityPatrolListBinding mbinding;

    private List<String> timePeriodList = new ArrayList<String>();
    private List<String> cruiseProblemList = new ArrayList<String>();
    /**
     * The sets give each project or member name one entry in its dropdown, in no set order. They
     * are never cleared, so names from earlier emissions stay.
     */
    private Set<String> projectNameList = new HashSet<String>();
    private Set<String> patrolPersonNameList = new HashSet<String>();

    /**
     * Lower bound for a record's begin timestamp. 0 means no time limit.
     */
    long mSearchTime;
    /**
     * A null value or "全部" matches any project. The same rule applies to the person name below.
     */
    String mSearchProjectName;
    String mSearchPersonName;
    /**
     * 0 matches any record; otherwise it must equal getmProblem(). The dropdown maps "正常" to 1 and
     * "有问题" to 2.
     */
    int mSearchProblem;

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        mbinding = DataBindingUtil.setContentView(this, R.layout.activity_patrol_list);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initTitle() {
        getmTitle().setText(R.string.patrolList);

    }

    @Override
    public void initData() {
        mPatrolListModels = new ArrayList<>();
        mPatrolListModelsTemp = new ArrayList<>();
        initSelectionData();
        PatrolListViewModel viewModel = ViewModelProviders.of(this).get(PatrolListViewModel.class);

        // Runs on every emission. It replaces the full list and shows it unfiltered, but it does
        // not reset the search fields or the header texts.
        viewModel.getMineViewModel(this).observe(this, patrolListModels -> {
            mPatrolListModels = patrolListModels;

            for (PatrolListModel patrolListModel : patrolListModels) {
                projectNameList.add(patrolListModel.getProjectName());
                patrolPersonNameList.add(patrolListModel.getAssignMember());
            }
            mbinding.recPatrol.setLayoutManager(new LinearLayoutManager(this));
            mbinding.recPatrol.setAdapter(new RecyclerViewAdapter(this, patrolListModels));
        });

    }

    /**
     * Each label must equal a case in the initEvent switch statements exactly. A label with no
     * matching case falls to default and runs no search.
     */
    private void initSelectionData() {
        timePeriodList.add("全部");
        timePeriodList.add("今日");
        timePeriodList.add("近一周");
        timePeriodList.add("近一月");

        cruiseProblemList.add("全部");
        cruiseProblemList.add("有问题");
        cruiseProblemList.add("正常");


    }

    @Override
    public void initEvent() {

        // Setting the pivot at the top makes the Y-scaling animation open the dropdown downward
        // from its top edge.
        mbinding.reSelection.setPivotY(0);
        // Each header passes its own index to toggleScleY, both when opening and when an option is
        // picked: 0 for time, 1 for problem, 2 for project, 3 for member.
        mbinding.llTimeSelection.setOnClickListener(view -> {
            mbinding.reSelection.setLayoutManager(new LinearLayoutManager(this));
            mbinding.reSelection.setAdapter(new SelectionRecyclerViewAdapter(timePeriodList) {
                @Override
                protected void onClickItem(String s) {
                    mbinding.tvTimeSelection.setText(s);
                    AnimationUtils.getInstance().toggleScleY(mbinding.reSelection, 0, mbinding.viewShadow);
                    // The return value is ignored; the call only updates the filtrate button text.
                    // The header was just set to an option label, so the button shows the reset
                    // text.
                    isUnselected();
                    mPatrolListModelsTemp.clear();
                    switch (s) {
                        case "全部":
                            mSearchTime = 0;
                            conditionSearch();
                            break;
                        case "今日":
                            // "今日", "近一周" and "近一月" pass 1, 7 and 30 to getPastDate to get the
                            // lower bound.
                            mSearchTime = TimeUtils.getInstance().getPastDate(1);
                            conditionSearch();
                            break;
                        case "近一周":
                            mSearchTime = TimeUtils.getInstance().getPastDate(7);
                            conditionSearch();
                            break;
                        case "近一月":
                            mSearchTime = TimeUtils.getInstance().getPastDate(30);
                            conditionSearch();
                            break;

                        default:
                    }
                }
            });

            AnimationUtils.getInstance().toggleScleY(mbinding.reSelection, 0, mbinding.viewShadow);

        });
        mbinding.llProblemSelection.setOnClickListener(view -> {
            mbinding.reSelection.setLayoutManager(new LinearLayoutManager(this));
            mbinding.reSelection.setAdapter(new SelectionRecyclerViewAdapter(cruiseProblemList) {
                @Override
                protected void onClickItem(String s) {
                    mPatrolListModelsTemp.clear();
                    mbinding.tvProblemSelection.setText(s);
                    AnimationUtils.getInstance().toggleScleY(mbinding.reSelection, 1, mbinding.viewShadow);
                    isUnselected();
                    switch (s) {
                        case "全部":
                            // These values are compared with getmProblem(), so they must match
                            // what the records store.
                            mSearchProblem =  0;
                            conditionSearch();
                            break;
                        case "有问题":
                            mSearchProblem =  2;
                            conditionSearch();
                            break;
                        case "正常":
                            mSearchProblem =  1;
                            conditionSearch();
                            break;
                        default:
                    }
                }
            });

            AnimationUtils.getInstance().toggleScleY(mbinding.reSelection, 1, mbinding.viewShadow);

        });
        mbinding.llProjectNameSelection.setOnClickListener(view -> {
            mbinding.reSelection.setLayoutManager(new LinearLayoutManager(this));
            // The set is copied so "全部" can be placed first without adding it to the set. The copy
            // is rebuilt on each click, so names from later emissions appear.
            List<String> projectNameListCopy = new ArrayList<>(projectNameList);
            projectNameListCopy.add(0, "全部");
            mbinding.reSelection.setAdapter(new SelectionRecyclerViewAdapter(projectNameListCopy) {
                @Override
                protected void onClickItem(String s) {
                    mPatrolListModelsTemp.clear();
                    mbinding.tvProjectNameSelection.setText(s);
                    AnimationUtils.getInstance().toggleScleY(mbinding.reSelection, 2, mbinding.viewShadow);
                    isUnselected();
                    mSearchProjectName =  s;
                    conditionSearch();
                }
            });

            AnimationUtils.getInstance().toggleScleY(mbinding.reSelection, 2, mbinding.viewShadow);

        });
        mbinding.llPatrolPersonNameList.setOnClickListener(view -> {
            mbinding.reSelection.setLayoutManager(new LinearLayoutManager(this));
            // Same copy-and-prepend step as for project names.
            List<String> patrolPersonNameListTemp = new ArrayList(patrolPersonNameList);
            patrolPersonNameListTemp.add(0, "全部");
            mbinding.reSelection.setAdapter(new SelectionRecyclerViewAdapter(patrolPersonNameListTemp) {
                @Override
                protected void onClickItem(String s) {
                    mPatrolListModelsTemp.clear();
                    mbinding.tvPatrolPersonNameList.setText(s);
                    AnimationUtils.getInstance().toggleScleY(mbinding.reSelection, 3, mbinding.viewShadow);
                    isUnselected();
                    mSearchPersonName =  s;
                    conditionSearch();
                }
            });

            AnimationUtils.getInstance().toggleScleY(mbinding.reSelection, 3, mbinding.viewShadow);
        });
        // Tapping the shadow closes the dropdown without changing any criterion.
        mbinding.viewShadow.setOnClickListener(view -> {
            AnimationUtils.getInstance().shrinkScleY(mbinding.reSelection, mbinding.viewShadow);

        });
        // Restores the default header texts and criteria and shows the full list. The filtered
        // list is not cleared here, because every option handler clears it before searching.
        mbinding.filtrate.setOnClickListener(view -> {
            mbinding.tvTimeSelection.setText(getString(R.string.time_segment));
            mbinding.tvProjectNameSelection.setText(getString(R.string.title_project_name));
            mbinding.tvPatrolPersonNameList.setText(getString(R.string.patrol_member));
            mbinding.tvProblemSelection.setText(getString(R.string.problem));
            mbinding.filtrate.setText(getString(R.string.filtrate));
            initSearch();
            mbinding.recPatrol.setLayoutManager(new LinearLayoutManager(this));
            mbinding.recPatrol.setAdapter(new RecyclerViewAdapter(this, mPatrolListModels));
        });
    }

    private void initSearch() {

        mSearchTime = 0;
        mSearchProjectName = null;
        mSearchPersonName = null;
        mSearchProblem= 0;
    }

    /**
     * Keeps a record only if it passes all four checks. The begin time must be strictly after
     * mSearchTime, the problem value must match unless mSearchProblem is 0, and the project and
     * member must match unless the criterion is null or "全部". For example, with mSearchProblem 2
     * and project "A", a record of project "A" with problem 2 is kept and one of project "B" is
     * skipped.
     */
    final void conditionSearch(){
        for (PatrolListModel patrolListModel : mPatrolListModels) {
            // Begin times are parsed with the pattern yyyy.MM.dd HH:mm:ss.
            if (DateUtils.String2transforTimestamp(patrolListModel.getBeginTime(), "yyyy.MM.dd HH:mm:ss") - mSearchTime > 0) {
                if (mSearchProblem == 0 || patrolListModel.getmProblem() == mSearchProblem){
                    if (mSearchProjectName != null && !mSearchProjectName.equals("全部") && !mSearchProjectName.equals(patrolListModel.getProjectName())){
                        continue;
                    }
                    if (mSearchPersonName != null && !mSearchPersonName.equals("全部") && !mSearchPersonName.equals(patrolListModel.getAssignMember())){
                        continue;
                    }
                    mPatrolListModelsTemp.add(patrolListModel);
                }

            }
        }
        // A new adapter is set each time, so the list always shows the current contents of the
        // filtered result.
        mbinding.recPatrol.setLayoutManager(new LinearLayoutManager(this));
        mbinding.recPatrol.setAdapter(new RecyclerViewAdapter(this, mPatrolListModelsTemp));
    }


    /**
     * Returns true only when all four headers still show their default labels. Picking "全部" writes
     * "全部" into a header, so that header then counts as selected, and the button shows the reset
     * text.
     */
    final boolean isUnselected() {
        if (getString(R.string.time_segment).equals(mbinding.tvTimeSelection.getText())
                && getString(R.string.title_project_name).equals(mbinding.tvProjectNameSelection.getText())
                && getString(R.string.patrol_member).equals(mbinding.tvPatrolPersonNameList.getText())
                && getString(R.string.problem).equals(mbinding.tvProblemSelection.getText())) {
            mbinding.filtrate.setText(getString(R.string.filtrate));
            return true;
        }
        mbinding.filtrate.setText(getString(R.string.reset));
        return false;
    }



}

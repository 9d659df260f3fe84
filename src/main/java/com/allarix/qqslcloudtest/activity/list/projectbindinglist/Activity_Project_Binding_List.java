/*
 * Screen that lists projects page by page, with search, pull-to-refresh and load-more, all fetched
 * through ProjectBindingListViewModel. The adapter gets the offline service order passed in the
 * intent, and its callBackUploadMedia hook uploads that order's not-yet-uploaded media rows from
 * LitePal. Uploads go in batches of at most 20 through the SubmitFiledMeida activity for result.
 * Each successful result starts the next batch until uploadCount equals batchNumber; the screen
 * then returns RESULT_OK, finishes, and deletes the order's local File rows. The field count is
 * the next page number and is shared by refresh, search and load-more.
 */
package com.allarix.qqslcloudtest.activity.list.projectbindinglist;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.allarix.lib_common_ui.base.BaseActivityViewModel;
import com.allarix.lib_common_ui.base.DialogUtils;
import com.allarix.lib_common_ui.base.model.BindingDeleteBean;
import com.allarix.lib_network.net.response_entity.OfflineServeOrderModel;
import com.allarix.lib_oss.uploadMultimedia.SubmitFiledMeida;
import com.allarix.lib_water_base.entity.File;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.activity.list.projectbindinglist.recyclerview.adapter.RecyclerViewAdapter;
import com.allarix.qqslcloudtest.activity.list.projectlist.model.ProjectListModel;
import com.allarix.qqslcloudtest.databinding.ActivityProjectBindingListBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.vondear.rxtool.RxKeyboardTool;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.dialog.RxDialogTool;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class Activity_Project_Binding_List extends BaseActivityViewModel {
    private ActivityProjectBindingListBinding binding;
    private ProjectBindingListViewModel projectListViewModel;
    /**
     * Next page to request, starting at 1. Refresh and search reset it to 1, and it only advances
     * once a page has actually arrived.
     */
    private int count;
    /**
     * Replaced by the list delivered for page 1. load-more then appends to that same list, which
     * the adapter also holds.
     */
    private List<ProjectListModel> mProjectListModel;
    private List<ProjectListModel> mProjectListModelSearch;
    private RecyclerViewAdapter recyclerViewAdapter;
    private SearchView.SearchAutoComplete searchText;
    /**
     * Null until the first query change and passed to the request unchanged.
     */
    private String mSearchText;
    private int totalPage;

    public ProjectBindingListViewModel getProjectListViewModel() {
        return projectListViewModel;
    }

    /**
     * Read from the "offlineServeOrderModel" intent extra. Its instance id selects which local
     * media rows get uploaded.
     */
    OfflineServeOrderModel intentOfflineServeOrderModel;

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_project_binding_list);
    }

    @Override
    public void initView() {
        getmTitle().setText("项目列表");
        initSearch();
    }


    @Override
    public void initData() {
        mProjectListModel = new ArrayList<>();
        mProjectListModelSearch = new ArrayList<>();

        intentOfflineServeOrderModel = (OfflineServeOrderModel) getIntent().getSerializableExtra("offlineServeOrderModel");
        // ViewModelProviders.of(this) scopes the ViewModel to this activity, so it survives
        // configuration changes.
        projectListViewModel = ViewModelProviders.of(this).get(ProjectBindingListViewModel.class);
        count = 1;

        // Passes null because the first load has no refresh gesture to finish.
        getProjectList(null);
    }

    public static final int BUILD_NEW_PROJECT = 100;
    private void getProjectList(SmartRefreshLayout smartRefreshLayout) {
        // Only a page-1 load clears the list, so refresh and search start over while load-more
        // keeps existing rows.
        if (count == 1) {
            mProjectListModel.clear();
        }

        // The loading dialog is cancelled inside the observer once the page arrives.
        RxDialogTool.loadingHttp(this, "正在加载");
        // Each call gets a new LiveData from the ViewModel, so every load registers its own
        // lifecycle-bound observer.
        projectListViewModel.getMineViewModel(this, count, mSearchText).observe(this, (List<ProjectListModel> items) -> {
            // Takes over the ViewModel's list reference, which loadMore later appends to.
            mProjectListModel = items;
            binding.recProjects.setLayoutManager(new LinearLayoutManager(this));
            recyclerViewAdapter = new RecyclerViewAdapter(this, mProjectListModel,intentOfflineServeOrderModel) {
                @Override
                public void callBackUploadMedia(String start,String dateString) {
                    // Resets the batch counter so a new upload starts again from batch 1.
                    uploadCount = 0;
                    // Selects this order's File rows whose uploaded column is "0".
                    media = LitePal.where("serveOrderId = ? and uploaded = ?", intentOfflineServeOrderModel.getInstanceId(),"0").find(File.class);
                   // The start value and date are changed only on these in-memory objects, which
                   // reach the uploader through the intent.
                   for (File file : media){
                       file.setStart(start);
                       file.setLastModifiedDate(dateString);
                   }
                    // With nothing to upload, the screen returns RESULT_OK at once.
                    if (media.size() == 0){
                        setResult(RESULT_OK, new Intent());
                        finish();
                    }
                    else if (media.size() > 20){
                        // upload in batches of 20 files
                        batchNumber = (int) Math.ceil((double)media.size()/20.0);
                        // Example: 45 files gives ceil(45 / 20.0) = 3 batches, and the first batch
                        // is sent only after the user confirms this dialog.
                        String message = "多媒体数量大于20个，将分" +batchNumber+ "批上传，中途请勿进行其他操作";
                        DialogUtils dialogUtils = DialogUtils.getmInstance();
                        dialogUtils.getSingleConfirmAlertDialog(Activity_Project_Binding_List.this, message, getString(com.allarix.lib_map.R.string.confirm), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // Copied into an ArrayList because a subList view is not
                                // serializable and has to travel in the intent.
                                submitMeida(new ArrayList<>(media.subList(0,20)));
                            }
                        });

                    }else {
                        batchNumber = 1;
                        // Twenty files or fewer go as one batch, so the first result already
                        // reaches uploadCount == batchNumber.
                        submitMeida(media);
                    }


                }
            };

            binding.recProjects.setAdapter(recyclerViewAdapter);
            RxDialogTool.loadingHttpCancel();
            // The page counter advances only when data arrives, so a failed request does not skip
            // a page.
            count++;
        });

        // The refresh and load-more indicators stop as soon as the request is issued, not when the
        // page arrives.
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    }

    /**
     * Number of batches submitted so far. After a result it is also the index of the next batch;
     * with batchNumber it tracks progress.
     */
    int uploadCount = 0;
    /**
     * All pending files for the order. The batches are 20-item windows over this list.
     */
    List<File> media ;
    int batchNumber = 0;
    final void submitMeida(List<File> files)
    {
        // Pre-increment, so the first batch is labelled "1" and uploadCount already counts it when
        // its result returns.
        int i = ++uploadCount;
        submitFeildMedia(files,String.valueOf(i));
    }

    private void submitFeildMedia(List<File>media,String uploadCount) {
        // Request code 1 is the one onActivityResult checks to continue the batching.
        Intent intentMultimedia = new Intent(Activity_Project_Binding_List.this, SubmitFiledMeida.class);
        intentMultimedia.putExtra("fileList", (Serializable) media);
        intentMultimedia.putExtra("uploadCount", uploadCount);
        intentMultimedia.putExtra("fileSign", "serviceOrder");
        startActivityForResult(intentMultimedia, 1);
        Log.i(TAG, "===多媒体列表==>>" + media);
    }

    @Override
    protected void onResume() {
        super.onResume();

        if(recyclerViewAdapter != null) {
            // Redraws the rows when the screen comes back into view, e.g. after the uploader
            // activity returns.
            recyclerViewAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initTitle() {

    }

    @Override
    public void initEvent() {
        binding.recProjectsRefresh.setOnRefreshListener(refreshLayout -> {
            // Resetting to page 1 makes getProjectList clear the list before reloading.
            count = 1;
            getProjectList(binding.recProjectsRefresh);
        });
        binding.recProjectsRefresh.setOnLoadMoreListener(refreshLayout -> {
            loadMore(binding.recProjectsRefresh);
        });

        binding.svSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning true marks the submit as handled, so SearchView skips its default
                // search action.
                RxKeyboardTool.hideSoftInput(Activity_Project_Binding_List.this);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // A null query is treated as empty. Each text change reloads from page 1 with the
                // trimmed text.
                mSearchText = newText == null ? "" : newText.trim();
                count = 1;
                getProjectList(null);
                // Returning false leaves SearchView's default handling, such as suggestions, in
                // place.
                return false;
            }
        });
    }

    private void loadMore(SmartRefreshLayout smartRefreshLayout) {
        // The page total is read from the first item, so an empty list, or count passing that
        // total, ends loading with no more data.
        if (!mProjectListModel.isEmpty() && count <= mProjectListModel.get(0).getTotalPage()) {
            List<BindingDeleteBean> listModel = new ArrayList<>();
            listModel.add(new BindingDeleteBean(1, "上传"));
            projectListViewModel.getMineViewModel(this, count, mSearchText).observe(this, items -> {
                // Appends to the list the adapter already holds, so notifyDataSetChanged is enough
                // to show the new rows.
                mProjectListModel.addAll(items);
                recyclerViewAdapter.notifyDataSetChanged();
                count++;

                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
            });
        } else {
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                if (data != null) {
                    Bundle bundle = data.getExtras();
                    System.out.println("上传完成");
                    RxToast.success("多媒体上传成功");
                    // Example with 45 files and 3 batches: after batch 1, 45 >= 40 sends items 20
                    // to 40; after batch 2, 45 < 60 sends items 40 to 45; after batch 3 the counts
                    // match and the screen finishes.
                    if (uploadCount!=batchNumber){
                        // submit the next batch of up to 20 files
                        if (media.size() >= (uploadCount+1) * 20){
                            submitMeida(new ArrayList<>(media.subList(uploadCount * 20, (uploadCount+1) * 20)));
                        }else {
                            submitMeida(new ArrayList<>(media.subList(uploadCount * 20, media.size())));
                        }
                    }else {
                        // The RESULT_OK is returned to the caller only after every batch has been
                        // reported successful.
                        setResult(RESULT_OK, new Intent());
                        finish();
                        // Deletes every local File row with this order's id, taken from the first
                        // file in the batch list.
                        LitePal.deleteAll(File.class, "serveOrderId = ?", media.get(0).getServeOrderId());
                    }
                }
            }
        }
    }

    private void initSearch() {
        // Keeps the search field expanded instead of collapsing it to an icon.
        binding.svSearch.setIconifiedByDefault(false);
        // search_mag_icon, search_plate, search_src_text and search_close_btn are the internal
        // view ids of the appcompat SearchView, used here to restyle it for a dark background.
        ImageView img_search = binding.svSearch.findViewById(R.id.search_mag_icon);
        img_search.setColorFilter(getColor(R.color.white));
        View view = binding.svSearch.findViewById(R.id.search_plate);
        // Guards against the plate view not being found in the SearchView's layout.
        if (view != null) {
            view.setBackgroundColor(Color.TRANSPARENT);
        }
        searchText = binding.svSearch.findViewById(R.id.search_src_text);
        searchText.setHintTextColor(getColor(R.color.light_gray));
        searchText.setTextColor(Color.WHITE);
        ImageView img_close = binding.svSearch.findViewById(R.id.search_close_btn);
        img_close.setColorFilter(getColor(R.color.white));
    }


}

/*
 * Shows a paged list of cruise records that can be narrowed by three dropdown filters: time
 * period, problem status and reporter name. initData fills the option lists, gets
 * CruiseRecordViewModel and loads the first page. initEvent wires up pull-to-refresh, load-more
 * and the dropdown clicks. getList and the listeners share the page counter and the period,
 * problem and userName filter fields. Choosing a filter reloads from page 0 and replaces the shown
 * records in the content list, which the adapter reads in place.
 */
package com.allarix.lib_qqsl_test.activity.cruiserecord

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.allarix.lib_common_ui.adapter.SelectionRecyclerViewAdapter
import com.allarix.lib_common_ui.base.BaseActivityViewModel
import com.allarix.lib_common_ui.utils.AnimationUtils
import com.allarix.lib_network.net.response_entity.CruiseRecordContent
import com.allarix.lib_qqsl_test.activity.orderlist.orderlistfragment.recyclerview.CruiseRecordRecyclerAdapter
import com.allarix.qqslcloudtest.R
import com.allarix.qqslcloudtest.databinding.ActivityCruiseRecordListBinding
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class Activity_Cruise_Record_List : BaseActivityViewModel() {

    /**
     * Declared lateinit and assigned in onCreateView, so onCreateView must run before initEvent or
     * isUnselected touches it.
     */
    internal lateinit var mBinding: ActivityCruiseRecordListBinding
    internal val timePeriodList = ArrayList<String>() //巡检时长选项
    internal val cruiseProblemList = ArrayList<String>() //巡检问题选项
    /**
     * A HashSet keeps each reporter name once, but its iteration order is unspecified, so the
     * dropdown order of names can vary.
     */
    internal val patrolPersonNameList = HashSet<String>() //问题上报人姓名选项

    /**
     * Zero-based index of the next page to request from the view model.
     */
    internal var page = 0 //页码
    private var totalPage = 0 //总页数

    private var cruiseRecordRecyclerAdapter: CruiseRecordRecyclerAdapter? = null
    private lateinit var viewModel: CruiseRecordViewModel

    /**
     * The adapter receives this same instance, so it is only cleared and refilled, never
     * reassigned; a new list would leave the adapter showing stale rows.
     */
    private var content: MutableList<CruiseRecordContent> = mutableListOf()

    /**
     * An empty string means no filter for that criterion; the dropdown handlers set these and
     * getList passes them unchanged to the view model.
     */
    internal var period: String = ""
    internal var problem: String = ""
    internal var userName: String = ""


    override fun onCreateView(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView<ActivityCruiseRecordListBinding>(
            this,
            R.layout.activity_cruise_record_list
        )
    }

    override fun initTitle() {
        getmTitle().text = "巡检记录"
    }


    override fun initData() {
        initSelectionData()
        // ViewModelProviders.of(this) returns the activity-scoped instance, which is kept across
        // configuration changes.
        viewModel = ViewModelProviders.of(this).get(CruiseRecordViewModel::class.java)
        getList()
    }

    /**
     * 获取信息列表
     * @param isMore 是否为上拉加载更多
     */
    fun getList(isMore: Boolean = false) {
        // A plain load starts over; for example, after three pages page is 3, and a refresh sets
        // it to 0 and replaces the content.
        if (!isMore) { //重置页码
            page = 0
        }
        // The result is observed with the activity as lifecycle owner, so the callback runs only
        // while the activity is active.
        viewModel.getCruiseRecordListViewModel(this, page, period, problem, userName)
            .observe(this, Observer {
                // The latest response's totalPage drives the load-more check in initEvent.
                totalPage = it.totalPage
                if (isMore) {
                    content.addAll(it.content)
                } else {
                    // Clearing and refilling, rather than making a new list, keeps the adapter's
                    // reference valid.
                    content.clear()
                    content.addAll(it.content)
                }

                //初始化问题上报人姓名选项
                for (item in content) {
                    // Names come from every record loaded so far, and the set is never cleared, so
                    // names seen under earlier filters stay as options.
                    patrolPersonNameList.add(item.userName)
                }

                // Only the first response sets up the layout manager and adapter; later responses
                // just notify the adapter of changed data.
                if (cruiseRecordRecyclerAdapter == null) {
                    findViewById<RecyclerView>(R.id.rec_patrol).layoutManager =
                        LinearLayoutManager(this)
                    cruiseRecordRecyclerAdapter =
                        CruiseRecordRecyclerAdapter(this, content)
                    findViewById<RecyclerView>(R.id.rec_patrol).adapter = cruiseRecordRecyclerAdapter

                } else {
                    cruiseRecordRecyclerAdapter!!.notifyDataSetChanged()
                }

                // Incremented after each response, so page always equals the number of pages
                // loaded so far.
                page++ //页数自增
                findViewById<SmartRefreshLayout>(R.id.rec_refresh).finishRefresh()
                // Both finish calls run after every response, which closes whichever indicator,
                // refresh or load-more, started the request.
                findViewById<SmartRefreshLayout>(R.id.rec_refresh).finishLoadMore()
            })
    }

    override fun initView() {
    }


    override fun initEvent() {


        //刷新
        mBinding.recRefresh.setOnRefreshListener {
            page = 0
            //刷新展示
            getList()
        }
        //加载更多
        mBinding.recRefresh.setOnLoadMoreListener {
            // Load-more stops once page reaches totalPage: after pages 0, 1 and 2 of a 3-page
            // result, page is 3.
            if (page >= totalPage) {
                // Ends the load-more footer instead of asking for a page past the last one.
                findViewById<SmartRefreshLayout>(R.id.rec_refresh).finishLoadMoreWithNoMoreData()
            } else {
                getList(true)
            }

        }


        // A pivot of 0 anchors Y scaling at the top edge, so the dropdown list grows downward.
        findViewById<RecyclerView>(R.id.re_selection).pivotY = 0f

        //选择巡检时长
        mBinding.llTimeSelection.setOnClickListener {
            // All three dropdowns share the single re_selection list; each click installs its own
            // adapter before toggling it.
            mBinding.reSelection.layoutManager =
                LinearLayoutManager(this)
            mBinding.reSelection.adapter =
                object : SelectionRecyclerViewAdapter(timePeriodList) {

                    /**
                     * 点击某一条[str]
                     */
                    override fun onClickItem(str: String) {
                        mBinding.tvTimeSelection.text = str
                        AnimationUtils.getInstance().toggleScleY(
                            mBinding.reSelection,
                            0,
                            mBinding.viewShadow
                        )
                        isUnselected()
                        // These labels must match the strings added in initSelectionData exactly;
                        // a label with no branch leaves period unchanged.
                        when (str) {
                            "全部" -> period = ""
                            "今日" -> period = "TODAY"
                            "近一周" -> period = "WEEK"
                            "近一月" -> period = "MONTH"
                            "近三月" -> period = "THREE_MONTH"
                        }
                        page = 0
                        getList()
                    }
                }
            // Uses the same value, 0, as this dropdown's onClickItem, so the open and close
            // toggles pair up.
            AnimationUtils.getInstance().toggleScleY(
                mBinding.reSelection,
                0,
                mBinding.viewShadow
            )
        }

        //选择问题类型
        mBinding.llProblemSelection.setOnClickListener {
            mBinding.reSelection.layoutManager =
                LinearLayoutManager(this)
            mBinding.reSelection.adapter =
                object : SelectionRecyclerViewAdapter(cruiseProblemList) {

                    /**
                     * 点击某一条[str]
                     */
                    override fun onClickItem(str: String) {
                        mBinding.tvProblemSelection.text = str
                        AnimationUtils.getInstance().toggleScleY(
                            mBinding.reSelection,
                            1,
                            mBinding.viewShadow
                        )
                        isUnselected()
                        when (str) {
                            "全部" -> problem = ""
                            "有问题" -> problem = "HAS_PROBLEM"
                            "正常" -> problem = "NO_PROBLEM"
                        }
                        page = 0
                        getList()

                    }
                }
            // Value 1 pairs with the toggle in this dropdown's onClickItem.
            AnimationUtils.getInstance().toggleScleY(
                mBinding.reSelection,
                1,
                mBinding.viewShadow
            )
        }


        //选择问题上报人姓名
        mBinding.llPatrolPersonNameList.setOnClickListener {
            mBinding.reSelection.layoutManager =
                LinearLayoutManager(this)
            // Rebuilt on each click, so it reflects the names loaded so far, with the "全部" option
            // put first at index 0.
            val data: ArrayList<String> = ArrayList(patrolPersonNameList)
            data.add(0, "全部")
            mBinding.reSelection.adapter =
                object : SelectionRecyclerViewAdapter(data) {

                    /**
                     * 点击某一条[str]
                     */
                    override fun onClickItem(str: String) {
                        mBinding.tvPatrolPersonNameList.text = str
                        AnimationUtils.getInstance().toggleScleY(
                            mBinding.reSelection,
                            3,
                            mBinding.viewShadow
                        )
                        isUnselected()
                        // "全部" clears the name filter; any other name is sent as shown.
                        userName = if (str == "全部") "" else str
                        // No explicit page reset here, but getList with the default isMore still
                        // starts from page 0.
                        getList()


                    }
                }
            AnimationUtils.getInstance().toggleScleY(
                mBinding.reSelection,
                3,
                mBinding.viewShadow
            )
        }
    }


    /**
     * 初始化下拉筛选对话框内容
     */
    private fun initSelectionData() {
        // The order of these adds is the order shown in the time dropdown.
        timePeriodList.add("全部")
        timePeriodList.add("今日")
        timePeriodList.add("近一周")
        timePeriodList.add("近一月")
        timePeriodList.add("近三月")


        cruiseProblemList.add("全部")
        cruiseProblemList.add("有问题")
        cruiseProblemList.add("正常")

    }


    /**
     * 判断是否没有选择任何下拉筛选
     * @return 如果都未选择返回true
     */
    internal fun isUnselected(): Boolean {
        // Returns true only when each of the three header texts still equals its default string
        // resource.
        return (getString(R.string.time_segment) == mBinding.tvTimeSelection.text
                && getString(R.string.title_project_name) == mBinding.tvPatrolPersonNameList.text
                && getString(R.string.problem) == mBinding.tvProblemSelection.text
                )
    }

}

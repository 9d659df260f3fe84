/*
 * Collects a work order's title, content, start and end dates and assigned member, then either
 * sends it to the server or hands it back to the calling activity. onCreate reads the intent
 * extras in initData, which also starts the role lookup for the river, then fills the views in
 * initView and wires click handlers in initEven. The role list response sets the default assignee,
 * and a different one picked on the role list screen comes back through onActivityResult.
 * startDate, endDate, userId, phoneNum and the shared workOrder are written by the pickers and
 * callbacks and read by submitTicket, which validates them before the isSubmit extra decides the
 * route.
 */
package com.hzy.map;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.cy.translucentparent.StatusNavUtils;
import com.google.gson.Gson;
import com.mirerio.hzy.android.xin.R;
import com.mirerio.hzy.android.xin.databinding.TicketViewHzyBinding;
import com.hzy.datepicker.CustomDatePicker;
import com.hzy.datepicker.DateFormatUtils;
import com.hzy.entity.CreateWorkOrderBean;
import com.allarix.lib_network.net.bean.Roles;
import com.hzy.entity.WorkOrder;
import com.hzy.map.riverchieflist.RiverchiefList;
import com.hzy.net.HttpService;
import com.hzy.net.RetrofitEntityCallBack;
import com.hzy.net.RetrofitProvider;
import com.hzy.utils.ShowToast;
import com.vondear.rxtool.RxDeviceTool;
import com.vondear.rxtool.RxTool;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;

public class TicketActivity extends Activity implements View.OnClickListener {
    private LinearLayout back;
    HttpService retrofitServer = null;
    private EditText ticket_title_edit, ticket_content_edit;
    private String TAG = TicketActivity.class.getSimpleName();
    private TextView ticket_submit_textview, startDate_textview, endDate_textview;
    private String title = "", content = "";
    /**
     * 0 means no member is chosen yet; submitTicket will not continue while it stays 0.
     */
    private int userId = 0;
    private String mLng, mLat;
    private String criuseId, riverId;
    private String phoneNum;
    /**
     * Epoch milliseconds, with 0 meaning not picked yet; judgeDate, onClick and submitTicket all
     * test for that 0.
     */
    private long startDate = 0, endDate = 0;
    private int segmentId = 0;
    private LinearLayout startDate_layout, endDate_layout;
    private Gson gson;
    private ArrayList<Roles> roles;
    private TicketViewHzyBinding mbinding;
    /**
     * True when an existing WorkOrder arrived in the intent; initRolesList then keeps that order's
     * assignee instead of overwriting it.
     */
    private boolean motify;
    private String typeMessage;
    private WorkOrder workOrder;
    private CustomDatePicker datePicker;
    private boolean hasWorkOrder;
    /**
     * Chooses between posting to the server and returning the order to the caller, and also
     * relabels the submit button.
     */
    private boolean isSubmit;
    private String criuseIdCard;

    /**
     * Each pass overwrites the label, userId and, for a new order, workOrder's assignee and phone,
     * so after the loop the last role in the list is the one shown. For an edited order, userId,
     * phoneNum and the label are restored from workOrder instead. getUserList only calls this with
     * a non-empty list.
     */
    private void initRolesList() {
        String[]r=new String[roles.size()];
        for (int i = 0; i < roles.size(); i++) {
            r[i]=roles.get(i).getName() + "(" + roles.get(i).getRegionName() + " : " + roles.get(i).getRolesC() + ")";
            mbinding.type.setText(r[i]);
            userId = roles.get(i).getId();
            if (!motify) {
                phoneNum = roles.get(i).getPhone();
                workOrder.setUserName(roles.get(i).getName() + "(" + roles.get(i).getRegionName() + " : " + roles.get(i).getRolesC() + ")");
                workOrder.setUserId(roles.get(i).getId());
                workOrder.setPhoneNum("");
                workOrder.setPhoneNum(phoneNum);
            } else {
                userId = workOrder.getUserId();
                phoneNum = workOrder.getPhoneNum();
                mbinding.type.setText(workOrder.getUserName());
            }
        }
        // Tapping the assignee label opens the role list screen with the whole list; request code
        // 100 is what onActivityResult matches.
        mbinding.type.setOnClickListener(v ->{
            Intent intent = new Intent(TicketActivity.this, RiverchiefList.class);
            intent.putExtra("roles", roles);
            startActivityForResult(intent,100);
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, done here through DataBindingUtil, because window
        // features cannot be requested once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mbinding = DataBindingUtil.setContentView(this, R.layout.ticket_view_hzy);
        StatusNavUtils.setStatusBarColor(this, 0);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        RxTool.init(this);
        // initData must run first so initView can read title, content, isSubmit and workOrder, and
        // initEven needs the views that initView looks up.
        initData();
        initView();
        initEven();

    }

    private void initData() {
        typeMessage=getString(R.string.please_select);
        retrofitServer = RetrofitProvider.getInstance().getRetrofitServer();
        gson = new Gson();
        riverId = getIntent().getStringExtra("riverId");
        title = getIntent().getStringExtra("title");
        content = getIntent().getStringExtra("content");
        hasWorkOrder = getIntent().getBooleanExtra("hasWorkOrder", false);
        isSubmit = getIntent().getBooleanExtra("isSubmit", false);
        criuseIdCard = getIntent().getStringExtra("criuseIdCard");
        // A non-null order means edit mode; when it is absent, initView creates an empty one so
        // later setters always have a target.
        workOrder = (WorkOrder) getIntent().getSerializableExtra("workOrder");
        if (workOrder != null) {
            motify = true;
        }
        getUserList();
    }

    private void initView() {
        back = (LinearLayout) findViewById(R.id.back);
        ticket_title_edit = (EditText) findViewById(R.id.ticket_title_edit);
        ticket_title_edit.setText(title);
        ticket_content_edit = (EditText) findViewById(R.id.ticket_content_edit);
        ticket_content_edit.setText(content);
        startDate_textview = (TextView) findViewById(R.id.startDate_textview);
        endDate_textview = (TextView) findViewById(R.id.endDate_textview);
        ticket_submit_textview = (TextView) findViewById(R.id.ticket_submit_textview);
        if (isSubmit) {
            ticket_submit_textview.setText(getString(R.string.submit));
        }
        startDate_layout = (LinearLayout) findViewById(R.id.startDate_layout);
        endDate_layout = (LinearLayout) findViewById(R.id.endDate_layout);
        if (workOrder != null) {
            ticket_title_edit.setText(workOrder.getTitle());
            ticket_content_edit.setText(workOrder.getContent());
            startDate_textview.setText(workOrder.getBeginDateStr());
            endDate_textview.setText(workOrder.getEndDateStr());
            // Copying the stored dates makes the picker checks and the submit check treat both
            // dates as already chosen.
            startDate = workOrder.getBeginDate();
            endDate = workOrder.getEndDate();
        } else {
            workOrder = new WorkOrder();
        }

    }

    private void initEven() {
        back.setOnClickListener(this);
        mbinding.tvCall.setOnClickListener(this);
        ticket_submit_textview.setOnClickListener(this);
        startDate_layout.setOnClickListener(this);
        endDate_layout.setOnClickListener(this);
    }

    /**
     * Builds a new picker on every tap, limited to the span from now to 30 days ahead, and sends
     * the chosen day to judgeDate together with the target label and "start" or "end".
     */
    private void initDatePicker(TextView dateView, String dateType) {
        long beginTimestamp = System.currentTimeMillis();
        // Adds 2,592,000 seconds to the current time after truncating it to whole seconds. For
        // example, 1,000,500 ms becomes 1000 s, then 2,593,000 s, which is 2,593,000,000 ms.
        long endTimestamp = (System.currentTimeMillis() / 1000 + (30 * 24 * 60 * 60)) * 1000;

        datePicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                judgeDate(dateView, dateType, timestamp);
            }
        }, beginTimestamp, endTimestamp);
        // 不允许点击屏幕或物理返回键关闭
        datePicker.setCancelable(false);
        // 不显示时和分
        datePicker.setCanShowPreciseTime(false);
        // 不允许循环滚动
        datePicker.setScrollLoop(false);
        // 允许滚动动画
        datePicker.setCanShowAnim(true);
        datePicker.show(beginTimestamp);
    }

    /**
     * A start date is accepted without comparison until an end date exists; after that it must not
     * be later than the end. An end date must not be earlier than the start. A rejected pick shows
     * a toast and leaves the state and the label unchanged. For example, with the end at day 10, a
     * start on day 12 is refused and a start on day 9 is stored.
     */
    private void judgeDate(TextView dateView, String dateType, Long timestamp) {
        if (dateType.equals("start")) {
            if (endDate == 0) {
                startDate = timestamp;
                workOrder.setBeginDate(timestamp);
                dateView.setText(DateFormatUtils.long2Str(timestamp, false));
            } else {
                if (timestamp > endDate) {
                    ShowToast.showToast(TicketActivity.this, getString(R.string.start_date_cant_larger_than_end_date), 500);
                    return;
                } else {
                    startDate = timestamp;
                    workOrder.setBeginDate(timestamp);
                    dateView.setText(DateFormatUtils.long2Str(timestamp, false));
                }
            }
        } else {
            // onClick only opens the end picker once startDate is non-zero, so this comparison has
            // a real start date to test against.
            if (timestamp < startDate) {
                ShowToast.showToast(TicketActivity.this, getString(R.string.end_date_cant_smaller_than_start_date), 500);
                return;
            } else {
                endDate = timestamp;
                workOrder.setEndDate(timestamp);
                dateView.setText(DateFormatUtils.long2Str(timestamp, false));
            }
        }
    }

    private void getUserList() {
        retrofitServer.listRepos(riverId).enqueue(new RetrofitEntityCallBack<ArrayList<Roles>>(this) {

            @Override
            public void failure(int errorNo, String strMsg) {
            }

            @Override
            public void success(ArrayList<Roles> roless) {


                roles = roless;
                // With nobody to assign, the screen cannot produce a valid order, so it closes.
                if(roles==null||roles.size()==0){
                    RxToast.error(getResources().getString(R.string.this_reach_cant_assign_member));
                    mbinding.type.setText(getString(R.string.this_reach_cant_assign_member));
                    finish();
                    return;
                }
                initRolesList();
                if (hasWorkOrder) {
                    boolean flag = false;
                    for (int i = 0; i < roles.size(); i++) {
                        if (roles.get(i).getId() == workOrder.getUserId()) {
                            flag = true;
                            break;
                        }
                    }
                }

            }

        });
    }

    /**
     * Checks the title, content, start date, end date and assignee in that order and stops at the
     * first gap with a toast. Title and content are copied into workOrder before their own checks,
     * and each date's label text is copied once that date passes.
     */
    private void submitTicket() {
        title = ticket_title_edit.getText().toString();
        workOrder.setTitle(title);
        if (title.equals("")) {
            ShowToast.showToast(TicketActivity.this, getString(R.string.work_order_title_cant_empty), 500);
            return;
        }
        content = ticket_content_edit.getText().toString();
        workOrder.setContent(content);
        if (content.equals("")) {
            ShowToast.showToast(TicketActivity.this, getString(R.string.work_order_content_cant_empty), 500);
            return;
        }
        if (startDate == 0) {
            ShowToast.showToast(TicketActivity.this, getString(R.string.please_select_start_time), 500);
            return;
        }
        workOrder.setBeginDateStr(startDate_textview.getText().toString());
        if (endDate == 0) {
            ShowToast.showToast(TicketActivity.this, getString(R.string.please_select_end_time), 500);
            return;
        }
        workOrder.setEndDateStr(endDate_textview.getText().toString());
        if (userId == 0) {
            ShowToast.showToast(TicketActivity.this, getString(R.string.please_select_assign_member), 500);
            return;
        }
        if (isSubmit) {
            submitTicketByNet();
        } else {
            finishWithResult(workOrder);
        }
    }
    private void submitTicketByNet() {
        // criuseIdCard must hold decimal digits, because Long.parseLong throws
        // NumberFormatException on null or non-numeric text.
        CreateWorkOrderBean createWorkOrderBean = new CreateWorkOrderBean(Long.parseLong(criuseIdCard), title,content,startDate,endDate,(long) userId);
        retrofitServer.createCruiseRecord(createWorkOrderBean).enqueue(new RetrofitEntityCallBack<Object>(this) {

            @Override
            public void success(Object objectsBaseBean) {
                // Gson maps a bare JSON number held in an Object to a Double, so an id of 42
                // serializes as "42.0", parses to 42.0 and is truncated to 42.
                int ticketId = (int) Double.parseDouble(gson.toJson(objectsBaseBean));
                RxToast.success(getString(R.string.work_order_add_success));
                Intent intent = new Intent();
                intent.putExtra("ticketId", ticketId);
                // Status 1 tells the caller the order was created on the server, in contrast to
                // status 0 from finishWithResult.
                intent.putExtra("status", 1);
                setResult(RESULT_OK, intent);
                finish();

            }

            @Override
            public void failure(int code, String err) {

                System.out.println(err);
            }
        });
    }

    /**
     * Hands the locally edited order back inside the result intent so the caller can use it.
     */
    private void finishWithResult(WorkOrder workOrder) {
        Intent intent = new Intent();
        intent.putExtra("workOrder", workOrder);
        intent.putExtra("status", 0);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.startDate_layout) {
            initDatePicker(startDate_textview, "start");
        } else if (id == R.id.endDate_layout) {
            if (startDate == 0) {
                ShowToast.showToast(TicketActivity.this, getString(R.string.please_select_start_date), 500);
                return;
            }
            initDatePicker(endDate_textview, "end");
        } else if (id == R.id.ticket_submit_textview) {
            submitTicket();
        } else if (id == R.id.tv_call) {
            // Dials the phone number of whichever role was last applied by initRolesList or
            // onActivityResult.
            RxDeviceTool.callPhone(this,phoneNum);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            // The role list screen is expected to return the chosen Roles under "roles" and its
            // display text under "role".
            Roles role = (Roles) data.getSerializableExtra("roles");
         String   roleName = data.getStringExtra("role");
            mbinding.type.setText(roleName);
            userId = role.getId();
            workOrder.setUserName(roleName);
            workOrder.setUserId(role.getId());
            phoneNum = null;
            workOrder.setPhoneNum("");
            phoneNum = role.getPhone();
            workOrder.setPhoneNum(phoneNum);

        }
    }
}

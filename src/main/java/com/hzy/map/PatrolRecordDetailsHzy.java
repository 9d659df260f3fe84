/*
 * onCreate reads the identifying extras and hides the order, ticket and event sections. It then
 * takes one of two paths. With a "cruiseRecord" extra it shows local content and media at once;
 * otherwise it starts separate server calls for the record, its ticket and its event, plus an OSS
 * listing for media. Media paths from either source go through addMedia into three lists, and
 * showMedia rebuilds the grids from them. lat, lng and phoneNum are filled by whichever path runs
 * and are read later by the click handler.
 */
package com.hzy.map;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.ListObjectsRequest;
import com.alibaba.sdk.android.oss.model.ListObjectsResult;
import com.alibaba.sdk.android.oss.model.OSSObjectSummary;
import com.allarix.lib_common_ui.imageShow.ImagePagerActivity;
import com.allarix.lib_water_base.BaseApplication;
import com.allarix.lib_water_base.config.Control;
import com.allarix.lib_water_base.manager.UserManager;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hzy.bean.MediaImage;
import com.hzy.cruiseentidy.CruiseRecordDetail;
import com.hzy.cruiseentidy.MatterDetail;
import com.hzy.cruiseentidy.TicketDetail;
import com.hzy.entity.EnforceRecord;
import com.hzy.entity.WorkOrder;
import com.hzy.map.addevent.AddEventActivity;
import com.hzy.map.enforcelawlookmap.enforcelawmap.EnforceLawLookMap;
import com.hzy.net.HttpService;
import com.hzy.net.RetrofitEntityCallBack;
import com.hzy.net.RetrofitProvider;
import com.hzy.utils.TimeUtils;
import com.mirerio.hzy.android.xin.R;
import com.mirerio.hzy.android.xin.databinding.PatrolrecorddetailsHzyBinding;
import com.vondear.rxtool.RxDeviceTool;
import com.vondear.rxtool.RxTool;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 巡河小记详情。巡河中记下的小记(带 "cruiseRecord")直接显示页面带来的内容与本机的多媒体; 已完成巡河的
 * 小记(带 "cruiseRecordId")从服务端取详情, 多媒体按小记编号从 OSS 列出。本人的巡河(hasOrder 为 0)
 * 还可给小记派发工单、登记事件。
 */
public class PatrolRecordDetailsHzy extends Activity implements View.OnClickListener {
    private static final String TAG = "PatrolRecordDetailsHzy";
    /**
     * These request codes tell the ticket and event screens apart in onActivityResult.
     */
    private static final int REQUEST_TICKET = 101;
    private static final int REQUEST_MATTER = 102;

    private PatrolrecorddetailsHzyBinding mBinding;
    private HttpService retrofitServer;
    private final Gson gson = new Gson();
    /**
     * The OSS listing callback posts its results through this handler, so the lists and grids
     * change only on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private int cruiseRecordId;
    /**
     * Defaults to -1 when the extra is missing; only 0 unlocks the create-ticket and create-event
     * entries.
     */
    private int hasOrder;
    /**
     * 0 means none yet; the value is replaced by the id returned from the child screen.
     */
    private int ticketId;
    private int matterId;
    private String riverId;
    /**
     * For a local record this is matched against MediaImage.getIndex(). For an online record it is
     * the record code that names the OSS folder, and it may be filled in from the detail response.
     */
    private String index;
    private String typeMessage;
    private String content;
    private EnforceRecord enforceRecord;
    private double lat;
    private double lng;
    private String phoneNum;

    /**
     * Filled by addMedia and handed to the adapters by reference, which is how the photo adapter
     * recognises itself.
     */
    private final List<String> photoList = new ArrayList<>();
    private final List<String> videoList = new ArrayList<>();
    private final List<String> audioList = new ArrayList<>();
    /**
     * A single player: the previous one is released before another starts, and again in onDestroy.
     */
    private MediaPlayer mediaPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBinding = DataBindingUtil.setContentView(this, R.layout.patrolrecorddetails_hzy);
        RxTool.init(this);
        retrofitServer = RetrofitProvider.getInstance().getRetrofitServer();

        // 0 when the extra is missing. The same id is sent to the child screens as a string under
        // "criuseIdCard".
        cruiseRecordId = getIntent().getIntExtra("cruiseRecordId", 0);
        hasOrder = getIntent().getIntExtra("hasOrder", -1);
        ticketId = getIntent().getIntExtra("ticketId", 0);
        matterId = getIntent().getIntExtra("matterId", 0);
        riverId = getIntent().getStringExtra("riverId");
        index = getIntent().getStringExtra("index");
        typeMessage = getIntent().getStringExtra("typeMessage");
        // Null when the extra is absent, which hides the enforcement section.
        enforceRecord = (EnforceRecord) getIntent().getSerializableExtra("enforceRecord");

        mBinding.titleName.setText(typeMessage);
        mBinding.type.setText(typeMessage);
        String buildName = getIntent().getStringExtra("buildName");
        // The building row appears only when a buildName extra was passed.
        mBinding.linearName.setVisibility(buildName == null ? View.GONE : View.VISIBLE);
        mBinding.tvBuildName.setText(buildName);
        // All three sections start hidden; the paths below reveal them as data arrives.
        mBinding.linearOrder.setVisibility(View.GONE);
        mBinding.createTicketLayout.setVisibility(View.GONE);
        mBinding.createMatterLayout.setVisibility(View.GONE);
        // Enforcement data comes only from the extras, so it is shown before either path runs.
        showEnforceRecord();

        mBinding.back.setOnClickListener(this);
        mBinding.llNav.setOnClickListener(this);
        mBinding.llLaw.setOnClickListener(this);
        mBinding.ivCall.setOnClickListener(this);
        mBinding.createTicketLayout.setOnClickListener(this);
        mBinding.createMatterLayout.setOnClickListener(this);

        // Only the presence of this extra chooses the path; its value is not read here.
        if (getIntent().hasExtra("cruiseRecord")) {
            showLocalRecord();
        } else {
            getRecordDetail();
        }
    }

    /**
     * 巡河中的小记: 内容都在页面带来的 extras 里, 多媒体为本机文件。
     */
    private void showLocalRecord() {
        lat = getIntent().getDoubleExtra("lat", 0);
        lng = getIntent().getDoubleExtra("lng", 0);
        content = getIntent().getStringExtra("content");
        mBinding.address.setText(getIntent().getStringExtra("address"));
        // Shown as longitude then latitude, e.g. 120.1 and 30.2 give "120.1,30.2".
        mBinding.coor.setText(lng + "," + lat);
        mBinding.description.setText(getIntent().getStringExtra("description"));
        mBinding.content.setText(content);
        // A WorkOrder attached during this patrol: its prepared display strings are shown as they
        // are, and its phone number feeds the call button.
        WorkOrder workOrder = (WorkOrder) getIntent().getSerializableExtra("workOrder");
        if (workOrder != null) {
            mBinding.linearOrder.setVisibility(View.VISIBLE);
            mBinding.orderTitle.setText(workOrder.getTitle());
            mBinding.orderTicketContent.setText(workOrder.getContent());
            mBinding.orderStartDateTextview.setText(workOrder.getBeginDateStr());
            mBinding.orderEndDateTextview.setText(workOrder.getEndDateStr());
            mBinding.orderSpRoles.setText(workOrder.getUserName());
            phoneNum = workOrder.getPhoneNum();
        }
        // Gson returns null for a null or empty string, and the null check below covers that case.
        List<MediaImage> mediaImages = gson.fromJson(getIntent().getStringExtra("mediaImage"), new TypeToken<List<MediaImage>>() {
        }.getType());
        if (mediaImages != null) {
            // The list holds the media of every record of the patrol; the index picks this one's.
            for (MediaImage mediaImage : mediaImages) {
                // A null index matches nothing, so every count stays at 0.
                if (index != null && index.equals(mediaImage.getIndex())) {
                    addMedia(mediaImage.getFilePath());
                }
            }
        }
        // Runs even with no media, so each count reads "(0)".
        showMedia();
    }

    /**
     * 已完成巡河的小记
     */
    private void getRecordDetail() {
        // With a known index, the OSS listing runs alongside the detail request instead of waiting
        // for it.
        if (index != null) {
            listOnlineMedia();
        }
        retrofitServer.getCruiseRecordDetail(cruiseRecordId).enqueue(new RetrofitEntityCallBack<CruiseRecordDetail>(this) {
            @Override
            public void success(CruiseRecordDetail detail) {
                // Without coordinates in the detail, lat and lng stay 0.
                if (detail.getCoorGcj() != null) {
                    lat = detail.getCoorGcj().getLat();
                    lng = detail.getCoorGcj().getLng();
                }
                content = detail.getContent();
                mBinding.address.setText(detail.getAddress());
                mBinding.coor.setText(lng + "," + lat);
                mBinding.description.setText(detail.getDescription());
                mBinding.content.setText(content);
                // The record list hands over the record's code as "index"; without it the detail's
                // code names the media folder.
                if (index == null && detail.getCode() != null) {
                    index = detail.getCode();
                    listOnlineMedia();
                }
            }

            @Override
            public void failure(int code, String msg) {
            }
        });
        // An existing ticket is fetched. Otherwise the create entry appears only on the user's own
        // patrol, so with hasOrder -1 neither appears.
        if (ticketId != 0) {
            getTicketDetail();
        } else if (hasOrder == 0) {
            mBinding.createTicketLayout.setVisibility(View.VISIBLE);
        }
        // The same rule applies to events: for example, matterId 0 with hasOrder 1 shows nothing.
        if (matterId != 0) {
            getMatterDetail();
        } else if (hasOrder == 0) {
            mBinding.createMatterLayout.setVisibility(View.VISIBLE);
        }
    }

    private void getTicketDetail() {
        // Runs at start and again after TicketActivity returns a new id; on success it hides the
        // create entry so only the ticket shows.
        retrofitServer.getTicketdetail(ticketId).enqueue(new RetrofitEntityCallBack<TicketDetail>(this) {
            @Override
            public void success(TicketDetail ticketDetail) {
                mBinding.linearOrder.setVisibility(View.VISIBLE);
                mBinding.createTicketLayout.setVisibility(View.GONE);
                mBinding.orderTitle.setText(ticketDetail.getTitle());
                mBinding.orderTicketContent.setText(ticketDetail.getContent());
                mBinding.orderStartDateTextview.setText(TimeUtils.getDateTimeFromMillisecond(Long.valueOf(ticketDetail.getBeginDate())));
                mBinding.orderEndDateTextview.setText(TimeUtils.getDateTimeFromMillisecond(Long.valueOf(ticketDetail.getEndDate())));
                // The assignee is shown as "name(region : role)".
                mBinding.orderSpRoles.setText(ticketDetail.getUserName() + "(" + ticketDetail.getRegionName() + " : " + ticketDetail.getRoleC() + ")");
                mBinding.tvCruiseResult.setText(ticketDetail.getCruiseResult());
                // Replaces any number set earlier; the call button dials it.
                phoneNum = ticketDetail.getUserPhone();
            }

            @Override
            public void failure(int code, String msg) {
            }
        });
    }

    private void getMatterDetail() {
        retrofitServer.getMatterSimpleDetail(matterId).enqueue(new RetrofitEntityCallBack<MatterDetail>(this) {
            @Override
            public void success(MatterDetail matterDetail) {
                // The entry stays visible but disabled and is relabelled with the event title, so
                // it displays the existing event instead of starting another.
                mBinding.createMatterLayout.setVisibility(View.VISIBLE);
                mBinding.createMatterLayout.setEnabled(false);
                mBinding.tvCreateMatter.setText(getString(R.string.event) + ":" + matterDetail.getTitle());
            }

            @Override
            public void failure(int code, String msg) {
            }
        });
    }

    private void showEnforceRecord() {
        // The section shows only with a non-empty vertex list; an area or distance on its own does
        // not reveal it.
        if (enforceRecord != null && enforceRecord.getIllegalBuildAreaCoorGcj() != null
                && !enforceRecord.getIllegalBuildAreaCoorGcj().isEmpty()) {
            // Two decimals with at least one integer digit: 12.3456 becomes "12.35", and 0.5
            // becomes "0.50".
            DecimalFormat df = new DecimalFormat("###0.00");
            mBinding.llFootEnforce.setVisibility(View.VISIBLE);
            mBinding.llLaw.setVisibility(View.VISIBLE);
            mBinding.enforceBuildArea.setText(df.format(enforceRecord.getEnforceBuildArea()) + " 平方米");
            mBinding.maxDistance.setText(df.format(enforceRecord.getMaxDistance()) + "米");
        } else {
            mBinding.llFootEnforce.setVisibility(View.GONE);
            mBinding.llLaw.setVisibility(View.GONE);
        }
    }

    /**
     * 小记的多媒体上传在公共桶的 <postFix>hzy/<区域>/cruise/record/<小记编号>/ 下(见 FileListActivity)。
     */
    private void listOnlineMedia() {
        // Without a folder name, the grids are still rendered, empty.
        if (index == null) {
            showMedia();
            return;
        }
        String bucket = UserManager.getInstance().getUser().getPublicBucket();
        // For example, postfix P, region R and index 123 give "Phzy/R/cruise/record/123".
        String objectKey = UserManager.getInstance().getUser().getPostFix() + "hzy/" + Control.getInstance().getRegionCode() + "/cruise/record/" + index;
        ListObjectsRequest request = new ListObjectsRequest(bucket);
        // The trailing slash stops folder 123 from also matching keys under folder 1234.
        request.setPrefix(objectKey + "/");
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000);
        conf.setSocketTimeout(15 * 1000);
        conf.setMaxErrorRetry(2);
        // The header host is the bucket placed before the endpoint's authority; for example,
        // bucket b and host h give "b.h".
        conf.setIpWithHeader(bucket + "." + Uri.parse(BaseApplication.OSS_ENDPOINT).getAuthority());
        OSS oss = new OSSClient(getApplicationContext(), BaseApplication.OSS_ENDPOINT,
                new OSSPlainTextAKSKCredentialProvider("YOUR_ACCESS_KEY_ID", "YOUR_ACCESS_KEY_SECRET"), conf);
        oss.asyncListObjects(request, new OSSCompletedCallback<ListObjectsRequest, ListObjectsResult>() {
            @Override
            public void onSuccess(ListObjectsRequest listObjectsRequest, ListObjectsResult result) {
                List<String> urls = new ArrayList<>();
                for (OSSObjectSummary summary : result.getObjectSummaries()) {
                    // For key K/123/a.jpg the text before the last slash is K/123, which equals
                    // objectKey; K/123/x/b.jpg gives K/123/x and is skipped.
                    String key = summary.getKey();
                    // Only the files right in this record's folder.
                    if (objectKey.equals(key.substring(0, key.lastIndexOf("/")))) {
                        urls.add(BaseApplication.OSS_ENDPOINT + bucket + "/" + key);
                    }
                }
                // Paths are added and the grids rebuilt on the main thread.
                handler.post(() -> {
                    for (String url : urls) {
                        addMedia(url);
                    }
                    showMedia();
                });
            }

            @Override
            public void onFailure(ListObjectsRequest listObjectsRequest, ClientException clientException, ServiceException serviceException) {
                Log.e(TAG, "list media failed", clientException != null ? clientException : serviceException);
                // On failure the grids are still rebuilt, so the counts show whatever the lists
                // already hold.
                handler.post(() -> showMedia());
            }
        });
    }

    /**
     * 按扩展名归类: jpg 照片, mp4 视频, mp3 录音
     */
    private void addMedia(String path) {
        if (path == null) {
            return;
        }
        // The suffix check is case-sensitive, so "a.JPG" or any other extension is silently
        // dropped.
        if (path.endsWith(".jpg")) {
            photoList.add(path);
        } else if (path.endsWith(".mp4")) {
            videoList.add(path);
        } else if (path.endsWith(".mp3")) {
            audioList.add(path);
        }
    }

    private void showMedia() {
        // Each call builds fresh adapters and listeners over the same lists, so calling it again
        // after more paths arrive simply redraws.
        mBinding.photoNumber.setText("(" + photoList.size() + ")");
        mBinding.voideNumber.setText("(" + videoList.size() + ")");
        mBinding.audioNumber.setText("(" + audioList.size() + ")");
        mBinding.photoGridView.setAdapter(new MediaAdapter(photoList, R.mipmap.xiangji));
        mBinding.voideGridView.setAdapter(new MediaAdapter(videoList, R.mipmap.shiping));
        mBinding.audioGridView.setAdapter(new MediaAdapter(audioList, R.mipmap.sound));
        setGridClick(mBinding.photoGridView, position -> {
            Intent intent = new Intent(this, ImagePagerActivity.class);
            intent.putExtra(ImagePagerActivity.EXTRA_IMAGE_INDEX, position);
            // The viewer gets a copy of the list plus the tapped position, which matches because
            // the adapter shows the list in order.
            intent.putStringArrayListExtra(ImagePagerActivity.EXTRA_IMAGE_URLS, new ArrayList<>(photoList));
            startActivity(intent);
        });
        setGridClick(mBinding.voideGridView, position -> {
            Intent intent = new Intent(this, VoidePlayActivity.class);
            intent.putExtra("mediaVoideList", new ArrayList<>(videoList));
            intent.putExtra("position", position);
            startActivity(intent);
        });
        setGridClick(mBinding.audioGridView, position -> playAudio(audioList.get(position)));
    }

    private void setGridClick(GridView gridView, OnMediaClick onMediaClick) {
        gridView.setOnItemClickListener((parent, view, position, id) -> onMediaClick.onClick(position));
    }

    private void playAudio(String path) {
        // Tapping another recording releases the current player, which stops its playback.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(path);
            // Playback starts only when asynchronous preparation finishes, so a remote URL does
            // not block the main thread; an IOException from setDataSource is only logged.
            mediaPlayer.setOnPreparedListener(MediaPlayer::start);
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            Log.e(TAG, "play " + path, e);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.ll_nav) {
            Intent intent = new Intent(this, NavigationViewActivity.class);
            intent.putExtra("lat", lat);
            intent.putExtra("lon", lng);
            intent.putExtra("navigationType", "walk");
            startActivity(intent);
        } else if (id == R.id.ll_law) {
            Intent intent = new Intent(this, EnforceLawLookMap.class);
            intent.putExtra("riverId", riverId);
            intent.putExtra("enforceRecord", enforceRecord);
            startActivity(intent);
        } else if (id == R.id.iv_call) {
            RxDeviceTool.callPhone(this, phoneNum);
        } else if (id == R.id.createTicket_layout) {
            Intent intent = new Intent(this, TicketActivity.class);
            intent.putExtra("isSubmit", true);
            // The record id goes as a string under "criuseIdCard", and the title and content seed
            // the form with the record's type and text.
            intent.putExtra("criuseIdCard", String.valueOf(cruiseRecordId));
            intent.putExtra("riverId", riverId);
            intent.putExtra("title", typeMessage);
            intent.putExtra("content", content);
            startActivityForResult(intent, REQUEST_TICKET);
        } else if (id == R.id.create_matter_layout) {
            Intent intent = new Intent(this, AddEventActivity.class);
            intent.putExtra("criuseIdCard", String.valueOf(cruiseRecordId));
            intent.putExtra("title", typeMessage);
            intent.putExtra("content", content);
            startActivityForResult(intent, REQUEST_MATTER);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled screen, or one without data, leaves both sections unchanged.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_TICKET) {
            // The new id is refetched so the section shows server data; a missing extra gives 0,
            // and the fetch then uses id 0.
            ticketId = data.getIntExtra("ticketId", 0);
            getTicketDetail();
        } else if (requestCode == REQUEST_MATTER) {
            matterId = data.getIntExtra("matterId", 0);
            getMatterDetail();
        }
    }

    @Override
    protected void onDestroy() {
        // Frees the native player if a recording was ever played.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        super.onDestroy();
    }

    /**
     * Lets showMedia pass a separate lambda for each grid's taps.
     */
    private interface OnMediaClick {
        void onClick(int position);
    }

    /**
     * 一类多媒体的格子: 照片显示缩略图, 视频与录音显示其图标。
     */
    private class MediaAdapter extends BaseAdapter {
        private final List<String> paths;
        private final int iconRes;

        MediaAdapter(List<String> paths, int iconRes) {
            this.paths = paths;
            this.iconRes = iconRes;
        }

        @Override
        public int getCount() {
            return paths.size();
        }

        @Override
        public Object getItem(int position) {
            return paths.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is reused, and only its image is reset.
            if (convertView == null) {
                convertView = LayoutInflater.from(PatrolRecordDetailsHzy.this).inflate(R.layout.item_single_image, parent, false);
            }
            ImageView image = convertView.findViewById(R.id.iv_image);
            // This is a reference comparison: only the adapter built on photoList itself loads
            // thumbnails, and any other list gets the fixed icon.
            if (paths == photoList) {
                Glide.with(PatrolRecordDetailsHzy.this).load(paths.get(position)).into(image);
            } else {
                image.setImageResource(iconRes);
            }
            return convertView;
        }
    }
}

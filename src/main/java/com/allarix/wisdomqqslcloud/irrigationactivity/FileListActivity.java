/*
 * Shows a list of media files passed in as JSON and starts uploading each unfinished one to an OSS
 * bucket as soon as the screen is created, with progress for each file. The object key, and for
 * complaints the bucket, depend on the uploadMark extra. Upload callbacks post messages to
 * handler, which refreshes the list and counts successes and failures. When those counts add up to
 * the list size, the activity finishes and returns RESULT_OK only if no upload failed. The adapter
 * holds the same list that the callbacks update.
 */
package com.allarix.wisdomqqslcloud.irrigationactivity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.allarix.lib_network.net.bean.MediaImage;
import com.allarix.lib_water_base.BaseApplication;
import com.allarix.lib_water_base.config.Control;
import com.allarix.lib_water_base.manager.UserManager;
import com.allarix.wisdomqqslcloud.R;
import com.vondear.rxtool.view.RxToast;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class FileListActivity extends Activity implements View.OnClickListener {
	//文件列表
	public ListView fileListView;

	//文件列表适配器
	public FileListAdapter adapter;

	//文件集合
	private List<MediaImage> fileList = new ArrayList<MediaImage>();

	//多媒体总数量 + 已上传数量
	public TextView mediaAllNumber,mediaUploadNumber;

	private String TAG = "FileListActivity";

	/**
	 * Read from the intent and used only in complaint object keys.
	 */
	private String unionid;

	//上传标志(决定存储路径)
	private String uploadMark;

	//路径标示
	private String startTime;

	//上传次数
	private int uploadCount;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setContentView(R.layout.filelist);

		Gson gson = new Gson();

		mediaAllNumber = (TextView) findViewById(R.id.mediaAllNumber);
		mediaUploadNumber = (TextView) findViewById(R.id.mediaUploadNumber);

		fileListView = (ListView) findViewById(R.id.filelist);
		unionid = getIntent().getStringExtra("unionid");
		String multimediaItems = getIntent().getStringExtra("mediaImage");
		// The "mediaImage" extra must hold a JSON array of MediaImage, because the parsed list is
		// used from here on without a null check.
		List<MediaImage> mediaImage = gson.fromJson(multimediaItems, new TypeToken<List<MediaImage>>() {}.getType());
		fileList = mediaImage;
		uploadCount = getIntent().getIntExtra("uploadCount",0);
		// The header shows the attempt number uploadCount+1 (a missing extra gives 0, so 1) and
		// the number of files.
		mediaAllNumber.setText(getString(R.string.di)+(uploadCount+1)+getString(R.string.sum_multimidia_document)+fileList.size()+getString(R.string.ge_comma));
		// uploadNumber is still 0 here; handler rewrites this label as uploads finish.
		mediaUploadNumber.setText(getString(R.string.uploaded)+uploadNumber+getString(R.string.ge));
		startTime = getIntent().getStringExtra("startTime");
		uploadMark = getIntent().getStringExtra("uploadMark");
		adapter = new FileListAdapter(fileList);
		fileListView.setAdapter(adapter);
		// Uploads start only after the adapter is attached, so handler never meets a null adapter.
		uploadMeidas();

	}
	//根据文件路径上传多媒体
	public void uploadMeidas() {
		// Files already at 100% are counted as done at once through message 0, so only unfinished
		// files are sent and the completion count can still reach the list size.
		for (int i = 0; i < fileList.size(); i++) {
			if(fileList.get(i).getEnd() != 100) {
				String objectKeyName = "";
				String postFix = UserManager.getInstance().getUser().getPostFix();
				String privateBucket = UserManager.getInstance().getUser().getPrivateBucket();

				// uploadMark must be non-null because it is compared with equals below, and a mark
				// matching no branch leaves the key empty. Each key ends with the last path
				// segment, e.g. "/storage/pics/a.jpg" gives "a.jpg".
				String item = fileList.get(i).getFilePath();

				//当前人的实例id
				String currentInstanceId = UserManager.getInstance().getUser().getCurrentInstanceId();
				//巡航多媒体的上传
				if (uploadMark.equals("cruise")) {
					// Cruise keys nest under the user's instance id and then the file's own
					// instance id; the other marks use the region code instead.
					objectKeyName = postFix + "project" + "/" + currentInstanceId + "/cruise/" + fileList.get(i).getInstanceId() + "/" + item.substring(item.lastIndexOf('/') + 1);
				} else if(uploadMark.equals("complaint")){
					//投诉图片的上传
					privateBucket = Control.getInstance().getQqslImageBucket();
					// Complaint uploads go to the image bucket from Control instead of the user's
					// private bucket, and the key adds unionid and the file's index.
					objectKeyName = postFix + "hzy" + "/" + Control.getInstance().getRegionCode() + "/complaint/" + unionid + "/" + fileList.get(i).getIndex() + "/"+item.substring(item.lastIndexOf('/')+1);
				}else if(uploadMark.equals("report")){
					//上报图片的上传
					objectKeyName = "hzy" + "/" + Control.getInstance().getRegionCode() + "/"+ "report" + "/" + startTime+"/"+item.substring(item.lastIndexOf('/')+1);
				}else if(uploadMark.equals("reply")){
					//报备处理图片的上传
					objectKeyName = "hzy" + "/" + Control.getInstance().getRegionCode() + "/"+ "report" + "/" + startTime+"/"+"handle/"+item.substring(item.lastIndexOf('/')+1);
				}else if(uploadMark.equals("task")){
					//任务图片的上传
					objectKeyName = "hzy" + "/" + Control.getInstance().getRegionCode() + "/"+ "task" + "/" + startTime+"/"+item.substring(item.lastIndexOf('/')+1);
				}else if(uploadMark.equals("patrol")){
					//巡查记录图片的上传
					objectKeyName = "hzy" + "/" + Control.getInstance().getRegionCode() + "/"+ "patrol" + "/"+"record"+"/"+startTime+"/"+item.substring(item.lastIndexOf('/')+1);
				}
				Log.i(TAG, "" + objectKeyName);
				String endpoint = BaseApplication.OSS_ENDPOINT;
				OSS oss;
				OSSPlainTextAKSKCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider("YOUR_ACCESS_KEY_ID",
						"YOUR_ACCESS_KEY_SECRET");
				ClientConfiguration conf = new ClientConfiguration();
				conf.setConnectionTimeout(15 * 1000); // 连接超时
				conf.setSocketTimeout(15 * 1000); // socket超时
				conf.setMaxConcurrentRequest(1); // 最大并发请求数
				conf.setMaxErrorRetry(10); // 失败后最大重试次数
				//服务器地址是 IP 时 SDK 不把 bucket 写进地址，而由 Host 头（bucket.服务器）给出
				conf.setIpWithHeader(privateBucket + "." + Uri.parse(endpoint).getAuthority());
				// A new client is built for each file, so the timeout, retry and concurrency
				// settings apply to that file's client.
				oss = new OSSClient(getApplicationContext(), endpoint, credentialProvider, conf);
				PutObjectRequest put;
				Log.i(TAG, fileList.get(i).getFilePath() + "");
				put = new PutObjectRequest(privateBucket, objectKeyName, fileList.get(i).getFilePath());
				// Copied into an effectively final local so that the callbacks update the matching
				// list entry.
				int index = i;
				//进度条
				put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
					@Override
					public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
						System.out.println("currentSize:" + currentSize + " totalSize: " + totalSize);

						// Sizes are truncated to whole KB. For example, totalSize 3145728 and
						// currentSize 1572864 give max 3072 and pro 1536, which shows as
						// "1.50MB/3.00MB" with zs 50.
						long max = totalSize / 1024;
						long pro = currentSize / 1024;
						String totalSizeString;
						String currentSizeString;
						int zs;
						if (max < 1024) {
							totalSizeString = max + "KB";
						} else {
							DecimalFormat df = new DecimalFormat("#.00");
							totalSizeString = df.format(max / 1024.0) + "MB";
						}
						if (pro < 1024) {
							currentSizeString = pro + "KB";
						} else {
							DecimalFormat df = new DecimalFormat("#.00");
							currentSizeString = df.format(pro / 1024.0) + "MB";
						}
						// 小于1KB的文件按字节计算进度
						zs = max > 0 ? (int) (100 * pro / max) : (totalSize > 0 ? (int) (100 * currentSize / totalSize) : 0);
						// The progress and size text go into the shared list entry, then message 1
						// asks handler to redraw. An 800-byte file gives max 0, so 400 bytes sent
						// gives 50.
						fileList.get(index).setEnd(zs);
						fileList.get(index).setSize(currentSizeString + "/" + totalSizeString);
						Message m = handler.obtainMessage();
						m.what = 1;
						handler.sendMessage(m);
					}
				});

				// Success posts 0 and failure posts 2; handler counts each of them toward
				// completion.
				oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
					@Override
					public void onSuccess(PutObjectRequest request, PutObjectResult result) {
						Log.d("PutObject", "UploadSuccess");
						Message m = handler.obtainMessage();
						m.what = 0;
						handler.sendMessage(m);
					}

					@Override
					public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
						Message m = handler.obtainMessage();
						m.what = 2;
						handler.sendMessage(m);
						System.out.println("异常了");
						// 请求异常
						if (clientException != null) {
							// 本地异常如网络异常等
							clientException.printStackTrace();
						}
						if (serviceException != null) {
							// 服务异常
							System.out.println("ErrorCode" + serviceException.getErrorCode());
							System.out.println("RequestId" + serviceException.getRequestId());
							System.out.println("HostId" + serviceException.getHostId());
							System.out.println("RawMessage" + serviceException.getRawMessage());
						}
					}
				});

			} else {
				handler.sendEmptyMessage(0);
			}
		}
		// With an empty list no callback ever fires, so message 3 lets handler see 0 == 0 and
		// finish with RESULT_OK.
		if (fileList.isEmpty()) {
			handler.sendEmptyMessage(3);
		}
	}
	//文件上传数量
	public int uploadNumber;
	//上传失败数量
	private int failedNumber;
	/**
	 * Created when the activity is constructed. It treats 1 as a redraw, 0 as a success, 2 as a
	 * failure, and 3 as a completion check with no count change.
	 */
	public Handler handler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			if(msg.what ==1){
				adapter.notifyDataSetChanged();
			}else if(msg.what == 0 || msg.what == 2 || msg.what == 3){
				if(msg.what == 0){
					uploadNumber++;
				}else if(msg.what == 2){
					failedNumber++;
				}
				// Every file must be counted before finishing. For example, 3 files with 2
				// successes and 1 failure finish with RESULT_CANCELED, and the launching intent
				// itself is the result data.
				if(uploadNumber + failedNumber == fileList.size()){
					Intent intent = getIntent();
					setResult(failedNumber == 0 ? RESULT_OK : RESULT_CANCELED,intent);
					finish();
					if(failedNumber == 0){
						RxToast.showToast(FileListActivity.this, getString(R.string.multimedia_upload_success),500);
					}
				}
				mediaUploadNumber.setText(getString(R.string.uploaded)+uploadNumber+getString(R.string.ge)) ;
				adapter.notifyDataSetChanged();
			}
		}
	};

	/**
	 * Renders each MediaImage as its file name, size text, progress bar, percentage and status
	 * label. It reads the activity's shared list, so callback updates appear on each
	 * notifyDataSetChanged.
	 */
	public class FileListAdapter extends BaseAdapter {

		private List<MediaImage> fileList;

		public FileListAdapter(List<MediaImage> fileList) {
			this.fileList = fileList;
		}

		@Override
		public int getCount() {
			return fileList.size();
		}

		@Override
		public Object getItem(int i) {
			fileList.get(i);
			return null;
		}

		@Override
		public long getItemId(int i) {
			return 0;
		}

		@Override
		public View getView(int i, View view, ViewGroup viewGroup) {
			// Reuses a recycled row when one is given and inflates a new row only otherwise.
			if (view == null) {
				LayoutInflater inflater = LayoutInflater.from(FileListActivity.this);
				view = inflater.inflate(R.layout.file, null);
			}
			TextView tFileName = (TextView) view.findViewById(R.id.filename);
			String item = fileList.get(i).getFilePath();
			tFileName.setText(item.substring(item.lastIndexOf('/') + 1));
			TextView tFileSizeTotal = (TextView) view.findViewById(R.id.filesizetotal);
			ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
			TextView tFilePercentage = (TextView) view.findViewById(R.id.filepercentage);
			TextView tUploadSign = (TextView)view.findViewById(R.id.uploadSign);
			// Status label: 100 means uploaded, 0 means waiting, and any other value means
			// uploading.
			int progress = fileList.get(i).getEnd();
			if(progress==100){
				tUploadSign.setText(R.string.uploaded);
			}else if(progress==0||progress==100){
				tUploadSign.setText(R.string.waiting_for_upload);
			}else{
				tUploadSign.setText(R.string.uploading);
			}
			tFileSizeTotal.setText(fileList.get(i).getSize());
			progressBar.setProgress(fileList.get(i).getEnd());
			tFilePercentage.setText(fileList.get(i).getEnd() + "%");
			return view;
		}
	}

	@Override
	public void onClick(View view) {

	}

	/**
	 * The back key only shows a toast and is not handed to super, so the default back handling in
	 * onKeyDown is skipped while this screen is open.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			RxToast.showToast(this, getString(R.string.please_not_operat_other),1000);
			return false;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

}

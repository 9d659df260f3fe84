/*
 * Full-screen activity that uploads a batch of media files to Alibaba Cloud OSS, shows per-file
 * progress, then returns a result to its caller. onCreateView reads the file list and path data
 * from the launching Intent, binds FileListAdapter and starts uploadMeidas. Each upload's progress
 * and completion callbacks write into the shared MediaImage objects and post messages to handler.
 * Handler refreshes the list and counts finished files; once the count reaches the list size, it
 * sets RESULT_OK or RESULT_CANCELED and finishes. The back key is refused throughout.
 */
package com.allarix.lib_map.cruisefilelist;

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
import com.allarix.lib_common_ui.base.BaseActivityViewModel;
import com.allarix.lib_map.R;
import com.allarix.lib_network.net.bean.MediaImage;
import com.allarix.lib_water_base.BaseApplication;
import com.allarix.lib_water_base.manager.UserManager;
import com.vondear.rxtool.view.RxToast;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CruiseFileListActivity extends BaseActivityViewModel implements View.OnClickListener {
	public ListView fileListView;
	public FileListAdapter adapter;
	/**
	 * Count of finished files, successes and failures alike, plus files already at 100 percent. It
	 * is compared with fileList.size() to decide when to finish.
	 */
	public int uploadNumber;
	private List<MediaImage> fileList = new ArrayList<>();
	private String projectTreePath;
	private String unionid;
	private String instanceId;
	public TextView mediaAllNumber;
	public TextView mediaUploadNumber;
	private String uploadMark;
	private String TAG = "FileListActivity";
	private int uploadCount;
	/**
	 * Set by any failed upload and never cleared, so a single failure makes the whole batch return
	 * RESULT_CANCELED.
	 */
	private boolean uploadFailed;


	@Override
	public void initView() {
	}

	@Override
	public void initData() {
	}

	@Override
	public void initEvent() {
	}

	@Override
	public void initTitle() {
	}

	@Override
	public void onClick(View view) {
	}

	@Override
	public void onCreateView(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Keeps the screen on so the device does not sleep during a long upload.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setContentView(R.layout.filelist_oss);
		Gson gson = new Gson();
		mediaAllNumber = findViewById(R.id.mediaAllNumber);
		mediaUploadNumber = findViewById(R.id.mediaUploadNumber);
		fileListView = findViewById(R.id.filelist);
		unionid = getIntent().getStringExtra("unionid");
		// The list itself is read-only, but the progress callback still changes its MediaImage
		// elements. A missing extra makes unmodifiableList throw a NullPointerException.
		fileList = Collections.unmodifiableList(getIntent().getParcelableArrayListExtra("mediaImage"));
		uploadCount = getIntent().getIntExtra("uploadCount", 0);
		// uploadCount is the batch number shown in the header. It defaults to 0 if the extra is
		// absent.
		mediaAllNumber.setText("第" + uploadCount + "批：" + "共有媒体文件" + fileList.size() + "个，");
		mediaUploadNumber.setText("已上传" + uploadNumber + "个");
		projectTreePath = getIntent().getStringExtra("projectTreePath");
		instanceId = getIntent().getStringExtra("instanceId");
		uploadMark = getIntent().getStringExtra("uploadMark");
		// The adapter must exist before uploads start, because handler messages call
		// adapter.notifyDataSetChanged().
		adapter = new FileListAdapter(fileList);
		fileListView.setAdapter(adapter);
		//多媒体上传
		uploadMeidas();
	}

	//多媒体上传
	public void uploadMeidas() {
		for (int i = 0; i < fileList.size(); i++) {
			// Files already at 100 are counted as done through a what=0 message instead of being
			// uploaded again.
			if (fileList.get(i).getEnd() == 100) {
				handler.sendEmptyMessage(0);
				continue;
			}
			if (fileList.get(i).getEnd() != 100) {
				String postFix = UserManager.getInstance().getUser().getPostFix();
				final String privateBucket = UserManager.getInstance().getUser().getPrivateBucket();
				String srcPath = fileList.get(i).getFilePath();

				// Takes the text after the last '/'. For example, "/sdcard/DCIM/a.jpg" gives
				// "a.jpg", and a path with no '/' is kept whole because lastIndexOf returns -1.
				String fileName = srcPath.substring(srcPath.lastIndexOf('/') + 1, srcPath.length());//获取上传的文件的名字

				// For example, postFix "u1/", path "p/q", instance "9" and file "a.jpg" give
				// "u1/project/p/q/cruise/9/a.jpg". The instance id comes from each file, not from
				// the instanceId extra.
				final String objectKey1 = postFix + "project/" + projectTreePath + "/cruise/" + fileList.get(i).getInstanceId() + "/" + fileName;
				Log.i(TAG, "===objectKey1==>>" + objectKey1);

				String AK = "YOUR_ACCESS_KEY_ID";
				String SK = "YOUR_ACCESS_KEY_SECRET";
				String endpoint = BaseApplication.OSS_ENDPOINT;
				OSSPlainTextAKSKCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(AK, SK);//数据源的提供者
				ClientConfiguration conf = new ClientConfiguration();
				conf.setConnectionTimeout(15 * 1000); // 连接超时
				conf.setSocketTimeout(15 * 1000); // socket超时
				conf.setMaxConcurrentRequest(1); // 最大并发请求数
				conf.setMaxErrorRetry(10); // 失败后最大重试次数
				//服务器地址是 IP 时 SDK 不把 bucket 写进地址，而由 Host 头（bucket.服务器）给出
				conf.setIpWithHeader(privateBucket + "." + Uri.parse(endpoint).getAuthority());
				// A separate client is built for every file, and each client allows one request at
				// a time.
				OSS oss = new OSSClient(getApplicationContext(), endpoint, credentialProvider, conf);
				Log.i(TAG, fileList.get(i).getFilePath() + "");

				PutObjectRequest put = new PutObjectRequest(privateBucket, objectKey1, fileList.get(i).getFilePath());
				// Copy of the loop index for the callbacks, which run later and need to know which
				// MediaImage to update.
				final int finalI = i;
				put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
					@Override
					public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
						// 文件大小和已上传的大小显示
						System.out.println("currentSize:" + currentSize + " " + "totalSize: " + totalSize);
						DecimalFormat df = null;
						String totalSizeText;
						String uploadedSizeText;
						String progressText;
						// Sizes are truncated to whole KB. For example, 1572864 bytes is 1536 KB
						// and shows as "1.50MB", while 800 KB shows as "800KB".
						long totalKb = totalSize / 1024;//文件总大小
						if (totalKb < 1024) {
							totalSizeText = totalKb + "KB";
						} else {
							df = new DecimalFormat("#.00");
							totalSizeText = df.format((double) totalKb / 1024) + "MB";
						}

						long uploadedKb = currentSize / 1024;//已上传文件大小
						if (uploadedKb < 1024) {
							uploadedSizeText = uploadedKb + "KB";
						} else {
							df = new DecimalFormat("#.00");
							uploadedSizeText = df.format((double) uploadedKb / 1024) + "MB";
						}
						progressText = uploadedSizeText + "/" + totalSizeText;
						// 小于1KB的文件按字节计算，避免除以零
						int size = totalKb > 0 ? (int) (uploadedKb * 100 / totalKb)
								: (totalSize > 0 ? (int) (currentSize * 100 / totalSize) : 0);
						// Written on the OSS callback thread into the shared MediaImage. The list
						// reads it when handler triggers a refresh on the main thread.
						fileList.get(finalI).setEnd(size);//当前上传进度
						fileList.get(finalI).setSize(progressText);//已上传/总大小
						//更新UI
						Message msg = handler.obtainMessage();
						msg.what = 1;//标记为更新UI
						handler.sendMessage(msg);
					}

				});
				//javaBean入参回调
				oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
					@Override
					public void onSuccess(PutObjectRequest request, PutObjectResult result) {
						Log.d("PutObject", "UploadSuccess");
						Message msg = handler.obtainMessage();
						msg.what = 0;//标记为一个文件上传结束
						handler.sendMessage(msg);
					}

					@Override
					public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
						Message msg = handler.obtainMessage();
						msg.what = 0;//标记为一个文件上传结束
						// arg1 = 1 marks this completion as a failure, so handler sets
						// uploadFailed.
						msg.arg1 = 1;
						handler.sendMessage(msg);
						System.out.println("异常了");
						// 请求发生异常
						if (clientExcepion != null) {
							// 本地异常如网络异常等
							clientExcepion.printStackTrace();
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
			}
		}
	}

	/**
	 * Created on the main thread without a Looper argument, so it runs on that thread's Looper.
	 * Upload callbacks post to it so that views are touched only from the UI thread: what=1
	 * redraws progress and what=0 records one finished file.
	 */
	public Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 1) {
				adapter.notifyDataSetChanged();//更新UI
			} else if (msg.what == 0) {
				uploadNumber++;
				if (msg.arg1 == 1) {
					uploadFailed = true;
				}
				// For example, with three files of which one fails, the third what=0 message ends
				// the screen with RESULT_CANCELED.
				if (uploadNumber == fileList.size()) {
					Intent intent = getIntent();
					// The launching Intent is passed back as the result data.
					setResult(uploadFailed ? Activity.RESULT_CANCELED : Activity.RESULT_OK, intent);
					CruiseFileListActivity.this.finish();
					RxToast.showToast(CruiseFileListActivity.this, uploadFailed ? "多媒体上传失败" : "多媒体上传成功", 500);
				}
				mediaUploadNumber.setText("已上传" + uploadNumber + "个");

				adapter.notifyDataSetChanged();
			}
		}

	};

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is swallowed with a toast while uploads run. Other keys get the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			RxToast.showToast(this, "请勿进行其他操作", 1000);
			return false;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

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
		public Object getItem(int position) {
			fileList.get(position);
			return null;
		}

		@Override
		public long getItemId(int position) {

			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			// Reuses convertView when one is given. The child views are still looked up again on
			// every call rather than cached.
			if (convertView == null) {
				convertView = LayoutInflater.from(CruiseFileListActivity.this).inflate(R.layout.file_oss, null);
			}

			TextView fileName = convertView.findViewById(R.id.filename);
			String srcPath = fileList.get(position).getFilePath();
			fileName.setText(srcPath.substring(srcPath.lastIndexOf('/') + 1, srcPath.length()));

			TextView fileSizeTotal = convertView.findViewById(R.id.filesizetotal);
			ProgressBar filePercentageProgressBar = convertView.findViewById(R.id.progressBar_oss);
			TextView filePercentage = convertView.findViewById(R.id.filepercentage);
			TextView uploadSign = convertView.findViewById(R.id.uploadSign);


			// end is the upload percentage: 100 shows as uploaded, 1 to 99 as uploading, and 0 as
			// waiting.
			int circleList = fileList.get(position).getEnd();
			if (circleList == 100) {
				uploadSign.setText("已上传");
			} else if (circleList != 0 && circleList != 100) {
				uploadSign.setText("正在上传");
			} else {
				uploadSign.setText("等待上传");
			}
			fileSizeTotal.setText(fileList.get(position).getSize());
			filePercentageProgressBar.setProgress(fileList.get(position).getEnd());
			filePercentage.setText(fileList.get(position).getEnd() + "%");

			return convertView;
		}

	}
}

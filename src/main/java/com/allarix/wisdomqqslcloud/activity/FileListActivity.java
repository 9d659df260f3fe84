/*
 * Screen that uploads a list of media files to an OSS bucket and shows each file's progress while
 * blocking the back key. The list comes in as JSON in the intent and is shared with the adapter,
 * so the upload callbacks edit the same MediaImage objects that the rows draw. Progress callbacks
 * post message 1 to redraw. Each finished file, whether it succeeded, failed or was already
 * complete, posts message 0. When the count of those equals the list size, the activity returns
 * RESULT_OK, or RESULT_CANCELED if any upload failed, and finishes.
 */
package com.allarix.wisdomqqslcloud.activity;

import android.app.Activity;
import android.content.Intent;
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
import com.allarix.lib_water_base.config.Control;
import com.allarix.lib_water_base.manager.UserManager;
import com.allarix.wisdomqqslcloud.R;
import com.vondear.rxtool.view.RxToast;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class FileListActivity extends Activity implements View.OnClickListener {

	/**
	 * Counts message-0 arrivals, one for each file that has finished or was skipped; reaching
	 * fileList.size() ends the screen.
	 */
	public int uploadNumber;
	public ListView fileListView;
	public FileListAdapter adapter;
	/**
	 * Taken from the intent and used only in the header text, shown plus one, e.g. 2 reads as the
	 * third batch.
	 */
	private int uploadCount;
	public TextView mediaAllNumber;

	public TextView mediaUploadNumber;
	private List<MediaImage> fileList = new ArrayList<>();
	private String unionid;
	private String startTime;
	private String TAG  = "FileListActivity";
	private String uploadMark;
	/**
	 * Sticky flag: one failed upload makes the whole batch return RESULT_CANCELED even if the rest
	 * succeed.
	 */
	private boolean uploadFailed;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setContentView(R.layout.filelist);
		Gson gson = new Gson();
		mediaAllNumber = (TextView) findViewById(R.id.mediaAllNumber);
		mediaUploadNumber = (TextView) findViewById(R.id.mediaUploadNumber);
		fileListView = (ListView) findViewById(R.id.filelist);
		unionid = getIntent().getStringExtra("unionid");
		String mediaImage = getIntent().getStringExtra("mediaImage");
		TypeToken<List<MediaImage>> type = new TypeToken<List<MediaImage>>() {
		};
		// Replaces the empty initial list with the parsed one, so the adapter created below must
		// be given this instance to see the progress edits.
		fileList = gson.fromJson(mediaImage, type.getType());
		uploadCount = getIntent().getIntExtra("uploadCount", 0);

		mediaAllNumber.setText(getString(R.string.di)+(uploadCount+1)+getString(R.string.sum_multimidia_document)+fileList.size()+getString(R.string.ge_comma));
		mediaUploadNumber.setText(getString(R.string.uploaded)+uploadNumber+getString(R.string.ge));
		startTime = getIntent().getStringExtra("startTime");
		uploadMark = getIntent().getStringExtra("uploadMark");
		adapter = new FileListAdapter(fileList);
		fileListView.setAdapter(adapter);
		// Uploads start at once, after the adapter exists, because progress messages call
		// adapter.notifyDataSetChanged.
		uploadMeidas();
	}

	/**
	 * Runs on the main thread, so the upload callbacks never touch views directly: message 1 only
	 * redraws, and message 0 counts one finished file, with arg1 == 1 marking a failure.
	 */
	public Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 1) {
				adapter.notifyDataSetChanged();
			}else if(msg.what == 0){
				uploadNumber++;
				if (msg.arg1 == 1) uploadFailed = true;
				// Example: three files, the second fails; the third message makes uploadNumber 3,
				// equal to the size, and the result is RESULT_CANCELED with no success toast.
				if (uploadNumber == fileList.size()) {
					Intent it = getIntent();
					FileListActivity.this.setResult(uploadFailed ? RESULT_CANCELED : RESULT_OK, it);
					FileListActivity.this.finish();
					if (!uploadFailed)
						RxToast.showToast(FileListActivity.this,getString(R.string.multimedia_upload_success),500);
				}
				mediaUploadNumber.setText(getString(R.string.uploaded)+uploadNumber+getString(R.string.ge));
				adapter.notifyDataSetChanged();
			}
		}
	};

	/**
	 * Starts one asynchronous upload for each file not yet at 100 percent; files already at 100
	 * post message 0 straight away so they still count toward finishing.
	 */
	public void uploadMeidas() {
		for (int i = 0; i < fileList.size(); i++) {
			if (fileList.get(i).getEnd() != 100) {
				final int index = i;

				String postFix = UserManager.getInstance().getUser().getPostFix();
				String privateBucket = UserManager.getInstance().getUser().getPrivateBucket();
				UserManager.getInstance().getUser().getCurrentInstanceId();
				String filename = fileList.get(i).getFilePath();
				String ossPath="";
				// The object key depends on uploadMark and always ends with the local file's name
				// after its last "/", e.g. mark "task" and path "/sdcard/a/b.jpg" give
				// "hzy/<region>/task/<startTime>/b.jpg"; "cruise" uses the file's instance id,
				// "complaint" uses unionid and the file's index.
				if (uploadMark.equals("cruise")){
					ossPath = postFix + "warning/cruise/"  + fileList.get(i).getInstanceId() + "/" +filename.substring(filename.lastIndexOf("/") + 1) ;
				}else if(uploadMark.equals("complaint")){
					// Complaint uploads go to a different bucket from the user's private bucket.
					privateBucket = Control.getInstance().getQqslImageBucket();
					ossPath = postFix + "hzy/"+ Control.getInstance().getRegionCode() + "/complaint/"  + unionid + "/" +fileList.get(i).getIndex()+"/" + filename.substring(filename.lastIndexOf("/") + 1) ;
				} else if (uploadMark.equals("report")){
					ossPath = "hzy/"+ Control.getInstance().getRegionCode()  + "/report/" + startTime + "/"+filename.substring(filename.lastIndexOf("/") + 1) ;
				}else if (uploadMark.equals("reply")){
					ossPath = "hzy/"+ Control.getInstance().getRegionCode()  + "/report/" + startTime + "/handle/" +filename.substring(filename.lastIndexOf("/") + 1) ;
				}else  if (uploadMark.equals("task")){
					ossPath = "hzy/"+ Control.getInstance().getRegionCode()  + "/task/" + startTime + "/"+filename.substring(filename.lastIndexOf("/") + 1) ;
				}else if (uploadMark.equals("patrol")){
					ossPath = "hzy/"+ Control.getInstance().getRegionCode()  + "/patrol/record/"  + startTime + "/"+filename.substring(filename.lastIndexOf("/") + 1) ;
				}
				Log.i(TAG,"" + ossPath);

				OSSPlainTextAKSKCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(
						"YOUR_ACCESS_KEY_ID", "YOUR_ACCESS_KEY_SECRET");
				ClientConfiguration conf = new ClientConfiguration();
				conf.setConnectionTimeout(15 * 1000); // 连接超时，15秒。
				conf.setSocketTimeout(15 * 1000); // socket超时，15秒。
				conf.setMaxConcurrentRequest(1); // 最大并发请求数。
				conf.setMaxErrorRetry(10); // 失败后最大重试次数。
				OSS oss = new OSSClient(getApplicationContext(), "https://oss-cn-hangzhou.aliyuncs.com", credentialProvider, conf);

				Log.i(TAG,"" + fileList.get(i).getFilePath());
				// Bucket, object key and local file path; the SDK reads the file from disk itself.
				PutObjectRequest put = new PutObjectRequest(privateBucket,
						ossPath, fileList.get(i).getFilePath());
				// Called off the main thread; it stores progress and a size label in the shared
				// list item, then asks the handler to redraw.
				put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {

					@Override
					public void onProgress(PutObjectRequest arg0,
							long currentSize, long totalSize) {
						System.out.println("currentSize:" + currentSize
								+ " totalSize: " + totalSize);
						// Sizes are shown in KB below 1024 KB and in MB with two decimals above,
						// e.g. 3,145,728 bytes gives te 3072 and "3.00MB".
						long te= totalSize / 1024;
						String totalSizeq="";
						if (te < 1024) {
							totalSizeq = te + "KB";
						}else {
							DecimalFormat format = new DecimalFormat("#.00");
							totalSizeq = format.format(te / 1024.0) + "MB";
						}
						long cu = currentSize / 1024;
						String currentSizeq;
						if (cu < 1024) {
							currentSizeq = cu + "KB";
						}else {
							DecimalFormat format = new DecimalFormat("#.00");
							currentSizeq = format.format(cu / 1024.0) + "MB";
						}
						// files under 1 KB have no whole kilobytes, so use the raw byte counts
						int progress = te > 0 ? (int) (cu * 100 / (te))
								: (int) (currentSize * 100 / Math.max(totalSize, 1));
						fileList.get(index).setEnd(progress);
						fileList.get(index).setSize(currentSizeq+"/"+totalSizeq);
						Message msg = handler.obtainMessage();
						msg.what = 1;
						handler.sendMessage(msg);
					}
				});
				oss.asyncPutObject(put,new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
					@Override
					public void onSuccess(PutObjectRequest request,
							PutObjectResult result) {
						Log.d("PutObject", "UploadSuccess");

						// arg1 stays at its default 0, which the handler reads as success.
						Message msg = handler.obtainMessage();
						msg.what = 0;
						handler.sendMessage(msg);
					}

					@Override
					public void onFailure(PutObjectRequest request,
							ClientException clientExcepion,
							ServiceException serviceException) {

                        	// The failure message is sent before the logging below, so a slow log
                        	// can't delay the count, and arg1 = 1 sets uploadFailed.
                        	Message msg = handler.obtainMessage();
                 	   		msg.what = 0;
                 	   		msg.arg1 = 1;
                 	   		handler.sendMessage(msg);
						System.out.println("异常了");
						// 请求异常
						if (clientExcepion != null) {
							// 本地异常如网络异常等
							clientExcepion.printStackTrace();
						}
						if (serviceException != null) {
							// 服务异常
							System.out.println("ErrorCode"
									+ serviceException.getErrorCode());
							System.out.println("RequestId"
									+ serviceException.getRequestId());
							System.out.println("HostId"
									+ serviceException.getHostId());
							System.out.println("RawMessage"
									+ serviceException.getRawMessage());
						}
					}
				});
			} else {
				handler.sendEmptyMessage(0);
			}
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning false without calling super swallows the back key, so the screen can't be left
		// before every file reports back.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			RxToast.showToast(this, getString(R.string.please_not_operat_other), 1000);
			return false;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	/**
	 * Holds the activity's own list instance, so progress written by the upload callbacks shows up
	 * on the next notifyDataSetChanged.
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
		public Object getItem(int arg0) {
			MediaImage mediaImage = fileList.get(arg0);
			return null;
		}

		@Override
		public long getItemId(int arg0) {
			return 0;
		}

		@Override
		public View getView(int arg0, View arg1, ViewGroup arg2) {
			View view = arg1;
			// Reuses the recycled row when given one and inflates R.layout.file only for a new
			// row.
			if (view == null) {
				view = LayoutInflater.from(FileListActivity.this).inflate(
						R.layout.file, null);
			}
			TextView fileName = (TextView) view.findViewById(R.id.filename);
			String filePath = fileList.get(arg0).getFilePath();
			String fileName2 = filePath.substring(filePath.lastIndexOf("/") + 1);
			fileName.setText(fileName2);
			TextView fileSize = (TextView) view
					.findViewById(R.id.filesizetotal);
			ProgressBar progressbar = (ProgressBar) view
					.findViewById(R.id.progressBar);
			TextView percentage = (TextView) view
					.findViewById(R.id.filepercentage);
			TextView uploadSign = (TextView) view.findViewById(R.id.uploadSign);
			// Status text follows the progress value: 100 shows uploaded, 0 shows waiting, and any
			// other value shows uploading.
			int end  =  fileList.get(arg0).getEnd();
			if(end == 100){
				uploadSign.setText(R.string.uploaded);
			}else if(end == 0||end == 100){
				uploadSign.setText(R.string.waiting_for_upload);
			}else{
				uploadSign.setText(R.string.uploading);
			}

			fileSize.setText(fileList.get(arg0).getSize());
			progressbar.setProgress(fileList.get(arg0).getEnd());
			percentage.setText(fileList.get(arg0).getEnd() + "%");
			return view;
		}
	}

	@Override
	public void onClick(View v) {

	}

}

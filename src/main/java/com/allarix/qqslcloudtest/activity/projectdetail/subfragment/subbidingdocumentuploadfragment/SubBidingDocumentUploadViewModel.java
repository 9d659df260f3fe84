/*
 * Loads a project unit and a list of online files over the network and hands each to the UI as
 * LiveData. The unit is fetched only on the first request, and the same LiveData is returned after
 * that. The file list is fetched again on every request into one shared list that is cleared
 * first. Both requests run through HttpManager with a BaseObserver tied to the given activity, and
 * each publishes its result only from onSuccess.
 */
package com.allarix.qqslcloudtest.activity.projectdetail.subfragment.subbidingdocumentuploadfragment;

import android.app.Activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.allarix.lib_network.net.HttpManager;
import com.allarix.lib_network.net.HttpService;
import com.allarix.lib_network.net.RetrofitQqslTestProvider;
import com.allarix.lib_network.net.base_entity.BaseObserver;
import com.allarix.lib_network.net.response_entity.FilesBean;
import com.allarix.lib_network.net.response_entity.ProjectQqslUnitResponse;
import com.allarix.lib_water_base.Utils.CopyBeanUtil;
import com.allarix.lib_water_base.Utils.UnitsUtils;
import com.allarix.qqslcloudtest.activity.projectdetail.fragment.bidingdocument.model.ProjectUnit;
import com.allarix.qqslcloudtest.activity.projectdetail.model.Element;
import com.allarix.qqslcloudtest.activity.projectdetail.model.ElementItem;
import com.allarix.qqslcloudtest.activity.projectdetail.subfragment.subbidingdocumentuploadfragment.model.DocumentIntro;

import java.util.ArrayList;
import java.util.List;

public class SubBidingDocumentUploadViewModel extends ViewModel {
    /**
     * Obtained once from the provider's singleton and used for both requests.
     */
    private final HttpService retrofitServer;
    private MutableLiveData<ProjectUnit> mProjectUnitModel;
    /**
     * A single instance, filled in place by each successful unit request and published as the
     * LiveData value.
     */
    private ProjectUnit mProjectUnit;
    private MutableLiveData<List<DocumentIntro>> mDocumentIntroModel;
    private List<DocumentIntro> documentIntroList;

    public SubBidingDocumentUploadViewModel() {
        retrofitServer = RetrofitQqslTestProvider.getInstance().getRetrofitServer();
        mProjectUnit = new ProjectUnit();
        documentIntroList = new ArrayList<>();
    }

    /**
     * Later calls return the cached LiveData and ignore their arguments, so a different project or
     * alias needs a new view model.
     */
    LiveData<ProjectUnit> getProjectUnitModel(int action, String projectNo, String alias, Activity activity) {
        if (mProjectUnitModel == null) {
            mProjectUnitModel = new MutableLiveData<>();
            getProjectUnit(action,projectNo,alias, activity);
        }
        return mProjectUnitModel;
    }

    private void getProjectUnit(int action, String projectNo, String alias, Activity activity) {
        HttpManager.getInstance()
                .doHttpDeal(retrofitServer.getQqslProjectUnit(action, alias, projectNo), new BaseObserver<List<ProjectQqslUnitResponse>>(activity) {
                    @Override
                    protected void onSuccess(List<ProjectQqslUnitResponse> projectQqslUnitResponses) {
                        Element element = new Element();
                        List<ElementItem> elements = element.getElements();
                        // Only the second entry of the response is read; a response with fewer
                        // than two entries throws IndexOutOfBoundsException.
                        for (ProjectQqslUnitResponse.ElementsBean elementsBean : projectQqslUnitResponses.get(1).getElements()) {
                            ElementItem elementItem = new ElementItem();
                            CopyBeanUtil.Copy(elementItem, elementsBean, false);
                            elements.add(elementItem);
                        }
                        mProjectUnit.setAction(projectQqslUnitResponses.get(1).isEdit());
                        mProjectUnit.setElement(element);
                        // The instance id serves as both the alias and the tree path.
                        mProjectUnit.setAlias(projectQqslUnitResponses.get(1).getInstanceId());
                        mProjectUnit.setTreePath(projectQqslUnitResponses.get(1).getInstanceId());
                        mProjectUnitModel.setValue(mProjectUnit);
                    }
                });
    }

    /**
     * Every call clears the list and starts a fetch; observers of the returned LiveData see the
     * new list once it arrives.
     */
    LiveData<List<DocumentIntro>> getOnlineObjectFilesModel(String path, String childAlias, Activity activity) {
        if (mDocumentIntroModel == null) {
            mDocumentIntroModel = new MutableLiveData<>();
        }
        documentIntroList.clear();
        getOnlineObjectFiles(path, childAlias, activity);
        return mDocumentIntroModel;
    }

    private void getOnlineObjectFiles(String path, String childAlias, Activity activity) {
        HttpManager.getInstance()
                .doHttpDeal(retrofitServer.getOnlineObjectFiles(path), new BaseObserver<List<FilesBean>>(activity) {
                    @Override
                    protected void onSuccess(List<FilesBean> filesBeans) {
                        for (FilesBean filesBean : filesBeans) {
                            // The size comes as a string of bytes and is parsed as a double before
                            // conversion to display text; a non-numeric size throws
                            // NumberFormatException.
                            DocumentIntro documentIntro = new DocumentIntro(filesBean.getName(), UnitsUtils.byteConversion(Double.parseDouble(filesBean.getSize())), filesBean.getPreviewUrl());
                            documentIntroList.add(documentIntro);
                        }
                        // The same list instance is set every time, so observers receive the
                        // object that the next call will clear and refill.
                        mDocumentIntroModel.setValue(documentIntroList);
                    }
                });
    }
}

/*
 * Shows a list of uploaded document entries in a RecyclerView, with one data-bound row per
 * DocumentIntro from the list given to the constructor. Each bind sets the row's data and shows a
 * thumbnail only for URIs that contain "jpg". It also installs a click listener that opens image
 * names in a single-image dialog and every other document in PDFViewActivity. The Activity passed
 * in serves as the context for both the dialog and the Intent.
 */
package com.allarix.qqslcloudtest.activity.projectdetail.subfragment.subbidingdocumentuploadfragment.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.lib_common_ui.activity.pdfview.PDFViewActivity;
import com.allarix.lib_common_ui.base.DialogUtils;
import com.allarix.lib_image_loader.app.ImageLoaderManager;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.activity.projectdetail.subfragment.subbidingdocumentuploadfragment.model.DocumentIntro;
import com.allarix.qqslcloudtest.databinding.ItemBidingDocumentUploadBinding;
import com.vondear.rxtool.view.RxToast;

import java.util.List;

public class SubBidingDocumentUploadAdapter extends RecyclerView.Adapter<SubBidingDocumentUploadAdapter.ViewHolder> {

    /**
     * Held by reference as passed in; getItemCount and onBindViewHolder read it directly, so they
     * always see the caller's current contents.
     */
    private List<DocumentIntro> mList;
    private Activity activity;

    public SubBidingDocumentUploadAdapter(Activity activity, List<DocumentIntro> list) {
        this.mList = list;
        this.activity = activity;

    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ItemBidingDocumentUploadBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(viewGroup.getContext()),
                R.layout.item_biding_document_upload,
                viewGroup,
                false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        DocumentIntro documentIntro = mList.get(i);
        viewHolder.mBinding.setDocumentIntro(documentIntro);
        // Every branch sets the thumbnail's visibility because rows are recycled; without the GONE
        // branches a reused row could keep a previous item's visible image. The test is a plain
        // substring match on the URI, so both ".../photo.jpg" and ".../jpgs/a.pdf" show the image
        // view.
        if(documentIntro.getURI()!=null){
            if(documentIntro.getURI().contains("jpg")){
                viewHolder.mBinding.ivPicture.setVisibility(View.VISIBLE);
                ImageLoaderManager.getInstance().displayImageForURI(viewHolder.mBinding.ivPicture, documentIntro.getURI());
            }else{
                viewHolder.mBinding.ivPicture.setVisibility(View.GONE);
            }
        }else{
            viewHolder.mBinding.ivPicture.setVisibility(View.GONE);
        }



        // A new listener is set on each bind so a recycled row acts on its current item. The
        // branch is chosen from the document name, not the URI, so a name "a.png" opens the image
        // dialog even though its row shows no thumbnail unless the URI contains "jpg".
        viewHolder.mBinding.cons.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (documentIntro.getDocumentName().contains(".png") || documentIntro.getDocumentName().contains(".jpg")) {
                    DialogUtils.getmInstance().getInputSingleImageAlertDialog(activity,documentIntro.getURI());
                } else {
                    Intent intent = new Intent(activity, PDFViewActivity.class);
                    intent.putExtra("url",documentIntro.getURI());
                    // The URI is checked after the Intent is built but before it is started. A
                    // null or empty URI shows a warning toast and returns, so "report.pdf" with
                    // URI "" never opens the viewer.
                    if(documentIntro.getURI()==null||documentIntro.getURI().isEmpty()){
                        RxToast.warning("不支持预览");
                        return;
                    }
                    activity.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        ItemBidingDocumentUploadBinding mBinding;

        ViewHolder(ItemBidingDocumentUploadBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }

        public ItemBidingDocumentUploadBinding getBinding() {
            return mBinding;
        }
    }

}

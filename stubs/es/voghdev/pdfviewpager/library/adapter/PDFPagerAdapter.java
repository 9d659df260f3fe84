// Stands in for pdfviewpager (es.voghdev.pdfviewpager:library), which no registry here serves.
package es.voghdev.pdfviewpager.library.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.io.File;
import java.io.IOException;

/**
 * One page of a local PDF per pager page, drawn with the platform's PdfRenderer into a bitmap as
 * wide as the screen (keeping the page's proportions) on white.
 */
public class PDFPagerAdapter extends PagerAdapter {

    private final Context context;
    private final ParcelFileDescriptor descriptor;
    private final PdfRenderer renderer;

    public PDFPagerAdapter(Context context, String pdfPath) throws IOException {
        this.context = context;
        descriptor = ParcelFileDescriptor.open(new File(pdfPath), ParcelFileDescriptor.MODE_READ_ONLY);
        try {
            renderer = new PdfRenderer(descriptor);
        } catch (IOException | SecurityException e) {
            descriptor.close();
            throw e;
        }
    }

    @Override
    public int getCount() {
        return renderer.getPageCount();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageBitmap(renderPage(position));
        container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    /**
     * Releases the renderer and the file; the adapter shows nothing afterwards.
     */
    public void close() {
        renderer.close();
        try {
            descriptor.close();
        } catch (IOException ignored) {
            // Read-only file: nothing was left to write.
        }
    }

    private synchronized Bitmap renderPage(int position) {
        PdfRenderer.Page page = renderer.openPage(position);
        try {
            int width = context.getResources().getDisplayMetrics().widthPixels;
            int height = Math.max(1, Math.round((float) width * page.getHeight() / page.getWidth()));
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.WHITE);
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            return bitmap;
        } finally {
            page.close();
        }
    }
}

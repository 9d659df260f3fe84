// Stands in for AndroidPdfViewer's PDFView (com.github.barteksc:android-pdf-viewer, drawn with the native
// PdfiumAndroid), which no registry here serves. Written from its callers: fromFile(file).defaultPage(n).load().
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

import java.io.File;
import java.io.IOException;

/**
 * Shows one page of a local PDF file, drawn with the platform's PdfRenderer into a bitmap as wide
 * as the screen (keeping the page's proportions) on white. No scrolling or zoom.
 */
public class PDFView extends ImageView {

    private static final String TAG = "PDFView";

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }

    /**
     * Starts configuring the display of a PDF file.
     */
    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    /**
     * Draws page pageIndex (0-based, kept inside the document) of file.
     */
    private void show(File file, int pageIndex) {
        try (ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(descriptor)) {
            int count = renderer.getPageCount();
            if (count == 0) {
                setImageDrawable(null);
                return;
            }
            int index = Math.max(0, Math.min(pageIndex, count - 1));
            try (PdfRenderer.Page page = renderer.openPage(index)) {
                int width = getResources().getDisplayMetrics().widthPixels;
                int height = Math.max(1, width * page.getHeight() / Math.max(1, page.getWidth()));
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(Color.WHITE);
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                setImageBitmap(bitmap);
            }
        } catch (IOException e) {
            Log.e(TAG, "can't read " + file, e);
            setImageDrawable(null);
        }
    }

    /**
     * Display settings of one file; load() shows it.
     */
    public class Configurator {
        private final File file;
        private int defaultPage = 0;

        private Configurator(File file) {
            this.file = file;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public void load() {
            show(file, defaultPage);
        }
    }
}

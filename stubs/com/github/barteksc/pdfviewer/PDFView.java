// Stands in for AndroidPdfViewer's PDFView (com.github.barteksc:android-pdf-viewer, drawn with the native
// PdfiumAndroid), which no registry here serves. Written from its callers: fromFile(file).defaultPage(n).load().
// A renderer: this stand-in draws nothing. It reads the file and counts its pages so that the code
// around it runs as with the real view.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Loads a local PDF file: counts its pages (the "/Type /Page" objects, which a PDF keeps as plain
 * text unless they sit in compressed object streams) and goes to the asked page, kept inside the
 * document. Shows nothing.
 */
public class PDFView extends View {

    private static final String TAG = "PDFView";
    private static final Pattern PAGE_OBJECT = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");

    private int pageCount;
    private int currentPage;

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Starts configuring the display of a PDF file.
     */
    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    /**
     * Reads file and goes to page pageIndex (0-based); a file that can't be read or is no PDF
     * leaves the view empty.
     */
    private void show(File file, int pageIndex) {
        pageCount = 0;
        currentPage = 0;
        try {
            String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
            if (!text.startsWith("%PDF-")) {
                throw new IOException("not a PDF");
            }
            Matcher matcher = PAGE_OBJECT.matcher(text);
            while (matcher.find()) {
                pageCount++;
            }
            currentPage = Math.max(0, Math.min(pageIndex, pageCount - 1));
        } catch (IOException e) {
            Log.e(TAG, "can't read " + file, e);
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

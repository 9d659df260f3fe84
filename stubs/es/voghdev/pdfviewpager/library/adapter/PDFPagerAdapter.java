// Stands in for pdfviewpager (es.voghdev.pdfviewpager:library), which no registry here serves.
// A renderer: this stand-in draws nothing. It reads the file and counts its pages so that the pager
// and the code around it run as with the real adapter.
package es.voghdev.pdfviewpager.library.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One pager page per page of a local PDF (the "/Type /Page" objects, which a PDF keeps as plain
 * text unless they sit in compressed object streams); each page is an empty view.
 */
public class PDFPagerAdapter extends PagerAdapter {

    private static final Pattern PAGE_OBJECT = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");

    private final Context context;
    private int pageCount;

    /**
     * Reads the file; one that can't be read or is no PDF throws IOException.
     */
    public PDFPagerAdapter(Context context, String pdfPath) throws IOException {
        this.context = context;
        String text = new String(Files.readAllBytes(new File(pdfPath).toPath()), StandardCharsets.ISO_8859_1);
        if (!text.startsWith("%PDF-")) {
            throw new IOException(pdfPath + " is not a PDF");
        }
        Matcher matcher = PAGE_OBJECT.matcher(text);
        while (matcher.find()) {
            pageCount++;
        }
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View page = new View(context);
        container.addView(page, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return page;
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
     * The adapter shows nothing afterwards.
     */
    public void close() {
        pageCount = 0;
        notifyDataSetChanged();
    }
}

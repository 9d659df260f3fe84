// Stands in for pdfviewpager (es.voghdev.pdfviewpager:library), which no registry here serves.
package es.voghdev.pdfviewpager.library.remote;

/**
 * Fetches a file from a URL into a local path, reporting to its Listener on the main thread.
 */
public interface DownloadFile {

    void download(String url, String destinationPath);

    interface Listener {
        void onSuccess(String url, String destinationPath);

        void onFailure(Exception e);

        void onProgressUpdate(int progress, int total);
    }
}

/*
 * Downloads a document by URL with Volley, saves it under a given name in the app's external files
 * folder and reports a FileProvider content URI to the FileCallable. The background step only
 * enqueues the request; writing and the callback happen later in the Volley response listener.
 * Failures are only logged, and the listener is called only on success.
 */
package com.mitanix.dimelosdk.utilities;

import android.net.Uri;
import android.os.AsyncTask;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.mitanix.dimelosdk.helpers.DimeLog;
import com.mitanix.dimelosdk.helpers.FileCallable;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ShareDocTask extends AsyncTask<String, Void, Boolean> {
    private FragmentActivity activity;
    private final FileCallable mListener;

    public ShareDocTask(FragmentActivity activity, FileCallable listener) {
        super();
        this.activity = activity;
        this.mListener = listener;

    }

    @Override
    protected Boolean doInBackground(final String... params) {
        // Expects the URL first and the target file name second.
        final String url = params[0];
        final String fileName = params[1];
        final InputStreamVolleyRequest request = new InputStreamVolleyRequest(Request.Method.GET, url,
                new Response.Listener<byte[]>() {
                    @Override
                    public void onResponse(byte[] response) {
                        // Save the document into the app's external files folder
                        if (null != response) {
                            try {
                                File folder = activity.getExternalFilesDir(null);
                                File file = new File(folder.getAbsolutePath(), fileName);
                                // Canonical paths resolve segments such as .. so a name like ../x
                                // that leaves the folder is rejected before any write.
                                if (!isInsideFolder(folder, file)) {
                                    throw new IOException("Invalid file name: " + fileName);
                                }
                                FileOutputStream outputStream = new FileOutputStream(file);
                                outputStream.write(response);
                                outputStream.close();

                                // Provider URI
                                Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".mitanix.fileprovider", file);

                                mListener.onCompleted(uri);
                            } catch (Exception e) {
                                DimeLog.d("Error", e.getLocalizedMessage());
                            }
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                DimeLog.d("Error", error.getLocalizedMessage());
            }
        }, null);

        final RequestQueue mRequestQueue = Volley.newRequestQueue(activity.getApplicationContext(), new HurlStack());
        mRequestQueue.add(request);
        // True only means the request was queued, not that the download succeeded.
        return true;
    }

    private static boolean isInsideFolder(File folder, File file) throws IOException {
        String folderPath = folder.getCanonicalPath();
        String filePath = file.getCanonicalPath();
        // The added separator stops a sibling such as /a/filesX from passing as inside /a/files,
        // and the folder path itself also fails.
        return filePath.startsWith(folderPath + File.separator);
    }


}

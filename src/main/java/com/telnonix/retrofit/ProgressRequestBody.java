/*
 * Streams a file as an OkHttp request body in 2048-byte chunks and reports upload percentage to an
 * OnUploadCallback on the Android main thread. writeTo copies the file into the sink and may post
 * one ProgressUpdater per chunk. It posts nothing until a previous call to writeTo on the same
 * instance has finished, because that is when hasPublish is set. ProgressUpdater turns the byte
 * count into a whole percentage and calls the listener only when it differs from lastbroadcast,
 * which all updaters share through the outer instance.
 */
package com.telnonix.retrofit;

import android.os.Handler;
import android.os.Looper;

import com.telnonix.fragment.BaseFragment;
import com.telnonix.interfaces.OnUploadCallback;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

public class ProgressRequestBody extends RequestBody {

  private static final int DEFAULT_BUFFER_SIZE = 2048;

  private File mFile;
  private OnUploadCallback mListener;
  private String mime;
  private int lastbroadcast;
  private boolean hasPublish;

  public ProgressRequestBody(OnUploadCallback mListener, File file, String mime) {
    this.mListener = mListener;
    this.mFile = file;
    this.mime = mime;
    this.lastbroadcast = 0;
  }

  public ProgressRequestBody(final File file, final OnUploadCallback mListener) {
    this.mListener = mListener;
    this.mFile = file;
    this.mime = "image/*";
    this.lastbroadcast = 0;
  }

  @Override
  public MediaType contentType() {
    return MediaType.parse(mime);
  }

  @Override
  public long contentLength() {
    return mFile.length();
  }

  @Override
  public void writeTo(BufferedSink sink) throws IOException {
    try {
      BaseFragment.Log.d("writeTo " + mFile);
    } catch (Exception e) {
      e.printStackTrace();
    }
    long fileLength = mFile.length();
    byte[] buffer = new byte[DEFAULT_BUFFER_SIZE];
    FileInputStream in = new FileInputStream(mFile);
    long uploaded = 0;
    try {
      long read;
      Handler handler = new Handler(Looper.getMainLooper());
      // An empty file never enters this loop, so it posts no updater.
      while ((read = in.read(buffer)) != -1) {
        // progress is only reported from the second write of the body onwards
        if (hasPublish) {
          // The count posted is taken before this chunk is added, so the first chunk reports 0%
          // and the last report stays below 100%.
          handler.post(new ProgressUpdater(uploaded, fileLength));
        }
        uploaded += read;
        sink.write(buffer, 0, (int) read);
      }
      hasPublish = true;
    } finally {
      in.close();
    }
  }

  class ProgressUpdater implements Runnable {
    private long mUploaded;
    private long mTotal;

    public ProgressUpdater(long uploaded, long total) {
      mUploaded = uploaded;
      mTotal = total;
    }

    @Override
    public void run() {
      // With 1024 of 4096 bytes uploaded, 100 * 1024 / 4096 gives 25.
      int per = (int) (100 * mUploaded / mTotal);
      if (lastbroadcast != per) {
        lastbroadcast = per;
        mListener.onProgressUpdate(per);
      }
    }
  }
}

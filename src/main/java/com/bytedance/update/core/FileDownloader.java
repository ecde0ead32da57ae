/*
 * Streams an HTTP resource, addressed by the request's name, into the file at updater.url and
 * reports percentage progress while copying. Connection and I/O failures become RuntimeException,
 * cancellation becomes InterruptedException, and the client, once connected, is closed on every
 * exit.
 */
package com.bytedance.update.core;

import com.bytedance.net.request.RequestInfo;
import com.bytedance.update.util.HttpClient;
import com.bytedance.update.util.HttpClient.HttpException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileDownloader extends DownloadTask {

  @Override
  public File download(RequestInfo updateInfo) throws RuntimeException,
      InterruptedException {
    String fileName = updateInfo.name;
    File response = new File(updater.url);
    HttpClient httpClient = null;
    try {
      httpClient = HttpClient.connect(fileName);
      if (httpClient.isSuccess()) {
        int contentLength = httpClient.getContentLength();
        try (InputStream is = httpClient.getConnection().getInputStream();
             OutputStream os = new FileOutputStream(response)) {
          byte[] bytes = new byte[2048];
          long downloadedLength = 0;
          int lastProgress = 0;
          int len;
          while ((len = is.read(bytes)) != -1) {
            downloadedLength += len;
            // Progress is recomputed after each read of up to 2048 bytes, so 4096 of 10000 bytes
            // gives 40; an unknown length of -1 is excluded by the check below.
            int progress = (int) (downloadedLength * 100.0 / contentLength);
            if (contentLength != -1 && progress > lastProgress) {
              notifyProgress(progress, updateInfo);
              lastProgress = progress;
            }
            os.write(bytes, 0, len);
            // Cancellation is checked after each write, so the chunk just read is already in the
            // file.
            if (cancelled) {
              throw new InterruptedException();
            }
          }
        } catch (IOException e) {
          // 读写失败时抛出异常
          throw new RuntimeException(e);
        }
      }
    } catch (HttpException e) {
      // 连接失败时抛出异常
      throw new RuntimeException(e);
    } finally {
      if (httpClient != null) {
        httpClient.close();
      }
    }
    // A non-success response returns the file unwritten.
    return response;
  }
}

/*
 * Wraps one service-method invocation as a call that runs either synchronously or on the method's
 * executor, optionally delaying selected paths through a process-wide static RequestThrottler.
 * Both ways build the Request from the arguments, record timings into the service method's
 * RequestMetrics (shared by every call made from that ServiceMethod), and end in proceed. proceed
 * runs the method's interceptors followed by a per-call CancelableInterceptor through an
 * InterceptorChain. When throttling is active, enqueue first schedules a task that builds the
 * request and sets the throttled flag, then schedules the real task, whose getThrottleDelay the
 * executor can consult.
 */
package com.bytedance.http;

import android.os.SystemClock;
import android.util.Log;

import com.bytedance.http.intercept.Interceptor;
import com.bytedance.http.intercept.InterceptorChain;
import com.bytedance.f.request.Request;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.Executor;

public class ThrottledCall<T> implements Call<T>, Collectable {

  public final ServiceMethod<T> serviceMethod;
  public final Object[] arguments;
  /**
   * Set only by the preparatory task in enqueue, and read by the main task's getThrottleDelay.
   */
  public boolean throttled;
  /**
   * Stays null until execute or one of the enqueue tasks builds it.
   */
  public Request request;
  /**
   * A build failure caught in the preparatory task is kept here and rethrown by the main task, so
   * it reaches onFailure.
   */
  public Throwable failure;

  /**
   * Returns a fresh call with the same method and arguments, with no request, failure or cancel
   * state carried over.
   */
  @Override
  public Object clone() throws CloneNotSupportedException {
    return newCall();
  }

  @Override
  public Call clone2() {
    return newCall();
  }

  public interface RequestThrottler {
    /**
     * Apply throttling for specific path
     *
     * @param path the path of current request
     * @return whether to apply throttling at current moment
     */
    boolean isThrottledPath(String path);

    /**
     * Throttling delay in milliseconds
     *
     * @return the delay for the request
     */
    int getThrottleDelay();

    /**
     * Whether we should start the throttling
     *
     * @return whether to apply a delay before sending the request
     */
    boolean shouldThrottle();
  }

  /**
   * Static, so one throttler governs every ThrottledCall; null turns throttling off.
   */
  public static RequestThrottler throttler;
  /**
   * Wall-clock start, copied into appRequestStartTime by proceed.
   */
  private long startTime;

  public static void setThrottler(RequestThrottler throttler) {
    ThrottledCall.throttler = throttler;
  }

  ThrottledCall(ServiceMethod<T> serviceMethod, Object[] args) {
    this.serviceMethod = serviceMethod;
    this.arguments = args;
    this.canceler = new CancelableInterceptor<>(serviceMethod);
  }

  @Override
  public Response<T> execute() throws Exception {
    RequestMetrics requestMetrics = serviceMethod.metrics;
    requestMetrics.executeStart = SystemClock.uptimeMillis();
    startTime = System.currentTimeMillis();
    // The request is built on the calling thread before the throttle check, because the check
    // needs its path.
    requestMetrics.requestParseStart = SystemClock.uptimeMillis();
    this.request = serviceMethod.toRequest(null, arguments);
    requestMetrics.requestParseEnd = SystemClock.uptimeMillis();
    if (throttler != null) {
      if (throttler.shouldThrottle()) {
        if (throttler.isThrottledPath(this.request.getPath())) {
          int delay = throttler.getThrottleDelay();
          Log.d("RequestThrottle", request.url + " sleeps for " + delay + " milliseconds");
          // Blocks the caller; an InterruptedException propagates out of execute.
          Thread.sleep(delay);
        }
      }
    }
    return proceed();
  }

  @Override
  public void enqueue(final Callback<T> callback) {
    RequestMetrics requestMetrics = serviceMethod.metrics;
    requestMetrics.enqueueStart = SystemClock.uptimeMillis();
    startTime = System.currentTimeMillis();
    if (callback == null) throw new NullPointerException("callback == null");
    // A call whose canceler reports it executed cannot be enqueued again; newCall or clone gives a
    // usable copy.
    if (canceler != null && canceler.isExecuted()) {
      throw new IllegalStateException("Already executed.");
    }
    Executor executor = serviceMethod.executor;
    // Non-null only when the callback implements ExtendedCallback; it is passed to toRequest and
    // receives afterResponse.
    final ExtendedCallback extendedCallback =
        (callback instanceof ExtendedCallback ? (ExtendedCallback<T>) callback : null);
    final ThrottledRunnable runnable =
        new ThrottledRunnable() {

          @Override
          public void run() {
            Response<T> response;
            try {
              // Rethrown here so that a failure from the preparatory task goes through
              // notifyFailure like any other error.
              if (failure != null) {
                throw failure;
              }
              // Null when no preparatory task ran, so the request is built here on the executor
              // thread.
              if (request == null) {
                requestMetrics.requestParseStart = SystemClock.uptimeMillis();
                request = serviceMethod.toRequest(extendedCallback, arguments);
                requestMetrics.requestParseEnd = SystemClock.uptimeMillis();
              }
              response = proceed();
            } catch (Throwable e) {
              notifyFailure(e);
              return;
            }
            notifyResponse(response);
          }

          @Override
          public int getPriority() {
            return serviceMethod.priority;
          }

          @Override
          public boolean isStreaming() {
            return serviceMethod.streaming;
          }

          // Returns the throttler's delay only when the preparatory task marked this call
          // throttled and the path still matches; otherwise it returns 0, and any exception during
          // the lookup is printed and also yields 0.
          @Override
          public int getThrottleDelay() {
            if (throttler != null) {
              try {
                if (throttled && throttler.isThrottledPath(request.getPath())) {
                  int delay = throttler.getThrottleDelay();
                  if (request != null) {
                    Log.d("RequestThrottle", request.url + " sleeps for " + delay + " milliseconds");
                  }
                  return delay;
                }
              } catch (Exception e) {
                e.printStackTrace();
              }
            }
            return 0;
          }

          // Exceptions thrown by the callback are printed rather than propagated out of run.
          private void notifyFailure(Throwable throwable) {
            try {
              callback.onFailure(ThrottledCall.this, throwable);
            } catch (Throwable e) {
              e.printStackTrace();
            }
          }

          private void notifyResponse(final Response<T> response) {
            try {
              callback.onResponse(ThrottledCall.this, response);
              // Runs after onResponse inside the same try, so it is skipped if onResponse throws.
              if (extendedCallback != null) {
                extendedCallback.afterResponse(ThrottledCall.this, response);
              }
            } catch (Throwable e) {
              e.printStackTrace();
            }
          }
        };
    if (throttler != null) {
      if (throttler.shouldThrottle()) {
        // Build the request first so the throttle delay can be looked up by its path.
        executor.execute(new ThrottledRunnable() {
          @Override
          public int getPriority() {
            return serviceMethod.priority;
          }

          @Override
          public boolean isStreaming() {
            return serviceMethod.streaming;
          }

          // A build error is stored rather than thrown, so execution always reaches
          // executor.execute(runnable) and the main task reports the error.
          @Override
          public void run() {
            try {
              if (request == null) {
                RequestMetrics requestMetrics = serviceMethod.metrics;
                requestMetrics.requestParseStart = SystemClock.uptimeMillis();
                request = serviceMethod.toRequest(extendedCallback, arguments);
                requestMetrics.requestParseEnd = SystemClock.uptimeMillis();
              }
              // Set only after a successful build; on failure the main task reports a delay of 0.
              throttled = true;
            } catch (Throwable e) {
              failure = e;
            }

            executor.execute(runnable);
          }

          // The preparatory task itself is never delayed.
          @Override
          public int getThrottleDelay() {
            return 0;
          }
        });
        return;
      }
    }

    // Without an active throttler a single task runs, throttled stays false and the delay is 0.
    executor.execute(runnable);
  }

  @Override
  public void cancel() {
    if (canceler != null) {
      canceler.cancel();
    }
  }

  @Override
  public boolean isCanceled() {
    // Reads the canceler's mCanceled field directly.
    return canceler != null && canceler.mCanceled;
  }

  /**
   * The new call shares this call's ServiceMethod, and with it the same RequestMetrics object and
   * the same arguments array reference.
   */
  public ThrottledCall<T> newCall() {
    return new ThrottledCall<>(serviceMethod, arguments);
  }

  private final CancelableInterceptor canceler;

  @Override
  public void doCollect() {
    if (canceler != null) {
      canceler.doCollect();
    }
  }

  /**
   * Copies the method's interceptors for each run and appends the canceler last, tags the request
   * with the metrics, and starts the chain at index 0. It then attaches the same metrics object to
   * the returned response.
   */
  Response proceed() throws Exception {
    RequestMetrics requestMetrics = serviceMethod.metrics;
    requestMetrics.interceptStartTime = SystemClock.uptimeMillis();
    List<Interceptor> interceptors = new LinkedList<>();
    interceptors.addAll(serviceMethod.interceptors);
    interceptors.add(canceler);
    requestMetrics.appRequestStartTime = startTime;
    requestMetrics.beforeAllInterceptTime = System.currentTimeMillis();
    request.tag = requestMetrics;
    Response rsp =
        new InterceptorChain(interceptors, 0, request, this, requestMetrics).proceed(this.request);
    rsp.metrics = requestMetrics;
    return rsp;
  }
}

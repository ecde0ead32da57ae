/*
 * Measures one app launch as a batch trace: startTrace opens the trace and a child span and
 * records the wall-clock start, and finishTrace or cancelTrace closes it later. The tracing flag
 * ties these calls together, so finishing or cancelling without an earlier startTrace returns
 * without touching the trace. At finish, endTrace does one of three things: it cancels when
 * tracing is disabled in config or the launch ran past maxDuration; it throws in debug mode when
 * no launch mode is given; otherwise it tags the launch mode and ends the trace.
 */
package com.bytedance.apm.launch;

import com.bytedance.apm.ApmConfig;
import com.bytedance.apm.internal.ApmManager;
import com.bytedance.apm.trace.core.Trace;
import com.bytedance.apm.trace.core.TraceType;
import com.bytedance.apm.trace.wrapper.TraceWrapper;
import com.bytedance.apm.trace.wrapper.TraceWrapperFactory;
import com.bytedance.apm.trace.wrapper.WrapperMode;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.concurrent.atomic.AtomicBoolean;

public class AppLaunchTracer {
	/**
	 * Checked at the top of each method: when PatchProxy.isSupport reports a redirect, the call
	 * goes to PatchProxy.accessDispatch and the method body is skipped.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * Set only after trace, startSpan and startTime are assigned, so the end and cancel paths read
	 * those fields only while it is true.
	 */
	private AtomicBoolean tracing = new AtomicBoolean(false);
	private TraceWrapper trace;
	private Trace startSpan;
	private long startTime;

	public void startTrace() {
		if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1071, new Class[0], Void.TYPE)) {
			PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1071, new Class[0], Void.TYPE);
			return;
		}
		trace = TraceWrapperFactory.create("app_launch_trace", TraceType.BATCH, WrapperMode.SERIAL_WRAPPER_MODE, true);
		trace.start();
		startSpan = trace.startChild("app_trace_start");
		startTime = System.currentTimeMillis();
		tracing.set(true);
	}

	public void finishTrace(int launchMode, long maxDuration) {
		if (PatchProxy.isSupport(new Object[]{Integer.valueOf(launchMode), Long.valueOf(maxDuration)}, this, changeQuickRedirect, false, 1072, new Class[]{Integer.TYPE, Long.TYPE}, Void.TYPE)) {
			PatchProxy.accessDispatch(new Object[]{Integer.valueOf(launchMode), Long.valueOf(maxDuration)}, this, changeQuickRedirect, false, 1072, new Class[]{Integer.TYPE, Long.TYPE}, Void.TYPE);
		} else {
			// The custom mode passed here is always empty, so this path never adds the
			// custom_launch_mode tag.
			endTrace(launchMode, "", maxDuration);
		}
	}


	private void endTrace(int launchMode, String customLaunchMode, long maxDuration) {
		long passTime;
		if (PatchProxy.isSupport(new Object[]{Integer.valueOf(launchMode), customLaunchMode, Long.valueOf(maxDuration)}, this, changeQuickRedirect, false, 1074, new Class[]{Integer.TYPE, String.class, Long.TYPE}, Void.TYPE)) {
			PatchProxy.accessDispatch(new Object[]{Integer.valueOf(launchMode), customLaunchMode, Long.valueOf(maxDuration)}, this, changeQuickRedirect, false, 1074, new Class[]{Integer.TYPE, String.class, Long.TYPE}, Void.TYPE);
			return;
		} else if (!this.tracing.get()) {
			return;
		} else {
			if (!ApmManager.getInstance().getConfig().enableTrace) {
				this.startSpan = null;
				this.trace.cancel();
				this.tracing.set(false);
				return;
			}
			// Elapsed wall-clock time since startTrace: a start at 1000 and a finish at 6500 give
			// 5500, which exceeds a maxDuration of 5000 and cancels; exactly 5000 would still be
			// reported.
			passTime = System.currentTimeMillis() - this.startTime;
			// launches that took longer than the limit are dropped
			if (passTime > maxDuration) {
				this.startSpan = null;
				this.trace.cancel();
				this.tracing.set(false);
				return;
			} else if (launchMode == -1 && customLaunchMode.isEmpty() && ApmConfig.isDebugMode()) {
				this.tracing.set(false);
				throw new IllegalArgumentException("Launch mode is both none");
			} else {
				if (launchMode != -1) {
					this.trace.addTag("launch_mode", launchMode + "");
				}
				if (!customLaunchMode.isEmpty()) {
					this.trace.addTag("custom_launch_mode", customLaunchMode);
				}
				this.startSpan.finish();
				this.trace.end();
				this.tracing.set(false);
				return;
			}
		}
	}

	public void cancelTrace() {
		if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1075, new Class[0], Void.TYPE)) {
			PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1075, new Class[0], Void.TYPE);
		} else if (!this.tracing.get()) {
		} else {
			this.tracing.set(false);
			this.trace.cancel();
		}
	}
}

/*
 * Holds one block record: begin and end times, CPU times, stack traces, process and page names and
 * JSON parts. copy yields a second record that shares the arrays and JSON objects, since only
 * references are assigned. update restarts the record with a new begin time and message and marks
 * it invalid. reset clears the remaining fields and marks it valid again, leaving beginTime,
 * endTime and msg untouched.
 */
package com.bytedance.apm.block;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import org.json.JSONObject;

public class BlockInfo {
    
    // Robust hot-patch redirect hook
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * -1 marks a time not yet set; update puts endTime back to -1.
     */
    long beginTime = -1L;

    long endTime = -1L;

    long currentTime;

    String msg;
    
    boolean isValid = true;

    String processName;
    
    String pageName;
    
    boolean isDump;
    
    long cpuTime;
    
    long threadCpuTime;
    
    JSONObject headerJson;
    
    JSONObject dataJson;

    String uuid;
    
    JSONObject extraJson;
    
    JSONObject stackJson;

    /**
     * Volatile so a write from one thread is seen by readers on other threads.
     */
    volatile boolean isFinished;
    
    boolean isUploaded;

    StackTraceElement[] stackTrace;

    StackTraceElement[] mainStackTrace;

    BlockInfo(long beginTime, String msg) {
        this.beginTime = beginTime;
        this.msg = msg;
    }

    BlockInfo copy() {
        // When the patch hook handles this method, its result is returned in place of the copy
        // built below.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 608, new Class[0], BlockInfo.class)) {
            return (BlockInfo) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 608, new Class[0], BlockInfo.class);
        }
        // isFinished is not carried over, so the copy starts unfinished.
        BlockInfo blockInfo = new BlockInfo(this.beginTime, this.msg);
        blockInfo.endTime = this.endTime;
        blockInfo.isValid = this.isValid;
        blockInfo.currentTime = this.currentTime;
        blockInfo.isDump = this.isDump;
        blockInfo.cpuTime = this.cpuTime;
        blockInfo.threadCpuTime = this.threadCpuTime;
        blockInfo.stackTrace = this.stackTrace;
        blockInfo.mainStackTrace = this.mainStackTrace;
        blockInfo.processName = this.processName;
        blockInfo.uuid = this.uuid;
        blockInfo.pageName = this.pageName;
        blockInfo.headerJson = this.headerJson;
        blockInfo.dataJson = this.dataJson;
        blockInfo.extraJson = this.extraJson;
        blockInfo.stackJson = this.stackJson;
        blockInfo.isUploaded = this.isUploaded;
        return blockInfo;
    }
    
    void update(long startTime,String msg) {
        this.beginTime = startTime;
        this.msg = msg;
        this.endTime = -1;
        this.isValid = false;
    }
    
    void reset() {
        this.isValid = true;
        this.currentTime = 0;
        this.isDump = false;
        this.isFinished = false;
        this.isUploaded = false;
        this.cpuTime = 0;
        this.threadCpuTime = 0;
        this.stackTrace = null;
        this.mainStackTrace = null;
        this.processName = null;
        this.uuid = null;
        this.pageName = null;
        this.headerJson = null;
        this.dataJson = null;
        this.extraJson = null;
        this.stackJson = null;
    }
}

/*
 * Turns a LogMessage payload into text according to its type, writes that text back onto the
 * message, then prints one line to logcat. The line carries a bracketed header of process id,
 * thread id, level and caller location. Most types cast the payload to their class and delegate to
 * LogFormatters, while MSG passes the string through unchanged.
 */
package com.ss.android.agilelogger.dispatch;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.ss.android.agilelogger.LevelNames;
import com.ss.android.agilelogger.LogMessage;
import com.ss.android.agilelogger.util.LogFormatters;
import com.ss.android.agilelogger.util.ThrowableUtils;

import java.util.Locale;

public class LogPrinter {
    public void print(LogMessage message) {
        String logContent = "";
        // Each case casts the payload to the class its type implies, so a payload of another class
        // throws ClassCastException; any type without a case leaves the body as the empty string.
        switch (message.type) {
            case MSG:
                logContent = (String) message.payload;
                break;
            case STACKTRACE_STR:
                // The stack trace text is built directly, with the prefix put in front only when
                // one is set.
                logContent = message.prefix == null ? ThrowableUtils.getStackTraceString((Throwable) message.payload)
                        : message.prefix + ThrowableUtils.getStackTraceString((Throwable) message.payload);
                break;
            case BORDER:
                logContent = LogFormatters.formatString(message.type, (String) message.payload);
                break;
            case JSON:
                logContent = LogFormatters.formatString(message.type, (String) message.payload);
                break;
            case BUNDLE:
                logContent = LogFormatters.formatBundle(message.type, (Bundle) message.payload);
                break;
            case INTENT:
                logContent = LogFormatters.formatIntent(message.type, (Intent) message.payload);
                break;
            case THROWABLE:
                logContent = LogFormatters.formatThrowable(message.type, (Throwable) message.payload);
                break;
            default:
                break;
            case THREAD:
                logContent = LogFormatters.formatThread(message.type, (Thread) message.payload);
                break;
            case STACKTRACE:
                logContent = LogFormatters.formatStackTrace(message.type, (StackTraceElement[]) message.payload);
                break;
        }
        // The stored body has no header, so anything that reads mMsg after printing sees only the
        // formatted payload.
        message.mMsg = logContent;
        // The time and short-tag slots always receive empty strings and print as "[]"; for
        // example, pid 1234 on thread 5 with a skipped stack gives "[][1234:5*]" before the level.
        logContent = String.format(Locale.getDefault(),
                "[%s][%d:%d%s][%s][%s][%s, %s, %s]%s\n",
                "",                         //时间
                android.os.Process.myPid(), //进程id
                message.mThreadId,          //线程id
                message.skipStack ? "*" : "",//标记，目前仅用于记录调用堆栈被跳过
                LevelNames.levelName(message.mLevel), //日志级别
                "",                          //缩略Tag
                message.className,          //类名
                message.methodName,         //函数名
                message.caller,             //行号
                message.mMsg);                     //日志内容
        // The message level is used directly as the logcat priority, under the message's own tag.
        Log.println(message.mLevel, message.mTag, logContent);
    }
}

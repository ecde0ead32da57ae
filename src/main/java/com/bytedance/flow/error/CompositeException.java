/*
 * Bundles several throwables into one checked exception and merges their stack traces into a
 * single trace, following each cause chain down. Each segment of the merged trace is headed by its
 * throwable's message.
 */
package com.bytedance.flow.error;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("serial")
public class CompositeException extends Exception {

    public CompositeException(List<Throwable> throwable) {
        this.throwable = throwable;
        // With no throwables, the trace is left as it was filled at construction.
        if (throwable == null || throwable.isEmpty()) {
            return;
        }
        List<StackTraceElement> stackTrace = new ArrayList<>();
        for (Throwable t : throwable) {
            appendCauses(t, stackTrace);
        }
        setStackTrace(stackTrace.toArray(new StackTraceElement[stackTrace.size()]));
    }

    private void appendCauses(Throwable cause, List<StackTraceElement> stackTrace) {
        if (cause == null) {
            return;
        }
        StackTraceElement[] stackTraceArray = cause.getStackTrace();
        int length = stackTraceArray.length;
        for (int i=0; i<length; i++) {
            StackTraceElement element = stackTraceArray[i];
            if (i == 0) {
                String message = cause.getMessage();
                if (message == null) {
                    message = "";
                }
                // Each throwable's first frame gets a "Caused by:" header with its message, where
                // a null message is read as empty, so the merged trace shows where one throwable's
                // frames begin.
                element = new StackTraceElement("\b\b\b" +
                                "\n" + "Caused by:" +
                                message +
                                "\n\t"
                                + element.getClassName()
                        , element.getMethodName()
                        , element.getFileName()
                        , element.getLineNumber()
                );
                stackTrace.add(element);
            } else {
                stackTrace.add(element);
            }

        }
        // Recursing on the cause adds its frames next; for example, an exception of 3 frames whose
        // cause has 2 frames contributes 5 elements.
        appendCauses(cause.getCause(), stackTrace);
    }

    public List<Throwable> getThrowable() {
        return throwable;
    }

    private List<Throwable> throwable;
}

/*
 * Holds settings for the executor layer: a monitoring switch, the task types, the thread-name
 * keywords read by ExecutorManager.containsKeyword, three timeout lengths and two cost thresholds.
 * Values are gathered in a Builder whose fields are public and whose setters validate their input.
 * build() then copies the values into a PoolConfig, whose constructor validates the lists and
 * timeouts again.
 */
package com.ss.android.ugc.aweme.executor;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class PoolConfig {
    public static ChangeQuickRedirect changeQuickRedirect;
    public boolean monitorEnabled;
    public List<TaskType> threadTypes;
    public List<String> keywords;
    public long shortTimeoutMillis;
    public long mediumTimeoutMillis;
    public long longTimeoutMillis;
    public long dispatchCostThreshold;
    public long executeCostThreshold;

    /**
     * Checks again because Builder fields are public and can be assigned directly, bypassing the
     * setters; a null list or a zero timeout fails here with IllegalStateException. monitorEnabled
     * and the two cost thresholds are copied unchecked.
     */
    private PoolConfig(Builder builder) {
        this.monitorEnabled = builder.monitorEnabled;
        this.threadTypes = checkNotNull(builder.threadTypes);
        this.keywords = checkNotNull(builder.keywords);
        this.shortTimeoutMillis = checkNotZero(builder.shortTimeoutMillis);
        this.mediumTimeoutMillis = checkNotZero(builder.mediumTimeoutMillis);
        this.longTimeoutMillis = checkNotZero(builder.longTimeoutMillis);
        this.dispatchCostThreshold = builder.dispatchCostThreshold;
        this.executeCostThreshold = builder.executeCostThreshold;
    }

    /**
     * Every Builder starts from the defaults declared on its fields, which pass the constructor
     * checks, so builder().build() succeeds with no setter calls.
     */
    public static Builder builder() {
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 40754, new Class[0], Builder.class)) {
            return (Builder) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 40754, new Class[0], Builder.class);
        }
        return new Builder();
    }

    /**
     * Returns its argument unchanged so it can wrap an assignment; null throws
     * IllegalStateException rather than NullPointerException.
     */
    public static <T> T checkNotNull(T t) {
        if (PatchProxy.isSupport(new Object[]{t}, null, changeQuickRedirect, true, 40752, new Class[]{Object.class}, Object.class)) {
            return (T) PatchProxy.accessDispatch(new Object[]{t}, null, changeQuickRedirect, true, 40752, new Class[]{Object.class}, Object.class);
        }
        if (t != null) {
            return t;
        }
        throw new IllegalStateException("should not be null!");
    }

    /**
     * Only zero is rejected; negative values pass, for example -5 is returned as is.
     */
    public static long checkNotZero(long value) {
        if (PatchProxy.isSupport(new Object[]{new Long(value)}, null, changeQuickRedirect, true, 40753, new Class[]{Long.TYPE}, Long.TYPE)) {
            return ((Long) PatchProxy.accessDispatch(new Object[]{new Long(value)}, null, changeQuickRedirect, true, 40753, new Class[]{Long.TYPE}, Long.TYPE)).longValue();
        } else if (value != 0) {
            return value;
        } else {
            throw new IllegalStateException("should not be zero!");
        }
    }

    /**
     * Mutable and unsynchronized; every setter returns this for chaining. build() may be called
     * repeatedly, and each call produces a new PoolConfig that holds the same list references.
     */
    public static final class Builder {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Defaults to false, so monitoring stays off unless setMonitorEnabled(true) is called.
         */
        public boolean monitorEnabled;
        /**
         * Both lists default to Collections.emptyList(), which is immutable and throws on any
         * modification.
         */
        public List<TaskType> threadTypes = Collections.emptyList();
        public List<String> keywords = Collections.emptyList();
        /**
         * Defaults: short and medium are 300000 ms, long is 900000 ms.
         */
        public long shortTimeoutMillis = TimeUnit.MINUTES.toMillis(5);
        public long mediumTimeoutMillis = TimeUnit.MINUTES.toMillis(5);
        public long longTimeoutMillis = TimeUnit.MINUTES.toMillis(15);
        /**
         * A task that waits or runs at least this long (1 s by default) is logged and handed to
         * ThreadPoolMonitorHolder.
         */
        public long dispatchCostThreshold = TimeUnit.SECONDS.toMillis(1);
        /**
         * Like dispatchCostThreshold, this defaults to 1000 ms and has no setter, so it changes
         * only by assigning the field directly.
         */
        public long executeCostThreshold = TimeUnit.SECONDS.toMillis(1);

        private Builder() {
        }

        public Builder setMonitorEnabled(boolean enabled) {
            this.monitorEnabled = enabled;
            return this;
        }

        /**
         * Stores the caller's list itself, not a copy, so later changes to that list show through
         * in the built config; setKeywords does the same. A null list throws
         * IllegalStateException.
         */
        public Builder setThreadTypes(List<TaskType> list) {
            if (PatchProxy.isSupport(new Object[]{list}, this, changeQuickRedirect, false, 40755, new Class[]{List.class}, Builder.class)) {
                return (Builder) PatchProxy.accessDispatch(new Object[]{list}, this, changeQuickRedirect, false, 40755, new Class[]{List.class}, Builder.class);
            }
            this.threadTypes = checkNotNull(list);
            return this;
        }

        public Builder setKeywords(List<String> list) {
            if (PatchProxy.isSupport(new Object[]{list}, this, changeQuickRedirect, false, 40756, new Class[]{List.class}, Builder.class)) {
                return (Builder) PatchProxy.accessDispatch(new Object[]{list}, this, changeQuickRedirect, false, 40756, new Class[]{List.class}, Builder.class);
            }
            this.keywords = checkNotNull(list);
            return this;
        }

        /**
         * Each timeout setter rejects zero at once, before build() runs; values are in
         * milliseconds.
         */
        public Builder setShortTimeoutMillis(long millis) {
            if (PatchProxy.isSupport(new Object[]{new Long(millis)}, this, changeQuickRedirect, false, 40757, new Class[]{Long.TYPE}, Builder.class)) {
                return (Builder) PatchProxy.accessDispatch(new Object[]{new Long(millis)}, this, changeQuickRedirect, false, 40757, new Class[]{Long.TYPE}, Builder.class);
            }
            this.shortTimeoutMillis = checkNotZero(millis);
            return this;
        }

        public Builder setMediumTimeoutMillis(long millis) {
            if (PatchProxy.isSupport(new Object[]{new Long(millis)}, this, changeQuickRedirect, false, 40758, new Class[]{Long.TYPE}, Builder.class)) {
                return (Builder) PatchProxy.accessDispatch(new Object[]{new Long(millis)}, this, changeQuickRedirect, false, 40758, new Class[]{Long.TYPE}, Builder.class);
            }
            this.mediumTimeoutMillis = checkNotZero(millis);
            return this;
        }

        public Builder setLongTimeoutMillis(long millis) {
            if (PatchProxy.isSupport(new Object[]{new Long(millis)}, this, changeQuickRedirect, false, 40759, new Class[]{Long.TYPE}, Builder.class)) {
                return (Builder) PatchProxy.accessDispatch(new Object[]{new Long(millis)}, this, changeQuickRedirect, false, 40759, new Class[]{Long.TYPE}, Builder.class);
            }
            this.longTimeoutMillis = checkNotZero(millis);
            return this;
        }

        public PoolConfig build() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 40760, new Class[0], PoolConfig.class)) {
                return (PoolConfig) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 40760, new Class[0], PoolConfig.class);
            }
            return new PoolConfig(this);
        }
    }
}

/*
 * Implements HttpDnsService as a process-wide singleton that answers from the DnsCache and
 * refreshes entries in the background. getAddresses runs resolveCached, which rejects invalid
 * hosts, IP literals, blocked hosts and offline states, reads the cache, and submits a
 * DnsResolveTask to the shared executor when the entry is missing or expired and no lookup is
 * pending. The caller never waits on that task: it gets the cached entry's addresses, an expired
 * one only when allowExpired is set, or null.
 */
package com.bytedance.common.httpdns;

import android.content.Context;

import com.bytedance.common.utility.concurrent.ThreadPoolHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.net.InetAddress;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;

public class HttpDnsManager implements HttpDnsService {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * volatile so the double-checked locking in getInstance publishes a fully built manager.
   */
  static volatile HttpDnsManager instance;
  private final Context context;
  private final int appId;
  private final DnsCache cache;
  /**
   * When true, expired entries are still returned while a refresh runs.
   */
  private boolean allowExpired;

  private final long ttlMillis;
  private final String region;

  private ConcurrentHashMap<String, Future<DnsCacheEntry>> pendingLookups =
      new ConcurrentHashMap<String, Future<DnsCacheEntry>>();

  private HttpDnsManager(Context context, int appId, long ttlMillis, boolean persistent, String region) {
    this.context = context;
    this.appId = appId;

    this.cache = new DnsCache(context, persistent);

    // Values at or below 300 are raised to 300; example: 100 gives 300, 600 stays 600.
    if (ttlMillis > 300) this.ttlMillis = ttlMillis;
    else this.ttlMillis = 300;

    this.region = region;
  }

  /**
   * Only the first call's arguments take effect; later calls return the same instance and ignore
   * theirs. The application context is kept, so the receiver registered by DnsCache does not hold
   * the caller's context.
   */
  public static HttpDnsService getInstance(
      Context context, int appId, long ttlMillis, boolean persistent, String region) {
    if (PatchProxy.isSupport(
        new Object[] {
          context, new Integer(appId), new Long(ttlMillis), new Byte(persistent ? (byte) 1 : (byte) 0), region
        },
        null,
        changeQuickRedirect,
        true,
        2818,
        new Class[] {Context.class, int.class, long.class, boolean.class, String.class},
        HttpDnsService.class)) {
      return (HttpDnsService)
          PatchProxy.accessDispatch(
              new Object[] {
                context, new Integer(appId), new Long(ttlMillis), new Byte(persistent ? (byte) 1 : (byte) 0), region
              },
              null,
              changeQuickRedirect,
              true,
              2818,
              new Class[] {Context.class, int.class, long.class, boolean.class, String.class},
              HttpDnsService.class);
    }
    if (instance == null) {
      synchronized (HttpDnsManager.class) {
        if (instance == null) {
          Context applicationContext = context.getApplicationContext();
          instance = new HttpDnsManager(applicationContext, appId, ttlMillis, persistent, region);
        }
      }
    }
    return instance;
  }

  /**
   * Returns null until getInstance has run, so DnsCache can re-resolve without creating a manager.
   */
  static HttpDnsService peekInstance() {
    return instance;
  }

  @Override
  public void setDebug(boolean debug) {
    if (PatchProxy.isSupport(
        new Object[] {new Byte(debug ? (byte) 1 : (byte) 0)},
        this,
        changeQuickRedirect,
        false,
        2819,
        new Class[] {boolean.class},
        Void.TYPE)) {
      PatchProxy.accessDispatch(
          new Object[] {new Byte(debug ? (byte) 1 : (byte) 0)},
          this,
          changeQuickRedirect,
          false,
          2819,
          new Class[] {boolean.class},
          Void.TYPE);
      return;
    }
    HttpDnsLog.setDebugEnabled(debug);
  }

  @Override
  public List<InetAddress> getAddresses(String host) {
    if (PatchProxy.isSupport(
        new Object[] {host},
        this,
        changeQuickRedirect,
        false,
        2827,
        new Class[] {String.class},
        List.class)) {
      return (List<InetAddress>)
          PatchProxy.accessDispatch(
              new Object[] {host}, this, changeQuickRedirect, false, 2827, new Class[] {String.class}, List.class);
    }
    // Answers from the cache only; a missing entry gives null rather than a blocking lookup.
    DnsCacheEntry entry = resolveCached(host);
    return entry != null ? entry.addresses : null;
  }

  private DnsCacheEntry resolveCached(String host) {
    if (PatchProxy.isSupport(
        new Object[] {host},
        this,
        changeQuickRedirect,
        false,
        2828,
        new Class[] {String.class},
        DnsCacheEntry.class)) {
      return (DnsCacheEntry)
          PatchProxy.accessDispatch(
              new Object[] {host}, this, changeQuickRedirect, false, 2828, new Class[] {String.class}, DnsCacheEntry.class);
    }
    // Each early null return skips both the cache and any background lookup.
    if (!NetworkUtils.isValidHost(host)) return null;
    // ipv4地址直接返回
    if (NetworkUtils.isIpAddress(host)) return null;
    // web白名单
    HostFilter filter = HttpDnsManager.filter;
    if (filter != null && filter.isBlocked(host)) return null;
    // network unavailable
    if (!NetworkUtils.isNetworkAvailable(context)) return null;

    DnsCacheEntry entry = cache.getEntry(host);

    if (entry != null) {
      HttpDnsLog.logDebug("refresh host sync: " + host + " expired: " + entry.isExpired());
    }
    // The pending check keeps repeated calls for one host from submitting duplicate tasks while
    // one is in flight.
    if ((entry == null || entry.isExpired()) && !cache.isPending(host)) {
      submitLookup(host);
    }
    // 即使expired，也使用
    if (entry != null && (!entry.isExpired() || entry.isExpired() && allowExpired)) {
      // Example: an expired entry with allowExpired false yields null for this call even though a
      // refresh was just submitted.
      return entry;
    } else return null;
  }

  /**
   * Static and read on every resolve; while null, no host is blocked.
   */
  private static HostFilter filter;

  @Override
  public void setAllowExpired(boolean allowExpired) {
    this.allowExpired = allowExpired;
  }

  @Override
  public void clear() {
    if (PatchProxy.isSupport(
        new Object[0],
        this,
        changeQuickRedirect,
        false,
        2829,
        new Class[0],
        Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2829, new Class[0], Void.TYPE);
      return;
    }
    if (cache != null) cache.clear();
  }

  /**
   * The host is marked pending only after the executor accepts the task; on rejection nothing is
   * marked and null is returned, so a later call tries again.
   */
  private Future<DnsCacheEntry> submitLookup(String host) {
    if (PatchProxy.isSupport(
        new Object[] {host},
        this,
        changeQuickRedirect,
        false,
        2830,
        new Class[] {String.class},
        Future.class)) {
      return (Future<DnsCacheEntry>)
          PatchProxy.accessDispatch(
              new Object[] {host}, this, changeQuickRedirect, false, 2830, new Class[] {String.class}, Future.class);
    }
    try {
      Future future =
          ThreadPoolHolder.getExecutor()
              .submit(new DnsResolveTask(host, context, appId, cache, ttlMillis, region));
      cache.addPending(host);
      pendingLookups.put(host, future);
      return future;
    } catch (RejectedExecutionException e) {
    }
    return null;
  }
}

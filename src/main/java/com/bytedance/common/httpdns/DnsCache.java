/*
 * Keeps resolved host entries in two maps, one for mobile networks and one for every other network
 * type, and picks the map by reading the current network type on each access. A connectivity
 * receiver registered in the constructor invalidates entries, or re-resolves them through the
 * manager from HttpDnsManager.peekInstance, when the network type or Wi-Fi BSSID changes. A
 * separate set records hosts whose lookup is in flight, which the manager checks before submitting
 * another. Every method except the constructor first hands control to PatchProxy when a patch is
 * installed for it.
 */
package com.bytedance.common.httpdns;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ConcurrentSkipListSet;

/** 记录域名解析结果的缓存 */
public class DnsCache {
  public static ChangeQuickRedirect changeQuickRedirect;

  private Context context;
  public boolean persistent;

  /**
   * Net type seen on the previous broadcast; -2 is none of the ConnectivityManager TYPE_
   * constants, so the first broadcast normally counts as a type change.
   */
  public int lastNetType = -2;
  /** 只有wifi时，切换wifi才会清空 */
  public String bssid;

  /**
   * Only a BSSID change removes keys from wifiEntries; every other path here only invalidates or
   * re-resolves entries.
   */
  private BroadcastReceiver receiver =
      new BroadcastReceiver() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onReceive(Context context, Intent intent) {
          // When PatchProxy has a patch for this method it runs that instead and the body is
          // skipped; the same guard opens the other methods here.
          if (PatchProxy.isSupport(
              new Object[] {context, intent},
              this,
              changeQuickRedirect,
              false,
              2817,
              new Class[] {Context.class, Intent.class},
              Void.TYPE)) {
            PatchProxy.accessDispatch(
                new Object[] {context, intent},
                this,
                changeQuickRedirect,
                false,
                2817,
                new Class[] {Context.class, Intent.class},
                Void.TYPE);
            return;
          }
          // The sticky broadcast delivered at registration reports the current state, not a
          // change, so it is ignored.
          if (isInitialStickyBroadcast()) {
            return;
          }
          String action = intent.getAction();
          if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
            return;
          }
          int newNetType = NetworkUtils.getNetType(context);
          boolean needClear = false;
          String bssid = null;
          // On Wi-Fi, mobile entries are invalidated but their keys stay in mobileEntries.
          if (newNetType == ConnectivityManager.TYPE_WIFI) {
            // 清空2g/3g的缓存
            cancelEntries(mobileEntries);

            bssid = NetworkUtils.getWifiBssid(context);
            // wifi，只有网络切换，bssid变了才清空
            if (bssid != null && !bssid.equals(DnsCache.this.bssid)) {
              needClear = true;
              // Expiry runs before clear because it walks the current hosts and asks the manager
              // to resolve each again; after clear those hosts are gone from the map.
              expireEntries(wifiEntries);
              wifiEntries.clear();
              DnsCache.this.bssid = bssid;
            }
            // 网络类型变化时，即使bssid未变也刷新wifi记录
            if (!needClear && lastNetType != newNetType) expireEntries(wifiEntries);
          }
          HttpDnsLog.logDebug(
              "connectivity change: " + newNetType + " clear: " + needClear + ", bssid:" + bssid);
          // When connected, all Wi-Fi entries are invalidated, and mobile hosts are re-resolved
          // only on a type change; getAddresses looks in the map for the current type, not
          // necessarily the map being walked.
          if (NetworkUtils.isNetworkAvailable(context)) {
            // network available
            cancelEntries(wifiEntries);
            if (lastNetType != newNetType) {
              expireEntries(mobileEntries);
            }
          }
          // Stored last so every comparison above sees the previous type; example: mobile (0) to
          // Wi-Fi (1) on an unchanged BSSID skips the clear, but 0 != 1 still re-resolves
          // wifiEntries, then 1 is stored.
          lastNetType = newNetType;
        }
      };

  // 移动网络的记录放在mobileEntries，其余网络放在wifiEntries
  public ConcurrentMap<String, DnsCacheEntry> mobileEntries = new ConcurrentHashMap<String, DnsCacheEntry>();
  /**
   * Used for every net type other than TYPE_MOBILE.
   */
  public ConcurrentMap<String, DnsCacheEntry> wifiEntries = new ConcurrentHashMap<String, DnsCacheEntry>();

  /**
   * The receiver is registered on whatever context is passed in; HttpDnsManager passes the
   * application context.
   */
  DnsCache(Context context, boolean persistent) {
    this.context = context;
    this.persistent = persistent;

    IntentFilter filter = new IntentFilter();
    filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);

    context.registerReceiver(receiver, filter);
  }

  /**
   * The replaced entry is invalidated before the new one is stored; any Throwable from that step
   * is swallowed so the put still happens. Each map access picks its map from the net type at that
   * moment.
   */
  void putEntry(String host, DnsCacheEntry entry) {
    if (PatchProxy.isSupport(
        new Object[] {host, entry},
        this,
        changeQuickRedirect,
        false,
        2807,
        new Class[] {String.class, DnsCacheEntry.class},
        Void.TYPE)) {
      PatchProxy.accessDispatch(
          new Object[] {host, entry},
          this,
          changeQuickRedirect,
          false,
          2807,
          new Class[] {String.class, DnsCacheEntry.class},
          Void.TYPE);
      return;
    }
    try {
      DnsCacheEntry oldEntry = currentEntries().get(host);
      if (oldEntry != null) {
        oldEntry.invalidate();
      }
    } catch (Throwable e) {
    }
    currentEntries().put(host, entry);
  }

  /**
   * Reads the live net type on each call rather than lastNetType.
   */
  private ConcurrentMap<String, DnsCacheEntry> currentEntries() {
    if (PatchProxy.isSupport(
        new Object[0],
        this,
        changeQuickRedirect,
        false,
        2808,
        new Class[0],
        ConcurrentMap.class)) {
      return (ConcurrentMap<String, DnsCacheEntry>)
          PatchProxy.accessDispatch(
              new Object[0], this, changeQuickRedirect, false, 2808, new Class[0], ConcurrentMap.class);
    }
    int netType = NetworkUtils.getNetType(context);
    if (netType == ConnectivityManager.TYPE_MOBILE) {
      return mobileEntries;
    } else {
      return wifiEntries;
    }
  }
  /**
   * A skip-list set rejects null, so contains, add and remove throw on a null host.
   */
  private ConcurrentSkipListSet<String> pendingHosts = new ConcurrentSkipListSet<String>();

  /**
   * Looks only in the current type's map, so an entry stored on mobile is not found while on
   * Wi-Fi.
   */
  DnsCacheEntry getEntry(String host) {
    if (PatchProxy.isSupport(
        new Object[] {host},
        this,
        changeQuickRedirect,
        false,
        2809,
        new Class[] {String.class},
        DnsCacheEntry.class)) {
      return (DnsCacheEntry)
          PatchProxy.accessDispatch(
              new Object[] {host}, this, changeQuickRedirect, false, 2809, new Class[] {String.class}, DnsCacheEntry.class);
    }
    return currentEntries().get(host);
  }

  boolean isPending(String host) {
    if (PatchProxy.isSupport(
        new Object[] {host},
        this,
        changeQuickRedirect,
        false,
        2810,
        new Class[] {String.class},
        Boolean.TYPE)) {
      return (Boolean)
          PatchProxy.accessDispatch(
              new Object[] {host}, this, changeQuickRedirect, false, 2810, new Class[] {String.class}, Boolean.TYPE);
    }
    return pendingHosts.contains(host);
  }

  void addPending(String host) {
    if (PatchProxy.isSupport(
        new Object[] {host},
        this,
        changeQuickRedirect,
        false,
        2811,
        new Class[] {String.class},
        Void.TYPE)) {
      PatchProxy.accessDispatch(
          new Object[] {host}, this, changeQuickRedirect, false, 2811, new Class[] {String.class}, Void.TYPE);
      return;
    }
    pendingHosts.add(host);
  }

  void removePending(String host) {
    if (PatchProxy.isSupport(
        new Object[] {host},
        this,
        changeQuickRedirect,
        false,
        2812,
        new Class[] {String.class},
        Void.TYPE)) {
      PatchProxy.accessDispatch(
          new Object[] {host}, this, changeQuickRedirect, false, 2812, new Class[] {String.class}, Void.TYPE);
      return;
    }
    pendingHosts.remove(host);
  }

  /**
   * Counts mobileEntries only.
   */
  int getRecordSize() {
    if (PatchProxy.isSupport(
        new Object[0],
        this,
        changeQuickRedirect,
        false,
        2813,
        new Class[0],
        Integer.TYPE)) {
      return (Integer)
          PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2813, new Class[0], Integer.TYPE);
    }
    return mobileEntries.size();
  }

  /**
   * Entries are invalidated before being dropped, then both maps and the pending set are emptied,
   * so the next request for any host submits a fresh lookup.
   */
  void clear() {
    if (PatchProxy.isSupport(
        new Object[0],
        this,
        changeQuickRedirect,
        false,
        2814,
        new Class[0],
        Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2814, new Class[0], Void.TYPE);
      return;
    }
    cancelEntries(mobileEntries);
    mobileEntries.clear();
    cancelEntries(wifiEntries);
    wifiEntries.clear();
    pendingHosts.clear();
  }

  /**
   * Invalidates each entry and asks the manager for its host again, which can submit a lookup
   * through resolveCached; with no manager yet, nothing is touched. The concurrent maps passed in
   * iterate without throwing on changes made during the walk, but any Throwable ends it for the
   * remaining hosts.
   */
  void expireEntries(Map<String, DnsCacheEntry> entries) {
    if (PatchProxy.isSupport(
        new Object[] {entries},
        this,
        changeQuickRedirect,
        false,
        2815,
        new Class[] {Map.class},
        Void.TYPE)) {
      PatchProxy.accessDispatch(
          new Object[] {entries}, this, changeQuickRedirect, false, 2815, new Class[] {Map.class}, Void.TYPE);
      return;
    }
    if (entries == null) return;
    if (entries != null)
      try {
        for (Map.Entry<String, DnsCacheEntry> entry : entries.entrySet()) {
          HttpDnsService service = HttpDnsManager.peekInstance();
          if (service != null) {
            DnsCacheEntry dnsCacheEntry = entry.getValue();
            dnsCacheEntry.invalidate();
            service.getAddresses(entry.getKey());
          }
        }
      } catch (Throwable e) {
        e.printStackTrace();
      }
  }

  /**
   * Only invalidates; keys stay mapped, and an exception stops the remaining invalidations.
   */
  void cancelEntries(Map<String, DnsCacheEntry> entries) {
    if (PatchProxy.isSupport(
        new Object[] {entries},
        this,
        changeQuickRedirect,
        false,
        2816,
        new Class[] {Map.class},
        Void.TYPE)) {
      PatchProxy.accessDispatch(
          new Object[] {entries}, this, changeQuickRedirect, false, 2816, new Class[] {Map.class}, Void.TYPE);
      return;
    }
    if (entries == null) return;
    if (entries != null)
      try {
        for (Map.Entry<String, DnsCacheEntry> entry : entries.entrySet()) {
          if (entry != null) {
            DnsCacheEntry dnsCacheEntry = entry.getValue();
            dnsCacheEntry.invalidate();
          }
        }
      } catch (Throwable e) {
        e.printStackTrace();
      }
  }
}

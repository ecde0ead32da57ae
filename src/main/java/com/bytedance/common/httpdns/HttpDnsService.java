package com.bytedance.common.httpdns;

import java.net.InetAddress;
import java.util.List;

/** httpdns解析域名 */
public interface HttpDnsService {

  /**
   * 是否打开httpdns log调试log
   *
   * @param debug
   */
  public void setDebug(boolean debug);

  /**
   * 是否允许使用过期的记录
   *
   * @param allowExpired
   */
  public void setAllowExpired(boolean allowExpired);
  /**
   * 解析 domain
   *
   * @param host
   */
  public List<InetAddress> getAddresses(String host);

  /** 清除缓存 */
  public void clear();
}

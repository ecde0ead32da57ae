/*
 * Service interface, registered through IService, exposing one argumentless launch call.
 */
package com.ss.android.ex.admin.api;

import com.bytedance.news.common.service.manager.IService;

public interface AdminApi extends IService {
  void launch();
}

/*
 * Static entry point for fetching chat history over RPC. A private annotated interface declares
 * the call, and each fetchHistory obtains an implementation through RpcServiceLocator and
 * delegates to it. The Observable returned is whatever that service method yields for the request.
 * Each static method first checks PatchProxy for a redirect.
 */
package com.bytedance.ex.chat_history.proto;

import com.bytedance.rpc.annotation.g;
import com.bytedance.rpc.annotation.i;
import com.bytedance.rpc.annotation.k;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import io.reactivex.Observable;

/**
 * 调用RPC的api
 */
public final class ChatHistoryApi {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Looks the service up on every call; nothing in this class caches the instance.
   */
  private static ChatHistoryService getChatHistoryService() {
    if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 4885, new Class[0], ChatHistoryService.class)) {
      return (ChatHistoryService) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 4885, new Class[0], ChatHistoryService.class);
    }
    // The cast relies on createService returning an implementation of the interface it was given.
    return (ChatHistoryService) RpcServiceLocator.createService(ChatHistoryService.class);
  }

  /**
   * The request transport and serialization settings come entirely from the annotations on this
   * method, so changing them changes how the request is sent.
   */
  private interface ChatHistoryService {
    @g("$GET classroom.example/exkid/tky/chat_history/")
    @k(Dq = com.bytedance.rpc.serialize.i.FORM)
    @i(Dp = true)
    Observable<Pb_ChatHistory.ChatHistoryResponse> fetchHistory(Pb_ChatHistory.ChatHistoryRequest request);
  }

  /**
   * 获取对话记录
   */
  public static Observable<Pb_ChatHistory.ChatHistoryResponse> fetchHistory(Pb_ChatHistory.ChatHistoryRequest request) {
    if (PatchProxy.isSupport(new Object[]{request}, null, changeQuickRedirect, true, 4886, new Class[]{Pb_ChatHistory.ChatHistoryRequest.class}, Observable.class)) {
      return (Observable) PatchProxy.accessDispatch(new Object[]{request}, null, changeQuickRedirect, true, 4886, new Class[]{Pb_ChatHistory.ChatHistoryRequest.class}, Observable.class);
    }
    // The lookup and the call happen together, so RPC initialization is checked by the locator
    // before each request.
    return getChatHistoryService().fetchHistory(request);
  }
}

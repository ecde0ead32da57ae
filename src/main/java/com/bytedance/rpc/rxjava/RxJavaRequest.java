/*
 * Copies an RpcRequest and narrows its type from an Observable<T> return type to T, so later steps
 * see the element type instead of the Observable.
 */
package com.bytedance.rpc.rxjava;

import com.bytedance.rpc.RpcRequest;
import com.bytedance.rpc.util.TypeUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class RxJavaRequest extends RpcRequest {

    public static ChangeQuickRedirect changeQuickRedirect;


    RxJavaRequest(RpcRequest value) {
        super(value);
        // type is derived from genericType before genericType is overwritten; swapping the two
        // lines would unwrap the already unwrapped value. Afterwards both fields hold the same
        // type, e.g. Observable<List<User>> becomes List<User> in each.
        this.type = this.unwrapType(this.genericType);
        this.genericType = this.type;
    }

    // Takes the first type argument of the Observable type, e.g. T of Observable<T>.
    private Type unwrapType(Type type) {
        if (PatchProxy.isSupport(new Object[]{type}, this, changeQuickRedirect, false, 13990, new Class[]{Type.class}, Type.class)) {
            return (Type) PatchProxy.accessDispatch(new Object[]{type}, this, changeQuickRedirect, false, 13990, new Class[]{Type.class}, Type.class);
        } else if(type instanceof ParameterizedType) {
            ParameterizedType parameterizedType = (ParameterizedType)type;
            Type[] types = parameterizedType.getActualTypeArguments();
            // Only the first argument is canonicalized and kept; any further arguments are
            // ignored.
            return types != null && types.length != 0 ? TypeUtils.canonicalize(types[0]) : null;
        } else {
            return null;
        }
    }

}

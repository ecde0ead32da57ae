package com.ss.android.ex.fake;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ss.android.ex.fake.annotation.ReturnBoolean;
import com.ss.android.ex.fake.annotation.ReturnClass;
import com.ss.android.ex.fake.annotation.ReturnInt;
import com.ss.android.ex.fake.annotation.ReturnString;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * <p>
 *    代码替换使用的{@link InvocationHandler}, 主要用于将代码中的某些接口自动替换掉
 * </p>
 * 根据使用的注解不同，支持生成指定类型的fake对象
 * 如果想要增加自定义注解，可参考类：{@link ReturnInt},{@link ReturnString},{@link ReturnBoolean},{@link ReturnClass}
 *
 * @see ReturnInt
 * @see ReturnString
 * @see ReturnBoolean
 * @see ReturnClass
 */
public class FakeInvocationHandler implements InvocationHandler {
    /**
     * Patch hook for the PatchProxy guards; when a guard reports support, accessDispatch supplies
     * the result instead of the body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    FakeInvocationHandler() {
    }

    static <T> T newInstance(Class<T> aClass) {
        if (PatchProxy.isSupport(new Object[]{aClass}, null, changeQuickRedirect, true, 30710, new Class[]{Class.class}, Object.class)) {
            return (T) PatchProxy.accessDispatch(new Object[]{aClass}, null, changeQuickRedirect, true, 30710, new Class[]{Class.class}, Object.class);
        }
        return (T)Proxy.newProxyInstance(aClass.getClassLoader(), new Class[]{aClass},
                new FakeInvocationHandler());
    }

    @Override
    public Object invoke(Object o, Method method, Object[] args) throws Throwable {
        if (PatchProxy.isSupport(new Object[]{o, method, args}, this, changeQuickRedirect, false, 30711, new Class[]{Object.class, Method.class, Object[].class}, Object.class)) {
            return PatchProxy.accessDispatch(new Object[]{o, method, args}, this, changeQuickRedirect, false, 30711, new Class[]{Object.class, Method.class, Object[].class}, Object.class);
        }
        // Annotations are tried as ReturnClass, ReturnInt, ReturnString, then ReturnBoolean, so a
        // method carrying both ReturnInt(intValue = 5) and ReturnString returns 5. Object methods
        // such as hashCode and toString also come here, giving hashCode 0 and toString null.
        ReturnClass classAnnotation = method.getAnnotation(ReturnClass.class);
        if (classAnnotation != null) return classAnnotation.classValue();

        ReturnInt intAnnotation = method.getAnnotation(ReturnInt.class);
        // The value must suit the declared return type: an Integer from ReturnInt on a method
        // returning long makes the proxy call throw ClassCastException.
        if (intAnnotation != null) return intAnnotation.intValue();

        ReturnString stringAnnotation = method.getAnnotation(ReturnString.class);
        if (stringAnnotation != null) return stringAnnotation.stringValue();

        ReturnBoolean booleanAnnotation = method.getAnnotation(ReturnBoolean.class);
        if (booleanAnnotation != null) return booleanAnnotation.booleanValue();

        return defaultValueOf(method.getReturnType());
    }

    /**
     * Each primitive gets zero boxed as its own wrapper type, e.g. Long 0L for long, so the proxy
     * can unbox it; void and all reference types get null.
     */
    private Object defaultValueOf(Class aClass) {
        if (PatchProxy.isSupport(new Object[]{aClass}, this, changeQuickRedirect, false, 30712, new Class[]{Class.class}, Object.class)) {
            return PatchProxy.accessDispatch(new Object[]{aClass}, this, changeQuickRedirect, false, 30712, new Class[]{Class.class}, Object.class);
        }
        if (aClass == boolean.class) return false;
        if (aClass == int.class) return 0;
        if (aClass == short.class) return (short) 0;
        if (aClass == char.class) return (char) 0;
        if (aClass == byte.class) return (byte) 0;
        if (aClass == long.class) return (long) 0;
        if (aClass == float.class) return (float) 0;
        if (aClass == double.class) return (double) 0;

        return null;
    }
}

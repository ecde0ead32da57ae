/*
 * Provides reflection helpers for RPC type handling: turning class names into Class objects
 * through a shared cache guarded by a lock, creating instances, testing assignability, and
 * reducing generic Type values to raw classes, comparing them and printing them. isTypeAssignable
 * and newInstanceByName both go through loadClass, so they share its cache, including its record
 * of names that failed to load. canonicalize, typesEqual and the nested ParameterizedTypeImpl work
 * together: the implementation canonicalizes its parts when built and defers equality to
 * typesEqual. Every static method first asks PatchProxy whether a replacement is installed and, if
 * so, returns that result instead.
 */
package com.bytedance.rpc.util;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.Arrays;
import java.util.Map;
import java.util.Objects;

public class TypeUtils {

  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Shared by all threads; each read and write happens inside synchronized (classCache) in
   * loadClass, and values may be null for names that could not be loaded.
   */
  private static Map<String, Class<?>> classCache = new CacheMap<String, Class<?>>(8, 16);

  /**
   * True when the named class is targetClazz itself, a superclass of it or an interface it
   * implements. For example, "java.lang.Number" with Integer.class gives true, and the reverse
   * pairing gives false.
   */
  public static boolean isTypeAssignable(String typeName, Class<?> targetClazz) {
    if (PatchProxy.isSupport(new Object[]{typeName, targetClazz}, null, changeQuickRedirect, true, 13934, new Class[]{String.class, Class.class}, Boolean.TYPE)){
      return (Boolean) PatchProxy.accessDispatch(new Object[]{typeName, targetClazz}, null, changeQuickRedirect, true, 13934, new Class[]{String.class, Class.class}, Boolean.TYPE);
    }else{
      // A null target is rejected before any class lookup.
      if (targetClazz == null) {
        return false;
      } else {
        Class arg = loadClass(typeName);
        if (arg == null) {
          if (RpcUtils.isNullOrBlankText(typeName)) {
            return false;
          } else {
            // Fallback for names Class.forName cannot resolve, compared with Class.toString
            // output. Example: "int" fails to load, int.class.toString() is "int", so the result
            // is true; a loadable class prints as "class java.lang.String", which a plain class
            // name never matches here.
            if (typeName.equals(targetClazz.toString())) {
              return true;
            }
            return false;
          }
        } else {
          return arg.isAssignableFrom(targetClazz);
        }
      }
    }
  }

  /**
   * Uses Class.forName, which loads with the caller's class loader and initializes the class.
   * Returns null for names that fail the text check or are not found. Errors other than
   * ClassNotFoundException, such as a failing static initializer, propagate and leave nothing
   * cached.
   */
  public static Class<?> loadClass(String clazzName) {
    if (PatchProxy.isSupport(new Object[]{clazzName}, null, changeQuickRedirect, true, 13933, new Class[]{String.class}, Class.class)){
      return (Class) PatchProxy.accessDispatch(new Object[]{clazzName}, null, changeQuickRedirect, true, 13933, new Class[]{String.class}, Class.class);
    }else{
      Class actClazz = null;
      if (RpcUtils.isValidText(clazzName)) {
        synchronized (classCache) {
          actClazz = (Class) classCache.get(clazzName);
          // containsKey tells a cached null apart from a missing entry, so an unknown name is not
          // retried. The whole lookup holds the lock, so two threads missing together load the
          // class only once.
          if (actClazz == null && !classCache.containsKey(clazzName)) {
            try {
              actClazz = Class.forName(clazzName);
            } catch (ClassNotFoundException e) {
              ;
            }
            // unknown names are cached as null so the lookup is not repeated
            classCache.put(clazzName, actClazz);
          }
        }
      }
      return actClazz;
    }
  }

  public static Object newInstanceByName(String clsName) {
    if (PatchProxy.isSupport(new Object[]{clsName}, null, changeQuickRedirect, true, 13936, new Class[]{String.class}, Object.class)){
      return PatchProxy.accessDispatch(new Object[]{clsName}, null, changeQuickRedirect, true, 13936, new Class[]{String.class}, Object.class);
    }
    // A name that does not load yields null from loadClass, which newInstance turns into a null
    // result.
    return newInstance(loadClass(clsName));
  }

  /**
   * Calls the no-argument constructor. Returns null when cls is null, or when it is abstract, an
   * interface or has no accessible no-argument constructor; those exceptions are printed and
   * swallowed. An exception thrown inside the constructor itself is not caught here.
   */
  public static Object newInstance(Class<?> cls) {
    if (PatchProxy.isSupport(new Object[]{cls}, null, changeQuickRedirect, true, 13937, new Class[]{Class.class}, Object.class)){
      return PatchProxy.accessDispatch(new Object[]{cls}, null, changeQuickRedirect, true, 13937, new Class[]{Class.class}, Object.class);
    }
    if (cls == null) {
      return null;
    } else {
      Object instance = null;

      try {
        instance = cls.newInstance();
      } catch (InstantiationException e) {
        e.printStackTrace();
      } catch (IllegalAccessException e) {
        e.printStackTrace();
      }

      return instance;
    }
  }

  public static boolean isByteArrayType(Type type) {
    if (PatchProxy.isSupport(new Object[]{type}, null, changeQuickRedirect, true, 13938, new Class[]{Type.class}, Boolean.TYPE)){
      return (Boolean) PatchProxy.accessDispatch(new Object[]{type}, null, changeQuickRedirect, true, 13938, new Class[]{Type.class}, Boolean.TYPE);
    }else{
      // Accepts byte[].class or a generic array whose component is the primitive byte.
      // Byte[].class is a different Class, so it gives false.
      boolean isByteArrayType = type == byte[].class || type instanceof GenericArrayType && ((GenericArrayType) type).getGenericComponentType() == Byte.TYPE;
      return isByteArrayType;
    }
  }

  /**
   * Maps a Type to its erased class. Examples: List<String> gives List.class, any type variable
   * gives Object.class whatever its bounds, and "? super Integer" gives Object.class because that
   * is its upper bound.
   */
  public static Class<?> getRawType(Type type) {
    if (PatchProxy.isSupport(new Object[]{type}, null, changeQuickRedirect, true, 13939, new Class[]{Type.class}, Class.class)){
      return (Class) PatchProxy.accessDispatch(new Object[]{type}, null, changeQuickRedirect, true, 13939, new Class[]{Type.class}, Class.class);
    }
    if (type instanceof Class) {
      return (Class) type;
    } else {
      Type T;
      if (type instanceof ParameterizedType) {
        T = ((ParameterizedType) type).getRawType();
        if (T instanceof Class) {
          return (Class) T;
        }
      } else if (type instanceof GenericArrayType) {
        T = ((GenericArrayType) type).getGenericComponentType();
        // The raw class of the component is found recursively, and a zero-length array of it
        // supplies the array class. For example, the component List<String> gives List[].class.
        return Array.newInstance(getRawType(T), 0).getClass();
      } else {
        if (type instanceof TypeVariable) {
          return Object.class;
        }

        if (type instanceof WildcardType) {
          // Reflection reports Object as the upper bound of a wildcard with no declared bound, so
          // index 0 is present.
          return getRawType(((WildcardType) type).getUpperBounds()[0]);
        }
      }

      // Reached for null, for a ParameterizedType whose raw type is not a Class, and for Type
      // implementations of any other kind; null is reported as "null".
      String className = type == null ? "null" : type.getClass().getName();
      throw new IllegalArgumentException("Expected a Class, ParameterizedType, or GenericArrayType, but <" + type + "> is of type " + className);
    }
  }

  public static Type canonicalize(Type type) {
    if (PatchProxy.isSupport(new Object[]{type}, null, changeQuickRedirect, true, 13940, new Class[]{Type.class}, Type.class)){
      return (Type) PatchProxy.accessDispatch(new Object[]{type}, null, changeQuickRedirect, true, 13940, new Class[]{Type.class}, Type.class);
    }
    // Any other ParameterizedType is rebuilt as ParameterizedTypeImpl so that equals and hashCode
    // follow typesEqual. The constructor canonicalizes the owner, raw type and arguments
    // recursively. Classes, arrays, wildcards, type variables and existing ParameterizedTypeImpl
    // instances come back unchanged.
    if (type instanceof ParameterizedType && !(type instanceof ParameterizedTypeImpl)) {
      ParameterizedType p = (ParameterizedType) type;
      return new ParameterizedTypeImpl(p.getOwnerType(), p.getRawType(), p.getActualTypeArguments());
    } else {
      return type;
    }
  }

  public static boolean typesEqual(Type a, Type b) {
    if (PatchProxy.isSupport(new Object[]{a, b}, null, changeQuickRedirect, true, 13941, new Class[]{Type.class, Type.class}, Boolean.TYPE)){
      return (Boolean) PatchProxy.accessDispatch(new Object[]{a, b}, null, changeQuickRedirect, true, 13941, new Class[]{Type.class, Type.class}, Boolean.TYPE);
    }
    // Same reference, including two nulls, counts as equal before any kind check.
    if (a == b) {
      return true;
    } else {
      ParameterizedType pa;
      ParameterizedType pb;
      if (a instanceof Class) {
        return a.equals(b);
      } else if (a instanceof ParameterizedType) {
        if (!(b instanceof ParameterizedType)) {
          return false;
        } else {
          pa = (ParameterizedType) a;
          pb = (ParameterizedType) b;
          // Owners are compared with Objects.equals, so two null owners match. Arguments are
          // compared element by element using their own equals rather than typesEqual.
          return Objects.equals(pa.getOwnerType(), pb.getOwnerType()) && pa.getRawType().equals(pb.getRawType()) && Arrays.equals(pa.getActualTypeArguments(), pb.getActualTypeArguments());
        }
      } else if (a instanceof GenericArrayType) {
        if (!(b instanceof GenericArrayType)) {
          return false;
        } else {
          GenericArrayType ga = (GenericArrayType) a;
          GenericArrayType gb = (GenericArrayType) b;
          return typesEqual(ga.getGenericComponentType(), gb.getGenericComponentType());
        }
      } else if (a instanceof WildcardType) {
        if (!(b instanceof WildcardType)) {
          return false;
        } else {
          WildcardType wa = (WildcardType) a;
          WildcardType wb = (WildcardType) b;
          // Bounds must match in the same order.
          return Arrays.equals(wa.getUpperBounds(), wb.getUpperBounds()) && Arrays.equals(wa.getLowerBounds(), wb.getLowerBounds());
        }
      } else if (a instanceof TypeVariable) {
        if (!(b instanceof TypeVariable)) {
          return false;
        } else {
          TypeVariable va = (TypeVariable) a;
          TypeVariable vb = (TypeVariable) b;
          // The declaring class or method is compared by identity, so T declared on two different
          // classes gives two unequal variables even though the names match.
          return va.getGenericDeclaration() == vb.getGenericDeclaration() && va.getName().equals(vb.getName());
        }
      } else {
        // Type implementations of other kinds are equal only when identical, which the reference
        // check above already covers.
        return false;
      }
    }
  }

  public static String typeToString(Type type) {
    if (PatchProxy.isSupport(new Object[]{type}, null, changeQuickRedirect, true, 13942, new Class[]{Type.class}, String.class)){
      return (String) PatchProxy.accessDispatch(new Object[]{type}, null, changeQuickRedirect, true, 13942, new Class[]{Type.class}, String.class);
    }
    // Classes print their binary name, for example "java.util.Map$Entry" or "[B" for byte[]. Other
    // types use their own toString. A null type throws NullPointerException.
    return type instanceof Class ? ((Class) type).getName() : type.toString();
  }

  /**
   * Value-based ParameterizedType built by canonicalize. It equals any ParameterizedType with the
   * same owner, raw type and arguments, whichever class implements it.
   */
  private static final class ParameterizedTypeImpl implements Serializable, ParameterizedType {

    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 0L;
    private final Type mOwnerType;
    private final Type mRawType;
    private final Type[] mTypeArguments;

    public ParameterizedTypeImpl(Type ownerType, Type rawType, Type... typeArguments) {
      this.mOwnerType = ownerType == null ? null : TypeUtils.canonicalize(ownerType);
      this.mRawType = TypeUtils.canonicalize(rawType);
      // The copy keeps later writes to the caller's array from changing this type; the loop then
      // canonicalizes the copy in place.
      this.mTypeArguments = (Type[]) typeArguments.clone();

      for (int t = 0; t < this.mTypeArguments.length; ++t) {
        this.mTypeArguments[t] = TypeUtils.canonicalize(this.mTypeArguments[t]);
      }
    }

    public Type[] getActualTypeArguments() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 13943, new Class[0], Type[].class)){
        return (Type[]) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 13943, new Class[0], Type[].class);
      }
      // Returns a copy, so callers cannot alter the stored arguments.
      return (Type[]) this.mTypeArguments.clone();
    }

    public Type getRawType() {
      return this.mRawType;
    }

    public Type getOwnerType() {
      return this.mOwnerType;
    }

    public boolean equals(Object other) {
      if (PatchProxy.isSupport(new Object[]{other}, this, changeQuickRedirect, false, 13944, new Class[]{Object.class}, Boolean.TYPE)){
        return (Boolean) PatchProxy.accessDispatch(new Object[]{other}, this, changeQuickRedirect, false, 13944, new Class[]{Object.class}, Boolean.TYPE);
      }else {
        return other instanceof ParameterizedType && TypeUtils.typesEqual(this, (ParameterizedType) other);
      }
    }

    public int hashCode() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 13945, new Class[0], Integer.TYPE)){
        return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 13945, new Class[0], Integer.TYPE);
      }else {
        // A null owner contributes 0 through Objects.hashCode. The raw type must be non-null here.
        return Arrays.hashCode(this.mTypeArguments) ^ this.mRawType.hashCode() ^ Objects.hashCode(this.mOwnerType);
      }
    }

    public String toString() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 13946, new Class[0], String.class)){
        return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 13946, new Class[0], String.class);
      }else {
        // Sized at 30 characters for the raw type and for each argument. For example, two
        // arguments reserve 90 characters.
        StringBuilder stringBuilder = new StringBuilder((this.mTypeArguments.length + 1) * 30);
        stringBuilder.append(TypeUtils.typeToString(this.mRawType));
        if (this.mTypeArguments.length == 0) {
          return stringBuilder.toString();
        } else {
          // For example, raw Map with arguments String and Integer prints as
          // "java.util.Map<java.lang.String, java.lang.Integer>"; with no arguments, only the raw
          // name is returned above.
          stringBuilder.append("<").append(TypeUtils.typeToString(this.mTypeArguments[0]));

          for (int i = 1; i < this.mTypeArguments.length; ++i) {
            stringBuilder.append(", ").append(TypeUtils.typeToString(this.mTypeArguments[i]));
          }

          return stringBuilder.append(">").toString();
        }
      }
    }
  }
}

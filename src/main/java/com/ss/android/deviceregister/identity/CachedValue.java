package com.ss.android.deviceregister.identity;

public abstract class CachedValue<T> {

  /**
   * volatile lets the unlocked read see a fully created value.
   */
  private volatile T value;

  // Lazily creates the value once (double-checked locking) and returns the cached one afterwards.
  public final T get(Object... arg) {
    // A null result is never cached, so create runs again.
    if (value == null) {
      synchronized (this) {
        if (value == null) {
          value = create(arg);
        }
      }
    }
    return value;
  }

  public abstract T create(Object... arg);

}

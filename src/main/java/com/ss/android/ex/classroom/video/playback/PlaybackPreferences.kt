/*
 * Keeps each video's playback progress in its own named key-value store, and tracks whether the
 * playback player has been opened before. Progress keys are the prefix plus the vid, so
 * saveProgress, getProgress and clearProgress all reach the same entry for one video. The
 * first-time flag lives in AppPrefs.instance instead, so clearAll here leaves it alone. Each
 * KeyValueStore override just forwards to delegate, and the private constructor leaves shared as
 * the only instance.
 */
package com.ss.android.ex.classroom.video.playback

import android.os.Parcelable
import com.dallaren.android.store.KeyValueStore
import com.dallaren.android.store.StoreFactoryDelegator
import com.ss.android.ex.admin.AppPrefs

/**
 * 播放本地SP存储相关
 *
 * 暂时只有播放进度相关的存储
 */
class PlaybackPreferences private constructor(): KeyValueStore {

    /**
     * Opened once, when shared is built; every interface override below passes its call straight
     * to this store.
     */
    private val delegate = StoreFactoryDelegator.getISharedPreferences(PREF_NAME)

    companion object {
        private const val PREF_NAME = "ex.sp.classroom.video.playback"
        // This key is read and written through AppPrefs.instance, not through the PREF_NAME store.
        private const val PLAYBACK_FIRST_TIME = "classroom_video_playback_first_time"
        // For example, vid "abc" gives the key "classroom_video_playback_progress_abc".
        private const val PLAYBACK_PROGRESS_KEY_PREFIX = "classroom_video_playback_progress_"

        // @JvmField makes this a plain static field, so Java callers read
        // PlaybackPreferences.shared without a Companion getter.
        @JvmField
        val shared = PlaybackPreferences()
    }

    /**
     * 保存进度
     * @param vid vid
     * @param progress 进度
     */
    fun saveProgress(vid: String, progress: Int) {
        save("$PLAYBACK_PROGRESS_KEY_PREFIX$vid", progress)
    }

    /**
     * 获取播放进度
     * @param vid vid
     * @return 播放进度
     */
    fun getProgress(vid: String): Int {
        // Passes 0 as the default, so a vid that was never saved or was cleared reads as 0.
        return getInt("$PLAYBACK_PROGRESS_KEY_PREFIX$vid", 0)
    }

    /**
     * 清空某个vid播放进度
     */
    fun clearProgress(vid: String) {
        // Builds the same key as saveProgress by concatenation and hands it to the vararg remove
        // as one key.
        remove(PLAYBACK_PROGRESS_KEY_PREFIX + vid)
    }

    /**
     * 是否第一次进入回放播放器
     */
    fun isFirstTime(): Boolean {
        // The default is true, so this returns true until markFirstTimeDone has stored false.
        return AppPrefs.instance.getBoolean(PLAYBACK_FIRST_TIME, true)
    }

    /**
     * 完成首次进入回放播放器标记
     */
    fun markFirstTimeDone() {
        AppPrefs.instance.save(PLAYBACK_FIRST_TIME, false)
    }

    /**
     * Only keys in the PREF_NAME store are listed; the first-time flag is not among them.
     */
    override fun allKeys(): Array<String> {
        return delegate.allKeys()
    }

    /**
     * Removes every saved progress entry but does not reset the first-time flag.
     */
    override fun clearAll() {
        delegate.clearAll()
    }


    override fun close() {
        delegate.close()
    }

    override fun contains(key: String): Boolean {
        return delegate.contains(key)
    }

    override fun getBoolean(key: String): Boolean {
        return delegate.getBoolean(key)
    }

    override fun getBoolean(key: String, defualtVal: Boolean): Boolean {
        return delegate.getBoolean(key, defualtVal)
    }

    override fun getBooleanArray(key: String, arrayLength: Int): BooleanArray {
        return delegate.getBooleanArray(key, arrayLength)
    }

    override fun getFloat(key: String, defaultValue: Float): Float {
        return delegate.getFloat(key, defaultValue)
    }

    override fun getInt(key: String): Int {
        return delegate.getInt(key)
    }

    override fun getInt(key: String, defaultValue: Int): Int {
        return delegate.getInt(key, defaultValue)
    }

    override fun getLong(key: String, defaultValue: Long): Long {
        return delegate.getLong(key, defaultValue)
    }

    override fun <T : Parcelable?> getParcelable(key: String, clazz: Class<T>, defaultValue: T?): T? {
        return delegate.getParcelable(key, clazz, defaultValue)
    }

    @Deprecated("replace with getStringSet")
    override fun getSet(key: String): Set<String> {
        return delegate.getSet(key)
    }

    override fun getString(key: String): String {
        return delegate.getString(key)
    }

    override fun getString(key: String, defValue: String?): String {
        return delegate.getString(key, defValue)
    }

    override fun getStringSet(key: String, defaultValue: Set<String>): Set<String> {
        return delegate.getStringSet(key, defaultValue)
    }

    override fun remove(vararg keys: String): Boolean {
        // The spread operator passes the received keys on to the delegate as its own varargs.
        return delegate.remove(*keys)
    }

    override fun save(key: String, value: Parcelable) {
        delegate.save(key, value)
    }

    override fun save(key: String, value: Float) {
        delegate.save(key, value)
    }

    override fun save(key: String, value: Boolean) {
        delegate.save(key, value)
    }

    override fun save(key: String, value: Int) {
        delegate.save(key, value)
    }

    override fun save(key: String, value: Long) {
        delegate.save(key, value)
    }

    override fun save(key: String, value: String) {
        delegate.save(key, value)
    }

    override fun saveBooleanArray(key: String, array: BooleanArray) {
        delegate.saveBooleanArray(key, array)
    }

    @Deprecated(message = "replace with saveStringSet")
    override fun saveSet(key: String, value: Set<String>) {
        delegate.saveSet(key, value)
    }

    override fun saveStringSet(key: String, value: Set<String>) {
        delegate.saveStringSet(key, value)
    }

    /**
     * Unlike save, this returns the delegate's Boolean result to the caller.
     */
    override fun syncSave(key: String, value: Int): Boolean {
        return delegate.syncSave(key, value)
    }

    override fun syncSave(key: String, value: Long): Boolean {
        return delegate.syncSave(key, value)
    }

    override fun syncSave(key: String, value: String): Boolean {
        return delegate.syncSave(key, value)
    }

}

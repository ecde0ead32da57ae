/*
 * Holds the state of one download task and moves it between a database row and memory. The Cursor
 * constructor reads a row column by column, and toContentValues and bindToStatement write the same
 * 29 columns back, the latter by position. Builder fills a new task whose status and progress
 * start at zero. At run time progress lives in the atomic fields status and curBytes, which are
 * created on first write when null. The other methods use those fields to choose the URL to fetch,
 * decide whether a partial temp file can be resumed, and report retry or async waiting.
 */
package com.ss.android.socialbase.downloader.info;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import android.os.SystemClock;
import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ss.android.socialbase.downloader.constants.AsyncHandleStatus;
import com.ss.android.socialbase.downloader.constants.ByteInvalidRetryStatus;
import com.ss.android.socialbase.downloader.constants.DelayRetryStatus;
import com.ss.android.socialbase.downloader.constants.EnqueueType;
import com.ss.android.socialbase.downloader.constants.ResolvedFileInfo;
import com.ss.android.socialbase.downloader.downloader.DownloadCache;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.utils.DownloadUtils;

import java.io.File;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * 代表一个下载任务的基本信息，提供基本设置、查询。
 */
public class DownloadInfo {
	
	/**
	 * Passed to every PatchProxy check in this class along with a per-method number; a method body
	 * runs only when PatchProxy.isSupport returns false.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
	
	/**
	 * Raw value from the Builder; it is read only through getMinProgressInterval, which raises
	 * anything below 1000 to 1000.
	 */
	private int minProgressInterval;
	public List<NameValuePair> chunks;
	public String extra;
	public boolean force;
	public boolean hasChunkRanges;
	public boolean onlyWifi;
	public int id;
	/**
	 * Starts at 1, and reset and resetWithETag restore 1; syncChunkProgress sums per-chunk
	 * progress only when this is above 1.
	 */
	public int chunkCount = 1;
	public int chunkStrategy;
	public String[] chunkNames;
	public int[] chunkRanges;
	public int chunkSizeDivisor;
	public int retryCount;
	public List<String> backupUrls;
	public String name;
	private String title;
	public String packageName;
	public String mimeType;
	public String eTag;
	private String tempPath;
	public String url;
	public String savePath;
	public String md5;
	/**
	 * Null only when the Builder constructor got a null builder or the Cursor constructor returned
	 * or threw before the status column; getStatus then reports 0 and setStatus creates the
	 * holder.
	 */
	private AtomicInteger status;
	/**
	 * Same lazy rule as status: getCurBytes reports 0 while null, and setCurBytes or addCurBytes
	 * create the holder on first write.
	 */
	private AtomicLong curBytes;
	public long totalBytes;
	public boolean notificationEnable;
	/**
	 * The visibility of the notification to be shown.
	 */
	public int notificationVisibility;
	public String forbiddenDownloadCondition;
	
	public boolean needsNotificationFlag;
	public long downloadTime;
	public boolean isSegmented;
	public boolean isMultiThreaded;
	public boolean isAutoResume;
	public boolean isLocked;
	public boolean isBackgroundAllowed;
	public boolean isFirstDownload = true;
	public boolean isFirstSuccess = true;
	public boolean needHttpsToHttpRetry;

	public boolean retryDelay;
	public int curRetryTime;
	public DelayRetryStatus retryDelayStatus = DelayRetryStatus.DELAY_RETRY_NONE;
	public AsyncHandleStatus asyncHandleStatus = AsyncHandleStatus.ASYNC_HANDLE_NONE;
	public ByteInvalidRetryStatus byteInvalidRetryStatus = ByteInvalidRetryStatus.BYTE_INVALID_RETRY_STATUS_NONE;

	public boolean isRecheckPending;

	public boolean defaultHttpServiceBackUp;

	public EnqueueType enqueueType = EnqueueType.ENQUEUE_NONE;

	public boolean chunkRunnableReuse;

	public String redirectUrl;
	/**
	 * Only its first entry is used, by getDownloadUrl when status is 8 and no backup is in use; it
	 * is not written to the database.
	 */
	public List<String> redirectUrls;
	public boolean useBackupUrl;
	/**
	 * Index into backupUrls, used by getDownloadUrl only while useBackupUrl is true;
	 * switchToNextBackupUrl advances it and can leave it past the end.
	 */
	public int backupUrlIndex;
	public boolean forceHttpFallback;
	
	/**
	 * Zero until markStartTime runs; updateDownloadTime does nothing while it is zero.
	 */
	private long startTimeMillis;
	// 执行中记录的日志
	private StringBuffer DEBUG_LOG;

	/**
	 * Running parameter position for bindToStatement; after a bind it holds the number of bound
	 * values, 29.
	 */
	public int bindIndex;

	/**
	 * Fills only the columns the cursor has; a missing column (getColumnIndex returns -1) leaves
	 * the field at its declared default, so rows lacking some columns still load. A null cursor
	 * returns at once and leaves status and curBytes null. Any exception is printed and swallowed,
	 * so the object may be only partly filled.
	 */
	public DownloadInfo(Cursor cursor) {
		if (cursor == null) {
			return;
		}
		try {
			int columnIndex;
			columnIndex = cursor.getColumnIndex("_id");
			if (columnIndex != -1) {
				id = cursor.getInt(columnIndex);
			}
			columnIndex = cursor.getColumnIndex("name");
			if (columnIndex != -1) {
				name = cursor.getString(columnIndex);
			}
			columnIndex = cursor.getColumnIndex("title");
			if (columnIndex != -1) {
				title = cursor.getString(columnIndex);
			}
			columnIndex = cursor.getColumnIndex("url");
			if (columnIndex != -1) {
				url = cursor.getString(columnIndex);
			}
			columnIndex = cursor.getColumnIndex("savePath");
			if (columnIndex != -1) {
				savePath = cursor.getString(columnIndex);
			}
			columnIndex = cursor.getColumnIndex("tempPath");
			if (columnIndex != -1) {
				tempPath = cursor.getString(columnIndex);
			}
			columnIndex = cursor.getColumnIndex("chunkCount");
			if (columnIndex != -1) {
				chunkCount = cursor.getInt(columnIndex);
			}
			columnIndex = cursor.getColumnIndex("status");
			if (columnIndex != -1) {
				// Unlike the other fields, status and curBytes get a holder in both branches,
				// defaulting to 0 when the column is absent.
				status = new AtomicInteger(cursor.getInt(columnIndex));
			} else {
				status = new AtomicInteger(0);
			}
			columnIndex = cursor.getColumnIndex("curBytes");
			if (columnIndex != -1) {
				curBytes = new AtomicLong(cursor.getLong(columnIndex));
			} else {
				curBytes = new AtomicLong(0);
			}
			columnIndex = cursor.getColumnIndex("totalBytes");
			if (columnIndex != -1) {
				totalBytes = cursor.getLong(columnIndex);
			}

			columnIndex = cursor.getColumnIndex("eTag");
			if (columnIndex != -1) {
				eTag = cursor.getString(columnIndex);
			}
			columnIndex = cursor.getColumnIndex("onlyWifi");
			if (columnIndex != -1) {
				// Booleans from onlyWifi through notificationEnable treat any non-zero value as
				// true, while the flags from isFirstDownload on require exactly 1; a stored 2
				// reads as true for onlyWifi but false for isFirstDownload.
				onlyWifi = cursor.getInt(columnIndex) != 0;
			}
			columnIndex = cursor.getColumnIndex("force");
			if (columnIndex != -1) {
				force = cursor.getInt(columnIndex) != 0;
			}
			columnIndex = cursor.getColumnIndex("retryCount");
			if (columnIndex != -1) {
				retryCount = cursor.getInt(columnIndex);
			}
			columnIndex = cursor.getColumnIndex("extra");
			if (columnIndex != -1) {
				extra = cursor.getString(columnIndex);
			}
			columnIndex = cursor.getColumnIndex("mimeType");
			if (columnIndex != -1) {
				mimeType = cursor.getString(columnIndex);
			}
			columnIndex = cursor.getColumnIndex("notificationEnable");
			if (columnIndex != -1) {
				notificationEnable = cursor.getInt(columnIndex) != 0;
			}
			columnIndex = cursor.getColumnIndex("notificationVisibility");
			if (columnIndex != -1) {
				notificationVisibility = cursor.getInt(columnIndex);
			}
			columnIndex = cursor.getColumnIndex("isFirstDownload");
			if (columnIndex != -1) {
				isFirstDownload = cursor.getInt(columnIndex) == 1;
			}
			columnIndex = cursor.getColumnIndex("isFirstSuccess");
			if (columnIndex != -1) {
				isFirstSuccess = cursor.getInt(columnIndex) == 1;
			}
			columnIndex = cursor.getColumnIndex("needHttpsToHttpRetry");
			if (columnIndex != -1) {
				needHttpsToHttpRetry = cursor.getInt(columnIndex) == 1;
			}
			columnIndex = cursor.getColumnIndex("downloadTime");
			if (columnIndex != -1) {
				downloadTime = cursor.getLong(columnIndex);
			}
			columnIndex = cursor.getColumnIndex("packageName");
			if (columnIndex != -1) {
				packageName = cursor.getString(columnIndex);
			}
			columnIndex = cursor.getColumnIndex("md5");
			if (columnIndex != -1) {
				md5 = cursor.getString(columnIndex);
			}
			columnIndex = cursor.getColumnIndex("retryDelay");
			if (columnIndex != -1) {
				retryDelay = cursor.getInt(columnIndex) == 1;
			}
			columnIndex = cursor.getColumnIndex("curRetryTime");
			if (columnIndex != -1) {
				curRetryTime = cursor.getInt(columnIndex);
			}
			columnIndex = cursor.getColumnIndex("retryDelayStatus");
			if (columnIndex != -1) {
				// The stored integer is matched against enum ordinals, the encoding
				// toContentValues and bindToStatement write; any unmatched value, such as a
				// negative one, falls back to DELAY_RETRY_NONE.
				int ds = cursor.getInt(columnIndex);
				if (ds == DelayRetryStatus.DELAY_RETRY_WAITING.ordinal()) {
					retryDelayStatus = DelayRetryStatus.DELAY_RETRY_WAITING;
				} else if (ds == DelayRetryStatus.DELAY_RETRY_DOWNLOADING.ordinal()) {
					retryDelayStatus = DelayRetryStatus.DELAY_RETRY_DOWNLOADING;
				} else if (ds == DelayRetryStatus.DELAY_RETRY_DOWNLOADED.ordinal()) {
					retryDelayStatus = DelayRetryStatus.DELAY_RETRY_DOWNLOADED;
				} else {
					retryDelayStatus = DelayRetryStatus.DELAY_RETRY_NONE;
				}
			}

			columnIndex = cursor.getColumnIndex("defaultHttpServiceBackUp");
			if (columnIndex != -1) {
				defaultHttpServiceBackUp = cursor.getInt(columnIndex) == 1;
			}

			columnIndex = cursor.getColumnIndex("chunkRunnableReuse");
			if (columnIndex != -1) {
				chunkRunnableReuse = cursor.getInt(columnIndex) == 1;
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Copies the builder's settings, sharing its list and array objects rather than duplicating
	 * them, and starts status and curBytes at zero. id stays 0, so getId assigns one on first
	 * call. A null builder leaves status and curBytes null.
	 */
	private DownloadInfo(Builder builder) {
		if (builder == null) {
			return;
		}
		name = builder.name;
		title = builder.title;
		url = builder.url;
		savePath = builder.savePath;
		tempPath = builder.tempPath;
		status = new AtomicInteger(0);
		curBytes = new AtomicLong(0);
		extra = builder.extra;
		onlyWifi = builder.onlyWifi;
		chunks = builder.chunks;
		chunkStrategy = builder.chunkStrategy;
		retryCount = builder.retryCount;
		force = builder.force;
		chunkNames = builder.chunkNames;
		chunkRanges = builder.chunkRanges;
		hasChunkRanges = builder.hasChunkRanges;
		chunkSizeDivisor = builder.chunkSizeDivisor;
		minProgressInterval = builder.minProgressInterval;
		backupUrls = builder.backupUrls;
		notificationEnable = builder.notificationEnable;
		mimeType = builder.mimeType;
		needHttpsToHttpRetry = builder.needHttpsToHttpRetry;
		retryDelay = builder.retryDelay;
		isSegmented = builder.isSegmented;
		isMultiThreaded = builder.isMultiThreaded;
		defaultHttpServiceBackUp = builder.defaultHttpServiceBackUp;
		chunkRunnableReuse = builder.chunkRunnableReuse;
		// 默认为初次下载
		isFirstDownload = true;
		isFirstSuccess = true;

		packageName = builder.packageName;
		md5 = builder.md5;
		isLocked = builder.isLocked;
		enqueueType = builder.enqueueType;
		isBackgroundAllowed = builder.isBackgroundAllowed;
		isAutoResume = builder.isAutoResume;
	}

	/**
	 * 返回记录的日志
	 * 
	 * @return ""表示没有日志
	 */
	public String getDebugLog() {
		// When a replacement is registered, PatchProxy.accessDispatch supplies the result and the
		// body below is skipped; the other patched methods open with the same guard under their
		// own number.
		if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 39176, new Class[0], String.class)) {
			return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 39176, new Class[0], String.class);
		}

		// A null buffer and an empty one both give an empty string, so callers never receive null.
		if (DEBUG_LOG == null || DEBUG_LOG.length() == 0) {
			return "";
		}
		return DEBUG_LOG.toString();
	}

	/**
	 * Keys mirror the columns read by the Cursor constructor; booleans become 1 or 0 and
	 * retryDelayStatus its ordinal. Null strings stay null here, unlike bindToStatement, which
	 * binds them as empty strings. In-memory fields such as backupUrls, redirectUrls, the chunk
	 * settings and isSegmented are not stored.
	 */
	public ContentValues toContentValues() {
		if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 39177, new Class[0], ContentValues.class)) {
			return (ContentValues) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 39177, new Class[0], ContentValues.class);
		}

		ContentValues values = new ContentValues();
		values.put("_id", id);
		values.put("url", url);
		values.put("savePath", savePath);
		values.put("tempPath", tempPath);
		values.put("name", name);
		values.put("chunkCount", chunkCount);
		// Goes through getStatus, so an in-memory -5 is stored as -2.
		values.put("status", getStatus());
		values.put("curBytes", getCurBytes());
		values.put("totalBytes", totalBytes);
		values.put("eTag", eTag);
		values.put("onlyWifi", onlyWifi ? 1 : 0);
		values.put("force", force ? 1 : 0);
		values.put("retryCount", retryCount);
		values.put("extra", extra);
		values.put("mimeType", mimeType);
		values.put("title", title);
		values.put("notificationEnable", notificationEnable ? 1 : 0);
		values.put("notificationVisibility", notificationVisibility);
		values.put("isFirstDownload", isFirstDownload ? 1 : 0);
		values.put("isFirstSuccess", isFirstSuccess ? 1 : 0);
		values.put("needHttpsToHttpRetry", needHttpsToHttpRetry ? 1 : 0);
		values.put("downloadTime", downloadTime);
		values.put("packageName", packageName);
		values.put("md5", md5);
		values.put("retryDelay", retryDelay ? 1 : 0);
		values.put("curRetryTime", curRetryTime);
		values.put("retryDelayStatus", retryDelayStatus.ordinal());
		values.put("defaultHttpServiceBackUp", defaultHttpServiceBackUp ? 1 : 0);
		values.put("chunkRunnableReuse", chunkRunnableReuse ? 1 : 0);
		return values;
	}

	/**
	 * Writes the same 29 values as toContentValues but by position, starting at 1 because of the
	 * pre-increment; the statement must have exactly 29 placeholders in this order. clearBindings
	 * first drops values left from a previous task. A null statement is ignored.
	 */
	public void bindToStatement(SQLiteStatement statement) {
		if (PatchProxy.isSupport(new Object[]{statement}, this, changeQuickRedirect, false, 39178, new Class[]{SQLiteStatement.class}, void.class)) {
			PatchProxy.accessDispatch(new Object[]{statement}, this, changeQuickRedirect, false, 39178, new Class[]{SQLiteStatement.class}, void.class);
			return;
		}

		if (statement == null) {
			return;
		}
		// 绑定顺序需与数据库中声明的列顺序一致
		bindIndex = 0;
		// 下列包含主键
		statement.clearBindings();
		statement.bindLong(++bindIndex, id);
		// Null strings are bound as empty strings, so a row written here reads back "" where
		// toContentValues would have stored null.
		statement.bindString(++bindIndex, url == null ? "" : url);
		statement.bindString(++bindIndex, savePath == null ? "" : savePath);
		statement.bindString(++bindIndex, tempPath == null ? "" : tempPath);
		statement.bindString(++bindIndex, name == null ? "" : name);
		statement.bindLong(++bindIndex, chunkCount);
		statement.bindLong(++bindIndex, getStatus());
		statement.bindLong(++bindIndex, getCurBytes());
		statement.bindLong(++bindIndex, totalBytes);
		statement.bindString(++bindIndex, eTag == null ? "" : eTag);
		statement.bindLong(++bindIndex, onlyWifi ? 1 : 0);
		statement.bindLong(++bindIndex, force ? 1 : 0);
		statement.bindLong(++bindIndex, retryCount);
		statement.bindString(++bindIndex, extra == null ? "" : extra);
		statement.bindString(++bindIndex, mimeType == null ? "" : mimeType);
		statement.bindString(++bindIndex, title == null ? "" : title);
		statement.bindLong(++bindIndex, notificationEnable ? 1 : 0);
		statement.bindLong(++bindIndex, notificationVisibility);
		statement.bindLong(++bindIndex, isFirstDownload ? 1 : 0);
		statement.bindLong(++bindIndex, isFirstSuccess ? 1 : 0);

		statement.bindLong(++bindIndex, needHttpsToHttpRetry ? 1 : 0);
		statement.bindLong(++bindIndex, downloadTime);
		statement.bindString(++bindIndex, packageName == null ? "" : packageName);
		statement.bindString(++bindIndex, md5 == null ? "" : md5);
		statement.bindLong(++bindIndex, retryDelay ? 1 : 0);
		statement.bindLong(++bindIndex, curRetryTime);
		statement.bindLong(++bindIndex, retryDelayStatus.ordinal());
		statement.bindLong(++bindIndex, defaultHttpServiceBackUp ? 1 : 0);
		statement.bindLong(++bindIndex, chunkRunnableReuse ? 1 : 0);
	}

	/**
	 * Treats 0 as no id yet: the first call asks Downloader.getDownloadId for one and caches it in
	 * id, so later calls and persistence reuse it.
	 */
	public int getId() {
		if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 39179, new Class[0], Integer.TYPE)) {
			return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 39179, new Class[0], Integer.TYPE);
		}

		if (id == 0) {
			id = Downloader.getDownloadId(this);
		}
		return id;
	}

	public String getTempPath() {
		if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 39181, new Class[0], String.class)) {
			return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 39181, new Class[0], String.class);
		}

		// The stored tempPath is passed with savePath to DownloadUtils rather than returned
		// directly, so isTempFileValid and needsFirstDownload read the directory through this
		// getter.
		return DownloadUtils.getTempPath(savePath, tempPath);
	}

	public String getTargetFileName() {
		if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 39182, new Class[0], String.class)) {
			return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 39182, new Class[0], String.class);
		}

		return DownloadUtils.getTargetFileName(name);
	}

	/**
	 * 状态为-5时按-2返回
	 */
	public int getStatus() {
		if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 39185, new Class[0], Integer.TYPE)) {
			return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 39185, new Class[0], Integer.TYPE);
		}

		int curStatus = status != null ? status.get() : 0;
		// The mapping applies only on read; the stored value stays -5 until setStatus changes it.
		return curStatus == -5 ? -2 : curStatus;
	}
	
	/**
	 * Picks the URL in a fixed order: redirectUrls.get(0) when status is 8 and no backup is in
	 * use, then the current backup URL, then an http rewrite of an https url, else url. Example:
	 * useBackupUrl true, backupUrls ["", "b"], index 1 gives "b"; with index 0 the entry is empty,
	 * so url is returned and the https branch is not tried, because its else-if was already taken.
	 */
	public String getDownloadUrl(){
		if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 39189, new Class[0], String.class)) {
			return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 39189, new Class[0], String.class);
		}

		String downloadUrl = url;

		if(getStatus() == 8 &&
				redirectUrls != null && !redirectUrls.isEmpty() && !useBackupUrl)
		{
			downloadUrl = redirectUrls.get(0);
		}
		else if(useBackupUrl && backupUrls != null  && backupUrls.size() > 0 && backupUrlIndex >= 0 && backupUrlIndex < backupUrls.size())
		{
			String backupUrl = backupUrls.get(backupUrlIndex);
			if(TextUtils.isEmpty(backupUrl) == false)
				downloadUrl = backupUrl;
		}
		else if(TextUtils.isEmpty(url) == false && url.startsWith("https") && needHttpsToHttpRetry == true && forceHttpFallback)
		{
			downloadUrl = url.replaceFirst("https", "http");
		}
		return downloadUrl;
	}

	/**
	 * 保存开始下载的时间
	 */
	public void markStartTime() {
		if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 39191, new Class[0], Void.TYPE)) {
			PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 39191, new Class[0], Void.TYPE);
			return;
		}

		// uptimeMillis counts from boot and excludes deep sleep, so the measurement does not move
		// with wall-clock changes.
		startTimeMillis = SystemClock.uptimeMillis();
	}

	/**
	 * 记录从开始下载到现在的耗时
	 */
	public void updateDownloadTime() {
		if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 39192, new Class[0], Void.TYPE)) {
			PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 39192, new Class[0], Void.TYPE);
			return;
		}
		
		if (startTimeMillis == 0) {
			return;
		}
		// downloadTime is replaced, not added to, by the time since the last markStartTime; a
		// negative stored value is first cleared to 0, and a non-positive offset keeps the current
		// value. Example: started at 10,000 ms and called at 12,500 ms, downloadTime becomes
		// 2,500.
		long offset = SystemClock.uptimeMillis() - startTimeMillis;
		if (downloadTime < 0) {
			downloadTime = 0;
		}
		if (offset > 0) {
			downloadTime = offset;
		}
	}

	public long getCurBytes() {
		if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 39193, new Class[0], Long.TYPE)) {
			return (Long) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 39193, new Class[0], Long.TYPE);
		}

		return curBytes != null ? curBytes.get() : 0;
	}

	public void setCurBytes(long curBytes) {
		if (PatchProxy.isSupport(new Object[]{new Long(curBytes)}, this, changeQuickRedirect, false, 39194, new Class[]{Long.TYPE}, Void.TYPE)) {
			PatchProxy.accessDispatch(new Object[]{new Long(curBytes)}, this, changeQuickRedirect, false, 39194, new Class[]{Long.TYPE}, Void.TYPE);
			return;
		}
		
		// Creates the holder on first write so that later reads and atomic adds share it.
		if (this.curBytes != null) {
			this.curBytes.set(curBytes);
		} else {
			this.curBytes = new AtomicLong(curBytes);
		}
	}

	/**
	 * 取当前值与目标值最大的作为当前下载的字节，forceUpdate时直接使用目标值
	 */
	public void updateCurBytes(long curBytes, boolean forceUpdate) {
		if (PatchProxy.isSupport(new Object[]{new Long(curBytes), new Byte(forceUpdate ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 39195, new Class[]{Long.TYPE, Boolean.TYPE}, Void.TYPE)) {
			PatchProxy.accessDispatch(new Object[]{new Long(curBytes), new Byte(forceUpdate ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 39195, new Class[]{Long.TYPE, Boolean.TYPE}, Void.TYPE);
			return;
		}

		// Without forceUpdate progress only moves forward: stored 500, passing 300 keeps 500 and
		// passing 700 sets 700. With forceUpdate 300 is stored, which reset, resetWithETag and
		// copyFrom rely on to lower it.
		if (forceUpdate) {
			setCurBytes(curBytes);
		} else if(curBytes > getCurBytes()) {
			setCurBytes(curBytes);
		}
	}
	/**
	 * Adds atomically to the existing holder; with no holder yet the delta becomes the starting
	 * count, as if the previous value were 0.
	 */
	public void addCurBytes(long addBytes) {
		if (PatchProxy.isSupport(new Object[]{new Long(addBytes)}, this, changeQuickRedirect, false, 39196, new Class[]{Long.TYPE}, Void.TYPE)) {
			PatchProxy.accessDispatch(new Object[]{new Long(addBytes)}, this, changeQuickRedirect, false, 39196, new Class[]{Long.TYPE}, Void.TYPE);
			return;
		}

		if (curBytes != null) {
			curBytes.addAndGet(addBytes);
		} else {
			curBytes = new AtomicLong(addBytes);
		}
	}

	/**
	 * Stores the raw value, including -5, which getStatus later reports as -2.
	 */
	public void setStatus(int status) {
		if (PatchProxy.isSupport(new Object[]{new Integer(status)}, this, changeQuickRedirect, false, 39197, new Class[]{Integer.TYPE}, Void.TYPE)) {
			PatchProxy.accessDispatch(new Object[]{new Integer(status)}, this, changeQuickRedirect, false, 39197, new Class[]{Integer.TYPE}, Void.TYPE);
			return;
		}

		if (this.status != null) {
			this.status.set(status);
		} else {
			this.status = new AtomicInteger(status);
		}
	}

	/**
	 * 是否需要通知
	 */
	public boolean needsNotification() {
		// Evaluated as (!isSegmented && notificationEnable) || (isSegmented && (isMultiThreaded ||
		// needsNotificationFlag)): an unsegmented task follows notificationEnable alone, and a
		// segmented one ignores it. No PatchProxy check here.
		return !isSegmented && notificationEnable || isSegmented && (isMultiThreaded || needsNotificationFlag);

	}

	public boolean isWaitingState() {
		if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 39198, new Class[0], Boolean.TYPE)) {
			return (Boolean) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 39198, new Class[0], Boolean.TYPE);
		}

		// True when any of three retry mechanisms is parked: status 7 or a waiting delay retry,
		// status 8 or an async handle waiting or restarting, or a byte-invalid retry restart.
		// resumeWaitingStates tests the same three groups.
		int status = getStatus();
		return status == 7 || retryDelayStatus == DelayRetryStatus.DELAY_RETRY_WAITING ||
				status == 8 || asyncHandleStatus == AsyncHandleStatus.ASYNC_HANDLE_WAITING	 ||
				asyncHandleStatus == AsyncHandleStatus.ASYNC_HANDLE_RESTART || byteInvalidRetryStatus == ByteInvalidRetryStatus.BYTE_INVALID_RETRY_STATUS_RESTART;
	}

	/**
	 * Moves each waiting sub-state to its DOWNLOADING value under the conditions isWaitingState
	 * checks, so afterwards isWaitingState is false unless status itself is still 7 or 8; status
	 * is not changed here.
	 */
	public void resumeWaitingStates() {
		if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 39199, new Class[0], Void.TYPE)) {
			PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 39199, new Class[0], Void.TYPE);
			return;
		}

		int status = getStatus();
		if(status == 7 || retryDelayStatus == DelayRetryStatus.DELAY_RETRY_WAITING)
		{
			retryDelayStatus = DelayRetryStatus.DELAY_RETRY_DOWNLOADING;
		}
		if (status == 8 || asyncHandleStatus == AsyncHandleStatus.ASYNC_HANDLE_WAITING ||
				asyncHandleStatus == AsyncHandleStatus.ASYNC_HANDLE_RESTART) {
			asyncHandleStatus = AsyncHandleStatus.ASYNC_HANDLE_DOWNLOADING;
		}
		if (byteInvalidRetryStatus == ByteInvalidRetryStatus.BYTE_INVALID_RETRY_STATUS_RESTART)
		{
			byteInvalidRetryStatus = ByteInvalidRetryStatus.BYTE_INVALID_RETRY_STATUS_DOWNLOADING;
		}
	}

	public boolean isDelayRetryWaiting() {
		if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 39200, new Class[0], Boolean.TYPE)) {
			return (Boolean) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 39200, new Class[0], Boolean.TYPE);
		}

		// All three must hold: delay retries enabled, status not -3, and the delay state still
		// WAITING; isAsyncWaiting applies the same -3 exclusion without a flag.
		return retryDelay && getStatus() != -3 && retryDelayStatus == DelayRetryStatus.DELAY_RETRY_WAITING;
	}

	public boolean isAsyncWaiting() {
		if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 39201, new Class[0], Boolean.TYPE)) {
			return (Boolean) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 39201, new Class[0], Boolean.TYPE);
		}

		return getStatus() != -3 && asyncHandleStatus == AsyncHandleStatus.ASYNC_HANDLE_WAITING;
	}

	/**
	 * Counts attempts used from the remaining budget: retryCount 5 with 2 remaining gives 3; a
	 * remainder above retryCount, such as 7, would give -2 and is clamped to 0.
	 */
	public void calcCurRetryTime(int remainRetryTime)
	{
		curRetryTime = retryCount - remainRetryTime;
		if(curRetryTime < 0)
			curRetryTime = 0;
	}

	/**
	 * Copies only progress fields from another instance; url, name and savePath stay as they are.
	 * curBytes is forced, so it can drop below the current value, and status, already mapped by
	 * getStatus, is taken only when copyStatus is true. A null source changes nothing.
	 */
	public void copyFrom(DownloadInfo info, boolean copyStatus) {
		if (PatchProxy.isSupport(new Object[]{info, new Byte(copyStatus ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 39202, new Class[]{DownloadInfo.class, Boolean.TYPE}, Void.TYPE)) {
			PatchProxy.accessDispatch(new Object[]{info, new Byte(copyStatus ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 39202, new Class[]{DownloadInfo.class, Boolean.TYPE}, Void.TYPE);
			return;
		}

		if (info == null) {
			return;
		}
		chunkCount = info.chunkCount;
		totalBytes = info.totalBytes;
		updateCurBytes(info.getCurBytes(), true);
		eTag = info.eTag;
		if (copyStatus) {
			setStatus(info.getStatus());
		}
		isFirstDownload = info.isFirstDownload;
		isFirstSuccess = info.isFirstSuccess;
		curRetryTime = info.curRetryTime;
		retryDelayStatus = info.retryDelayStatus;
	}

	/**
	 * 判断下载地址、下载目录及文件名一致
	 */
	public boolean isSameTask(DownloadInfo info) {
		if (PatchProxy.isSupport(new Object[]{info}, this, changeQuickRedirect, false, 39203, new Class[]{DownloadInfo.class}, Boolean.TYPE)) {
			return (Boolean) PatchProxy.accessDispatch(new Object[]{info}, this, changeQuickRedirect, false, 39203, new Class[]{DownloadInfo.class}, Boolean.TYPE);
		}

		if (info == null) {
			return false;
		}
		// Empty names never match, and a null url or savePath on this side fails even when the
		// other side is also null; all three must be equal.
		return url != null && url.equals(info.url) && savePath != null && savePath.equals(info.savePath) && !TextUtils.isEmpty(name) && name.equals(info.name);
	}

	/**
	 * 是否可以在当前环境下下载，用于处理onlyWifi
	 */
	public boolean canDownloadOnCurrentNetwork() {
		if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 39204, new Class[0], Boolean.TYPE)) {
			return (Boolean) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 39204, new Class[0], Boolean.TYPE);
		}

		// Short-circuits: the Wi-Fi check and context lookup run only for onlyWifi tasks.
		return !onlyWifi || DownloadUtils.isWifi(Downloader.getAppContext());
	}

	public boolean isChunked() {
		if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 39207, new Class[0], Boolean.TYPE)) {
			return (Boolean) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 39207, new Class[0], Boolean.TYPE);
		}

		return DownloadUtils.isChunked(totalBytes);
	}

	/**
	 * Divides the length by divisor + 1, treating a non-positive chunkSizeDivisor as 100; a zero
	 * or negative quotient falls back to 1 MiB. Example: 101,000,000 bytes with divisor 0 gives
	 * 101,000,000 / 101 = 1,000,000; 50 bytes gives 0, so 1,048,576 is returned.
	 */
	public long calcChunkSize(long totalLength) {
		int divisor = chunkSizeDivisor <= 0 ? 100 : chunkSizeDivisor;
		long chunkSize = totalLength / (divisor + 1);
		return chunkSize <= 0 ? 1024 * 1024 : chunkSize;
	}

	public int getMinProgressInterval() {
		// Floors the interval at 1000 ms: 500 gives 1000, 2000 stays 2000.
		return minProgressInterval < 1000 ? 1000 : minProgressInterval;
	}
	
	public boolean isInfoIncomplete() {
		if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 39208, new Class[0], Boolean.TYPE)) {
			return (Boolean) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 39208, new Class[0], Boolean.TYPE);
		}

		// Without url, name and savePath neither the source nor the target file can be located;
		// isTempFileValid returns false at once when any is empty.
		return TextUtils.isEmpty(url) || TextUtils.isEmpty(name) || TextUtils.isEmpty(savePath);
	}

	public boolean isDownloaded() {
		if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 39209, new Class[0], Boolean.TYPE)) {
			return (Boolean) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 39209, new Class[0], Boolean.TYPE);
		}

		return DownloadUtils.isDownloaded(this);
	}

	/**
	 * Moves to the next non-empty entry of backupUrls. The index is bumped first only when a
	 * backup is already in use, so the first call tries the current index. Example: ["", "a"],
	 * index 0, not in use: entry 0 is empty, index moves to 1, "a" is chosen and useBackupUrl
	 * becomes true. The next call moves to 2, runs off the end and returns false with useBackupUrl
	 * still true, so hasBackupUrls returns false and getDownloadUrl skips the backup branch.
	 */
	public boolean switchToNextBackupUrl(){
		if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 39210, new Class[0], Boolean.TYPE)) {
			return (Boolean) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 39210, new Class[0], Boolean.TYPE);
		}

		if(useBackupUrl)
		{
			backupUrlIndex++;
		}

		if(backupUrls == null || backupUrls.size() == 0 || backupUrlIndex < 0)
			return false;

		while(backupUrlIndex < backupUrls.size())
		{
			if(!TextUtils.isEmpty(backupUrls.get(backupUrlIndex)))
			{
				useBackupUrl = true;
				return true;
			}
			backupUrlIndex++;
		}
		return false;
	}

	public boolean hasBackupUrls(){
		if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 39211, new Class[0], Boolean.TYPE)) {
			return (Boolean) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 39211, new Class[0], Boolean.TYPE);
		}

		// Before any switch, a non-empty list counts as available even if its entries are empty;
		// once a backup is in use, an index outside the list means it is exhausted.
		if(backupUrls == null || backupUrls.size() <= 0)
			return false;

		if(useBackupUrl && (backupUrlIndex < 0 || backupUrlIndex >= backupUrls.size()))
			return false;

		return true;
	}

	public boolean needsHttpFallback() {
		if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 39212, new Class[0], Boolean.TYPE)) {
			return (Boolean) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 39212, new Class[0], Boolean.TYPE);
		}

		// True only before the fallback is forced; once forceHttpFallback is set, getDownloadUrl
		// does the https-to-http rewrite instead.
		return !TextUtils.isEmpty(url) && url.startsWith("https") && needHttpsToHttpRetry && !forceHttpFallback;
	}
	
	public void resetWithETag(String eTag) {
		if (PatchProxy.isSupport(new Object[]{eTag}, this, changeQuickRedirect, false, 39213, new Class[]{String.class}, Void.TYPE)) {
			PatchProxy.accessDispatch(new Object[]{eTag}, this, changeQuickRedirect, false, 39213, new Class[]{String.class}, Void.TYPE);
			return;
		}

		// Clears progress so the next attempt starts from the beginning; the forced update
		// bypasses the forward-only rule of updateCurBytes. status is not touched, and reset below
		// does the same but keeps the old eTag.
		updateCurBytes(0 , true);
		this.totalBytes = 0;
		this.eTag = eTag;
		this.chunkCount = 1;
		this.downloadTime = 0;
	}
	public void reset() {
		if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 39214, new Class[0], Void.TYPE)) {
			PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 39214, new Class[0], Void.TYPE);
			return;
		}

		updateCurBytes(0 , true);
		this.totalBytes = 0;
		this.chunkCount = 1;
		this.downloadTime = 0;
	}

	/**
	 * 判断本地临时文件与记录的下载进度是否匹配
	 */
	public boolean isTempFileValid() {
		if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 39215, new Class[0], Boolean.TYPE)) {
			return (Boolean) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 39215, new Class[0], Boolean.TYPE);
		}

		if(isInfoIncomplete())
			return false;

		// The file is looked up under the target name in the directory from getTempPath.
		File file = new File(getTempPath(), getTargetFileName());
		if (file.exists() && !file.isDirectory()) {
			long localFileSize = file.length();
			long downloadedFileSize = getCurBytes();
			// An empty file or no recorded progress leaves nothing to resume.
			if (localFileSize <= 0 || downloadedFileSize <= 0) {
				return false;
			}
			if(totalBytes <= 0 || chunkCount <= 0)
			{
				return false;
			}
			// The file must hold at least the recorded progress and no more than the full size,
			// and progress must be short of the total. Example: totalBytes 1000 and curBytes 400:
			// a 500-byte file passes, a 1200-byte one fails, and curBytes 1000 fails because
			// nothing remains.
			if (localFileSize >= downloadedFileSize && localFileSize <= totalBytes && downloadedFileSize < totalBytes) {
				return true;
			}
		}
		return false;
	}

	/**
	 * 将多线程下每个分块的进度同步到总进度
	 * @return 分块信息无法获取时返回false
     */
	public boolean syncChunkProgress()
	{
		if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 39216, new Class[0], Boolean.TYPE)) {
			return (Boolean) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 39216, new Class[0], Boolean.TYPE);
		}

		// With one chunk there is nothing to sync and the result is true; a missing cache also
		// returns true with curBytes unchanged.
		if(chunkCount > 1)
		{
			DownloadCache cache = Downloader.getDownloadCache();
			if(cache != null)
			{
				List<DownloadChunk> chunkCaches=cache.getChunks(getId());

				// 分块信息不存在或个数与分块数不一致，都认为无法获取分块下载的进度数据
				if(chunkCaches == null || chunkCaches.size() != chunkCount)
					return false;
				// Null chunk entries are skipped, and the sum replaces curBytes, so progress can
				// go down as well as up. Example: three chunks at 300, 200 and 0 with curBytes 600
				// leave 500.
				long allCurBytes = 0;
				for(DownloadChunk itemChunk : chunkCaches)
				{
					if(itemChunk != null)
					{
						allCurBytes += itemChunk.getDownloadedBytes();
					}
				}

				if(allCurBytes != getCurBytes())
				{
					setCurBytes(allCurBytes);
				}
			}
		}
		return true;
	}

	/**
	 * 检查当前任务是否可续传，检查临时文件，检查多线程
	 * @return true可以续传，false不能续传
     */
	public boolean checkResumable()
	{
		if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 39217, new Class[0], Boolean.TYPE)) {
			return (Boolean) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 39217, new Class[0], Boolean.TYPE);
		}

		// The file check runs first, against curBytes as stored; only then is curBytes replaced by
		// the chunk sum, so a failed file check leaves progress untouched.
		if(!isTempFileValid())
			return false;

		if(!syncChunkProgress())
		{
			return false;
		}
		return true;
	}

	public boolean needsFirstDownload()
	{
		if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 39218, new Class[0], Boolean.TYPE)) {
			return (Boolean) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 39218, new Class[0], Boolean.TYPE);
		}

		//已经不是第一次下载了，直接返回false
		if(!isFirstDownload)
			return false;

		// Empty temp path or target name returns false rather than true; otherwise a first
		// download is needed only when no file exists at the temp location.
		if(TextUtils.isEmpty(getTempPath()) || TextUtils.isEmpty(getTargetFileName()))
			return false;

		File file = new File(getTempPath(), getTargetFileName());
		return !file.exists();
	}

    public ResolvedFileInfo resolveFileInfo()
    {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 39219, new Class[0], ResolvedFileInfo.class)) {
            return (ResolvedFileInfo) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 39219, new Class[0], ResolvedFileInfo.class);
        }

        // Delegates with savePath, name and md5; no field of this object is changed.
        return DownloadUtils.resolveFileInfo(savePath, name, md5);
    }

    public boolean isFailedOrPaused()
    {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 39220, new Class[0], Boolean.TYPE)) {
            return (Boolean) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 39220, new Class[0], Boolean.TYPE);
        }

        int status = getStatus();
        // 4, 3, -1 and 5 count on their own, while 1 and 2 count only once some bytes are
        // recorded; a stored -5 is tested as -2, which is not in the list.
        return status == 4 || status == 3
                || status == -1 || status == 5
                || ((status == 1 || status == 2) && getCurBytes() > 0);
    }

	public boolean isNotStarted() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 39221, new Class[0], Boolean.TYPE)) {
            return (Boolean) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 39221, new Class[0], Boolean.TYPE);
        }

		// Uses the mapped status, so a null holder also counts as not started.
		return getStatus() == 0;
	}

	/**
	 * Collects settings for a new task; only some fields have setters, the rest are public and
	 * assigned directly. hasChunkRanges defaults to true and enqueueType to ENQUEUE_NONE. Each
	 * build call creates a new DownloadInfo that shares this builder's lists and arrays.
	 */
	public static class Builder {
		
		public static ChangeQuickRedirect changeQuickRedirect;
		public List<String> backupUrls;
		public List<NameValuePair> chunks;
		public String name;
		public String title;
		public String extra;
		public int chunkStrategy;
		public int[] chunkRanges;
		public int chunkSizeDivisor;
		public int retryCount;
		public int minProgressInterval;
		public String[] chunkNames;
		public String packageName;
		public String url;
		public String savePath;
		public String mimeType;
		public String tempPath;
		public String md5;
		public boolean onlyWifi;
		public boolean notificationEnable;
		public boolean force;
		public boolean hasChunkRanges = true;
		public boolean needHttpsToHttpRetry;
		public boolean retryDelay;
		public boolean isSegmented;
		public boolean isMultiThreaded;
		public boolean defaultHttpServiceBackUp;
		public boolean chunkRunnableReuse;
		public boolean isLocked;
		public boolean isBackgroundAllowed;
		public boolean isAutoResume;
		public EnqueueType enqueueType = EnqueueType.ENQUEUE_NONE;
		public Builder() {}

		public Builder setName(String name) {
			this.name = name;
			return this;
		}

		public Builder setUrl(String url) {
			this.url = url;
			return this;
		}

		public Builder setSavePath(String savePath) {
			this.savePath = savePath;
			return this;
		}

		public Builder setOnlyWifi(boolean onlyWifi) {
			this.onlyWifi = onlyWifi;
			return this;
		}

		public Builder setRetryCount(int retryCount) {
			this.retryCount = retryCount;
			return this;
		}

		public Builder setBackupUrls(List<String> backupUrls) {
			this.backupUrls = backupUrls;
			return this;
		}

		/**
		 * 设置下载文件类型
		 */
		public Builder setMimeType(String mimeType) {
			this.mimeType = mimeType;
			return this;
		}

		/**
		 * 设置enqueue type
		 */
		public Builder setEnqueueType(EnqueueType enqueueType) {
			this.enqueueType = enqueueType;
			return this;
		}

		public DownloadInfo build() {
			if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 39222, new Class[0], DownloadInfo.class)) {
				return (DownloadInfo) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 39222, new Class[0], DownloadInfo.class);
			}

			// The resulting task has id 0, status 0 and curBytes 0; getId assigns the id on first
			// use.
			return new DownloadInfo(this);
		}
	}
}

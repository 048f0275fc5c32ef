/*
 * Central log pipeline: the constructor builds three single-thread executors, derives a package
 * prefix, gathers a device snapshot and hands it to SendTask on the scheduler. createLogEntry
 * stamps each entry with the next value of the shared sequenceCounter and the first caller frame
 * outside packagePrefix. createTask wraps an entry in an UploadTask bound to the current
 * remoteConfig, and enqueue sends it through queueThrottle onto sendExecutor. Until ready is true,
 * tasks are parked in pending and later flushed in order ahead of newer ones. ioExecutor runs
 * settings, device-info and configuration work one task at a time.
 */
package app.map.route;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.text.TextUtils;

import com.cyralor.app.CyraLorApplication;

import app.bridge.TaggedWrapper;
import app.core.HiltActivityDelegate;
import app.map.route.ReviewDao;
import app.retry.RetryPolicy;
import app.serial.NavDeepLinks;
import app.support2.ServiceHandle;
import app.task.SdkInfo;
import app.task.SubmitTask;
import app.util.HashCombiner;
import app.version.AppVersionInfo;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Pattern;

// Coordinates creation, queueing and delivery of log entries.
public final class LogClient {

    public final LogStorage transport;
    public final NoConnectionError logStorage;
    /**
     * First two segments of this class's package (app.map for app.map.route), or null when the
     * package is unavailable; createLogEntry skips stack frames under it.
     */
    public final String packagePrefix;
    /**
     * Shared by log entries, key/value entries and ActionRunner, so sequence numbers increase
     * across threads without repeats.
     */
    public final AtomicLong sequenceCounter = new AtomicLong();
    /**
     * Tasks held before ready; copy-on-write so flushPending can remove entries while iterating a
     * snapshot.
     */
    public final CopyOnWriteArrayList<Callable> pending;

    // Timer and scheduling
    public final RetryTimerState timerHolder;

    // Executors
    public final ScheduledExecutorService scheduler;
    /**
     * One worker; queueThrottle submits to it and reads its queue length to decide when to stop
     * accepting logs.
     */
    public final ExecutorService sendExecutor;
    /**
     * One worker, so settings, download and device-info tasks run strictly in submission order;
     * AuthStepState blocks on the futures it submits here.
     */
    public final ExecutorService ioExecutor;

    // Config
    public final String appKey;
    public final boolean enabled;
    /**
     * Volatile because AuthStepState.checkResult may replace it with SettingsState.DEFAULT from
     * another thread; createTask captures whatever value is current.
     */
    public volatile SettingsState remoteConfig;
    /**
     * While false, enqueue parks tasks in pending instead of sending them.
     */
    public volatile boolean ready = false;
    /**
     * 5 × 1024 × 1024 bytes, handed to ActionRunner by SdkTask.
     */
    public long maxStorageBytes = 5242880L;

    // Dependencies
    public final FaqScreenContinuation deviceInfoProvider;
    public final TaggedWrapper settingsStore;
    public final ReviewDao environment;
    public final Clock client;
    public final Congestion listener;
    public final LogQueueThrottle queueThrottle;
    public TaggedWrapper logStore;

    public LogClient(
            String appKey,
            LogStorage database,
            NoConnectionError logStorage,
            Clock apiClient,
            FaqScreenContinuation deviceInfoProvider,
            TaggedWrapper settingsStore,
            ReviewDao environment,
            Congestion listener) {
        this.appKey = appKey;
        this.transport = database;
        this.logStorage = logStorage;
        this.deviceInfoProvider = deviceInfoProvider;
        this.settingsStore = settingsStore;
        this.environment = environment;
        this.client = apiClient;
        this.listener = listener;
        // Always true; no constructor argument controls it.
        this.enabled = true;

        this.scheduler = Executors.newSingleThreadScheduledExecutor();
        this.sendExecutor = Executors.newFixedThreadPool(1);
        ThreadPoolExecutor tpeSendExecutor = (ThreadPoolExecutor) sendExecutor;
        // LogQueueThrottle reads this LogClient back from the handle to build its memory-pressure
        // entries.
        ServiceHandle logClient = new ServiceHandle(this, 5);
        this.queueThrottle = new LogQueueThrottle(tpeSendExecutor, logClient);
        this.ioExecutor = Executors.newFixedThreadPool(1);
        this.timerHolder = new RetryTimerState();
        this.pending = new CopyOnWriteArrayList();
        String bundleName;

        if (LogClient.class.getPackage() != null) {
            String[] splitByDots =
                    LogClient.class.getPackage().getName().split(Pattern.quote("."));
            // E.g. app.map.route splits into app, map and route and yields app.map; a
            // single-segment name is used whole.
            bundleName = splitByDots.length > 1
                    ? (splitByDots[0] + "." + splitByDots[1])
                    : splitByDots[0];
        } else {
            bundleName = null;
        }
        this.packagePrefix = bundleName;

        // Start time is recorded before the slower package and battery lookups below.
        long startTime = System.currentTimeMillis();
        SdkInfo sdkInfo = new SdkInfo(appKey, 2);
        // Used as versionName if the package lookup throws.
        String appVersion = "3.3.3";
        try {
            CyraLorApplication application = (CyraLorApplication) environment.application;
            appVersion = String.valueOf(
                    application.getPackageManager().getPackageInfo(application.getPackageName(), 0)
                            .versionName);
        } catch (Exception ex) {
        }
        String appBuild;
        try {
            CyraLorApplication application = (CyraLorApplication) environment.application;
            appBuild = String.valueOf(
                    application.getPackageManager().getPackageInfo(application.getPackageName(), 0)
                            .versionCode);
        } catch (Exception e) {
            // Build fallback when versionCode can't be read.
            appBuild = String.valueOf(20241107);
        }
        AppVersionInfo appVersionInfo = new AppVersionInfo(sdkInfo, appVersion, appBuild);

        float batteryPercentage = 0.0f;
        CyraLorApplication application = (CyraLorApplication) environment.application;
        // A null receiver returns the current sticky battery intent without registering anything.
        Intent intent = application.registerReceiver(
                null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
        if (intent != null) {
            int level = intent.getIntExtra("level", -1);
            int scale = intent.getIntExtra("scale", -1);
            if (level != -1 && scale != -1) {
                // Percentage from level over scale, e.g. 45 of 50 gives 90.0; stays 0 when either
                // extra is missing.
                batteryPercentage = (level * 100.0f) / scale;
            }
        }

        ActionHandler deviceInfo = collectDeviceInfo();
        HiltActivityDelegate permissionsDelegate = (HiltActivityDelegate) environment.delegate;
        long usedSpace = ((MemoryStats) permissionsDelegate.value).used;
        String language = Locale.getDefault().getLanguage();
        int orientation =
                application.getResources().getConfiguration().orientation;
        String osVersion = Build.VERSION.RELEASE;
        MemoryStats memoryStats = (MemoryStats) permissionsDelegate.value;
        Executor csvExecutor = this.scheduler;
        long totalSpace = memoryStats.total;
        ExecutorService uploadExecutor = this.ioExecutor;
        // Free space is derived as total minus used from the same MemoryStats object.
        long freeSpace = totalSpace - memoryStats.used;

        String timeZone = "GMT+00:00";
        try {
            // Short, non-daylight display name of the default zone; the GMT+00:00 default stays if
            // this throws.
            timeZone = TimeZone.getDefault().getDisplayName(false, 0);
        } catch (Throwable th) {
        }

        Date now = new Date();
        // UUID.fromString throws IllegalArgumentException when environment.getId() isn't in UUID
        // form, which aborts construction.
        String uuid = NavDeepLinks.fromUuid(UUID.fromString(environment.getId()))
                .toString();

        DBFolderMemberAdapter deviceParams = new DBFolderMemberAdapter();
        deviceParams.deviceInfo = deviceInfo;
        deviceParams.appVersion = appVersionInfo;
        deviceParams.batteryLevel = batteryPercentage;
        deviceParams.usedBytes = usedSpace;
        deviceParams.timestamp = now;
        deviceParams.osVersion = osVersion;
        deviceParams.language = language;
        deviceParams.timeZone = timeZone;
        deviceParams.totalBytes = totalSpace;
        deviceParams.availableBytes = freeSpace;
        deviceParams.orientation = orientation;
        deviceParams.platform = "Android";
        deviceParams.startTimeMillis = startTime;
        // The session count starts at zero in this snapshot.
        deviceParams.sessionCount = 0L;
        deviceParams.deviceId = uuid;

        // Fixed pools have unbounded queues, so rejection only follows shutdown; with
        // DiscardPolicy those submissions are dropped silently and their Futures never complete.
        ThreadPoolExecutor.DiscardPolicy discardPolicy = new ThreadPoolExecutor.DiscardPolicy();
        ((ThreadPoolExecutor) uploadExecutor).setRejectedExecutionHandler(discardPolicy);
        tpeSendExecutor.setRejectedExecutionHandler(discardPolicy);
        // The snapshot is sent asynchronously on the scheduler thread, so the constructor returns
        // before it is delivered.
        csvExecutor.execute(new SendTask(this, deviceParams));
    }

    /**
     * Each task gets its own RetryPolicy(5) and the remoteConfig in effect at creation, so later
     * config changes don't reach tasks already built.
     */
    public final UploadTask createTask(LogEntry entry) {
        return new UploadTask(
                this.transport,
                new ServiceHandle(this.transport, 4),
                entry,
                this.client,
                new RetryPolicy(5),
                this.sequenceCounter,
                this.remoteConfig);
    }

    public final void dispatch(Congestion callback) {
        // Wraps the caller's callback with this client; both go into a SubmitTask run on
        // ioExecutor.
        Congestion uninstallCallback = new Congestion(this, callback);
        this.ioExecutor.submit(
                new SubmitTask(this.deviceInfoProvider, callback, uninstallCallback, 1));
    }

    public final void enqueue(UploadTask task) {
        if (!ready) {
            pending.add(task);
            // Overflow empties the whole buffer, including the task just added: the 501st parked
            // task discards all 501.
            if (pending.size() > 500) {
                pending.clear();
                return;
            }
            return;
        }
        // Flush before the new task so parked entries keep their place ahead of it.
        if (pending.size() > 0) {
            flushPending();
        }
        queueThrottle.submit(task);
    }

    /**
     * Sends a key/value entry (e.g. the user's email) through the same queue as log entries; it
     * takes the next sequence number and the current time.
     */
    public final void b(LogEntry entry) {
        entry.sequence = this.sequenceCounter.getAndIncrement();
        entry.timestamp = new Date(System.currentTimeMillis());
        enqueue(createTask(entry));
    }

    public final LogEntry createLogEntry(int level, String message, String tag) {
        HashMap callerInfo = new HashMap(3);
        Integer methodKey = 0;
        callerInfo.put(methodKey, "");
        Integer fileKey = 1;
        callerInfo.put(fileKey, "");
        Integer lineKey = 2;
        callerInfo.put(lineKey, String.valueOf(0));
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        StackTraceElement stackTraceElement = null;
        String prefix = this.packagePrefix;
        // First frame outside this SDK's own package is taken as the caller.
        if (prefix != null && stackTrace.length > 4) {
            // Scanning starts at index 4 and takes the first frame whose class is outside
            // packagePrefix; with a null prefix no frame is picked here.
            for (int i = 4; i < stackTrace.length; i++) {
                if (!stackTrace[i].getClassName().startsWith(prefix)) {
                    stackTraceElement = stackTrace[i];
                    break;
                }
            }
        }
        if ((stackTraceElement != null || stackTrace.length >= 6)) {
            if (stackTraceElement == null) {
                // Falls back to frame 6 when the scan found nothing.
                stackTraceElement = stackTrace[6];
            }
            String fileName = stackTraceElement.getFileName();
            callerInfo.put(methodKey, stackTraceElement.getClassName() + "."
                    + stackTraceElement.getMethodName());
            callerInfo.put(fileKey, fileName);
            // getLineNumber can be negative for unknown or native frames; that value is stored as
            // is.
            callerInfo.put(lineKey, String.valueOf(stackTraceElement.getLineNumber()));
        }
        Date date = new Date(System.currentTimeMillis());
        String name = Thread.currentThread().getName();
        String threadId = String.valueOf(Thread.currentThread().getId());
        String method = (String) callerInfo.get(methodKey);
        // Taken here so each entry's sequence reflects creation order, not sending order.
        long sequence = this.sequenceCounter.getAndIncrement();
        String callerFile = (String) callerInfo.get(fileKey);
        // The raw level is not stored; HashCombiner.codeOf converts it first.
        int levelValue = HashCombiner.codeOf(level);
        int lineNumber = Integer.valueOf((String)
                callerInfo.get(Integer.valueOf(2)));

        LogEntry entry = new LogEntry();
        entry.lineNumber = lineNumber;
        entry.level = levelValue;
        entry.sequence = sequence;
        entry.timestamp = date;
        entry.message = message;
        entry.method = method;
        entry.fileName = callerFile;
        entry.tag = tag;
        entry.threadName = name;
        entry.threadId = threadId;
        return entry;
    }

    /**
     * Runs on ioExecutor after any earlier IO tasks; AuthStepState waits on the returned Future.
     */
    public final Future fetchRemoteConfig(SettingsState settingsState) {
        return this.ioExecutor.submit(new DownloadService(
                this.transport, this.client, this.appKey, this.environment, settingsState));
    }

    public final ActionHandler collectDeviceInfo() {
        ReviewDao delegate = this.environment;
        String id = delegate.getId();
        String deviceName = null;
        CyraLorApplication application = (CyraLorApplication) delegate.application;
        // isEmpty(null) is true, so the device name lookup always runs.
        if (TextUtils.isEmpty(null)) {
            deviceName = Settings.Global.getString(application.getContentResolver(), "device_name");
            // An empty or missing device_name setting falls back to the manufacturer.
            if (TextUtils.isEmpty(deviceName)) {
                deviceName = Build.MANUFACTURER;
            }
        }
        String model = Build.MODEL;
        String osVersion = Build.VERSION.RELEASE;
        String versionName = "3.3.3";
        try {
            versionName = String.valueOf(
                    application.getPackageManager().getPackageInfo(application.getPackageName(), 0)
                            .versionName);
        } catch (Exception e) {
        }

        String versionCode;
        try {
            versionCode = String.valueOf(
                    application.getPackageManager().getPackageInfo(application.getPackageName(), 0)
                            .versionCode);
        } catch (Exception e2) {
            versionCode = String.valueOf(20241107);
        }

        String language = Locale.getDefault().getLanguage();
        String timeZone = "GMT+00:00";
        try {
            timeZone = TimeZone.getDefault().getDisplayName(false, 0);
        } catch (Throwable th) {
        }

        File dataDirectory = Environment.getDataDirectory();
        StatFs statFs = new StatFs(dataDirectory.getPath());
        // Total bytes = block size × block count of the data partition, e.g. 4096 × 1,000,000 =
        // 4,096,000,000; available bytes use free blocks instead.
        long totalBytes = statFs.getBlockSizeLong() * statFs.getBlockCountLong();
        File dataDirectory2 = Environment.getDataDirectory();
        StatFs statFs2 = new StatFs(dataDirectory2.getPath());
        long availableBytes = statFs2.getBlockSizeLong() * statFs2.getAvailableBlocksLong();

        String buildNumber = String.valueOf(20241107);
        // True only when the firebase.test.lab system setting is exactly the string true; null or
        // anything else gives false.
        boolean testLab = "true".equals(Settings.System.getString(
                application.getContentResolver(), "firebase.test.lab"));
        return new ActionHandler(
                id,
                deviceName,
                model,
                osVersion,
                versionName,
                versionCode,
                language,
                timeZone,
                "Android",
                this.appKey,
                buildNumber,
                totalBytes,
                availableBytes,
                testLab);
    }

    public final void flushPending() {
        // Copy-on-write iteration walks a snapshot, so removing inside the loop is allowed, and
        // tasks added meanwhile wait for the next flush.
        Iterator it = this.pending.iterator();
        while (it.hasNext()) {
            Callable task = (Callable) it.next();
            this.queueThrottle.submit(task);
            // Removed even when queueThrottle refused it and returned null, so refused tasks are
            // gone.
            this.pending.remove(task);
        }
    }
}

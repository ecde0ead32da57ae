/*
 * Keeps the static tables for a start-up task scheduler: a fixed map of 43 named TaskConfig
 * entries, the list of delay-task collectors, the delay tasks those collectors gather, and two
 * lists of TaskRecord objects. The map, the collector list and the collected tasks are built
 * lazily. getTaskMap calls buildTaskMap when the map is empty. getCollectedTasks goes through
 * getDelayTasks, which calls loadDelayTasks when no collector is registered. Each getter returns
 * the shared static collection itself, so every caller reads and changes the same copy. All eight
 * methods first ask PatchProxy whether a redirect is registered for them, and run their own body
 * only when none is.
 */
package com.bytedance.lego.init;

import com.bytedance.lego.init.generate.DelayTaskCollector__app;
import com.bytedance.lego.init.model.DelayTask;
import com.bytedance.lego.init.model.TaskConfig;
import com.bytedance.lego.init.model.TaskGroup;
import com.bytedance.lego.init.model.TaskRecord;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * 任务注册表
 */
public class LaunchTaskRegistry {
    /**
     * Passed to every PatchProxy.isSupport and accessDispatch call in this class. Nothing here
     * assigns it, so whether any method body is replaced depends only on what is stored in this
     * field from outside.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private static final List<Object> placeholders = new ArrayList<>();
    // 生成的任务收集器
    private static final List<IDelayTaskCollector> delayTasks = new ArrayList<>();
    private static final List<Object> cachedObjects = new ArrayList<>();
    private static List<TaskGroup> taskTypes = null;
    // 由收集器汇总的任务列表，首次获取时生成
    private static List<DelayTask> collectedTasks = null;
    private static List<Object> pendingItems = null;
    // 任务名到任务配置的映射
    private static final Map<String, TaskConfig> taskMap = new HashMap<>();
    /**
     * Shared list handed out directly by getFinishedTasks. The field is not final, but nothing in
     * this class reassigns it. clearTaskLists empties it together with pendingTasks, so the two
     * are always cleared as a pair.
     */
    private static List<TaskRecord> finishedTasks = new LinkedList<>();
    /**
     * Counterpart of finishedTasks, returned by getPendingTasks. It is the same LinkedList
     * instance across calls, so items a caller adds stay visible to later callers until
     * clearTaskLists runs.
     */
    private static List<TaskRecord> pendingTasks = new LinkedList<>();

    /**
     * 生成任务映射表
     * getTaskMap 在映射表为空时调用
     */
    static void buildTaskMap() {
        // The arguments describe this call to PatchProxy: no parameters, no instance, method id
        // 10568 and a void return type. When isSupport reports a redirect, accessDispatch runs in
        // place of the whole map build.
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 10568, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 10568, new Class[0], Void.TYPE);
            // Returning here matters: without it the redirected logic and the built-in table below
            // would both run, and the second would overwrite whatever the first put into taskMap.
            return;
        }
        // Clearing first means the map holds exactly the 43 entries below after a rebuild, even if
        // a caller had added extra keys to the returned map. Entries re-put under the same name
        // would be replaced anyway.
        taskMap.clear();
        // Each entry gets four fresh lists. They are passed to TaskConfig as its fourth to seventh
        // arguments, and the fourth always carries the single value "all" or "main". No list
        // instance is shared between two entries, or between two arguments of one entry. A change
        // to one config's list therefore cannot leak into another, even where the sixth and
        // seventh lists hold the same names, as they do in every entry here.
        ArrayList<String> arrayList = new ArrayList();
        ArrayList<String> arrayList2 = new ArrayList();
        ArrayList<String> arrayList3 = new ArrayList();
        ArrayList<String> arrayList4 = new ArrayList();
        // The fifth-argument list of this entry names SPLASH_ONCREATE2SUPER_START. That entry's
        // sixth-argument list names APP_SUPER2ONCREATEEND_END in return, so the two relations
        // mirror each other across entries.
        arrayList.add("SPLASH_ONCREATE2SUPER_START");
        arrayList2.add("APP_SUPER2ONCREATEEND_START");
        arrayList2.add("LaunchTraceTask");
        arrayList2.add("ActivityLifecycleTask");
        arrayList2.add("AllProcessOnCreateAsyncTask");
        arrayList3.add("APP_SUPER2ONCREATEEND_START");
        arrayList3.add("LaunchTraceTask");
        arrayList3.add("ActivityLifecycleTask");
        arrayList3.add("AllProcessOnCreateAsyncTask");
        arrayList4.add("all");
        // The map key always equals the first constructor argument. Entries whose names are
        // upper-case markers pass "init_shceduler_internal_task" as the last argument. The other
        // entries pass a fully qualified class name instead.
        taskMap.put("APP_SUPER2ONCREATEEND_END", new TaskConfig("APP_SUPER2ONCREATEEND_END", true, 17.497513f, arrayList4, arrayList, arrayList2, arrayList3, "init_shceduler_internal_task"));
        ArrayList<String> arrayList5 = new ArrayList();
        ArrayList<String> arrayList6 = new ArrayList();
        ArrayList<String> arrayList7 = new ArrayList();
        ArrayList<String> arrayList8 = new ArrayList();
        arrayList5.add("MAIN_ONRESUME2SUPER_END");
        arrayList6.add("MAIN_SUPER2ONCREATEEND_END");
        arrayList7.add("MAIN_SUPER2ONCREATEEND_END");
        arrayList8.add("main");
        // This entry links the MAIN_ markers in sequence. Its sixth list names
        // MAIN_SUPER2ONCREATEEND_END and its fifth names MAIN_ONRESUME2SUPER_END, and each of
        // those names this entry back in the opposite list.
        taskMap.put("MAIN_ONRESUME2SUPER_START", new TaskConfig("MAIN_ONRESUME2SUPER_START", true, 4.4975123f, arrayList8, arrayList5, arrayList6, arrayList7, "init_shceduler_internal_task"));
        ArrayList<String> arrayList9 = new ArrayList();
        ArrayList<String> arrayList10 = new ArrayList();
        ArrayList<String> arrayList11 = new ArrayList();
        ArrayList<String> arrayList12 = new ArrayList();
        arrayList9.add("APP_SUPER2ONCREATEEND_END");
        arrayList10.add("APP_ONCREATE2SUPER_START");
        arrayList10.add("ExStoreInitTask");
        arrayList11.add("APP_ONCREATE2SUPER_START");
        arrayList11.add("ExStoreInitTask");
        arrayList12.add("main");
        // Example of the mirrored lists: this entry's sixth list holds APP_ONCREATE2SUPER_START
        // and ExStoreInitTask, and both of those entries list ActivityLifecycleTask in their fifth
        // list. Its fifth list holds APP_SUPER2ONCREATEEND_END, whose sixth list includes
        // ActivityLifecycleTask.
        taskMap.put("ActivityLifecycleTask", new TaskConfig("ActivityLifecycleTask", true, 18.497513f, arrayList12, arrayList9, arrayList10, arrayList11, "com.ss.android.ex.kid.task.init.ActivityLifecycleTask"));
        ArrayList<String> arrayList13 = new ArrayList();
        ArrayList<String> arrayList14 = new ArrayList();
        ArrayList<String> arrayList15 = new ArrayList();
        ArrayList<String> arrayList16 = new ArrayList();
        arrayList13.add("MAIN_ONCREATE2SUPER_END");
        arrayList14.add("SPLASH_SUPER2ONRESUMEEND_END");
        arrayList15.add("SPLASH_SUPER2ONRESUMEEND_END");
        arrayList16.add("main");
        // Joins the SPLASH_ markers to the MAIN_ markers. Its sixth list names
        // SPLASH_SUPER2ONRESUMEEND_END, whose fifth list points back here.
        taskMap.put("MAIN_ONCREATE2SUPER_START", new TaskConfig("MAIN_ONCREATE2SUPER_START", true, 8.497513f, arrayList16, arrayList13, arrayList14, arrayList15, "init_shceduler_internal_task"));
        ArrayList<String> arrayList17 = new ArrayList();
        ArrayList<String> arrayList18 = new ArrayList();
        ArrayList<String> arrayList19 = new ArrayList();
        ArrayList<String> arrayList20 = new ArrayList();
        arrayList17.add("MAIN_ONRESUME2SUPER_START");
        arrayList18.add("MAIN_SUPER2ONCREATEEND_START");
        arrayList19.add("MAIN_SUPER2ONCREATEEND_START");
        arrayList20.add("main");
        taskMap.put("MAIN_SUPER2ONCREATEEND_END", new TaskConfig("MAIN_SUPER2ONCREATEEND_END", true, 5.4975123f, arrayList20, arrayList17, arrayList18, arrayList19, "init_shceduler_internal_task"));
        ArrayList<String> arrayList21 = new ArrayList();
        ArrayList<String> arrayList22 = new ArrayList();
        ArrayList<String> arrayList23 = new ArrayList();
        ArrayList<String> arrayList24 = new ArrayList();
        arrayList21.add("APP_SUPER2ATTACHBASEEND_END");
        arrayList22.add("APP_SUPER2ATTACHBASEEND_START");
        arrayList23.add("APP_SUPER2ATTACHBASEEND_START");
        arrayList24.add("all");
        // This is one of the two names in the fifth list of APP_SUPER2ATTACHBASEEND_START. Both
        // branches meet again at APP_SUPER2ATTACHBASEEND_END, whose sixth list names this entry
        // and APP_SUPER2ATTACHBASEEND_START.
        taskMap.put("AllProcessAttachAsyncTask", new TaskConfig("AllProcessAttachAsyncTask", true, 239.49751f, arrayList24, arrayList21, arrayList22, arrayList23, "com.ss.android.ex.kid.task.common.AllProcessAttachAsyncTask"));
        ArrayList<String> arrayList25 = new ArrayList();
        ArrayList<String> arrayList26 = new ArrayList();
        ArrayList<String> arrayList27 = new ArrayList();
        ArrayList<String> arrayList28 = new ArrayList();
        arrayList25.add("APP_SUPER2ATTACHBASEEND_START");
        arrayList26.add("APP_ATTACHBASE2SUPER_START");
        arrayList27.add("APP_ATTACHBASE2SUPER_START");
        arrayList28.add("all");
        // One step of the opening chain: APP_ATTACHBASE2SUPER_START, then this entry, then
        // APP_SUPER2ATTACHBASEEND_START. Each link is recorded twice, in the fifth list of the
        // earlier entry and in the sixth list of the later one.
        taskMap.put("APP_ATTACHBASE2SUPER_END", new TaskConfig("APP_ATTACHBASE2SUPER_END", true, 479.4975f, arrayList28, arrayList25, arrayList26, arrayList27, "init_shceduler_internal_task"));
        ArrayList<String> arrayList29 = new ArrayList();
        ArrayList<String> arrayList30 = new ArrayList();
        ArrayList<String> arrayList31 = new ArrayList();
        ArrayList<String> arrayList32 = new ArrayList();
        arrayList29.add("SPLASH_ONCREATE2SUPER_END");
        arrayList30.add("APP_SUPER2ONCREATEEND_END");
        arrayList31.add("APP_SUPER2ONCREATEEND_END");
        arrayList32.add("main");
        taskMap.put("SPLASH_ONCREATE2SUPER_START", new TaskConfig("SPLASH_ONCREATE2SUPER_START", true, 16.497513f, arrayList32, arrayList29, arrayList30, arrayList31, "init_shceduler_internal_task"));
        ArrayList<String> arrayList33 = new ArrayList();
        ArrayList<String> arrayList34 = new ArrayList();
        ArrayList<String> arrayList35 = new ArrayList();
        ArrayList<String> arrayList36 = new ArrayList();
        arrayList34.add("APP_SUPER2ONCREATEEND_START");
        arrayList34.add("PrivacyAnchorTask");
        arrayList35.add("APP_SUPER2ONCREATEEND_START");
        arrayList35.add("PrivacyAnchorTask");
        arrayList36.add("all");
        // The fifth list stays empty here, so no entry names this one in its sixth list. Its sixth
        // list asks for both APP_SUPER2ONCREATEEND_START and PrivacyAnchorTask.
        taskMap.put("TTVideoInitTask", new TaskConfig("TTVideoInitTask", false, 1.4975125f, arrayList36, arrayList33, arrayList34, arrayList35, "com.ss.android.ex.kid.task.init.TTVideoInitTask"));
        ArrayList<String> arrayList37 = new ArrayList();
        ArrayList<String> arrayList38 = new ArrayList();
        ArrayList<String> arrayList39 = new ArrayList();
        ArrayList<String> arrayList40 = new ArrayList();
        arrayList37.add("RealTimeTask");
        arrayList38.add("APP_SUPER2ONCREATEEND_START");
        arrayList38.add("ExPathInitTask");
        arrayList39.add("APP_SUPER2ONCREATEEND_START");
        arrayList39.add("ExPathInitTask");
        arrayList40.add("all");
        // Traced chain: ExPathInitTask's fifth list names SettingsTask, and SettingsTask's fifth
        // list names RealTimeTask. Each later entry lists the earlier one in its sixth list, so
        // ExPathInitTask, then SettingsTask, then RealTimeTask.
        taskMap.put("SettingsTask", new TaskConfig("SettingsTask", false, 2.4975123f, arrayList40, arrayList37, arrayList38, arrayList39, "com.ss.android.ex.kid.task.init.SettingsTask"));
        ArrayList<String> arrayList41 = new ArrayList();
        ArrayList<String> arrayList42 = new ArrayList();
        ArrayList<String> arrayList43 = new ArrayList();
        ArrayList<String> arrayList44 = new ArrayList();
        arrayList42.add("APP_SUPER2ONCREATEEND_START");
        arrayList42.add("PrivacyAnchorTask");
        arrayList42.add("SettingsTask");
        arrayList43.add("APP_SUPER2ONCREATEEND_START");
        arrayList43.add("PrivacyAnchorTask");
        arrayList43.add("SettingsTask");
        arrayList44.add("all");
        // With three names in its sixth list, this entry is linked after
        // APP_SUPER2ONCREATEEND_START, PrivacyAnchorTask and SettingsTask. Its fifth list is
        // empty.
        taskMap.put("RealTimeTask", new TaskConfig("RealTimeTask", false, 1.4975125f, arrayList44, arrayList41, arrayList42, arrayList43, "com.ss.android.ex.kid.task.init.RealTimeInitTask"));
        ArrayList<String> arrayList45 = new ArrayList();
        ArrayList<String> arrayList46 = new ArrayList();
        ArrayList<String> arrayList47 = new ArrayList();
        ArrayList<String> arrayList48 = new ArrayList();
        arrayList45.add("APP_SUPER2ONCREATEEND_END");
        arrayList46.add("APP_SUPER2ONCREATEEND_START");
        arrayList47.add("APP_SUPER2ONCREATEEND_START");
        arrayList48.add("all");
        taskMap.put("AllProcessOnCreateAsyncTask", new TaskConfig("AllProcessOnCreateAsyncTask", true, 18.497513f, arrayList48, arrayList45, arrayList46, arrayList47, "com.ss.android.ex.kid.task.common.AllProcessOnCreateAsyncTask"));
        ArrayList<String> arrayList49 = new ArrayList();
        ArrayList<String> arrayList50 = new ArrayList();
        ArrayList<String> arrayList51 = new ArrayList();
        ArrayList<String> arrayList52 = new ArrayList();
        arrayList49.add("APP_ONCREATE2SUPER_START");
        arrayList50.add("APP_SUPER2ATTACHBASEEND_START");
        arrayList50.add("AllProcessAttachAsyncTask");
        arrayList51.add("APP_SUPER2ATTACHBASEEND_START");
        arrayList51.add("AllProcessAttachAsyncTask");
        arrayList52.add("all");
        // The sixth list names both branches that leave APP_SUPER2ATTACHBASEEND_START, so this is
        // where they meet again. Its fifth list then leads to APP_ONCREATE2SUPER_START.
        taskMap.put("APP_SUPER2ATTACHBASEEND_END", new TaskConfig("APP_SUPER2ATTACHBASEEND_END", true, 238.49751f, arrayList52, arrayList49, arrayList50, arrayList51, "init_shceduler_internal_task"));
        ArrayList<String> arrayList53 = new ArrayList();
        ArrayList<String> arrayList54 = new ArrayList();
        ArrayList<String> arrayList55 = new ArrayList();
        ArrayList<String> arrayList56 = new ArrayList();
        arrayList53.add("APP_ATTACHBASE2SUPER_END");
        arrayList56.add("all");
        // The only entry of the 43 whose sixth and seventh lists are left empty, so every chain of
        // sixth-list links traced backwards ends here. Its fifth list starts the chain with
        // APP_ATTACHBASE2SUPER_END.
        taskMap.put("APP_ATTACHBASE2SUPER_START", new TaskConfig("APP_ATTACHBASE2SUPER_START", true, 480.4975f, arrayList56, arrayList53, arrayList54, arrayList55, "init_shceduler_internal_task"));
        ArrayList<String> arrayList57 = new ArrayList();
        ArrayList<String> arrayList58 = new ArrayList();
        ArrayList<String> arrayList59 = new ArrayList();
        ArrayList<String> arrayList60 = new ArrayList();
        arrayList57.add("APP_SUPER2ONCREATEEND_START");
        arrayList58.add("APP_ONCREATE2SUPER_START");
        arrayList58.add("ExStoreInitTask");
        arrayList59.add("APP_ONCREATE2SUPER_START");
        arrayList59.add("ExStoreInitTask");
        arrayList60.add("all");
        // Sits between APP_ONCREATE2SUPER_START and APP_SUPER2ONCREATEEND_START. Its sixth list
        // also names ExStoreInitTask, so that task is linked into the path between the two
        // markers.
        taskMap.put("APP_ONCREATE2SUPER_END", new TaskConfig("APP_ONCREATE2SUPER_END", true, 95.49751f, arrayList60, arrayList57, arrayList58, arrayList59, "init_shceduler_internal_task"));
        ArrayList<String> arrayList61 = new ArrayList();
        ArrayList<String> arrayList62 = new ArrayList();
        ArrayList<String> arrayList63 = new ArrayList();
        ArrayList<String> arrayList64 = new ArrayList();
        arrayList62.add("APP_SUPER2ONCREATEEND_START");
        arrayList62.add("PrivacyAnchorTask");
        arrayList63.add("APP_SUPER2ONCREATEEND_START");
        arrayList63.add("PrivacyAnchorTask");
        arrayList64.add("all");
        taskMap.put("PluginManager", new TaskConfig("PluginManager", false, 1.4975125f, arrayList64, arrayList61, arrayList62, arrayList63, "com.ss.android.ex.kid.task.init.PluginManagerTask"));
        ArrayList<String> arrayList65 = new ArrayList();
        ArrayList<String> arrayList66 = new ArrayList();
        ArrayList<String> arrayList67 = new ArrayList();
        ArrayList<String> arrayList68 = new ArrayList();
        arrayList66.add("MAIN_SUPER2ONRESUMEEND_START");
        arrayList67.add("MAIN_SUPER2ONRESUMEEND_START");
        arrayList68.add("main");
        // Last marker of the MAIN_ sequence. Its fifth list is empty, so no entry follows it.
        taskMap.put("MAIN_SUPER2ONRESUMEEND_END", new TaskConfig("MAIN_SUPER2ONRESUMEEND_END", true, 1.4975125f, arrayList68, arrayList65, arrayList66, arrayList67, "init_shceduler_internal_task"));
        ArrayList<String> arrayList69 = new ArrayList();
        ArrayList<String> arrayList70 = new ArrayList();
        ArrayList<String> arrayList71 = new ArrayList();
        ArrayList<String> arrayList72 = new ArrayList();
        arrayList69.add("SPLASH_ONCREATE2SUPER_END");
        arrayList70.add("APP_SUPER2ONCREATEEND_START");
        arrayList71.add("APP_SUPER2ONCREATEEND_START");
        arrayList72.add("all");
        // Links APP_SUPER2ONCREATEEND_START to SPLASH_ONCREATE2SUPER_END. That marker's sixth list
        // names both this entry and SPLASH_ONCREATE2SUPER_START.
        taskMap.put("CompatSolutionTask", new TaskConfig("CompatSolutionTask", false, 16.497513f, arrayList72, arrayList69, arrayList70, arrayList71, "com.ss.android.ex.kid.task.init.CompatSolutionTask"));
        ArrayList<String> arrayList73 = new ArrayList();
        ArrayList<String> arrayList74 = new ArrayList();
        ArrayList<String> arrayList75 = new ArrayList();
        ArrayList<String> arrayList76 = new ArrayList();
        arrayList74.add("APP_SUPER2ONCREATEEND_START");
        arrayList74.add("PrivacyAnchorTask");
        arrayList75.add("APP_SUPER2ONCREATEEND_START");
        arrayList75.add("PrivacyAnchorTask");
        arrayList76.add("all");
        taskMap.put("MapPreloadTask", new TaskConfig("MapPreloadTask", false, 1.4975125f, arrayList76, arrayList73, arrayList74, arrayList75, "com.ss.android.ex.kid.task.init.MapPreloadTask"));
        ArrayList<String> arrayList77 = new ArrayList();
        ArrayList<String> arrayList78 = new ArrayList();
        ArrayList<String> arrayList79 = new ArrayList();
        ArrayList<String> arrayList80 = new ArrayList();
        arrayList77.add("ExPathInitTask");
        arrayList77.add("MapPreloadTask");
        arrayList77.add("PluginManager");
        arrayList77.add("RealTimeTask");
        arrayList77.add("SlardarInitTask");
        arrayList77.add("TTVideoInitTask");
        arrayList78.add("APP_SUPER2ONCREATEEND_START");
        arrayList78.add("ExStoreInitTask");
        arrayList79.add("APP_SUPER2ONCREATEEND_START");
        arrayList79.add("ExStoreInitTask");
        arrayList80.add("main");
        // Fans out to six entries through its fifth list. Each of those six names
        // PrivacyAnchorTask in its own sixth list, next to APP_SUPER2ONCREATEEND_START.
        taskMap.put("PrivacyAnchorTask", new TaskConfig("PrivacyAnchorTask", false, 9.497513f, arrayList80, arrayList77, arrayList78, arrayList79, "com.ss.android.ex.kid.task.init.PrivacyAnchorTask"));
        ArrayList<String> arrayList81 = new ArrayList();
        ArrayList<String> arrayList82 = new ArrayList();
        ArrayList<String> arrayList83 = new ArrayList();
        ArrayList<String> arrayList84 = new ArrayList();
        arrayList81.add("SPLASH_SUPER2ONCREATEEND_START");
        arrayList82.add("SPLASH_ONCREATE2SUPER_START");
        arrayList82.add("CompatSolutionTask");
        arrayList83.add("SPLASH_ONCREATE2SUPER_START");
        arrayList83.add("CompatSolutionTask");
        arrayList84.add("main");
        // Has two names in its sixth list, SPLASH_ONCREATE2SUPER_START and CompatSolutionTask.
        // This is the point where the splash markers wait for that task.
        taskMap.put("SPLASH_ONCREATE2SUPER_END", new TaskConfig("SPLASH_ONCREATE2SUPER_END", true, 15.497513f, arrayList84, arrayList81, arrayList82, arrayList83, "init_shceduler_internal_task"));
        ArrayList<String> arrayList85 = new ArrayList();
        ArrayList<String> arrayList86 = new ArrayList();
        ArrayList<String> arrayList87 = new ArrayList();
        ArrayList<String> arrayList88 = new ArrayList();
        arrayList86.add("APP_SUPER2ONCREATEEND_START");
        arrayList87.add("APP_SUPER2ONCREATEEND_START");
        arrayList88.add("all");
        taskMap.put("MorpheusInitTask", new TaskConfig("MorpheusInitTask", false, 1.4975125f, arrayList88, arrayList85, arrayList86, arrayList87, "com.ss.android.ex.kid.task.init.MorpheusInitTask"));
        ArrayList<String> arrayList89 = new ArrayList();
        ArrayList<String> arrayList90 = new ArrayList();
        ArrayList<String> arrayList91 = new ArrayList();
        ArrayList<String> arrayList92 = new ArrayList();
        arrayList89.add("SPLASH_SUPER2ONCREATEEND_END");
        arrayList90.add("SPLASH_ONCREATE2SUPER_END");
        arrayList91.add("SPLASH_ONCREATE2SUPER_END");
        arrayList92.add("main");
        taskMap.put("SPLASH_SUPER2ONCREATEEND_START", new TaskConfig("SPLASH_SUPER2ONCREATEEND_START", true, 14.497513f, arrayList92, arrayList89, arrayList90, arrayList91, "init_shceduler_internal_task"));
        ArrayList<String> arrayList93 = new ArrayList();
        ArrayList<String> arrayList94 = new ArrayList();
        ArrayList<String> arrayList95 = new ArrayList();
        ArrayList<String> arrayList96 = new ArrayList();
        arrayList93.add("APP_SUPER2ONCREATEEND_END");
        arrayList94.add("APP_SUPER2ONCREATEEND_START");
        arrayList95.add("APP_SUPER2ONCREATEEND_START");
        arrayList96.add("all");
        // The boolean is false here, while the four-list pattern matches the marker entries around
        // it. Across the map it is true for every marker entry and for four named tasks.
        taskMap.put("LaunchTraceTask", new TaskConfig("LaunchTraceTask", false, 18.497513f, arrayList96, arrayList93, arrayList94, arrayList95, "com.ss.android.ex.kid.task.init.LaunchTraceTask"));
        ArrayList<String> arrayList97 = new ArrayList();
        ArrayList<String> arrayList98 = new ArrayList();
        ArrayList<String> arrayList99 = new ArrayList();
        ArrayList<String> arrayList100 = new ArrayList();
        arrayList97.add("SPLASH_ONRESUME2SUPER_END");
        arrayList98.add("SPLASH_SUPER2ONCREATEEND_END");
        arrayList99.add("SPLASH_SUPER2ONCREATEEND_END");
        arrayList100.add("main");
        taskMap.put("SPLASH_ONRESUME2SUPER_START", new TaskConfig("SPLASH_ONRESUME2SUPER_START", true, 12.497513f, arrayList100, arrayList97, arrayList98, arrayList99, "init_shceduler_internal_task"));
        ArrayList<String> arrayList101 = new ArrayList();
        ArrayList<String> arrayList102 = new ArrayList();
        ArrayList<String> arrayList103 = new ArrayList();
        ArrayList<String> arrayList104 = new ArrayList();
        arrayList101.add("ExStoreInitTask");
        arrayList101.add("APP_ONCREATE2SUPER_END");
        arrayList101.add("ActivityLifecycleTask");
        arrayList102.add("APP_SUPER2ATTACHBASEEND_END");
        arrayList103.add("APP_SUPER2ATTACHBASEEND_END");
        arrayList104.add("all");
        // Fans out to three entries: ExStoreInitTask, APP_ONCREATE2SUPER_END and
        // ActivityLifecycleTask. The first is also named in the sixth list of the other two, so
        // those two link after it as well.
        taskMap.put("APP_ONCREATE2SUPER_START", new TaskConfig("APP_ONCREATE2SUPER_START", true, 237.49751f, arrayList104, arrayList101, arrayList102, arrayList103, "init_shceduler_internal_task"));
        ArrayList<String> arrayList105 = new ArrayList();
        ArrayList<String> arrayList106 = new ArrayList();
        ArrayList<String> arrayList107 = new ArrayList();
        ArrayList<String> arrayList108 = new ArrayList();
        arrayList105.add("SettingsTask");
        arrayList106.add("APP_SUPER2ONCREATEEND_START");
        arrayList106.add("PrivacyAnchorTask");
        arrayList107.add("APP_SUPER2ONCREATEEND_START");
        arrayList107.add("PrivacyAnchorTask");
        arrayList108.add("all");
        // Its fifth list holds only SettingsTask, which is how the chain described at SettingsTask
        // begins.
        taskMap.put("ExPathInitTask", new TaskConfig("ExPathInitTask", false, 3.4975123f, arrayList108, arrayList105, arrayList106, arrayList107, "com.ss.android.ex.kid.task.init.ExPathInitTask"));
        ArrayList<String> arrayList109 = new ArrayList();
        ArrayList<String> arrayList110 = new ArrayList();
        ArrayList<String> arrayList111 = new ArrayList();
        ArrayList<String> arrayList112 = new ArrayList();
        arrayList109.add("MAIN_SUPER2ONRESUMEEND_END");
        arrayList110.add("MAIN_ONRESUME2SUPER_END");
        arrayList111.add("MAIN_ONRESUME2SUPER_END");
        arrayList112.add("main");
        taskMap.put("MAIN_SUPER2ONRESUMEEND_START", new TaskConfig("MAIN_SUPER2ONRESUMEEND_START", true, 2.4975123f, arrayList112, arrayList109, arrayList110, arrayList111, "init_shceduler_internal_task"));
        ArrayList<String> arrayList113 = new ArrayList();
        ArrayList<String> arrayList114 = new ArrayList();
        ArrayList<String> arrayList115 = new ArrayList();
        ArrayList<String> arrayList116 = new ArrayList();
        arrayList113.add("MAIN_SUPER2ONRESUMEEND_START");
        arrayList114.add("MAIN_ONRESUME2SUPER_START");
        arrayList115.add("MAIN_ONRESUME2SUPER_START");
        arrayList116.add("main");
        taskMap.put("MAIN_ONRESUME2SUPER_END", new TaskConfig("MAIN_ONRESUME2SUPER_END", true, 3.4975123f, arrayList116, arrayList113, arrayList114, arrayList115, "init_shceduler_internal_task"));
        ArrayList<String> arrayList117 = new ArrayList();
        ArrayList<String> arrayList118 = new ArrayList();
        ArrayList<String> arrayList119 = new ArrayList();
        ArrayList<String> arrayList120 = new ArrayList();
        arrayList117.add("AllProcessOnCreateAsyncTask");
        arrayList117.add("LaunchTraceTask");
        arrayList117.add("APP_SUPER2ONCREATEEND_END");
        arrayList117.add("CompatSolutionTask");
        arrayList117.add("PrivacyAnchorTask");
        arrayList117.add("ExPathInitTask");
        arrayList117.add("SettingsTask");
        arrayList117.add("FrankieInitTask");
        arrayList117.add("MapPreloadTask");
        arrayList117.add("MiraHookTask");
        arrayList117.add("MorpheusInitTask");
        arrayList117.add("PluginManager");
        arrayList117.add("RealTimeTask");
        arrayList117.add("RxDogInitTask");
        arrayList117.add("SlardarInitTask");
        arrayList117.add("SmartRouterInitTask");
        arrayList117.add("TTVideoInitTask");
        arrayList118.add("APP_ONCREATE2SUPER_END");
        arrayList119.add("APP_ONCREATE2SUPER_END");
        arrayList120.add("all");
        // Largest fan-out in the map, with 17 names in its fifth list. Several of them, such as
        // ExPathInitTask, also name PrivacyAnchorTask in their sixth list, so they link after both
        // this marker and that task.
        taskMap.put("APP_SUPER2ONCREATEEND_START", new TaskConfig("APP_SUPER2ONCREATEEND_START", true, 94.49751f, arrayList120, arrayList117, arrayList118, arrayList119, "init_shceduler_internal_task"));
        ArrayList<String> arrayList121 = new ArrayList();
        ArrayList<String> arrayList122 = new ArrayList();
        ArrayList<String> arrayList123 = new ArrayList();
        ArrayList<String> arrayList124 = new ArrayList();
        arrayList122.add("APP_SUPER2ONCREATEEND_START");
        arrayList123.add("APP_SUPER2ONCREATEEND_START");
        arrayList124.add("all");
        taskMap.put("FrankieInitTask", new TaskConfig("FrankieInitTask", false, 1.4975125f, arrayList124, arrayList121, arrayList122, arrayList123, "com.ss.android.ex.kid.task.init.FrankieInitTask"));
        ArrayList<String> arrayList125 = new ArrayList();
        ArrayList<String> arrayList126 = new ArrayList();
        ArrayList<String> arrayList127 = new ArrayList();
        ArrayList<String> arrayList128 = new ArrayList();
        arrayList125.add("APP_ONCREATE2SUPER_END");
        arrayList125.add("ActivityLifecycleTask");
        arrayList125.add("PrivacyAnchorTask");
        arrayList126.add("APP_ONCREATE2SUPER_START");
        arrayList127.add("APP_ONCREATE2SUPER_START");
        arrayList128.add("all");
        // Three entries name this one in their sixth list: APP_ONCREATE2SUPER_END,
        // ActivityLifecycleTask and PrivacyAnchorTask. Its own fifth list mirrors that.
        taskMap.put("ExStoreInitTask", new TaskConfig("ExStoreInitTask", true, 123.49751f, arrayList128, arrayList125, arrayList126, arrayList127, "com.ss.android.ex.kid.task.init.ExStoreInitTask"));
        ArrayList<String> arrayList129 = new ArrayList();
        ArrayList<String> arrayList130 = new ArrayList();
        ArrayList<String> arrayList131 = new ArrayList();
        ArrayList<String> arrayList132 = new ArrayList();
        arrayList130.add("APP_SUPER2ONCREATEEND_START");
        arrayList131.add("APP_SUPER2ONCREATEEND_START");
        arrayList132.add("main");
        taskMap.put("MiraHookTask", new TaskConfig("MiraHookTask", false, 1.4975125f, arrayList132, arrayList129, arrayList130, arrayList131, "com.ss.android.ex.kid.task.init.MiraHookTask"));
        ArrayList<String> arrayList133 = new ArrayList();
        ArrayList<String> arrayList134 = new ArrayList();
        ArrayList<String> arrayList135 = new ArrayList();
        ArrayList<String> arrayList136 = new ArrayList();
        arrayList133.add("AllProcessAttachAsyncTask");
        arrayList133.add("APP_SUPER2ATTACHBASEEND_END");
        arrayList134.add("APP_ATTACHBASE2SUPER_END");
        arrayList135.add("APP_ATTACHBASE2SUPER_END");
        arrayList136.add("all");
        // Splits into two branches, AllProcessAttachAsyncTask and APP_SUPER2ATTACHBASEEND_END. The
        // sixth list of APP_SUPER2ATTACHBASEEND_END names both, so the branches rejoin there.
        taskMap.put("APP_SUPER2ATTACHBASEEND_START", new TaskConfig("APP_SUPER2ATTACHBASEEND_START", true, 478.4975f, arrayList136, arrayList133, arrayList134, arrayList135, "init_shceduler_internal_task"));
        ArrayList<String> arrayList137 = new ArrayList();
        ArrayList<String> arrayList138 = new ArrayList();
        ArrayList<String> arrayList139 = new ArrayList();
        ArrayList<String> arrayList140 = new ArrayList();
        arrayList137.add("MAIN_SUPER2ONCREATEEND_START");
        arrayList138.add("MAIN_ONCREATE2SUPER_START");
        arrayList139.add("MAIN_ONCREATE2SUPER_START");
        arrayList140.add("main");
        taskMap.put("MAIN_ONCREATE2SUPER_END", new TaskConfig("MAIN_ONCREATE2SUPER_END", true, 7.4975123f, arrayList140, arrayList137, arrayList138, arrayList139, "init_shceduler_internal_task"));
        ArrayList<String> arrayList141 = new ArrayList();
        ArrayList<String> arrayList142 = new ArrayList();
        ArrayList<String> arrayList143 = new ArrayList();
        ArrayList<String> arrayList144 = new ArrayList();
        arrayList141.add("SPLASH_SUPER2ONRESUMEEND_END");
        arrayList142.add("SPLASH_ONRESUME2SUPER_END");
        arrayList143.add("SPLASH_ONRESUME2SUPER_END");
        arrayList144.add("main");
        taskMap.put("SPLASH_SUPER2ONRESUMEEND_START", new TaskConfig("SPLASH_SUPER2ONRESUMEEND_START", true, 10.497513f, arrayList144, arrayList141, arrayList142, arrayList143, "init_shceduler_internal_task"));
        ArrayList<String> arrayList145 = new ArrayList();
        ArrayList<String> arrayList146 = new ArrayList();
        ArrayList<String> arrayList147 = new ArrayList();
        ArrayList<String> arrayList148 = new ArrayList();
        arrayList145.add("SPLASH_ONRESUME2SUPER_START");
        arrayList146.add("SPLASH_SUPER2ONCREATEEND_START");
        arrayList147.add("SPLASH_SUPER2ONCREATEEND_START");
        arrayList148.add("main");
        taskMap.put("SPLASH_SUPER2ONCREATEEND_END", new TaskConfig("SPLASH_SUPER2ONCREATEEND_END", true, 13.497513f, arrayList148, arrayList145, arrayList146, arrayList147, "init_shceduler_internal_task"));
        ArrayList<String> arrayList149 = new ArrayList();
        ArrayList<String> arrayList150 = new ArrayList();
        ArrayList<String> arrayList151 = new ArrayList();
        ArrayList<String> arrayList152 = new ArrayList();
        arrayList150.add("APP_SUPER2ONCREATEEND_START");
        arrayList150.add("PrivacyAnchorTask");
        arrayList151.add("APP_SUPER2ONCREATEEND_START");
        arrayList151.add("PrivacyAnchorTask");
        arrayList152.add("all");
        taskMap.put("SlardarInitTask", new TaskConfig("SlardarInitTask", false, 1.4975125f, arrayList152, arrayList149, arrayList150, arrayList151, "com.ss.android.ex.kid.task.init.SlardarInitTask"));
        ArrayList<String> arrayList153 = new ArrayList();
        ArrayList<String> arrayList154 = new ArrayList();
        ArrayList<String> arrayList155 = new ArrayList();
        ArrayList<String> arrayList156 = new ArrayList();
        arrayList154.add("APP_SUPER2ONCREATEEND_START");
        arrayList155.add("APP_SUPER2ONCREATEEND_START");
        arrayList156.add("all");
        taskMap.put("RxDogInitTask", new TaskConfig("RxDogInitTask", false, 1.4975125f, arrayList156, arrayList153, arrayList154, arrayList155, "com.ss.android.ex.kid.task.init.RxDogInitTask"));
        ArrayList<String> arrayList157 = new ArrayList();
        ArrayList<String> arrayList158 = new ArrayList();
        ArrayList<String> arrayList159 = new ArrayList();
        ArrayList<String> arrayList160 = new ArrayList();
        arrayList157.add("MAIN_SUPER2ONCREATEEND_END");
        arrayList158.add("MAIN_ONCREATE2SUPER_END");
        arrayList159.add("MAIN_ONCREATE2SUPER_END");
        arrayList160.add("main");
        taskMap.put("MAIN_SUPER2ONCREATEEND_START", new TaskConfig("MAIN_SUPER2ONCREATEEND_START", true, 6.4975123f, arrayList160, arrayList157, arrayList158, arrayList159, "init_shceduler_internal_task"));
        ArrayList<String> arrayList161 = new ArrayList();
        ArrayList<String> arrayList162 = new ArrayList();
        ArrayList<String> arrayList163 = new ArrayList();
        ArrayList<String> arrayList164 = new ArrayList();
        arrayList162.add("APP_SUPER2ONCREATEEND_START");
        arrayList163.add("APP_SUPER2ONCREATEEND_START");
        arrayList164.add("all");
        taskMap.put("SmartRouterInitTask", new TaskConfig("SmartRouterInitTask", false, 1.4975125f, arrayList164, arrayList161, arrayList162, arrayList163, "com.ss.android.ex.kid.task.init.SmartRouterInitTask"));
        ArrayList<String> arrayList165 = new ArrayList();
        ArrayList<String> arrayList166 = new ArrayList();
        ArrayList<String> arrayList167 = new ArrayList();
        ArrayList<String> arrayList168 = new ArrayList();
        arrayList165.add("MAIN_ONCREATE2SUPER_START");
        arrayList166.add("SPLASH_SUPER2ONRESUMEEND_START");
        arrayList167.add("SPLASH_SUPER2ONRESUMEEND_START");
        arrayList168.add("main");
        // Hands the SPLASH_ markers over to the MAIN_ markers through MAIN_ONCREATE2SUPER_START in
        // its fifth list.
        taskMap.put("SPLASH_SUPER2ONRESUMEEND_END", new TaskConfig("SPLASH_SUPER2ONRESUMEEND_END", true, 9.497513f, arrayList168, arrayList165, arrayList166, arrayList167, "init_shceduler_internal_task"));
        ArrayList<String> arrayList169 = new ArrayList();
        ArrayList<String> arrayList170 = new ArrayList();
        ArrayList<String> arrayList171 = new ArrayList();
        ArrayList<String> arrayList172 = new ArrayList();
        arrayList169.add("SPLASH_SUPER2ONRESUMEEND_START");
        arrayList170.add("SPLASH_ONRESUME2SUPER_START");
        arrayList171.add("SPLASH_ONRESUME2SUPER_START");
        arrayList172.add("main");
        // The lists hold names, not TaskConfig objects, so an entry may name one that is put
        // further down. All 43 keys differ, so the order of put calls has no effect on the final
        // map contents.
        taskMap.put("SPLASH_ONRESUME2SUPER_END", new TaskConfig("SPLASH_ONRESUME2SUPER_END", true, 11.497513f, arrayList172, arrayList169, arrayList170, arrayList171, "init_shceduler_internal_task"));
    }

    /**
     * 注册生成的任务收集器
     */
    static void loadDelayTasks() {
        // Method id 10569 with a void return type. A registered redirect replaces the collector
        // registration entirely.
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 10569, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 10569, new Class[0], Void.TYPE);
            return;
        }
        // Clearing before adding keeps exactly one collector in the list, however often this runs.
        // Without it, each call would append another instance.
        delayTasks.clear();
        // After this line the shared list holds a single DelayTaskCollector__app.
        // getCollectedTasks walks the list in order, so the tasks this collector adds are all the
        // collected tasks there are.
        delayTasks.add( new DelayTaskCollector__app());
    }

    /**
     * 返回任务收集器列表，为空时先加载
     */
    private static List<IDelayTaskCollector> getDelayTasks() {
        // Method id 10572. A redirect may return any List, and that list is then used in place of
        // delayTasks.
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 10572, new Class[0], List.class)) {
            return (List) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 10572, new Class[0], List.class);
        }
        // Emptiness is the only trigger. A caller that clears the returned list causes a reload on
        // the next call, while a list with extra collectors added is returned unchanged.
        if (delayTasks.isEmpty()) {
            loadDelayTasks();
        }
        // Returns the static field itself, not a copy.
        return delayTasks;
    }

    /**
     * Returns the shared name-to-TaskConfig map, building it on first use. After a PatchProxy
     * check (method id 10575), it calls buildTaskMap only when the map is empty. A map a caller
     * has emptied is refilled on the next call, while a partly edited map is returned as it is.
     * The returned object is the static HashMap, so edits by one caller are seen by all later
     * ones.
     */
    public static Map<String, TaskConfig> getTaskMap() {
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 10575, new Class[0], Map.class)) {
            return (Map) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 10575, new Class[0], Map.class);
        }
        if (taskMap.isEmpty()) {
            buildTaskMap();
        }
        return taskMap;
    }

    /**
     * 拿到所有收集器收集的任务，放到collectedTasks
     */
    public static List<DelayTask> getCollectedTasks() {
        // Method id 10576. Unlike the other lazy getters, this one caches behind a null check, not
        // an emptiness check.
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 10576, new Class[0], List.class)) {
            return (List) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 10576, new Class[0], List.class);
        }
        // The list is built once and never rebuilt. If the collectors add nothing, the same empty
        // list is returned on every later call.
        if (collectedTasks == null) {
            // The field is assigned before the collectors run. If a collector throws, the partly
            // filled list stays cached and no later call retries collection.
            collectedTasks = new ArrayList<>();
            for (IDelayTaskCollector collector : getDelayTasks()) {
                // Each collector appends to the shared list it is given. With several collectors
                // their tasks would follow each other in collector order.
                collector.collectDelayTasks(collectedTasks);
            }
        }
        // Returns the cached list itself, so a caller's changes persist for all later callers.
        return collectedTasks;
    }

    /**
     * Empties both record lists together after a PatchProxy check (method id 10578). The list
     * objects are kept, so references already handed out by the two getters stay valid and now see
     * empty lists.
     */
    static void clearTaskLists() {
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 10578, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 10578, new Class[0], Void.TYPE);
            return;
        }
        // The order of the two clear calls has no effect, since neither list depends on the other.
        finishedTasks.clear();
        pendingTasks.clear();
    }

    /**
     * Returns the shared pending-record list after a PatchProxy check with method id 10579.
     */
    public static List<TaskRecord> getPendingTasks() {
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 10579, new Class[0], List.class)) {
            return (List) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 10579, new Class[0], List.class);
        }
        // Only when both lists are empty does it call clearTaskLists. That gives clearTaskLists'
        // own PatchProxy check a turn, after which the body here continues.
        if (pendingTasks.isEmpty() && finishedTasks.isEmpty()) {
            clearTaskLists();
        }
        // Returns the same LinkedList instance every time.
        return pendingTasks;
    }

    /**
     * Returns the shared finished-record list after a PatchProxy check with method id 10580.
     */
    public static List<TaskRecord> getFinishedTasks() {
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 10580, new Class[0], List.class)) {
            return (List) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 10580, new Class[0], List.class);
        }
        // Same condition as in getPendingTasks: both lists must be empty before clearTaskLists is
        // called.
        if (pendingTasks.isEmpty() && finishedTasks.isEmpty()) {
            clearTaskLists();
        }
        // Returns the same LinkedList instance every time.
        return finishedTasks;
    }
}

/*
 * Stand-in for the patch SDK's runner (SDK, not served): downloads each offered patch into
 * files/frankie/<version>/<md5>.patch, checks its md5, reads the class pairs it lists
 * ("patched.Class=patch.Class" a line) and hands the patches to the Robust executor (the app's PatchRunner).
 */
package com.bytedance.frankie.download;

import android.content.Context;
import com.bytedance.frankie.cache.MossCacheCleaner;
import com.bytedance.frankie.download.model.PatchInfo;
import com.meituan.robust.Patch;
import com.meituan.robust.PatchManipulate;
import com.meituan.robust.PatchedClassInfo;
import com.meituan.robust.RobustCallBack;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MossRunner {
    private final PatchRunner runner;
    private volatile boolean active;

    private MossRunner(MossRunnerBuilder b) {
        runner = new PatchRunner(b.context, new Manipulate(b), new CallBack(b.patchListener));
    }

    public boolean isRunning() {
        return runner.running || runner.isAlive();
    }

    public void start() {
        runner.start();
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    private static final class Manipulate extends PatchManipulate {
        private final MossRunnerBuilder b;
        private final Map<Patch, PatchInfo> infos = new ConcurrentHashMap<>();

        Manipulate(MossRunnerBuilder b) {
            this.b = b;
        }

        @Override
        protected List<Patch> fetchPatchList(Context context) {
            List<Patch> patches = new ArrayList<>();
            try {
                File dir = MossCacheCleaner.patchDir(context, b.version);
                for (PatchInfo info : b.patchSource.getPatchList()) {
                    Patch patch = new Patch();
                    patch.setName(info.md5);
                    patch.setMd5(info.md5);
                    patch.setLocalPath(new File(dir, info.md5 + ".patch").getAbsolutePath());
                    infos.put(patch, info);
                    patches.add(patch);
                }
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            return patches;
        }

        @Override
        protected boolean ensurePatchExist(Patch patch) {
            File file = new File(patch.getLocalPath());
            if (file.exists() && patch.getMd5().equalsIgnoreCase(md5(file))) {
                return true;
            }
            try {
                b.fileDownloader.urlIndex = 0;
                b.fileDownloader.downloadFile(infos.get(patch).urls, file.getAbsolutePath());
            } catch (Exception e) {
                if (b.patchListener != null) {
                    b.patchListener.onFailure(2, "download " + patch.getMd5() + " failed: " + e);
                }
                return false;
            }
            return file.exists();
        }

        @Override
        protected boolean verifyPatch(Context context, Patch patch) {
            File file = new File(patch.getLocalPath());
            if (!patch.getMd5().equalsIgnoreCase(md5(file))) {
                file.delete();
                return false;
            }
            try {
                List<PatchedClassInfo> classes = new ArrayList<>();
                for (String line : new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).split("\n")) {
                    int eq = line.indexOf('=');
                    if (eq > 0) {
                        classes.add(new PatchedClassInfo(line.substring(0, eq).trim(), line.substring(eq + 1).trim()));
                    }
                }
                patch.setPatchedClasses(classes);
                return !classes.isEmpty();
            } catch (Exception e) {
                return false;
            }
        }

        private static String md5(File file) {
            try (InputStream in = new FileInputStream(file)) {
                MessageDigest digest = MessageDigest.getInstance("MD5");
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) != -1) {
                    digest.update(buf, 0, n);
                }
                return String.format("%032x", new BigInteger(1, digest.digest()));
            } catch (Exception e) {
                return "";
            }
        }
    }

    private static final class CallBack implements RobustCallBack {
        private final PatchListener listener;

        CallBack(PatchListener listener) {
            this.listener = listener;
        }

        @Override
        public void onPatchListFetched(boolean result, boolean isNet, List<Patch> patches) {
            log("patch list fetched: " + result + ", " + (patches == null ? 0 : patches.size()));
        }

        @Override
        public void onPatchFetched(boolean result, boolean isNet, Patch patch) {
            if (!result && listener != null) {
                listener.onFailure(1, "patch " + patch.getMd5() + " missing or damaged");
            }
        }

        @Override
        public void onPatchApplied(boolean result, Patch patch) {
            if (listener != null) {
                listener.onResult(result, patch);
            }
        }

        @Override
        public void logNotify(String log, String where) {
            log(where + ": " + log);
        }

        @Override
        public void exceptionNotify(Throwable throwable, String where) {
            if (listener != null) {
                listener.onFailure(-1, where + ": " + throwable);
            }
        }

        private void log(String msg) {
            if (listener != null) {
                listener.log(msg);
            }
        }
    }

    public static class MossRunnerBuilder {
        private final Context context;
        private PatchSource patchSource;
        private FileDownloader fileDownloader;
        private PatchListener patchListener;
        private String version;

        public MossRunnerBuilder(Context context) {
            this.context = context;
        }

        public MossRunnerBuilder setPatchSource(PatchSource patchSource) {
            this.patchSource = patchSource;
            return this;
        }

        public MossRunnerBuilder setFileDownloader(FileDownloader fileDownloader) {
            this.fileDownloader = fileDownloader;
            return this;
        }

        public MossRunnerBuilder setPatchListener(PatchListener patchListener) {
            this.patchListener = patchListener;
            return this;
        }

        public MossRunnerBuilder setVersion(String version) {
            this.version = version;
            return this;
        }

        public MossRunner build() {
            return new MossRunner(this);
        }
    }
}

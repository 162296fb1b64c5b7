/*
 * Scans one dex or zip file for class names under ARouter's generated routes package and adds them
 * to the caller's set. It then counts the shared latch down exactly once, whether or not the scan
 * succeeded, so a thread waiting on the latch is released after the task ends.
 */
package app.router;

import dalvik.system.DexFile;

import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

public final class DexScanTask implements Runnable {
    public final String path;
    public final String routePackage;
    public final Set classNames;
    public final CountDownLatch latch;

    public DexScanTask(String path, HashSet classNames, CountDownLatch latch) {
        this.path = path;
        this.routePackage = "com.alibaba.android.arouter.routes";
        this.classNames = classNames;
        this.latch = latch;
    }

    @Override
    public final void run() {
        DexFile dexFile = null;
        String path = this.path;
        try {
            // zip archives are loaded with an optimized output file next to them
            if (path.endsWith(".zip")) {
                // E.g. "x.zip" is loaded with "x.zip.tmp" as its output file and with flags 0.
                dexFile = DexFile.loadDex(path, (new StringBuilder()).append(path).append(".tmp").toString(), 0);
            } else {
                dexFile = new DexFile(path);
            }
            Enumeration<String> dexEntries = dexFile.entries();
            while (dexEntries.hasMoreElements()) {
                String className = (String) dexEntries.nextElement();
                // This is a plain prefix test, so classes in subpackages of the routes package
                // match too.
                if (className.startsWith(routePackage)) {
                    classNames.add(className);
                }
            }
        } catch (Throwable e) {
            // If opening failed there is nothing to close, so the latch is counted down here and
            // the method returns; a failure during enumeration instead falls through to the close
            // below.
            if (dexFile == null) {
                latch.countDown();
                return;
            }
        }
        try {
            dexFile.close();
        } catch (Throwable ignored) {
        }
        latch.countDown();
    }

}

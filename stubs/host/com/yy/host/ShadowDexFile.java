// Stand-in for the device's dex files, which ARouter scans to find its route classes:
// under Robolectric there are none, so this shadow lists every class on the test class path.
package com.yy.host;

import dalvik.system.DexFile;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(DexFile.class)
public class ShadowDexFile {

    /**
     * The file name is ignored, whereas DexFile's constructor opens that file and throws
     * IOException when it cannot read it as a dex file.
     */
    @Implementation
    protected void __constructor__(String fileName) {
    }

    /**
     * outputPathName and flags are ignored here.
     */
    @Implementation
    protected static DexFile loadDex(String sourcePathName, String outputPathName, int flags) throws IOException {
        return new DexFile(sourcePathName);
    }

    @Implementation
    protected Enumeration<String> entries() throws IOException {
        List<String> names = new ArrayList<>();
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
            File file = new File(entry);
            if (file.isDirectory()) {
                addDirectory(file, "", names);
            } else if (file.isFile()) {
                try (JarFile jar = new JarFile(file)) {
                    for (JarEntry e : Collections.list(jar.entries())) {
                        if (e.getName().endsWith(".class")) {
                            names.add(toClassName(e.getName()));
                        }
                    }
                }
            }
        }
        return Collections.enumeration(names);
    }

    @Implementation
    protected void close() {
    }

    private static void addDirectory(File dir, String prefix, List<String> names) {
        for (File child : dir.listFiles()) {
            if (child.isDirectory()) {
                addDirectory(child, prefix + child.getName() + "/", names);
            } else if (child.getName().endsWith(".class")) {
                names.add(toClassName(prefix + child.getName()));
            }
        }
    }

    private static String toClassName(String path) {
        return path.substring(0, path.length() - ".class".length()).replace('/', '.');
    }
}

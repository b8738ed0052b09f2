// Stand-in for the security SDK's native checks (com.quatatec.security.internal.SecurityLoader), whose native
// library is not in the repository: the two checks in plain Java. Xposed is found when its bridge class loads, Frida
// when this process's memory map names it. The library's own codes are unknown; a finding gives this stand-in's code
// (1021 Xposed, 1031 Frida, beside DebugChecker's 1011 and RootChecker's 1001), nothing found gives 0.
package com.quatatec.security.internal;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class SecurityLoader {
    public static int getXposedStat() {
        try {
            Class.forName("de.robv.android.xposed.XposedBridge", false, ClassLoader.getSystemClassLoader());
            return 1021;
        } catch (ClassNotFoundException e) {
            return 0;
        }
    }

    public static int getFridaStat() {
        try (BufferedReader maps = new BufferedReader(new FileReader("/proc/self/maps"))) {
            String line;
            while ((line = maps.readLine()) != null) {
                if (line.contains("frida")) return 1031;
            }
        } catch (IOException e) {
            // no memory map to read: nothing found
        }
        return 0;
    }
}

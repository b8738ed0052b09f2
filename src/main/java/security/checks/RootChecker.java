/*
 * Reports whether the device shows signs of root access by combining five checks into one code:
 * 1001 if any check is true, otherwise 0. checkRoot evaluates the checks left to right and stops
 * at the first true one. As a result, the costlier checks, such as launching a process or querying
 * the PackageManager, run only when the cheaper property and build-tag checks fail. hasBinary
 * probes each suPaths directory for a given name. hasRootTraces and hasSuBinary supply decoded
 * names to it, and hasRootTraces also tries canExecuteSu.
 */
package security.checks;

import StringCrypto.StringDecoder;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

public class RootChecker {

    /**
     * These are the directories hasBinary joins with a binary name.
     */
    public static final String[] suPaths = new String[]{};

    /**
     * These are the package names hasRootPackage looks up one by one.
     */
    public static final String[] rootPackages = new String[]{};

    public static int checkRoot(Context context) {
        return hasTestKeysBuild() ||
                hasSuspiciousProp() ||
                hasRootTraces() ||
                hasSuBinary() ||
                hasRootPackage(context) ?
                1001 : 0;
    }

    public static boolean hasRootTraces() {
        return hasBinary(StringDecoder.decode(new byte[]{}, new byte[]{})) ||
                canExecuteSu();
    }

    public static boolean hasSuBinary() {
        return hasBinary(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static boolean hasTestKeysBuild() {
        String tags = Build.TAGS;
        // A null TAGS value counts as no match.
        return tags != null && tags.contains(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static boolean hasSuspiciousProp() {
        String debug = app.device.RomUtils.INSTANCE
                .getProp(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // The property must exactly match the decoded expected value, compared case-sensitively. A
        // missing property gives false.
        return debug != null &&
                StringDecoder.decode(new byte[]{}, new byte[]{}).equals(debug);
    }

    public static boolean hasBinary(String binaryName) {
        for (String path : suPaths) {
            // Only existence is checked, not permissions or whether the file is executable.
            File f = new File(path, binaryName);
            if (f.exists()) {
                return true;
            }
        }
        return false;
    }

    public static boolean canExecuteSu() {
        Process process = null;
        boolean result = false;

        try {
            process = Runtime.getRuntime().exec(new String[]{});
            BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line;
            // Only the first line of output is read. Any line means true, while empty output or a
            // failed exec leaves false.
            line = in.readLine();
            // The process is destroyed right after the first line so the call does not wait for it
            // to exit.
            process.destroy();
            if (line != null) result = true;
        } catch (Exception e) {
            // The process may be null here if exec itself threw.
            if (process != null) {
                process.destroy();
            }
            result = false;
        }
        return result;
    }

    public static boolean hasRootPackage(Context context) {
        PackageManager pm = context.getPackageManager();
        //check if package is installed
        for (String packageName : rootPackages) {
            try {
                // A missing package throws NameNotFoundException, which is ignored so the loop
                // moves on. The first installed package found returns true.
                if (pm.getApplicationInfo(packageName, 0) != null) {
                    return true;
                }
            } catch (PackageManager.NameNotFoundException e) {}
        }
        return false;
    }
}

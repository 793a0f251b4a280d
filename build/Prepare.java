/*
 * Runs as one sequential command-line pass. main first makes sure a jetified copy of the rating
 * AAR exists and copies it over the original. It then walks the AARs in name order, unpacking each
 * one and adding its res folder and manifest package to a single aapt command line, and finally
 * writes the properties file beside the classes. unzip is shared by the AAR archives and their
 * inner classes.jar files. The order matters: aapt needs every unpacked res folder and the package
 * list that the loop builds.
 */
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Build step run by the pom (generate-sources): jetifies the support-library AAR, unpacks every AAR
 * copied to target/aars (classes into target/classes, res into target/aar/NAME), then runs aapt for
 * R and the resource package and writes the config that tells Robolectric where they are.
 * Arguments: the project folder and the build folder.
 */
public class Prepare {

    public static void main(String[] args) throws Exception {
        Path base = Path.of(args[0]);
        Path target = Path.of(args[1]);
        // createDirectories returns its path, so classes and gen exist before unzip and aapt's -J
        // write into them.
        Path classes = Files.createDirectories(target.resolve("classes"));
        Path gen = Files.createDirectories(target.resolve("generated-sources/r"));
        File rating = target.resolve("aars/com.codemybrainsout.rating.ratingdialog.aar").toFile();
        File jetified = target.resolve("ratingdialog-jetified.aar").toFile();
        // The jetified AAR is made once and kept. Later builds skip the transform, so a changed
        // rating AAR needs that file deleted first.
        if (!jetified.exists()) {
            Processor.Companion.createProcessor(ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, null, null)
                    .transform(Set.of(new FileMapping(rating, jetified)), false);
        }
        // Copying the result over the original means the loop below unpacks the jetified classes
        // and res under the original name.
        Files.copy(jetified.toPath(), rating.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);

        // aapt reads -S folders left to right and the first match wins, so the app's own res comes
        // before every library folder. --auto-add-overlay lets later folders add resources that
        // the earlier ones lack.
        List<String> command = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base + "/src/main/AndroidManifest.xml", "-S", base + "/src/main/res"));
        List<String> packages = new ArrayList<>();
        Pattern packagePattern = Pattern.compile("package=\"([^\"]+)\"");
        File[] aars = target.resolve("aars").toFile().listFiles((dir, name) -> name.endsWith(".aar"));
        // Sorting by name keeps the -S folders and the package list in the same order on every
        // run, since listFiles gives no order. If target/aars is missing, listFiles returns null
        // and the sort throws.
        java.util.Arrays.sort(aars);
        for (File aar : aars) {
            // For com.codemybrainsout.rating.ratingdialog.aar this gives
            // target/aar/com.codemybrainsout.rating.ratingdialog.
            Path dir = target.resolve("aar/" + aar.getName().replace(".aar", ""));
            unzip(Files.newInputStream(aar.toPath()), dir);
            if (Files.exists(dir.resolve("classes.jar"))) {
                // All classes.jar files share one folder, so a class file found in two AARs ends
                // up as the copy from the later AAR in sorted order.
                unzip(Files.newInputStream(dir.resolve("classes.jar")), classes);
            }
            Path values = dir.resolve("res/values/values.xml");
            if (Files.exists(values)) {
                // aapt1 wants ids declared as items.
                Files.writeString(values, Files.readString(values).replaceAll("<id name=", "<item type=\"id\" name="));
            }
            if (Files.isDirectory(dir.resolve("res"))) {
                command.addAll(List.of("-S", dir.resolve("res").toString()));
            }
            // Takes the first package attribute of the AAR's manifest; for example, package="a.b"
            // gives a.b. A missing manifest makes readString throw and stops the build.
            Matcher m = packagePattern.matcher(Files.readString(dir.resolve("AndroidManifest.xml")));
            if (m.find()) {
                packages.add(m.group(1));
            }
        }
        // The packages are joined with colons, so [a.b, c.d] gives a.b:c.d, and aapt also writes
        // an R class into each library package.
        command.addAll(List.of("--extra-packages", String.join(":", packages),
                "-I", "/usr/share/android-framework-res/framework-res.apk",
                "-J", gen.toString(), "-F", target.resolve("resources.ap_").toString()));
        // inheritIO sends aapt's output to the build log. waitFor blocks until aapt exits, and any
        // nonzero exit stops the build before the config is written.
        if (new ProcessBuilder(command).inheritIO().start().waitFor() != 0) {
            throw new IllegalStateException("aapt failed");
        }
        // Placed under classes so it lands on the test classpath as
        // com/android/tools/test_config.properties, where Robolectric reads it. The paths are
        // absolute so the tests do not depend on the working folder.
        Path config = Files.createDirectories(classes.resolve("com/android/tools")).resolve("test_config.properties");
        Files.writeString(config, "android_resource_apk=" + target.resolve("resources.ap_").toAbsolutePath()
                + "\nandroid_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml").toAbsolutePath()
                + "\nandroid_custom_package=com.torsazo.finance.letgo\n");
    }

    /**
     * Closing the ZipInputStream through try-with-resources also closes the Files.newInputStream
     * streams that main passes in.
     */
    static void unzip(InputStream in, Path dir) throws Exception {
        try (ZipInputStream zip = new ZipInputStream(in)) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                Path out = dir.resolve(e.getName());
                // Directory entries are skipped because createDirectories below makes each file's
                // parent folders.
                if (e.isDirectory()) {
                    continue;
                }
                Files.createDirectories(out.getParent());
                try (FileOutputStream o = new FileOutputStream(out.toFile())) {
                    // transferTo copies only the current entry, since a ZipInputStream signals end
                    // of stream at the end of each entry. An existing file is overwritten.
                    zip.transferTo(o);
                }
            }
        }
    }
}

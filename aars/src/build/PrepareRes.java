import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Puts the resources of the served Android libraries (AARs) where Debian's aapt can build them
 * into the app's resource table, so that the libraries' own R classes exist at run time.
 * aapt (v1, framework API 29) lacks what newer libraries use, so the copies are adapted:
 * macros are expanded, {@code <id>} tags become {@code <item type="id">}, a styleable names each
 * attribute once and gives no format to the framework's, a fraction dimension is an item, layouts create the ids they name, and folders for API levels
 * above 29 are left out, layouts aside (Glance's classes name its layout-v31/v33 layouts). Writes OUT/aapt-args.txt (the -S folders) and OUT/packages.txt (the
 * libraries' packages, for --extra-packages). The framework attributes that API 29 lacks come
 * from framework-extra/, which the app's build compiles and includes beside framework-res.
 * Usage: java PrepareRes.java AAR_DIR OUT_DIR
 */
public class PrepareRes {
    static final Pattern MACRO = Pattern.compile("\\s*<macro name=\"([^\"]+)\">(.*?)</macro>", Pattern.DOTALL);
    static final Pattern PACKAGE = Pattern.compile("package=\"([^\"]+)\"");
    static final Pattern API = Pattern.compile("-v(\\d+)(?:-|$)");
    static final Pattern STYLEABLE = Pattern.compile("<declare-styleable[^>]*>.*?</declare-styleable>", Pattern.DOTALL);
    static final Pattern ATTR_REF = Pattern.compile("\\s*<attr name=\"([^\"]+)\"\\s*/>");

    public static void main(String[] args) throws IOException {
        Path aars = Path.of(args[0]);
        Path out = Path.of(args[1]);
        List<String> dirs = new ArrayList<>();
        List<String> packages = new ArrayList<>();
        Map<String, String> macros = new LinkedHashMap<>();
        List<Path> aarFiles;
        try (Stream<Path> s = Files.list(aars)) {
            aarFiles = s.filter(p -> p.toString().endsWith(".aar")).sorted().toList();
        }
        for (Path aar : aarFiles) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path res = out.resolve(name).resolve("res");
            boolean any = false;
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                ZipEntry manifest = zip.getEntry("AndroidManifest.xml");
                if (manifest != null) {
                    Matcher m = PACKAGE.matcher(read(zip, manifest));
                    if (m.find()) packages.add(m.group(1));
                }
                for (ZipEntry e : zip.stream().toList()) {
                    if (e.isDirectory() || !e.getName().startsWith("res/")) continue;
                    String folder = e.getName().split("/")[1];
                    Matcher api = API.matcher(folder);
                    if (api.find() && Integer.parseInt(api.group(1)) > 29 && !folder.startsWith("layout-")) continue;
                    Path target = res.resolve(e.getName().substring(4));
                    Files.createDirectories(target.getParent());
                    try (InputStream in = zip.getInputStream(e)) {
                        Files.copy(in, target, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
                    }
                    any = true;
                    if (e.getName().endsWith(".xml")) {
                        Matcher mm = MACRO.matcher(Files.readString(target));
                        while (mm.find()) macros.put(mm.group(1), mm.group(2).trim());
                    }
                }
            }
            if (any) dirs.add(res.toString());
        }
        for (String dir : dirs) {
            try (Stream<Path> s = Files.walk(Path.of(dir))) {
                for (Path p : s.filter(p -> p.toString().endsWith(".xml")).toList()) {
                    String text = Files.readString(p);
                    String fixed = MACRO.matcher(text).replaceAll("");
                    fixed = fixed.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                    fixed = fixed.replaceAll("<id name=\"([^\"]+)\">\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                    Matcher use = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(fixed);
                    fixed = use.replaceAll(r -> Matcher.quoteReplacement(macros.getOrDefault(r.group(1), r.group())));
                    fixed = fixed.replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"", "<attr name=\"$1\"");
                    fixed = fixed.replaceAll("<dimen name=\"([^\"]+)\">([0-9.]+%)</dimen>", "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
                    fixed = STYLEABLE.matcher(fixed).replaceAll(r -> Matcher.quoteReplacement(dedupe(r.group())));
                    if (p.getParent().getFileName().toString().startsWith("layout")) fixed = fixed.replace("\"@id/", "\"@+id/");
                    if (!fixed.equals(text)) Files.writeString(p, fixed);
                }
            }
        }
        StringBuilder argsText = new StringBuilder();
        for (String dir : dirs) argsText.append("-S ").append(dir).append(' ');
        Files.writeString(out.resolve("aapt-args.txt"), argsText.toString().trim());
        Files.writeString(out.resolve("packages.txt"), String.join(":", packages));
    }

    /** A styleable that names one attribute twice keeps its first mention. */
    static String dedupe(String styleable) {
        java.util.Set<String> seen = new java.util.HashSet<>();
        Matcher m = ATTR_REF.matcher(styleable);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, seen.add(m.group(1)) ? Matcher.quoteReplacement(m.group()) : "");
        m.appendTail(sb);
        return sb.toString();
    }

    static String read(ZipFile zip, ZipEntry e) throws IOException {
        try (InputStream in = zip.getInputStream(e)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}

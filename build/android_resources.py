#!/usr/bin/env python3
"""The Android part of the Maven build, run by maven-antrun-plugin in generate-sources.

1. Unpacks the classes of every AAR that maven-dependency-plugin copied to target/aars into
   target/classes (classes.jar and libs/*.jar, META-INF/*.kotlin_module kept).
2. Copies each AAR's res/ to target/aar-res/<aar>, patched so that Debian's aapt 1 can read it
   against the API-29 framework (see BUILD-NOTES.md).
3. Links src/main/res with those resources in one aapt run: R.java for the app, for every other
   R package the code imports and for every library package (target/generated-sources/r), and
   the resources apk target/resources.ap_.
4. Writes com/android/tools/test_config.properties for Robolectric's default (binary) resources.

Usage: android_resources.py <project dir>
"""
import glob
import io
import os
import re
import shutil
import subprocess
import sys
import zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
# R packages the code imports besides the manifest's own
APP_R_PACKAGES = ["io.jalvolia.core", "io.jalvolia.network", "io.jalvolia.eliqui",
                  "com.mitanix.dimelosdk",
                  # the generated view bindings name the id "title" through this library's R
                  "androidx.media"]
# qualifiers aapt 1 with the API-29 framework does not know
NEWER_QUALIFIER = re.compile(r"-v(3\d|[4-9]\d)\b")


def unpack_classes(aar, zf, classes):
    """Copies the AAR's classes into target/classes."""
    jars = [n for n in zf.namelist() if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar"))]
    for name in jars:
        with zipfile.ZipFile(io.BytesIO(zf.read(name))) as jar:
            for entry in jar.namelist():
                if entry.endswith("/"):
                    continue
                if entry.startswith("META-INF/") and not entry.endswith(".kotlin_module"):
                    continue
                target = os.path.join(classes, entry)
                os.makedirs(os.path.dirname(target), exist_ok=True)
                with open(target, "wb") as out:
                    out.write(jar.read(entry))


def patch_values(text):
    # android:lStar (API 31) becomes a local attribute with the same R.styleable field name
    text = re.sub(r'<attr name="android:lStar"\s*/>', '<attr name="android_lStar" format="float"/>', text)
    text = re.sub(r'<attr name="android:lStar"\s*format="[^"]*"\s*/>', '<attr name="android_lStar" format="float"/>', text)
    text = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', '', text)
    text = re.sub(r'\s*<item name="lStar">[^<]*</item>', '', text)
    # <id name="x"/> -> <item type="id" name="x"/>
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    # no format on redeclared framework attributes
    text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
    text = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r'<attr \1', text)
    # percentages as fractions
    text = re.sub(r'<dimen name="([^"]+)">(-?[0-9.]+%)</dimen>', r'<item name="\1" type="fraction">\2</item>', text)
    return text


def patch_layout(text):
    text = text.replace('"@id/', '"@+id/')
    text = re.sub(r'\s+android:lStar="[^"]*"', '', text)
    return text


def patch_other(text):
    text = re.sub(r'\s+android:lStar="[^"]*"', '', text)
    return text


def copy_res(zf, dest):
    fractions = set()
    for name in zf.namelist():
        if name.startswith("res/values") and name.endswith(".xml"):
            text = zf.read(name).decode("utf-8")
            fractions.update(re.findall(r'<item name="([^"]+)" type="fraction">', text))
            fractions.update(re.findall(r'<dimen name="([^"]+)">-?[0-9.]+%</dimen>', text))
    for name in zf.namelist():
        if not name.startswith("res/") or name.endswith("/"):
            continue
        folder = name.split("/")[1]
        if NEWER_QUALIFIER.search(folder):
            continue
        data = zf.read(name)
        if name.endswith(".xml"):
            text = data.decode("utf-8")
            if folder.startswith("values"):
                text = patch_values(text)
            elif folder.startswith("layout"):
                text = patch_layout(text)
            else:
                text = patch_other(text)
            for fraction in fractions:
                text = text.replace("@dimen/%s<" % fraction, "@fraction/%s<" % fraction)
                text = text.replace('"@dimen/%s"' % fraction, '"@fraction/%s"' % fraction)
            data = text.encode("utf-8")
        target = os.path.join(dest, name)
        os.makedirs(os.path.dirname(target), exist_ok=True)
        with open(target, "wb") as out:
            out.write(data)


def manifest_package(zf):
    text = zf.read("AndroidManifest.xml").decode("utf-8")
    return re.search(r'package="([^"]+)"', text).group(1)


def read_symbols(text):
    """R.txt lines by (type, name): 'int id foo 0x7f...' or 'int[] styleable Foo { ... }'."""
    symbols = {}
    for line in text.splitlines():
        parts = line.split(" ", 3)
        if len(parts) == 4:
            symbols[(parts[1], parts[2])] = (parts[0], parts[3])
    return symbols


def write_r(gen, package, table, names):
    types = {}
    for (kind, name), (java_type, value) in sorted(table.items()):
        if names is None or (kind, name) in names:
            types.setdefault(kind, []).append("    public static final %s %s = %s;" % (
                java_type, name, value.replace("{ ", "{").replace(" }", "}") if java_type == "int[]" else value))
    folder = os.path.join(gen, *package.split("."))
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, "R.java"), "w") as out:
        out.write("package %s;\n\npublic final class R {\n" % package)
        for kind, fields in types.items():
            out.write("  public static final class %s {\n%s\n  }\n" % (kind, "\n".join(fields)))
        out.write("}\n")


def main():
    base = os.path.abspath(sys.argv[1])
    target = os.path.join(base, "target")
    classes = os.path.join(target, "classes")
    aar_res = os.path.join(target, "aar-res")
    stamp = os.path.join(target, "aar-res", ".unpacked")
    aars = sorted(glob.glob(os.path.join(target, "aars", "*.aar")))
    library_symbols, res_dirs = {}, []
    fresh = not os.path.exists(stamp) or open(stamp).read() != "\n".join(aars)
    if fresh:
        shutil.rmtree(aar_res, ignore_errors=True)
    for aar in aars:
        name = os.path.basename(aar)[:-4]
        with zipfile.ZipFile(aar) as zf:
            if "R.txt" in zf.namelist():
                names = library_symbols.setdefault(manifest_package(zf), set())
                names.update(read_symbols(zf.read("R.txt").decode("utf-8")).keys())
            has_res = any(n.startswith("res/") and not n.endswith("/") for n in zf.namelist())
            if fresh:
                unpack_classes(aar, zf, classes)
                if has_res:
                    copy_res(zf, os.path.join(aar_res, name))
        if has_res:
            res_dirs.append(os.path.join(aar_res, name, "res"))
    if fresh:
        with open(stamp, "w") as out:
            out.write("\n".join(aars))

    manifest = os.path.join(base, "src/main/AndroidManifest.xml")
    app_package = re.search(r'package="([^"]+)"', open(manifest).read()).group(1)
    symbols_dir = os.path.join(target, "aapt")
    os.makedirs(symbols_dir, exist_ok=True)
    apk = os.path.join(target, "resources.ap_")
    assets = os.path.join(base, "src/main/assets")
    cmd = ["aapt", "package", "-f", "--auto-add-overlay", "--no-version-vectors",
           "-M", manifest, "-I", FRAMEWORK, "-F", apk, "--output-text-symbols", symbols_dir,
           "-J", symbols_dir, "-S", os.path.join(base, "src/main/res")]
    for res in res_dirs:
        cmd += ["-S", res]
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit(result.returncode)

    # R classes: the app's packages hold every symbol, each library the symbols of its R.txt
    table = read_symbols(open(os.path.join(symbols_dir, "R.txt")).read())
    gen = os.path.join(target, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    for package in dict.fromkeys([app_package] + APP_R_PACKAGES):
        write_r(gen, package, table, None)
    for package, names in library_symbols.items():
        if package not in APP_R_PACKAGES and package != app_package:
            write_r(gen, package, table, names)

    config_dir = os.path.join(target, "test-classes", "com", "android", "tools")
    os.makedirs(config_dir, exist_ok=True)
    with open(os.path.join(config_dir, "test_config.properties"), "w") as out:
        out.write("android_merged_manifest=%s\n" % manifest)
        out.write("android_merged_assets=%s\n" % assets)
        out.write("android_resource_apk=%s\n" % apk)
        out.write("android_custom_package=%s\n" % app_package)


if __name__ == "__main__":
    main()

#!/usr/bin/env python3
"""Android steps of the Maven build (run by exec-maven-plugin in generate-sources; see pom.xml).

1. Unpacks the AARs that maven-dependency-plugin copied to target/aars/{main,test}: their classes.jar and libs/*.jar
   into target/classes (test AARs into target/test-classes), META-INF/*.kotlin_module kept. Classes and layouts of
   old AARs built on the support library get their androidx names from Jetifier's table, as the Android build does.
2. Copies each AAR's res/ to target/aar-res/<name>/ with the rewrites that Debian's aapt1 needs (BUILD.md F1-F7).
3. Links src/main/res, the AARs' res and src/main/assets merged with the AARs' assets with aapt into target/app-resources.apk and writes R:
   a full R for hussein.apps.talabaty (nested classes not final) and, for each other package that reads an R, a small
   R whose nested classes extend the app's. androidx.cardview and androidx.navigation.common keep their checked-in R.
4. Copies src/main/java, less the files listed in build/excluded-sources.txt, to target/included-sources.
5. Merges the AARs' manifests into the app's (target/merged) and writes Robolectric's test_config.properties.
"""
import fnmatch, json, os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

ROOT = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else ".")
T = os.path.join(ROOT, "target")
APP_PACKAGE = "hussein.apps.talabaty"
OWN_PACKAGES = ["com.galdalor.core", "com.galdalor.payment", "com.brirara.android"]
CHECKED_IN_R = {"androidx.cardview", "androidx.navigation.common"}
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def support_to_androidx():
    """Jetifier's own table of old support-library types and their androidx names (jetifier-core, from Maven)."""
    with zipfile.ZipFile(os.path.join(T, "tools", "jetifier-core.jar")) as z:
        text = z.read("default.generated.config").decode("utf-8")
    table = json.loads("".join(l for l in text.splitlines(True) if not l.lstrip().startswith("#")))
    return table["map"]["types"]


SUPPORT_TYPE = re.compile(r"android[/.]support[/.][A-Za-z0-9_/.]*[A-Za-z0-9_]")


def jetify_text(text, types):
    def swap(m):
        name, dotted = m.group(0), "." in m.group(0)
        new = types.get(name.replace(".", "/"))
        return (new.replace("/", ".") if dotted else new) if new else name
    return SUPPORT_TYPE.sub(swap, text)


def jetify_class(data, types):
    """Renames the old support-library types in a class file's constant pool, as Jetifier does for old AARs."""
    out, i = bytearray(data[:10]), 10
    count = int.from_bytes(data[8:10], "big")
    index = 1
    while index < count:
        tag = data[i]
        if tag == 1:
            length = int.from_bytes(data[i + 1:i + 3], "big")
            text = data[i + 3:i + 3 + length].decode("latin-1")
            new = jetify_text(text, types).encode("latin-1")
            out += bytes([1]) + len(new).to_bytes(2, "big") + new
            i += 3 + length
        else:
            size = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5, 15: 4, 16: 3, 17: 5, 18: 5,
                    19: 3, 20: 3}[tag]
            out += data[i:i + size]
            i += size
            if tag in (5, 6):
                index += 1
        index += 1
    return bytes(out + data[i:])


def unpack_aars(kind, classes_dir):
    src = os.path.join(T, "aars", kind)
    out = []
    if not os.path.isdir(src):
        return out
    for aar in sorted(os.listdir(src)):
        if not aar.endswith(".aar"):
            continue
        name = aar[:-4]
        dest = os.path.join(T, "aar-exploded", name)
        stamp = dest + ".unpacked"
        if not os.path.exists(stamp):
            shutil.rmtree(dest, ignore_errors=True)
            with zipfile.ZipFile(os.path.join(src, aar)) as z:
                z.extractall(dest)
            jars = [os.path.join(dest, "classes.jar")]
            libs = os.path.join(dest, "libs")
            if os.path.isdir(libs):
                jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith(".jar")]
            for jar in jars:
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        for n in z.namelist():
                            if n.endswith("/") or (n.startswith("META-INF/") and not n.endswith(".kotlin_module")):
                                continue
                            data = z.read(n)
                            if n.endswith(".class") and b"android/support/" in data:
                                data = jetify_class(data, support_types())
                            write_bytes(os.path.join(classes_dir, n), data)
            open(stamp, "w").close()
        out.append((name, dest))
    return out


def manifest_package(aar_dir):
    path = os.path.join(aar_dir, "AndroidManifest.xml")
    if not os.path.exists(path):
        return None
    m = re.search(r'package="([^"]+)"', open(path, encoding="utf-8").read())
    return m.group(1) if m else None


def expand_macros(files):
    macros = {}
    for path in files:
        for m in re.finditer(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', open(path, encoding="utf-8").read(), re.S):
            macros[m.group(1)] = m.group(2).strip()
    return macros


def rewrite_res(name, aar_dir):
    """Copies an AAR's res/ with the aapt1 rewrites F1-F7; returns the copy or None when it has no res."""
    res = os.path.join(aar_dir, "res")
    if not os.path.isdir(res) or not os.listdir(res):
        return None
    dest = os.path.join(T, "aar-res", name)
    stamp = dest + ".rewritten"
    if os.path.exists(stamp):
        return dest
    shutil.rmtree(dest, ignore_errors=True)
    values_files = [os.path.join(r, f) for r, _, fs in os.walk(res) if os.path.basename(r).startswith("values") for f in fs]
    macros = expand_macros(values_files)  # F7
    lstar = False
    for folder in sorted(os.listdir(res)):
        m = re.search(r"-v(\d+)(-|$)", folder)
        if m and int(m.group(1)) >= 30:  # F4
            continue
        for f in os.listdir(os.path.join(res, folder)):
            src = os.path.join(res, folder, f)
            out_dir = os.path.join(dest, folder)
            os.makedirs(out_dir, exist_ok=True)
            if not f.endswith(".xml"):
                shutil.copy(src, out_dir)
                continue
            text = open(src, encoding="utf-8").read()
            text = re.sub(r'<macro\s+name="[^"]+"\s*>.*?</macro>', "", text, flags=re.S)
            for k, v in macros.items():
                text = text.replace("@macro/" + k, v)
            if folder.startswith("values"):
                text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)  # F1
                text = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<attr\s+format="[^"]*"\s+name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', text)  # F2
                text = re.sub(r'<attr\s+name="(android:[^"]+)"\s+format="[^"]*"\s*/>', r'<attr name="\1"/>', text)
                if 'name="android:lStar"' in text:  # F3
                    lstar = True
                    text = text.replace('name="android:lStar"', 'name="compat_android_lStar"')
                text = re.sub(r'<dimen\s+name="([^"]+)"\s*>([^<]*%)</dimen>',
                              r'<item type="dimen" format="fraction" name="\1">\2</item>', text)  # F5
            else:
                text = jetify_text(re.sub(r'="@id/', '="@+id/', text), support_types())  # F6, old support views
                text = re.sub(r'\s+android:lStar="[^"]*"', "", text)
            open(os.path.join(out_dir, f), "w", encoding="utf-8").write(text)
    if lstar:
        os.makedirs(os.path.join(dest, "values"), exist_ok=True)
        open(os.path.join(dest, "values", "compat_lstar.xml"), "w").write(
            '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n'
            '    <attr name="compat_android_lStar" format="float"/>\n</resources>\n')
    open(stamp, "w").close()
    return dest


def merge_assets(aars):
    """src/main/assets with the AARs' assets/ (the app's own files win), as the Android build merges them."""
    dest = os.path.join(T, "merged-assets")
    shutil.rmtree(dest, ignore_errors=True)
    for d in [os.path.join(a, "assets") for _, a in aars] + [os.path.join(ROOT, "src/main/assets")]:
        if os.path.isdir(d):
            shutil.copytree(d, dest, dirs_exist_ok=True)
    return dest


def link(res_dirs, packages, manifest, assets):
    out_apk = os.path.join(T, "app-resources.apk")
    tmp_r = os.path.join(T, "r-tmp")
    shutil.rmtree(tmp_r, ignore_errors=True)
    os.makedirs(tmp_r)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", manifest, "-I", FRAMEWORK,
           "-F", out_apk, "-J", tmp_r]
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    for d in res_dirs:
        cmd += ["-S", d]
    result = subprocess.run(cmd, capture_output=True, text=True)
    sys.stderr.write("".join(l for l in (result.stdout + result.stderr).splitlines(True) if "skipping file" not in l))
    if result.returncode != 0:
        sys.exit("aapt failed")
    r_java = open(os.path.join(tmp_r, *APP_PACKAGE.split("."), "R.java"), encoding="utf-8").read()
    r_java = r_java.replace("ColorStateListItem_compat_android_lStar", "ColorStateListItem_android_lStar")
    r_java = r_java.replace("public static final class", "public static class")
    r_dir = os.path.join(T, "generated-sources", "r")
    shutil.rmtree(r_dir, ignore_errors=True)
    write(os.path.join(r_dir, *APP_PACKAGE.split("."), "R.java"), r_java)
    kinds = re.findall(r"public static class (\w+) \{", r_java)
    for pkg in sorted(packages):
        if pkg == APP_PACKAGE or pkg in CHECKED_IN_R:
            continue
        body = "".join("    public static final class %s extends %s.R.%s {}\n" % (k, APP_PACKAGE, k) for k in kinds)
        write(os.path.join(r_dir, *pkg.split("."), "R.java"),
              "/* Generated by build/android.py: this package's R reads the app's resource table. */\n"
              "package %s;\n\npublic final class R {\n%s}\n" % (pkg, body))
    return out_apk


_types = None


def support_types():
    global _types
    if _types is None:
        _types = support_to_androidx()
    return _types


def write_bytes(path, data):
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, "wb").write(data)


def write(path, text):
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, "w", encoding="utf-8").write(text)


def merge_manifests(aars):
    """The app's manifest with the AARs' components and permissions merged in, as the Android build merges them;
    an element that several AARs declare (by tag and name) is merged into one, its meta-data united."""
    A = "{http://schemas.android.com/apk/res/android}"
    ET.register_namespace("android", A[1:-1])
    ET.register_namespace("tools", "http://schemas.android.com/tools")
    app_manifest = ET.parse(os.path.join(ROOT, "src/main/AndroidManifest.xml"))
    root = app_manifest.getroot()
    application = root.find("application")
    perms = {e.get(A + "name") for e in root.findall("uses-permission")}
    known = {(e.tag, e.get(A + "name")): e for e in application}
    for _, d in aars:
        path = os.path.join(d, "AndroidManifest.xml")
        if not os.path.exists(path):
            continue
        text = open(path, encoding="utf-8").read().replace("${applicationId}", APP_PACKAGE)
        lib = ET.fromstring(text)
        for e in lib.findall("uses-permission"):
            if e.get(A + "name") not in perms:
                perms.add(e.get(A + "name"))
                root.insert(0, e)
        lib_app = lib.find("application")
        for e in (lib_app if lib_app is not None else []):
            name = e.get(A + "name")
            if name and name.startswith("."):
                name = lib.get("package") + name
                e.set(A + "name", name)
            key = (e.tag, name)
            if key not in known:
                known[key] = e
                application.append(e)
            else:
                have = {(c.tag, c.get(A + "name")) for c in known[key]}
                for c in e:
                    if (c.tag, c.get(A + "name")) not in have:
                        known[key].append(c)
    out = os.path.join(T, "merged", "AndroidManifest.xml")
    os.makedirs(os.path.dirname(out), exist_ok=True)
    app_manifest.write(out, encoding="utf-8", xml_declaration=True)
    return out


def excluded_patterns():
    path = os.path.join(ROOT, "build", "excluded-sources.txt")
    pats = []
    for line in open(path, encoding="utf-8") if os.path.exists(path) else []:
        line = line.strip()
        if line and not line.startswith("#"):
            pats.append(line)
    return pats


def copy_sources():
    src = os.path.join(ROOT, "src/main/java")
    dest = os.path.join(T, "included-sources")
    pats = excluded_patterns()
    keep = set()
    for r, _, fs in os.walk(src):
        for f in fs:
            rel = os.path.relpath(os.path.join(r, f), src)
            if any(fnmatch.fnmatch(rel, p) for p in pats):
                continue
            keep.add(rel)
            out = os.path.join(dest, rel)
            s = os.path.join(r, f)
            if not os.path.exists(out) or os.path.getmtime(out) < os.path.getmtime(s):
                os.makedirs(os.path.dirname(out), exist_ok=True)
                shutil.copy2(s, out)
    for r, _, fs in os.walk(dest):
        for f in fs:
            if os.path.relpath(os.path.join(r, f), dest) not in keep:
                os.remove(os.path.join(r, f))


def main():
    classes = os.path.join(T, "classes")
    test_classes = os.path.join(T, "test-classes")
    os.makedirs(classes, exist_ok=True)
    os.makedirs(test_classes, exist_ok=True)
    aars = unpack_aars("main", classes)
    unpack_aars("test", test_classes)
    res_dirs = [os.path.join(ROOT, "src/main/res")]
    packages = set(OWN_PACKAGES)
    for name, d in aars:
        pkg = manifest_package(d)
        if pkg:
            packages.add(pkg)
        r = rewrite_res(name, d)
        if r:
            res_dirs.append(r)
    manifest = merge_manifests(aars)
    apk = link(res_dirs, packages, manifest, merge_assets(aars))
    copy_sources()
    write(os.path.join(test_classes, "com/android/tools/test_config.properties"),
          "android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n"
          % (apk, manifest, APP_PACKAGE))


if __name__ == "__main__":
    main()

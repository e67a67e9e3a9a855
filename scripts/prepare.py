#!/usr/bin/env python3
"""Build step run by Maven (generate-sources), from the project folder.

1. Copies src/main/java and stubs/ to target/src-filtered, leaving out the files named in held-out.txt.
2. Unpacks the AARs that Maven lists and puts their classes where javac, kotlinc and surefire see them.
3. Runs Debian's aapt v1 over src/main/res and the AARs' res (rewriting what aapt v1 cannot read),
   which writes R for com.lansabex.mms.ui and target/resources.ap_; every other package that needs an R
   gets one whose nested classes extend the app's.
4. Writes Robolectric's com/android/tools/test_config.properties.
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.getcwd()
T = os.path.join(ROOT, "target")
APP_PKG = "com.lansabex.mms.ui"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
SRC = os.path.join(ROOT, "src/main/java")
MANIFEST = os.path.join(ROOT, "src/main/AndroidManifest.xml")


def held_out():
    path = os.path.join(ROOT, "held-out.txt")
    out = set()
    if os.path.exists(path):
        for line in open(path, encoding="utf-8"):
            line = line.split("#", 1)[0].strip()
            if line:
                out.add(line)
    return out


def copy_sources():
    skip = held_out()
    dst_root = os.path.join(T, "src-filtered")
    wanted = set()
    sources = [os.path.join(d, f) for base in (SRC, os.path.join(ROOT, "stubs"))
               for d, _, files in os.walk(base) for f in files if f.endswith((".java", ".kt"))]
    for src in sources:
        rel = os.path.relpath(src, ROOT)
        if rel in skip:
            continue
        sub = rel.split(os.sep, 3)[3] if rel.startswith("src" + os.sep) else rel.split(os.sep, 1)[1]
        wanted.add(sub)
        dst = os.path.join(dst_root, sub)
        if not os.path.exists(dst) or os.path.getmtime(dst) != os.path.getmtime(src) \
                or os.path.getsize(dst) != os.path.getsize(src):
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            shutil.copy2(src, dst)
    for d, _, files in os.walk(dst_root):
        for f in files:
            p = os.path.join(d, f)
            if os.path.relpath(p, dst_root) not in wanted:
                os.remove(p)


def aar_dirs(listing):
    """Unpacks each AAR that Maven listed (build-classpath output) into target/aars/<artifact>."""
    path = os.path.join(T, listing)
    out = {}
    if not os.path.exists(path):
        return out
    for aar in open(path).read().strip().split(os.pathsep):
        if not aar:
            continue
        name = os.path.basename(os.path.dirname(os.path.dirname(aar)))
        dst = os.path.join(T, "aars", name)
        if not os.path.isdir(dst):
            with zipfile.ZipFile(aar) as z:
                z.extractall(dst)
        out[name] = dst
    return out


def unzip_classes(aars, dest):
    marker = os.path.join(dest, ".aar-classes-" + str(len(aars)))
    if os.path.exists(marker):
        return
    os.makedirs(dest, exist_ok=True)
    for d in aars.values():
        jars = [os.path.join(d, "classes.jar")]
        libs = os.path.join(d, "libs")
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith(".jar")]
        for j in jars:
            if os.path.exists(j):
                with zipfile.ZipFile(j) as z:
                    for n in z.namelist():
                        if n.endswith(".class") and not n.startswith("META-INF/"):
                            z.extract(n, dest)
    open(marker, "w").close()


def framework_attrs():
    out = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r"android:attr/(\w+):", out))


def sanitize_res(res, dst, known, ids):
    """Copies one AAR's res folder, rewritten into what aapt v1 with API-29 framework-res accepts."""
    macros = {}
    for d, _, files in os.walk(res):
        for f in files:
            if f.endswith(".xml"):
                for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(os.path.join(d, f), encoding="utf-8").read()):
                    macros[m.group(1)] = m.group(2).strip()
    for folder in os.listdir(res):
        v = re.search(r"-v(\d+)", folder)
        if v and int(v.group(1)) >= 30:
            continue
        for f in os.listdir(os.path.join(res, folder)):
            src = os.path.join(res, folder, f)
            out = os.path.join(dst, folder, f)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            if not f.endswith(".xml"):
                shutil.copyfile(src, out)
                continue
            text = open(src, encoding="utf-8").read()
            text = re.sub(r"<id name=", '<item type="id" name=', text)
            text = re.sub(r'(<item type="id" name="[^"]*")\s*/>', r"\1/>", text)
            text = re.sub(r"<macro name=\"[^\"]+\">[^<]*</macro>", "", text)
            text = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
            text = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>',
                          r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
            text = re.sub(r'<attr\b[^>]*name="android:[^>]*>',
                          lambda m: re.sub(r'\s+format="[^"]*"', "", m.group(0)), text)
            text = text.replace('"android:lStar"', '"android_lStar"').replace("android:lStar=", "app:android_lStar=")
            if "app:android_lStar" in text and "xmlns:app=" not in text:
                text = re.sub(r"(<\w+)", r'\1 xmlns:app="http://schemas.android.com/apk/res-auto"', text, count=1)

            def drop_unknown(m):
                return m.group(0) if m.group(1) in known else ""
            text = re.sub(r'\s+android:(\w+)="[^"]*"', drop_unknown, text)
            text = re.sub(r'<item name="android:(\w+)">[^<]*</item>',
                          lambda m: m.group(0) if m.group(1) in known else "", text)
            text = re.sub(r'<attr name="android:(\w+)"\s*/>',
                          lambda m: m.group(0) if m.group(1) in known else "", text)
            ids.update(re.findall(r"@\+id/(\w+)", text))
            open(out, "w", encoding="utf-8").write(text)


ORDER_FIRST = ["material", "exoplayer-ui", "zxing-android-embedded", "shimmer", "drag-sort-listview"]
ORDER_LAST = ["appcompat", "appcompat-resources", "core", "core-ktx"]


def run_aapt(aars):
    known = framework_attrs()
    res_root = os.path.join(T, "aar-res")
    names = [n for n in aars if os.path.isdir(os.path.join(aars[n], "res"))]
    names.sort(key=lambda n: (0 if n in ORDER_FIRST else 2 if n in ORDER_LAST else 1,
                              ORDER_FIRST.index(n) if n in ORDER_FIRST else ORDER_LAST.index(n) if n in ORDER_LAST else 0, n))
    ids = set()
    if os.path.isdir(res_root):
        shutil.rmtree(res_root)
    dirs = []
    for n in names:
        dst = os.path.join(res_root, n)
        sanitize_res(os.path.join(aars[n], "res"), dst, known, ids)
        dirs.append(dst)
    pre = os.path.join(res_root, "_ids", "values")
    os.makedirs(pre)
    with open(os.path.join(pre, "ids.xml"), "w") as f:
        f.write("<resources>\n<attr name=\"android_lStar\" format=\"float\"/>\n" + "".join('<item type="id" name="%s"/>\n' % i for i in sorted(ids)) + "</resources>\n")
    rdir = os.path.join(T, "generated-sources", "r")
    if os.path.isdir(rdir):
        shutil.rmtree(rdir)
    os.makedirs(rdir)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", MANIFEST, "-I", FRAMEWORK, "-S", os.path.join(ROOT, "src/main/res")]
    for d in dirs + [os.path.dirname(pre)]:
        cmd += ["-S", d]
    if os.path.isdir(os.path.join(ROOT, "src/main/assets")):
        cmd += ["-A", os.path.join(ROOT, "src/main/assets")]
    cmd += ["-J", rdir, "-F", os.path.join(T, "resources.ap_")]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit("aapt failed")
    app_r = os.path.join(rdir, *APP_PKG.split("."), "R.java")
    text = open(app_r, encoding="utf-8").read()
    text = text.replace("public static final class", "public static class")
    open(app_r, "w", encoding="utf-8").write(text)
    types = re.findall(r"public static class (\w+) \{", text)
    packages = set()
    for n in names:
        m = re.search(r'package="([\w.]+)"', open(os.path.join(aars[n], "AndroidManifest.xml"), encoding="utf-8").read())
        if m:
            packages.add(m.group(1))
    for root in (SRC, os.path.join(ROOT, "stubs")):
        for d, _, files in os.walk(root):
            for f in files:
                if f.endswith((".java", ".kt")):
                    packages.update(re.findall(r"^import ([\w.]+)\.R;?\s*$", open(os.path.join(d, f), encoding="utf-8", errors="replace").read(), re.M))
    for p in sorted(packages - {APP_PKG}):
        rel = os.path.join(*p.split("."), "R.java")
        if os.path.exists(os.path.join(SRC, rel)) or os.path.exists(os.path.join(ROOT, "stubs", rel)):
            continue
        os.makedirs(os.path.dirname(os.path.join(rdir, rel)), exist_ok=True)
        with open(os.path.join(rdir, rel), "w") as f:
            f.write("package %s;\n\npublic final class R {\n" % p)
            for t in types:
                f.write("    public static final class %s extends %s.R.%s {}\n" % (t, APP_PKG, t))
            f.write("}\n")


def test_config():
    d = os.path.join(T, "test-aar-classes", "com", "android", "tools")
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % MANIFEST)
        f.write("android_resource_apk=%s\n" % os.path.join(T, "resources.ap_"))
        f.write("android_custom_package=%s\n" % APP_PKG)


def main():
    os.makedirs(T, exist_ok=True)
    copy_sources()
    main_aars = aar_dirs("aars.txt")
    all_aars = aar_dirs("aars-test.txt")
    unzip_classes(main_aars, os.path.join(T, "classes"))
    unzip_classes({n: d for n, d in all_aars.items() if n not in main_aars}, os.path.join(T, "test-aar-classes"))
    run_aapt(main_aars)
    test_config()


if __name__ == "__main__":
    main()

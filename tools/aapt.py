#!/usr/bin/env python3
"""Links the app's and the libraries' resources with Debian's aapt (v1) against Debian's framework-res.apk.

Usage: aapt.py BUILD_DIR.  Unpacks BUILD_DIR/aars/*.aar into BUILD_DIR/aar/ and their classes into BUILD_DIR/classes
(the compilers' and the tests' class path), then writes BUILD_DIR/generated-sources/r (R.java of
the app and of each library package), BUILD_DIR/resources.apk, and the test_config.properties that Robolectric reads.
aapt v1 and the API 29 framework don't read some forms of newer library res: those are rewritten in a copy first.
"""
import glob, io, os, re, shutil, subprocess, sys, zipfile

build = os.path.abspath(sys.argv[1])
root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
framework = "/usr/share/android-framework-res/framework-res.apk"
libres, gen = os.path.join(build, "libres"), os.path.join(build, "generated-sources", "r")
for d in (libres, gen):
    shutil.rmtree(d, ignore_errors=True)
    os.makedirs(d)

for aar in sorted(glob.glob(os.path.join(build, "aars", "*.aar"))):
    target = os.path.join(build, "aar", os.path.basename(aar)[:-4])
    if os.path.isdir(target) and os.path.getmtime(target) >= os.path.getmtime(aar):
        continue
    shutil.rmtree(target, ignore_errors=True)
    with zipfile.ZipFile(aar) as z:
        z.extractall(target)
        for name in z.namelist():
            if name == "classes.jar" or (name.startswith("libs/") and name.endswith(".jar")):
                with zipfile.ZipFile(io.BytesIO(z.read(name))) as jar:
                    jar.extractall(os.path.join(build, "classes"))

def rewrite(path):
    with open(path, encoding="utf-8") as f:
        text = f.read()
    new = re.sub(r"<id\s+name=(\"[^\"]*\")\s*/>", r'<item type="id" name=\1/>', text)
    new = re.sub(r"<font\s+name=(\"[^\"]*\")>([^<]*)</font>", r'<item type="font" name=\1>\2</item>', new)
    new = re.sub(r"<dimen\s+name=(\"[^\"]*\")>([^<]*%)</dimen>", r'<item type="dimen" name=\1>\2</item>', new)
    new = new.replace('="@id/', '="@+id/')  # aapt wants forward references to ids declared
    # attributes of the framework re-declared with a format (aapt2 allows it, aapt does not)
    new = re.sub(r"<attr\s+([^>]*?)format=\"[^\"]*\"([^>]*?name=\"android:[^\"]*\"[^>]*)>", r"<attr \1\2>", new)
    new = re.sub(r"<attr\s+(name=\"android:[^\"]*\"[^>]*?)\s*format=\"[^\"]*\"", r"<attr \1", new)
    # android:lStar is API 31: the API 29 framework lacks it
    new = re.sub(r"\s*<attr\s+name=\"android:lStar\"\s*/>", "", new)
    new = re.sub(r"\s+android:lStar=\"[^\"]*\"", "", new)
    if new != text:
        with open(path, "w", encoding="utf-8") as f:
            f.write(new)

packages, dirs = [], []
for aar in sorted(glob.glob(os.path.join(build, "aar", "*"))):
    res = os.path.join(aar, "res")
    manifest = os.path.join(aar, "AndroidManifest.xml")
    if not os.path.isfile(manifest):
        continue
    package = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read()).group(1)
    if package not in packages:
        packages.append(package)
    if not os.path.isdir(res) or not os.listdir(res):
        continue
    copy = os.path.join(libres, os.path.basename(aar))
    shutil.copytree(res, copy)
    for sub in os.listdir(copy):
        m = re.search(r"-v(\d+)$", sub)
        if m and int(m.group(1)) > 29:  # newer than the framework aapt links against
            shutil.rmtree(os.path.join(copy, sub))
    for xml in glob.glob(os.path.join(copy, "**", "*.xml"), recursive=True):
        rewrite(xml)
    dirs.append(copy)

cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
       "-M", os.path.join(root, "src", "main", "AndroidManifest.xml"), "-I", framework,
       "-J", gen, "-F", os.path.join(build, "resources.apk"),
       "--extra-packages", ":".join(p for p in packages if p != "com.norvilio.pe.wong")]
app_res = os.path.join(root, "src", "main", "res")
if os.path.isdir(app_res):
    cmd += ["-S", app_res]
for d in dirs:
    cmd += ["-S", d]
assets = os.path.join(root, "src", "main", "assets")
if os.path.isdir(assets):
    cmd += ["-A", assets]
if subprocess.run(cmd).returncode:
    sys.exit("aapt failed")

# ColorStateListInflaterCompat reads ColorStateListItem_android_lStar: point it at the library's own lStar.
for r in glob.glob(os.path.join(gen, "**", "R.java"), recursive=True):
    text = open(r, encoding="utf-8").read()
    m = re.search(r"public static (final )?int ColorStateListItem_lStar\s*=\s*(\d+);", text)
    if m and "ColorStateListItem_android_lStar" not in text:
        text = text.replace(m.group(0), m.group(0) + "\n        public static %sint ColorStateListItem_android_lStar = %s;" % (m.group(1) or "", m.group(2)))
        open(r, "w", encoding="utf-8").write(text)

config = os.path.join(build, "test-classes", "com", "android", "tools")
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, "test_config.properties"), "w") as f:
    f.write("android_resource_apk=%s\n" % os.path.join(build, "resources.apk"))
    f.write("android_merged_manifest=%s\n" % os.path.join(root, "src", "main", "AndroidManifest.xml"))
    if os.path.isdir(assets):
        f.write("android_merged_assets=%s\n" % assets)
    f.write("android_custom_package=com.norvilio.pe.wong\n")

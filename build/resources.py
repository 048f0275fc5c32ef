#!/usr/bin/env python3
"""Resources of the build: the app's res/ merged with the AARs' res/ by Debian's aapt (v1), then an R class
for every AAR that has one (its R.txt names, the merged ids), as the Android build makes them.

usage: resources.py <aars dir> <R java dir> <framework-res.apk> <resource apk out>
aapt v1 predates a few forms in newer AARs' res files; they are rewritten in the copies: each @macro/ use
becomes the macro's value, a layout's @id/ that is declared further down becomes @+id/, <id name=..>
becomes <item type="id" ..>, a res folder for an API above the framework's is left out, android:lStar goes, <macro> is dropped, a
dimen given as a fraction is declared as one, an attr listed twice in one declare-styleable is kept once, and a framework attr
listed in one loses the format that only a new definition may give.
"""
import glob, os, re, subprocess, sys, zipfile

aars, r_dir, framework, apk = sys.argv[1:5]
FRAMEWORK_API = int(re.search(r"versionCode='(\d+)'", subprocess.run(
    ["aapt", "dump", "badging", framework], capture_output=True, text=True).stdout).group(1))
res_dirs, packages = [], []
for aar in sorted(glob.glob(os.path.join(aars, "*.aar"))):
    out = aar + ".d"
    with zipfile.ZipFile(aar) as z:
        names = z.namelist()
        package = re.search(rb'package="([^"]+)"', z.read("AndroidManifest.xml")).group(1).decode()
        res = [n for n in names if n.startswith("res/") and not n.endswith("/")]
        if res:
            z.extractall(out, [n for n in res if int((re.search(r"-v(\d+)/", n) or [0, 0])[1]) <= FRAMEWORK_API])
            res_dirs.append(os.path.join(out, "res"))
        if "R.txt" in names and z.read("R.txt").strip():
            packages.append((package, z.read("R.txt").decode()))
    macros = {}
    for values in glob.glob(os.path.join(out, "res", "values*", "*.xml")):
        macros.update(re.findall(r'<macro name="([^"]+)">(.*?)</macro>', open(values, encoding="utf-8").read()))
    for path in glob.glob(os.path.join(out, "res", "*", "*.xml")):
        text = open(path, encoding="utf-8").read()
        while "@macro/" in text:
            text = re.sub(r"@macro/([\w.]+)", lambda use: macros[use.group(1)], text)
        text = re.sub(r'\s+android:lStar="[^"]*"|<attr name="android:lStar"\s*/>', "", text)
        if "/layout" in path:
            text = text.replace('"@id/', '"@+id/')
        open(path, "w", encoding="utf-8").write(text)
    for values in glob.glob(os.path.join(out, "res", "values*", "*.xml")):
        text = open(values, encoding="utf-8").read()
        text = re.sub(r"<id (name=\"[^\"]+\")\s*/>", r'<item type="id" \1/>', text)
        text = re.sub(r"<macro\b.*?</macro>", "", text, flags=re.S)
        text = re.sub(r'<dimen (name="[^"]+")>([\d.]+%)</dimen>', r'<item type="dimen" format="fraction" \1>\2</item>', text)

        def dedupe(match):
            seen = set()

            def keep(attr):
                name = re.search(r'name="([^"]+)"', attr.group(0)).group(1)
                if name in seen:
                    return ""
                seen.add(name)
                return attr.group(0)
            return re.sub(r"<attr\b[^>]*?(/>|>.*?</attr>)", keep, match.group(0), flags=re.S)
        text = re.sub(r"<declare-styleable\b.*?</declare-styleable>", dedupe, text, flags=re.S)
        text = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r"<attr \1", text)
        open(values, "w", encoding="utf-8").write(text)

os.makedirs(r_dir, exist_ok=True)
symbols = os.path.join(os.path.dirname(apk), "symbols")
os.makedirs(symbols, exist_ok=True)
command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-J", r_dir, "-M", "src/main/AndroidManifest.xml",
           "-S", "src/main/res"]
for res in res_dirs:
    command += ["-S", res]
command += ["-I", framework, "-F", apk, "--output-text-symbols", symbols]
subprocess.run(command, check=True)

merged = {}
for line in open(os.path.join(symbols, "R.txt"), encoding="utf-8"):
    kind, type_, name, value = line.rstrip("\n").split(" ", 3)
    merged[(type_, name)] = (kind, value)
# android:lStar is newer than the framework-res that aapt reads, so the styleables that declare it lost
# it; the runtime framework knows it (0x01010647): it goes back into them, in id order, and the
# libraries' R read its index (their code reads e.g. ColorStateListItem_android_lStar).
for package, text in packages:
    for line in text.splitlines():
        kind, type_, name, _ = line.split(" ", 3)
        parent = name[:-len("_android_lStar")]
        if type_ != "styleable" or not name.endswith("_android_lStar") or (type_, name) in merged \
                or ("styleable", parent) not in merged:
            continue
        ids = sorted([int(x, 16) for x in re.findall(r"0x[0-9a-fA-F]+", merged[("styleable", parent)][1])] + [0x01010647])
        index = ids.index(0x01010647)
        merged[("styleable", parent)] = ("int[]", "{ %s }" % ", ".join("0x%08x" % i for i in ids))
        for (t, n), (k, v) in list(merged.items()):
            if t == "styleable" and k == "int" and n.startswith(parent + "_") and int(v) >= index:
                merged[(t, n)] = (k, str(int(v) + 1))
        merged[("styleable", name)] = ("int", str(index))
for package, text in packages:
    classes = {}
    for line in text.splitlines():
        kind, type_, name, _ = line.split(" ", 3)
        if (type_, name) in merged:
            kind, value = merged[(type_, name)]
            classes.setdefault(type_, []).append("    public static final %s %s = %s;" % (kind, name, value))
    folder = os.path.join(r_dir, *package.split("."))
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, "R.java"), "w", encoding="utf-8") as java:
        java.write("package %s;\n\npublic final class R {\n" % package)
        for type_, fields in classes.items():
            java.write("  public static final class %s {\n%s\n  }\n" % (type_, "\n".join(fields)))
        java.write("}\n")

#!/usr/bin/env python3
"""Dev-time helper (not run by the build): compute the flat transitive closure of
Android Maven artifacts ("highest version wins", like Gradle) and print <dependency>
elements with the right <type> and a *:* exclusion, so Maven never resolves the
mis-typed transitive deps in Google POMs (they omit <type>aar</type>).
usage: aar_closure.py roots.txt [pins.txt]   (lines G:A:V; pins G:A:V cap/force a version)
"""
import sys, re, os, subprocess, xml.etree.ElementTree as ET, functools
# Reads POMs and artifacts through Maven itself (mvn dependency:get into the local repository).
REPO = os.path.expanduser(os.environ.get("M2_REPO", "~/.m2/repository"))
NS = "{http://maven.apache.org/POM/4.0.0}"

def url(g, a, v, ext):
    return f"{REPO}/{g.replace('.', '/')}/{a}/{v}/{a}-{v}.{ext}"

def get(g, a, v, ext):
    p = url(g, a, v, ext)
    if not os.path.exists(p):
        subprocess.run(["mvn", "-q", "-B", "dependency:get", f"-Dartifact={g}:{a}:{v}:{ext}", "-Dtransitive=false"],
                       stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)
    return p if os.path.exists(p) else None


def vkey(v):
    return [int(x) if x.isdigit() else x for x in re.split(r"[.\-]", v)]

def deps(g, a, v):
    p = get(g, a, v, "pom")
    data = open(p, "rb").read() if p else None
    if data is None:
        raise SystemExit(f"POM not found: {g}:{a}:{v}")
    root = ET.fromstring(data)
    def t(e, n):
        x = e.find(NS + n)
        return x.text.strip() if x is not None and x.text else None
    pk = t(root, "packaging") or "jar"
    out = []
    ds = root.find(NS + "dependencies")
    for d in (ds if ds is not None else []):
        if (t(d, "scope") or "compile") not in ("compile", "runtime"): continue
        if (t(d, "optional") or "false") == "true": continue
        dv = (t(d, "version") or "").strip("[]()").split(",")[0]
        if not dv or "${" in dv:  # managed by a parent/BOM: list it in roots.txt instead
            print(f"skipped {t(d, 'groupId')}:{t(d, 'artifactId')}:{dv} (from {g}:{a})", file=sys.stderr); continue
        out.append((t(d, "groupId"), t(d, "artifactId"), dv))
    return pk, out

def kind(g, a, v, pk):
    if get(g, a, v, "aar"): return "aar"
    if get(g, a, v, "jar"): return "jar"
    return "pom"

def main():
    roots = [l.strip() for l in open(sys.argv[1]) if l.strip() and not l.startswith("#")]
    pins = {}
    if len(sys.argv) > 2:
        for l in open(sys.argv[2]):
            l = l.strip()
            if l and not l.startswith("#"):
                g, a, v = l.split(":"); pins[(g, a)] = v
    chosen = {}
    work = [tuple(r.split(":")) for r in roots]
    while work:
        g, a, v = work.pop()
        if (g, a) in pins: v = pins[(g, a)]
        cur = chosen.get((g, a))
        if cur and vkey(cur) >= vkey(v): continue
        chosen[(g, a)] = v
        pk, ds = deps(g, a, v)
        work.extend(ds)
    for (g, a), v in sorted(chosen.items()):
        k = kind(g, a, v, None)
        typ = "" if k == "jar" else f"<type>{k}</type>"
        print(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{typ}"
              f"<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>")

main()

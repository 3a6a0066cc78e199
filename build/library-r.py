# Writes an R class for each AAR package, holding only the symbols of that AAR's own R.txt, with the values
# of the app's resource table (target/R.txt); symbols the final table lacks are skipped.
import os, re, sys, glob
T = sys.argv[1]
def parse(path):
    out = {}
    for line in open(path, encoding='utf-8'):
        p = line.split(None, 3)
        if len(p) == 4: out[(p[1], p[2])] = (p[0], p[3].strip())
    return out
app = parse(os.path.join(T, 'R.txt'))
pkgs = {}
for d in sorted(glob.glob(os.path.join(T, 'aars', '*'))):
    m, r = os.path.join(d, 'AndroidManifest.xml'), os.path.join(d, 'R.txt')
    if not (os.path.exists(m) and os.path.exists(r)): continue
    pkg = re.search(r'package="([^"]+)"', open(m, encoding='utf-8').read()).group(1)
    if pkg == 'com.velbelor.xushuguan': continue
    pkgs.setdefault(pkg, set()).update(k for k in parse(r) if k in app)
for pkg, keys in pkgs.items():
    types = {}
    for t, n in sorted(keys): types.setdefault(t, []).append(n)
    src = ['package %s;' % pkg, '', 'public final class R {']
    for t, names in sorted(types.items()):
        src.append('  public static final class %s {' % t)
        for n in names:
            jt, v = app[(t, n)]
            src.append('    public static final %s %s = %s;' % (jt, n, v))
        src.append('  }')
    src.append('}')
    out = os.path.join(T, 'generated-sources', 'r', *pkg.split('.'))
    os.makedirs(out, exist_ok=True)
    open(os.path.join(out, 'R.java'), 'w', encoding='utf-8').write('\n'.join(src) + '\n')

#!/usr/bin/env python3
"""Android build steps that Maven has no plugin for, run in generate-sources.

1. Unpacks every AAR that maven-dependency-plugin copied (target/aars, target/test-aars): its
   classes go to target/classes (resp. target/test-classes), its res to target/aar-res, rewritten
   where Debian's aapt 10 cannot read newer constructs.
2. Pins every resource id that the hand-written R files in src/main/java give (public.xml), for
   the resources that src/main/res defines, so the generated R keeps the code's numbers.
3. Links the app's and the libraries' res and the app's assets with aapt into target/resources.ap_ and generates R for
   the app's packages and each library's package in target/generated-sources/r.

Usage: android.py <target dir> <framework-res.apk>
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

TARGET, FRAMEWORK = sys.argv[1], sys.argv[2]
BASE = os.path.dirname(TARGET)
APP_RES = os.path.join(BASE, 'src', 'main', 'res')
JAVA = os.path.join(BASE, 'src', 'main', 'java')
MANIFEST = os.path.join(BASE, 'src', 'main', 'AndroidManifest.xml')
# The app's packages that use R, and packages that need only R (their res clash with androidx).
APP_PACKAGES = ['org.pelnovia.' + m for m in (
    'lib_common', 'ft_main', 'ft_home', 'ft_classify', 'ft_login', 'ft_commodity', 'ft_mine', 'ft_order', 'ft_pay')]
CLASS_DIRS = {'aars': 'classes', 'test-aars': 'test-classes'}


# Support classes these libraries use, and their androidx classes (the jetifier's mapping).
SUPPORT = {
    'android/support/v4/app/ActivityCompat': 'androidx/core/app/ActivityCompat',
    'android/support/v4/app/ActivityOptionsCompat': 'androidx/core/app/ActivityOptionsCompat',
    'android/support/v4/app/FragmentActivity': 'androidx/fragment/app/FragmentActivity',
    'android/support/v4/app/FragmentManager': 'androidx/fragment/app/FragmentManager',
    'android/support/v4/app/Fragment': 'androidx/fragment/app/Fragment',
    'android/support/v4/content/ContextCompat': 'androidx/core/content/ContextCompat',
    'android/support/v4/view/NestedScrollingChildHelper': 'androidx/core/view/NestedScrollingChildHelper',
    'android/support/v4/view/NestedScrollingChild': 'androidx/core/view/NestedScrollingChild',
    'android/support/v4/view/NestedScrollingParentHelper': 'androidx/core/view/NestedScrollingParentHelper',
    'android/support/v4/view/NestedScrollingParent': 'androidx/core/view/NestedScrollingParent',
    'android/support/v4/view/ScrollingView': 'androidx/core/view/ScrollingView',
    'android/support/v4/view/ViewCompat': 'androidx/core/view/ViewCompat',
    'android/support/v4/view/ViewPager': 'androidx/viewpager/widget/ViewPager',
    'android/support/v4/widget/NestedScrollView': 'androidx/core/widget/NestedScrollView',
    'android/support/v7/widget/RecyclerView': 'androidx/recyclerview/widget/RecyclerView',
    'android/support/design/widget/AppBarLayout': 'com/google/android/material/appbar/AppBarLayout',
    'android/support/design/widget/CoordinatorLayout': 'androidx/coordinatorlayout/widget/CoordinatorLayout',
    'android/support/annotation/': 'androidx/annotation/',
}
JETIFY = [(k.encode(), v.encode()) for k, v in sorted(SUPPORT.items(), key=lambda kv: -len(kv[0]))]
JETIFY += [(k.replace(b'/', b'.'), v.replace(b'/', b'.')) for k, v in JETIFY]


def jetify(data):
    """A class file with the support names in its constant pool's strings replaced."""
    if b'android/support/' not in data and b'android.support.' not in data:
        return data
    count = int.from_bytes(data[8:10], 'big')
    out, i, index = bytearray(data[:10]), 10, 1
    sizes = {7: 3, 8: 3, 16: 3, 19: 3, 20: 3, 15: 4, 3: 5, 4: 5, 9: 5, 10: 5, 11: 5, 12: 5, 17: 5, 18: 5, 5: 9, 6: 9}
    while index < count:
        tag = data[i]
        if tag == 1:
            length = int.from_bytes(data[i + 1:i + 3], 'big')
            text = data[i + 3:i + 3 + length]
            for old, new in JETIFY:
                text = text.replace(old, new)
            out += b'\x01' + len(text).to_bytes(2, 'big') + text
            i += 3 + length
        else:
            out += data[i:i + sizes[tag]]
            i += sizes[tag]
            index += tag in (5, 6)
        index += 1
    return bytes(out + data[i:])


def unpack_classes(jar, out):
    with zipfile.ZipFile(jar) as z:
        for name in z.namelist():
            if name.endswith('/') or name.startswith('META-INF/'):
                continue
            dest = os.path.join(out, name)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            with open(dest, 'wb') as f:
                f.write(jetify(z.read(name)) if name.endswith('.class') else z.read(name))


def jetify_processor():
    """ARouter's route processor, jetified, with the jars it needs, in target/processor."""
    source, dest = os.path.join(TARGET, 'processor-jars'), os.path.join(TARGET, 'processor')
    os.makedirs(dest, exist_ok=True)
    for jar in glob.glob(os.path.join(source, '*.jar')):
        with zipfile.ZipFile(jar) as z, zipfile.ZipFile(os.path.join(dest, os.path.basename(jar)), 'w') as w:
            for name in z.namelist():
                data = z.read(name)
                w.writestr(name, jetify(data) if name.endswith('.class') else data)


def rewrite(text, macros):
    """Turns constructs that aapt 10 rejects into their older equivalents."""
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr [^>]*name="android:[^"]+"[^>]*>',
                  lambda m: re.sub(r'\s+format="[^"]*"', '', m.group(0)), text)
    text = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
    text = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
    text = re.sub(r'"@id/', '"@+id/', text)
    return text


def unpack_aars():
    res_dirs, packages, macros = [], [], {}
    for kind, classes in CLASS_DIRS.items():
        for aar in sorted(glob.glob(os.path.join(TARGET, kind, '*.aar'))):
            name = os.path.basename(aar)[:-4]
            out = os.path.join(TARGET, 'aar', name)
            shutil.rmtree(out, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(out)
            for jar in [os.path.join(out, 'classes.jar')] + glob.glob(os.path.join(out, 'libs', '*.jar')):
                if os.path.exists(jar):
                    unpack_classes(jar, os.path.join(TARGET, classes))
            manifest = os.path.join(out, 'AndroidManifest.xml')
            package = os.path.exists(manifest) and re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read()).group(1)
            if kind == 'aars' and package:
                packages.append(package)
                if os.path.isdir(os.path.join(out, 'res')):
                    res_dirs.append(os.path.join(out, 'res'))
    for res in res_dirs:
        for values in glob.glob(os.path.join(res, 'values*', '*.xml')):
            for k, v in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(values, encoding='utf-8').read()):
                macros[k] = v
    for res in res_dirs:
        for sub in os.listdir(res):
            if re.search(r'-v3\d(-|$)', sub):
                shutil.rmtree(os.path.join(res, sub))
        for xml in glob.glob(os.path.join(res, '*', '*.xml')):
            text = open(xml, encoding='utf-8').read()
            new = rewrite(text, macros)
            if new != text:
                open(xml, 'w', encoding='utf-8').write(new)
    return res_dirs, packages


def hand_written_ids():
    """(type, name) -> id from the R files in src/main/java (nested R.java or top-level R$type)."""
    ids = {}
    for f in glob.glob(os.path.join(JAVA, 'org', 'pelnovia', '**', 'R*.java'), recursive=True):
        text = open(f, encoding='utf-8').read()
        if os.path.basename(f) == 'R.java':
            blocks = re.findall(r'class (\w+) \{(.*?)\n    \}', text, re.S)
        else:
            blocks = [(os.path.basename(f)[2:-5], text)]
        for rtype, body in blocks:
            for name, value in re.findall(r'int (\w+) = (0x[0-9a-fA-F]+|\d+);', body):
                # aapt 10 gives attr the first type id, which anim holds in these files: both
                # types are left to aapt; no code uses their numbers, only R fields.
                if rtype not in ('styleable', 'attr', 'anim'):
                    ids[(rtype, name)] = int(value, 0)
    return ids


def defined_resources():
    """(type, name) pairs that src/main/res defines."""
    found = set()
    for path in glob.glob(os.path.join(APP_RES, '*', '*')):
        folder = os.path.basename(os.path.dirname(path)).split('-')[0]
        base = os.path.basename(path).split('.')[0]
        if folder != 'values':
            found.add((folder, base))
            continue
        text = open(path, encoding='utf-8').read()
        for tag, name in re.findall(r'<(\w+)[^>]*?\bname="([^"]+)"', text):
            rtype = {'declare-styleable': None, 'item': None}.get(tag, tag)
            if tag == 'item':
                m = re.search(r'type="(\w+)"[^>]*name="%s"|name="%s"[^>]*type="(\w+)"' % (name, name), text)
                rtype = m and (m.group(1) or m.group(2))
            if tag == 'declare-styleable':
                for attr in re.findall(r'<attr name="([^":]+)"', text.split('name="%s"' % name, 1)[1].split('</declare-styleable>')[0]):
                    found.add(('attr', attr))
            if rtype:
                found.add((rtype.replace('string-array', 'array'), name.replace('.', '_')))
        for name in re.findall(r'@\+id/(\w+)', text):
            found.add(('id', name))
    for layout in glob.glob(os.path.join(APP_RES, 'layout*', '*.xml')):
        for name in re.findall(r'@\+id/(\w+)', open(layout, encoding='utf-8').read()):
            found.add(('id', name))
    return found


def write_public(out_res):
    ids, defined = hand_written_ids(), defined_resources()
    styles = {}
    for path in glob.glob(os.path.join(APP_RES, 'values', '*.xml')):
        for name in re.findall(r'<style name="([^"]+)"', open(path, encoding='utf-8').read()):
            styles[name.replace('.', '_')] = name
    lines = []
    for (rtype, name), value in sorted(ids.items(), key=lambda kv: kv[1]):
        if rtype == 'id':
            lines.append('  <item type="id" name="%s"/>' % name)
        elif (rtype, name) not in defined:
            continue
        lines.append('  <public type="%s" name="%s" id="0x%08x"/>' % (rtype, styles.get(name, name) if rtype == 'style' else name, value))
    os.makedirs(os.path.join(out_res, 'values'), exist_ok=True)
    with open(os.path.join(out_res, 'values', 'public.xml'), 'w', encoding='utf-8') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n%s\n</resources>\n' % '\n'.join(lines))


def link(res_dirs, packages):
    gen = os.path.join(TARGET, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    public = os.path.join(TARGET, 'public-res')
    write_public(public)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', MANIFEST, '-I', FRAMEWORK,
           '-S', APP_RES, '-S', public, '-A', os.path.join(BASE, 'src', 'main', 'assets')]
    for res in res_dirs:
        cmd += ['-S', res]
    extra = [p for p in APP_PACKAGES + packages
             if p != re.search(r'package="([^"]+)"', open(MANIFEST, encoding='utf-8').read()).group(1)]
    cmd += ['--extra-packages', ':'.join(dict.fromkeys(extra)), '-J', gen,
            '-F', os.path.join(TARGET, 'resources.ap_')]
    subprocess.run(cmd, check=True)
    # aapt 10 cannot link core's android:lStar attr; TabLayout reads it through this field.
    for r in glob.glob(os.path.join(gen, '**', 'R.java'), recursive=True):
        text = open(r, encoding='utf-8').read()
        m = re.search(r'public static final int ColorStateListItem_lStar\s*=\s*(\d+);', text)
        if m and 'ColorStateListItem_android_lStar' not in text:
            text = text.replace(m.group(0), m.group(0) + '\n        public static final int ColorStateListItem_android_lStar=%s;' % m.group(1))
            open(r, 'w', encoding='utf-8').write(text)


if __name__ == '__main__':
    jetify_processor()
    link(*unpack_aars())

#!/usr/bin/env python3
"""Android build steps that Maven has no plugin for, run in generate-sources.

1. Unpacks every AAR that maven-dependency-plugin copied (target/aars, target/test-aars): its
   classes go to target/classes (resp. target/test-classes), its res to target/aar-res, rewritten
   where Debian's aapt 10 cannot read newer constructs.
2. Pins every resource id that the hand-written R files in src/main/java give (public.xml), for
   the resources that src/main/res defines, so the generated R keeps the code's numbers.
3. Links the app's and the libraries' res with aapt into target/resources.ap_ and generates R for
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


def unpack_classes(jar, out):
    with zipfile.ZipFile(jar) as z:
        for name in z.namelist():
            if name.endswith('/') or name.startswith('META-INF/'):
                continue
            dest = os.path.join(out, name)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            with open(dest, 'wb') as f:
                f.write(z.read(name))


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
            # The old support libraries only lend ARouter their classes: their res clash with androidx.
            if kind == 'aars' and package and not package.startswith(('android.support', 'android.arch')):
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
           '-S', APP_RES, '-S', public]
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
    link(*unpack_aars())

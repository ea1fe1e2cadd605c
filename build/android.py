#!/usr/bin/env python3
"""Android steps of the Maven build (run by exec-maven-plugin in generate-sources).

1. Unpacks every AAR that maven-dependency-plugin copied into target/aars: its classes.jar and
   libs/*.jar go into target/classes, so they are on the compile and test class path.
2. Copies each AAR's res/ with the few rewrites Debian's aapt 1 needs (the originals stay as they are).
3. Runs one `aapt package` over the app's res and the libraries' res: R.java for the app and for
   every library package, and target/resources.ap_ for Robolectric.
4. Writes com/android/tools/test_config.properties, by which Robolectric finds manifest and resources.

Usage: android.py <target dir>
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def unpack(aars, work, classes):
    packages = []
    res_dirs = []
    for aar in sorted(glob.glob(os.path.join(aars, '*.aar'))):
        name = os.path.basename(aar)[:-4]
        out = os.path.join(work, name)
        shutil.rmtree(out, ignore_errors=True)
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        jars = [os.path.join(out, 'classes.jar')] + sorted(glob.glob(os.path.join(out, 'libs', '*.jar')))
        for jar in jars:
            if os.path.isfile(jar):
                with zipfile.ZipFile(jar) as z:
                    for entry in z.namelist():
                        if entry.endswith('.class') and not entry.startswith('META-INF/'):
                            z.extract(entry, classes)
        manifest = os.path.join(out, 'AndroidManifest.xml')
        res = os.path.join(out, 'res')
        if os.path.isfile(manifest) and os.path.isdir(res) and os.listdir(res):
            package = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read()).group(1)
            packages.append(package)
            res_dirs.append(res)
    return packages, res_dirs


def read(path):
    with open(path, encoding='utf-8') as f:
        return f.read()


def write(path, text):
    with open(path, 'w', encoding='utf-8') as f:
        f.write(text)


def rewrite(res):
    """Applies the rewrites of notes/aapt.md to one copied res folder; returns the public ids."""
    public_ids = set()
    macros = {}
    for path in glob.glob(os.path.join(res, 'values*', '*.xml')):
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', read(path)):
            macros[name] = value.strip()
    for path in glob.glob(os.path.join(res, '*', '*.xml')):
        text = original = read(path)
        folder = os.path.basename(os.path.dirname(path))
        if folder.startswith('values'):
            public_ids.update(re.findall(r'<public\s+type="id"\s+name="([^"]+)"', text))
            public_ids.update(re.findall(r'<public\s+name="([^"]+)"\s+type="id"', text))
            # 1: <id name="x"/> is an item of type id to aapt 1
            text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            # 2: macros are dropped and their uses replaced by their values
            text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
            # 3: a framework attribute inside a styleable takes no format
            text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]+"', r'\1', text)
            text = re.sub(r'<attr format="[^"]+" (name="android:[^"]+")', r'<attr \1', text)
            # 5: fractions as dimens
            text = re.sub(r'<dimen name="([^"]+)">([-0-9.]+%p?)</dimen>',
                          r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
            # 7: android:lStar (API 31) is renamed, not dropped
            text = text.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
        for name, value in macros.items():
            text = text.replace('@macro/' + name, value)
        if folder.startswith('layout'):
            # 4: an @id used before its @+id in the same file
            defined = set()
            def mark(m):
                kind, ident = m.group(1), m.group(2)
                if kind == '@+id/':
                    defined.add(ident)
                    return m.group(0)
                if ident not in defined and ('@+id/' + ident) in text[m.end():]:
                    defined.add(ident)
                    return '@+id/' + ident
                return m.group(0)
            text = re.sub(r'(@\+id/|@id/)([A-Za-z0-9_]+)', mark, text)
        if text != original:
            write(path, text)
    return public_ids


def main():
    target = os.path.abspath(sys.argv[1])
    base = os.path.dirname(target)
    classes = os.path.join(target, 'classes')
    os.makedirs(classes, exist_ok=True)
    packages, res_dirs = unpack(os.path.join(target, 'aars'), os.path.join(target, 'aar'), classes)

    copies = os.path.join(target, 'aar-res')
    shutil.rmtree(copies, ignore_errors=True)
    public_ids = set()
    lib_res = []
    for res in res_dirs:
        copy = os.path.join(copies, os.path.basename(os.path.dirname(res)))
        shutil.copytree(res, copy)
        public_ids |= rewrite(copy)
        lib_res.append(copy)
    # 0: every public id is also declared
    ids = os.path.join(copies, '_public_ids', 'values')
    os.makedirs(ids)
    write(os.path.join(ids, 'ids.xml'), '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n'
          + ''.join('    <item type="id" name="%s"/>\n' % i for i in sorted(public_ids)) + '</resources>\n')

    generated = os.path.join(target, 'generated-sources', 'r')
    shutil.rmtree(generated, ignore_errors=True)
    os.makedirs(generated)
    manifest = os.path.join(base, 'src', 'main', 'AndroidManifest.xml')
    apk = os.path.join(target, 'resources.ap_')
    command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-crunch', '-I', FRAMEWORK,
               '-M', manifest, '-J', generated, '-F', apk, '--max-res-version', '29',
               '-S', os.path.join(base, 'src', 'main', 'res'), '-S', os.path.dirname(ids)]
    assets = os.path.join(base, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        command += ['-A', assets]
    for res in lib_res:
        command += ['-S', res]
    extra = [p for p in dict.fromkeys(packages) if p != 'com.torneno.sales']
    command += ['--extra-packages', ':'.join(extra)]
    subprocess.run(command, check=True)

    config = os.path.join(classes, 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    write(os.path.join(config, 'test_config.properties'),
          'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.torneno.sales\n'
          % (manifest, apk))


if __name__ == '__main__':
    main()

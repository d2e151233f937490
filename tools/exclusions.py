#!/usr/bin/env python3
"""Build tool: works out excluded-sources.txt, the list of source files that don't compile yet.

Run after `mvn -q generate-sources` (which unpacks the AARs into target/classes and writes R). It compiles every
source under src/main/java and stubs/ (not stubs/server) with kotlinc (Java sources in view) and javac, drops the
files that report errors, and repeats until both compilers pass; then writes excluded-sources.txt.
  python3 tools/exclusions.py [--keep FILE...]
"""
import glob, os, re, subprocess, sys, tempfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
M2 = os.path.expanduser('~/.m2/repository')
os.chdir(ROOT)


def jar(g, a, v):
    return f"{M2}/{g.replace('.', '/')}/{a}/{v}/{a}-{v}.jar"


KOTLINC_CP = ':'.join([jar('org.jetbrains.kotlin', 'kotlin-compiler-embeddable', '1.9.24'),
                       jar('org.jetbrains.kotlin', 'kotlin-stdlib', '1.9.24'),
                       jar('org.jetbrains.kotlin', 'kotlin-script-runtime', '1.9.24'),
                       jar('org.jetbrains.kotlin', 'kotlin-reflect', '1.6.10'),
                       jar('org.jetbrains.kotlin', 'kotlin-daemon-embeddable', '1.9.24'),
                       jar('org.jetbrains.intellij.deps', 'trove4j', '1.0.20200330'),
                       jar('org.jetbrains', 'annotations', '13.0')])
LOMBOK = jar('org.projectlombok', 'lombok', '1.18.30')


def sources():
    files = []
    for base in ['src/main/java'] + sorted(glob.glob('stubs/*')):
        if base == 'stubs/server':
            continue
        for dp, dn, fn in os.walk(base):
            files += [os.path.join(dp, f) for f in fn if f.endswith(('.java', '.kt'))]
    return sorted(files)


def classpath():
    if not os.path.exists('target/cp.txt'):
        subprocess.run(['mvn', '-q', '-o', 'dependency:build-classpath', '-DincludeScope=compile', '-Dmdep.outputFile=target/cp.txt'], check=True)
    return open('target/cp.txt').read().strip() + ':' + os.path.abspath('target/classes')


def errors(output, pattern):
    bad = set()
    for m in re.finditer(pattern, output, re.M):
        p = os.path.relpath(os.path.abspath(m.group(1)), ROOT)
        bad.add(p)
    return bad


def supertype_errors(output, files):
    """kotlinc names a class whose supertypes can't be resolved without its file: find the file by package and name."""
    bad = set()
    for m in re.finditer(r'^\s+class ([\w.]+), unresolved supertypes', output, re.M):
        pkg, _, name = m.group(1).rpartition('.')
        decl = re.compile(r'^\s*package\s+' + re.escape(pkg) + r'\b.*?\bclass\s+' + name + r'\b', re.S | re.M)
        bad |= {f for f in files if f.endswith('.kt') and decl.search(open(f, encoding='utf-8').read())}
    return bad


def run(cmd, log):
    r = subprocess.run(cmd, capture_output=True, text=True)
    out = r.stdout + r.stderr
    open(log, 'a').write(out)
    return r.returncode, out


def main():
    keep = set(sys.argv[2:]) if len(sys.argv) > 1 and sys.argv[1] == '--keep' else set()
    cp = classpath()
    rfiles = [os.path.join(dp, f) for dp, dn, fn in os.walk('target/generated-sources/r') for f in fn]
    allf = sources()
    out = set()
    tmp = tempfile.mkdtemp(prefix='excl-')
    log = os.path.join(tmp, 'log.txt')
    rounds = 0
    kotlin_again = True
    while True:
        rounds += 1
        inc = [f for f in allf if f not in out]
        kt = os.path.join(tmp, 'kt')
        if not kotlin_again:
            kotlin_again = True
        else:
            rc, bad = kotlin(inc, rfiles, cp, kt, tmp, log, keep)
            print(f'round {rounds}: kotlin rc={rc}, {len(bad)} files with errors', flush=True)
            if bad:
                out |= bad
                continue
        jv = [f for f in inc if f.endswith('.java')] + rfiles
        open(os.path.join(tmp, 'jargs'), 'w').write('\n'.join(jv))
        jo = os.path.join(tmp, 'jv')
        subprocess.run(['rm', '-rf', jo])
        rc, o = run(['javac', '-J-Xmx6g', '--release', '17', '-nowarn', '-Xmaxerrs', '100000', '-encoding', 'UTF-8',
                     '-XDshould-stop.ifError=FLOW', '-processorpath', LOMBOK, '-cp', kt + ':' + cp, '-d', jo,
                     '@' + os.path.join(tmp, 'jargs')], log)
        bad = errors(o, r'^(\S+?\.java):\d+: error:') - keep
        print(f'round {rounds}: javac rc={rc}, {len(bad)} files with errors', flush=True)
        if bad:
            out |= bad
            # Kotlin needs compiling again only if a Kotlin file names a class of a dropped Java file.
            names = '|'.join(re.escape(os.path.basename(f)[:-5]) for f in bad)
            used = re.compile(r'\b(' + names + r')\b')
            kotlin_again = any(used.search(open(f, encoding='utf-8').read()) for f in inc if f.endswith('.kt'))
            continue
        if rc != 0:
            sys.exit('javac failed without file errors; see ' + log)
        break
    open('excluded-sources.txt', 'w').write(''.join(f + '\n' for f in sorted(out)))
    print(f'{len(allf) - len(out)} of {len(allf)} sources compile; {len(out)} listed in excluded-sources.txt; log {log}')


def kotlin(inc, rfiles, cp, kt, tmp, log, keep):
    subprocess.run(['rm', '-rf', kt])
    open(os.path.join(tmp, 'kargs'), 'w').write('\n'.join(inc + rfiles))
    rc, o = run(['java', '-Xmx6g', '-cp', KOTLINC_CP, 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler',
                 '-no-stdlib', '-no-reflect', '-jvm-target', '17', '-nowarn', '-Xjvm-default=all-compatibility',
                 '-Xnullability-annotations=@android.annotation:warn',
                 '-Xplugin=target/tools/kotlin-parcelize-compiler.jar', '-classpath', cp,
                 '-d', kt, '@' + os.path.join(tmp, 'kargs')], log)
    bad = (errors(o, r'^(\S+?\.kt):\d+:\d+: error:') | supertype_errors(o, inc)) - keep
    if rc != 0 and not bad:
        sys.exit('kotlinc failed without file errors; see ' + log)
    return rc, bad


if __name__ == '__main__':
    main()

#!/usr/bin/env bash
# Build step (run by Maven at generate-sources): unpacks the AARs that dependency:copy-dependencies put in
# target/aar-files, applies the three rewrites that Debian's aapt 1 needs, puts their classes
# into target/classes (jetified where built against the support library), and runs aapt over src/main/res and
# the AARs' res/ to write R and target/resources.ap_.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
mkdir -p "$T/aars" "$T/classes" "$T/generated-sources/r"
for aar in "$T"/aar-files/*.aar; do
  d="$T/aars/$(basename "$aar" .aar)"
  [ -f "$d/.done" ] && continue
  rm -rf "$d"; mkdir -p "$d"
  unzip -q -o "$aar" -d "$d"
  if [ -d "$d/res" ]; then
    find "$d/res" -path '*/values*/*.xml' -print0 | xargs -0 -r perl -pi -e \
      's{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
       s{<attr\s+format="[^"]*"\s+name="(android:[^"]+)"\s*/>}{<attr name="$1"/>}g;
       s{<attr\s+name="(android:[^"]+)"\s+format="[^"]*"\s*/>}{<attr name="$1"/>}g'
    find "$d/res" -path '*/layout*/*.xml' -print0 | xargs -0 -r perl -pi -e 's{"\@id/}{"\@+id/}g'
  fi
  # Libraries built against the old support library (and not themselves part of it) get their references jetified.
  if [ -f "$d/classes.jar" ] && [ "$(unzip -p "$d/classes.jar" | grep -ac 'android/support/')" != 0 ] \
      && [ "$(unzip -l "$d/classes.jar" | grep -c ' android/support/')" = 0 ]; then
    java -cp "$T/tools/asm.jar:$T/tools/asm-commons.jar" tools/Jetify.java "$d/classes.jar" "$d/classes-jetified.jar"
    mv "$d/classes-jetified.jar" "$d/classes.jar"
  fi
  for jar in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -x 'META-INF/MANIFEST.MF' -d "$T/classes"
  done
  touch "$d/.done"
done
sargs=(-S src/main/res)
for r in "$T"/aars/*/res; do
  [ -n "$(ls -A "$r" 2>/dev/null)" ] && sargs+=(-S "$r")
done
pkgs=$(for r in "$T"/aars/*/res; do
  [ -n "$(ls -A "$r" 2>/dev/null)" ] && sed -n 's/.*package="\([^"]*\)".*/\1/p' "$(dirname "$r")/AndroidManifest.xml" | head -1
done | sort -u | paste -sd:)
pkgs="$pkgs:com.example.skapplication:com.garrano.hclibrary:com.lorrovex.hzn.baselmodule:androidx.databinding.library"
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  "${sargs[@]}" "${assets[@]}" --extra-packages "$pkgs" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"

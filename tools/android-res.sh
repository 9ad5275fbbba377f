#!/usr/bin/env bash
# Android build steps Maven has no plugin for; maven-antrun-plugin runs this in generate-sources,
# after maven-dependency-plugin copied every .aar into target/aar/{main,test}:
#  0. install Debian's aapt + android-framework-res when missing (root only);
#  1. AARs outside androidx/material whose classes still use android.support.* go through Jetifier
#     (tools/Jetify.java, classpath handed in by antrun), as AGP does with android.enableJetifier=true;
#  2. classes.jar (and libs/*.jar) of every AAR onto the class path, by unzipping them into target/classes
#     (compile/runtime AARs) or target/test-classes (test-only AARs, e.g. androidx.test:monitor);
#  3. copies of the library res/ rewritten for aapt v1 (target/aapt/libres), a manifest copy without
#     attributes newer than API 29;
#  4. aapt v1 over app + library resources against framework-res.apk (API 29): R.java for the app package
#     and, with --extra-packages, for every library package (target/generated-sources/r), and the binary
#     resource apk target/aapt/resources.ap_ that Robolectric loads (see test_config.properties).
# Needs bash, unzip, sed, grep, find. usage:
#   android-res.sh <target-dir> <src/main dir> <framework-res.apk> <java.home> <jetifier classpath>
set -euo pipefail
T=$1; MAIN=$2; FW=$3; JAVA=$4/bin/java; JET_CP=${5:-}
TOOLS=$(cd "$(dirname "$0")" && pwd)
AARS=$T/aar          # .aar files copied by maven-dependency-plugin: $AARS/main/*.aar (compile/runtime), $AARS/test/*.aar
W=$T/aapt
X=$T/aar-unpacked    # each AAR unzipped: $X/main/<groupId.artifactId-version>/, $X/test/...
GEN=$T/generated-sources/r
STAMP=$W/.stamp

# Debian's aapt (v1, Android 10) and framework-res.apk (API 29); installed here when missing and root
if ! command -v aapt >/dev/null || [ ! -f "$FW" ]; then
  if [ "$(id -u)" = 0 ] && command -v apt-get >/dev/null; then
    echo "android-res.sh: installing aapt android-framework-res"
    { apt-get update -qq && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res; } >/dev/null
  fi
fi
command -v aapt >/dev/null || { echo "android-res.sh: aapt not found (apt-get install aapt android-framework-res)" >&2; exit 1; }
[ -f "$FW" ] || { echo "android-res.sh: $FW not found (apt-get install android-framework-res)" >&2; exit 1; }

# the @Parcelize compiler plug-in, mapped from kotlin-compiler-embeddable's names to kotlin-compiler's (tools/Unshade.java)
KP=$T/kotlin-plugins
if [ -f "$KP/kotlin-parcelize-compiler.jar" ] && [ ! "$KP/parcelize.jar" -nt "$KP/kotlin-parcelize-compiler.jar" ]; then
  "$JAVA" -cp "$JET_CP" "$TOOLS/Unshade.java" "$KP/kotlin-parcelize-compiler.jar" "$KP/parcelize.jar"
fi

# Up to date? (nothing newer than the last run among app res, manifest, unpacked AARs, this script)
if [ -f "$STAMP" ] && [ -f "$W/resources.ap_" ] && [ -d "$GEN" ] && [ -d "$T/classes" ] \
   && [ -z "$(find "$MAIN/res" "$MAIN/AndroidManifest.xml" "$AARS" "$0" -newer "$STAMP" -print -quit 2>/dev/null)" ]; then
  echo "android-res.sh: up to date"; exit 0
fi

rm -rf "$X" "$T/aar-jetified"; mkdir -p "$T/aar-jetified"
JET_ARGS=()
for f in "$AARS"/main/*.aar; do
  [ -f "$f" ] || continue
  case "$(basename "$f")" in androidx.*|com.google.android.material.*) continue ;; esac
  rm -f "$T/aar-jetified/probe.jar"; unzip -p "$f" classes.jar > "$T/aar-jetified/probe.jar" 2>/dev/null || true
  if { unzip -p "$T/aar-jetified/probe.jar" 2>/dev/null || true; } | grep -aqE 'android/support/(v4|v7|v13|design|annotation|constraint)/'; then
    JET_ARGS+=("$f" "$T/aar-jetified/$(basename "$f")")
  fi
done
rm -f "$T/aar-jetified/probe.jar"
if [ ${#JET_ARGS[@]} -gt 0 ]; then
  echo "android-res.sh: jetifying $(( ${#JET_ARGS[@]} / 2 )) AAR(s)"
  "$JAVA" -cp "$JET_CP" "$TOOLS/Jetify.java" "${JET_ARGS[@]}"
fi
for scope in main test; do
  for f in "$AARS/$scope"/*.aar; do
    [ -f "$f" ] || continue
    [ -f "$T/aar-jetified/$(basename "$f")" ] && f="$T/aar-jetified/$(basename "$f")"
    n=$(basename "$f" .aar); mkdir -p "$X/$scope/$n"; unzip -qo "$f" -d "$X/$scope/$n"
  done
done

unpack_classes() { # <dir holding unpacked AARs> <classes dir>
  mkdir -p "$2"
  [ -d "$1" ] || return 0
  for d in "$1"/*/; do
    for j in "$d"classes.jar "$d"libs/*.jar; do
      if [ -f "$j" ]; then unzip -qo "$j" -d "$2"; fi
    done
  done
  rm -rf "$2/META-INF/MANIFEST.MF" "$2/module-info.class" "$2/META-INF/versions"
  return 0
}
unpack_classes "$X/main" "$T/classes"
unpack_classes "$X/test" "$T/test-classes"

# aapt v1 (Android 10) predates syntax that AGP/aapt2-built AARs use; rewrite a copy:
#  - <id name="x"/>                          -> <item type="id" name="x"/>   ("Found tag id where item is expected")
#  - <attr name="android:x" format="..."/>   -> drop format inside styleables ("Attribute "android:x" has already been defined")
#  - @id/x used before the @+id/x defining it -> predeclare every @+id as <item type="id"> ("No resource found ... @id/x")
sanitize() { # <src res> <dst res>
  rm -rf "$2"; mkdir -p "$(dirname "$2")"; cp -r "$1" "$2"
  find "$2" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<id name="([^"]*)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'
  predeclare_ids "$2" "$2"
}
predeclare_ids() { # <res dir to scan> <res dir to write values/aapt1_predeclared_ids.xml into>
  local ids
  ids=$(grep -rhoE '@\+id/[A-Za-z0-9_]+' "$1" | sed 's#@+id/##' | sort -u || true)
  if [ -n "$ids" ]; then
    mkdir -p "$2/values"
    { echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
      for i in $ids; do echo "  <item type=\"id\" name=\"$i\"/>"; done; echo '</resources>'; } > "$2/values/aapt1_predeclared_ids.xml"
  fi
}

APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MAIN/AndroidManifest.xml" | head -1)
rm -rf "$W" "$GEN"; mkdir -p "$W/libres" "$GEN"
RES_ARGS=(-S "$MAIN/res")          # app first: the first -S wins where a resource is defined twice
predeclare_ids "$MAIN/res" "$W/app-ids"   # the app's own forward @id references, without touching src/
[ -d "$W/app-ids" ] && RES_ARGS+=(-S "$W/app-ids")
PKGS=()
for d in "$X"/main/*/ "$X"/test/*/; do
  [ -d "$d" ] || continue
  name=$(basename "$d")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    sanitize "$d/res" "$W/libres/$name"
    RES_ARGS+=(-S "$W/libres/$name")
  fi
  if [ -s "$d/R.txt" ]; then     # the library's code uses its own R class: generate one for its package
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ] && PKGS+=("$pkg")
  fi
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)

# aapt v1 rejects android: attributes that framework-res (API 29) lacks ("No resource identifier found for
# attribute 'dataExtractionRules' in package 'android'"): give it a manifest copy without them.
aapt dump resources "$FW" 2>/dev/null | grep -oE ' android:attr/[A-Za-z0-9_]+:' | sed 's#^ android:attr/##; s#:$##' | sort -u > "$W/framework-attrs.txt"
mkdir -p "$W/manifest-for-aapt"   # aapt insists on the file name AndroidManifest.xml
cp "$MAIN/AndroidManifest.xml" "$W/manifest-for-aapt/AndroidManifest.xml"
for a in $(grep -oE 'android:[A-Za-z0-9_]+=' "$MAIN/AndroidManifest.xml" | sed 's#^android:##; s#=$##' | sort -u); do
  if ! grep -qx "$a" "$W/framework-attrs.txt"; then
    echo "android-res.sh: manifest attribute android:$a is newer than API 29, left out of the aapt run"
    sed -i -E "s#[[:space:]]android:$a=\"[^\"]*\"##g" "$W/manifest-for-aapt/AndroidManifest.xml"
  fi
done

ASSETS=()
[ -d "$MAIN/assets" ] && ASSETS=(-A "$MAIN/assets")

aapt package -f -m --auto-add-overlay \
  -M "$W/manifest-for-aapt/AndroidManifest.xml" "${RES_ARGS[@]}" "${ASSETS[@]}" \
  -I "$FW" \
  -J "$GEN" --extra-packages "$EXTRA" \
  -F "$W/resources.ap_"

cp "$MAIN/AndroidManifest.xml" "$W/AndroidManifest.xml"
touch "$STAMP"
echo "android-res.sh: R for $APP_PKG + ${#PKGS[@]} library packages, $(unzip -l "$W/resources.ap_" | tail -1 | awk '{print $2}') entries in resources.ap_"

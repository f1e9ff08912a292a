#!/usr/bin/env bash
# Android resources + AAR classes for a plain-Maven build (run by exec-maven-plugin in
# generate-sources; needs the AAR copies made by maven-dependency-plugin in initialize).
#
#   target/aar/main/*.aar, target/aar/all/*.aar, target/aar/tree.txt   (from the pom)
#   -> classes.jar (+ libs/*.jar) of app AARs unpacked into target/classes,
#      of test-only AARs (androidx.test:monitor, ...) into target/test-classes
#   -> AAR res/ made aapt1-compatible (tools/aar_res_compat.py)
#   -> aapt package: target/app.ap_ + app R.java (target/generated-sources/aapt)
#   -> library R classes with the app's ids (tools/gen_lib_r.py)
#   -> target/test-classes/com/android/tools/test_config.properties for Robolectric
#
# Needs: Debian packages aapt and android-framework-res; python3; unzip.
set -euo pipefail
BASE=$(cd "${1:-.}" && pwd)
T=$BASE/target
A=$T/aar
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASE/src/main/AndroidManifest.xml
APP_RES=$BASE/src/main/res
TOOLS=$BASE/tools

command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW missing: apt-get install -y android-framework-res" >&2; exit 1; }

# ---- 1. unpack AARs (once per AAR set) -------------------------------------------------
stamp_now=$(ls "$A/all" | sort | md5sum | cut -d' ' -f1)
if [ "$(cat "$A/.unpacked" 2>/dev/null)" != "$stamp_now" ]; then
  rm -rf "$A/x" "$A/res-compat"
  mkdir -p "$A/x" "$T/classes" "$T/test-classes"
  for f in "$A"/all/*.aar; do
    n=$(basename "$f" .aar)
    mkdir -p "$A/x/$n" && unzip -q -o "$f" -d "$A/x/$n"
    if [ -f "$A/main/$n.aar" ]; then dest=$T/classes; else dest=$T/test-classes; fi
    for j in "$A/x/$n/classes.jar" "$A/x/$n"/libs/*.jar; do
      [ -f "$j" ] && unzip -q -o "$j" -d "$dest"
    done
  done
  echo "$stamp_now" > "$A/.unpacked"
fi

# ---- 2. library res dirs in dependency order (dependents first = higher precedence) ----
# tree.txt lines look like "|  +- androidx.core:core:aar:1.10.1:compile"
mapfile -t ORDERED < <(grep -oE '[A-Za-z0-9_.-]+:[A-Za-z0-9_.-]+:aar:[^: ]+:(compile|runtime)' "$A/tree.txt" \
  | awk -F: '{print $1"."$2"-"$4}' | awk '!seen[$0]++')
RES_DIRS=(); PKGS=(); RTXT=()
for n in "${ORDERED[@]}"; do
  d=$A/x/$n
  [ -f "$d/AndroidManifest.xml" ] || continue
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES_DIRS+=("$d/res"); fi
  if [ -s "$d/R.txt" ]; then PKGS+=("$pkg"); RTXT+=("$pkg=$d/R.txt"); fi
done
if [ ! -d "$A/res-compat" ]; then
  python3 "$TOOLS/aar_res_compat.py" "$FW" "$A/res-compat" "${RES_DIRS[@]}"
fi

# app res goes through the same pass (every build; it is small): forward @id refs etc.
python3 "$TOOLS/aar_res_compat.py" "$FW" "$A/app-res" "$APP_RES" >/dev/null

# ---- 3. aapt ------------------------------------------------------------------------------
# first -S wins: app, then libraries (dependents before dependencies), then stand-in attrs
S_ARGS=(-S "$A/app-res/000")
for d in "$A"/res-compat/[0-9]*; do S_ARGS+=(-S "$d"); done
S_ARGS+=(-S "$A/res-compat/compat")
if grep -q '<attr' "$A/app-res/compat/values/compat.xml"; then S_ARGS+=(-S "$A/app-res/compat"); fi
ASSETS=(); [ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
GEN=$T/generated-sources/aapt
rm -rf "$GEN" && mkdir -p "$GEN"
aapt package -f -m --auto-add-overlay --no-crunch --extra-packages app \
  -M "$MANIFEST" "${S_ARGS[@]}" "${ASSETS[@]}" \
  -I "$FW" -J "$GEN" --output-text-symbols "$A" -F "$T/app.ap_"

# ---- 4. library R classes (only the symbols each AAR's R.txt names, with the app's ids) ---
python3 "$TOOLS/gen_lib_r.py" "$A/R.txt" "$GEN" "${RTXT[@]}"

# ---- 5. Robolectric build-system properties -------------------------------------------
APP_PKG=$(grep -o 'package="[^"]*"' "$MANIFEST" | head -1 | cut -d'"' -f2)
P=$T/test-classes/com/android/tools
mkdir -p "$P"
cat > "$P/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$T/app.ap_
android_custom_package=$APP_PKG
EOF
echo "android-res: ${#RES_DIRS[@]} AAR res dirs, ${#PKGS[@]} library R classes, $(stat -c %s "$T/app.ap_") bytes app.ap_"

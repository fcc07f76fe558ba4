#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, phase generate-sources).
# 1. unpacks every AAR that Maven resolved (lists written by dependency:build-classpath)
# 2. puts each AAR's classes.jar (+ libs/*.jar) into target/classes (main) or target/test-classes (test-only AARs)
# 3. links app res + all AAR res with aapt1, writes R.java for the app + every AAR package, and the .ap_
# 4. writes com/android/tools/test_config.properties for Robolectric (binary resources)
set -euo pipefail
BASEDIR="$1"; FRAMEWORK="$2"; APP_PACKAGE="$3"; R_MODE="${4:-stubs}"
T="$BASEDIR/target"; A="$T/aar"
MAIN_LIST="$T/aars-main.txt"; ALL_LIST="$T/aars-all.txt"
mkdir -p "$A" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/aapt"
split() { tr ':' '\n' < "$1" | sed '/^$/d'; }
mapfile -t MAIN < <(split "$MAIN_LIST")
mapfile -t ALL < <(split "$ALL_LIST")
declare -A ISMAIN; for f in "${MAIN[@]}"; do ISMAIN["$f"]=1; done
RES_ARGS=(); RES_DIRS=(); PKGS=()
for aar in "${ALL[@]}"; do
  name=$(basename "$aar" .aar); d="$A/$name"
  if [ ! -f "$d/.done" ] || [ "$aar" -nt "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"; (cd "$d" && unzip -qo "$aar"); touch "$d/.done"
  fi
  if [ -n "${ISMAIN[$aar]:-}" ]; then dest="$T/classes"; else dest="$T/test-classes"; fi
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$dest"
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES_ARGS+=(-S "$d/res"); RES_DIRS+=("$d/res"); fi
  # an R class is needed only for AARs whose code can reference R: those with a non-empty R.txt (or res/)
  if [ -s "$d/R.txt" ] || [ -d "$d/res" ]; then
    pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$pkg" ] && [ "$pkg" != "$APP_PACKAGE" ] && PKGS+=("$pkg")
  fi
done
# normalise AAPT2-only syntax once per fresh unpack (stamp file)
if [ ! -f "$A/.compat" ] || [ -n "$(find "$A" -maxdepth 2 -name .done -newer "$A/.compat")" ]; then
  python3 "$(dirname "$0")/aapt1-compat.py" "${RES_DIRS[@]}"; touch "$A/.compat"
fi
# merged manifest: app + library components (providers such as PicassoProvider / androidx.startup need it)
LIB_MANIFESTS=(); for aar in "${MAIN[@]}"; do LIB_MANIFESTS+=("$A/$(basename "$aar" .aar)/AndroidManifest.xml"); done
python3 "$(dirname "$0")/merge-manifest.py" "$BASEDIR/src/main/AndroidManifest.xml" "$T/AndroidManifest.xml" "$APP_PACKAGE" "${LIB_MANIFESTS[@]}"
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd:)
# aapt1 knows no res/navigation type (AAPT2-only): copy app res, move navigation*/ to xml*/, rewrite @navigation/ refs,
# and after linking add an R.navigation class that aliases the R.xml ids.
APP_RES=(); NAV_NAMES=()
if [ -d "$BASEDIR/src/main/res" ]; then
  R2="$T/res-app"; rm -rf "$R2"; cp -r "$BASEDIR/src/main/res" "$R2"
  for nd in "$R2"/navigation*; do
    [ -d "$nd" ] || continue
    xd="$R2/xml${nd#$R2/navigation}"; mkdir -p "$xd"
    for f in "$nd"/*.xml; do NAV_NAMES+=("$(basename "$f" .xml)"); mv "$f" "$xd/"; done
    rmdir "$nd"
  done
  { grep -rl '@navigation/' "$R2" || true; } | xargs -r sed -i 's#@navigation/#@xml/#g'
  python3 "$(dirname "$0")/aapt1-compat.py" "$R2"
  APP_RES=(-S "$R2")
fi
GEN="$T/generated-sources/aapt"; rm -rf "$GEN"; mkdir -p "$GEN"
# -S order = priority: app first, then AARs in Maven's dependency order. --auto-add-overlay: later -S dirs may add resources.
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$T/AndroidManifest.xml" -I "$FRAMEWORK" \
  "${APP_RES[@]}" "${RES_ARGS[@]}" \
  $( [ "$R_MODE" = full ] && echo --extra-packages "$EXTRA" ) -J "$GEN" -F "$T/app.ap_" \
  $( [ -d "$BASEDIR/src/main/assets" ] && echo -A "$BASEDIR/src/main/assets" ) \
  2> >(grep -v '^ResourceType W' >&2)
# R_MODE=stubs: one full R (app package) with non-final nested classes; every library package gets a stub
# R whose nested classes extend the app's (JVM field resolution walks superclasses, so a library's
# getstatic androidx/appcompat/R$attr.x resolves to com.example.poc.R$attr.x). javac: 1 big R instead of ~60.
RJ="$GEN/${APP_PACKAGE//.//}/R.java"
if [ "$R_MODE" = stubs ]; then
  sed -i 's/public static final class /public static class /' "$RJ"
  TYPES=$(grep -oE '^    public static class [a-z_]+' "$RJ" | awk '{print $4}')
  for pkg in $(echo "$EXTRA" | tr ':' ' '); do
    dir="$GEN/${pkg//.//}"; mkdir -p "$dir"
    { echo "package $pkg;"; echo "public final class R {"; echo "  private R() {}"
      for t in $TYPES; do echo "  public static final class $t extends $APP_PACKAGE.R.$t {}"; done
      echo "}"; } > "$dir/R.java"
  done
fi
if [ ${#NAV_NAMES[@]} -gt 0 ]; then
  NAVCLS="    public static final class navigation {"
  for n in $(printf '%s\n' "${NAV_NAMES[@]}" | sort -u); do NAVCLS+=" public static final int $n = xml.$n;"; done
  NAVCLS+=" }"
  # insert before the final closing brace of R
  python3 - "$RJ" "$NAVCLS" <<'PY'
import sys
p,cls=sys.argv[1],sys.argv[2]
s=open(p).read(); i=s.rstrip().rfind('}')
open(p,'w').write(s[:i]+cls+"\n"+s[i:])
PY
fi
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$T/AndroidManifest.xml
android_resource_apk=$T/app.ap_
android_custom_package=$APP_PACKAGE
PROPS
echo "android-res: ${#ALL[@]} AARs, $(echo "$EXTRA" | tr ':' '\n' | grep -c .) extra R packages, res apk $(stat -c %s "$T/app.ap_") bytes"

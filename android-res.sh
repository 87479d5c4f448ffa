#!/usr/bin/env bash
# Android build steps Maven cannot do by itself; maven-antrun-plugin runs this in generate-sources.
#  1. unpack every AAR that maven-dependency-plugin copied to target/aar/{main,provided,test} and unzip its
#     classes.jar (+ libs/*.jar) into target/classes (main, provided) or target/test-classes (test-only AARs)
#  2. rewrite the few aapt2-only forms in the AARs' res that aapt v1 rejects
#  3. run Debian's aapt (v1) on src/main/res (+ src/main/assets) and every main AAR's res, linked
#     against the API 29 framework-res.apk: target/resources.ap_ (for Robolectric), R.java for the
#     manifest package and for the project's own extra packages, and target/aapt/R.txt
#  4. R.java for each AAR package: the symbols of the AAR's own R.txt with the values aapt gave them
#     (the same values as aapt --extra-packages, at a small fraction of the size to compile)
# usage: android-res.sh <basedir> <builddir> [own extra packages, colon-separated] [minSdk] [targetSdk]
#        (minSdk/targetSdk go into target/AndroidManifest.xml only if src/main/AndroidManifest.xml has no <uses-sdk>)
set -euo pipefail
BASEDIR=${1:?basedir}
BUILD=${2:?builddir}
OWN_PKGS=${3:-}
MIN_SDK=${4:-}
TARGET_SDK=${5:-}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
GEN="$BUILD/generated-sources/r"

command -v aapt >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }

extract() { # zip dest
  mkdir -p "$2"
  if command -v unzip >/dev/null; then unzip -qqo "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi
}

unpack() { # kind classes-dir
  local kind=$1 classes=$2 aar dir jar
  mkdir -p "$classes"
  for aar in "$BUILD/aar/$kind"/*.aar; do
    [ -e "$aar" ] || continue
    dir="$BUILD/aars/$kind/$(basename "$aar" .aar)"
    rm -rf "$dir"
    extract "$aar" "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then extract "$jar" "$classes"; fi
    done
  done
  rm -f "$classes/META-INF/MANIFEST.MF"
}

unpack main "$BUILD/classes"
unpack provided "$BUILD/classes"   # classes only: their res stay out of aapt (support library for Glide 3)
unpack test "$BUILD/test-classes"

# 2. values: <id name="x"/> -> <item type="id" name="x"/>        (aapt v1: "Found tag id where item is expected")
#            <attr format="f" name="android:x"/> -> <attr name="android:x"/>  (aapt v1: "already defined")
#    other XML: "@id/x" -> "@+id/x"   (aapt v1: "No resource found" for an id declared further down the file)
if [ -d "$BUILD/aars/main" ]; then
  find "$BUILD/aars/main" -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'
  find "$BUILD/aars/main" -path '*/res/*' ! -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
fi

# 3. the manifest aapt and Robolectric read: src/main/AndroidManifest.xml, with a <uses-sdk> from
#    minSdk/targetSdk if it has none (Robolectric takes targetSdkVersion from this text file, not the .ap_)
MANIFEST="$BUILD/AndroidManifest.xml"
if grep -q '<uses-sdk' "$BASEDIR/src/main/AndroidManifest.xml" || [ -z "$MIN_SDK$TARGET_SDK" ]; then
  cp "$BASEDIR/src/main/AndroidManifest.xml" "$MANIFEST"
else
  uses_sdk="<uses-sdk${MIN_SDK:+ android:minSdkVersion=\"$MIN_SDK\"}${TARGET_SDK:+ android:targetSdkVersion=\"$TARGET_SDK\"} />"
  awk -v u="    $uses_sdk" '!done && /<application/ { print u; done = 1 } !done && /<\/manifest>/ { print u; done = 1 } { print }' \
    "$BASEDIR/src/main/AndroidManifest.xml" > "$MANIFEST"
fi

# aapt: the app's res first (it wins over the AARs'), then the AARs' in name order
res_args=(-S "$BASEDIR/src/main/res")
[ -d "$BASEDIR/src/main/assets" ] && res_args+=(-A "$BASEDIR/src/main/assets")
declare -A lib_rtxt=()
full_pkgs=("$OWN_PKGS")
for dir in "$BUILD"/aars/main/*/; do
  [ -f "$dir/AndroidManifest.xml" ] || continue
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  pkg=$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1)
  [ -n "$pkg" ] || continue
  if [ -f "$dir/R.txt" ]; then
    [ -s "$dir/R.txt" ] && lib_rtxt[$pkg]="${lib_rtxt[$pkg]:-} $dir/R.txt"
  else
    full_pkgs+=("$pkg")   # no R.txt: let aapt write its (full) R
  fi
done
extra=$(printf '%s\n' "${full_pkgs[@]}" | tr ':' '\n' | awk 'NF && !seen[$0]++' | paste -sd: -)

rm -rf "$GEN" "$BUILD/aapt"; mkdir -p "$GEN" "$BUILD/aapt"
( set -x
  aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$MANIFEST" \
    "${res_args[@]}" \
    -I "$FRAMEWORK" \
    -J "$GEN" \
    ${extra:+--extra-packages "$extra"} \
    --output-text-symbols "$BUILD/aapt" \
    -F "$BUILD/resources.ap_" )

# 4. R.java per AAR package from its R.txt, values from the app's R.txt
for pkg in "${!lib_rtxt[@]}"; do
  mkdir -p "$GEN/${pkg//.//}"
  # shellcheck disable=SC2086
  awk -v pkg="$pkg" '
    FNR == NR { key = $2 " " $3; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[key] = v; jt[key] = $1; next }
    { key = $2 " " $3
      if (key in seen || !(key in val)) next      # not in the app table: aapt would not write it either
      seen[key] = 1
      if (!($2 in body)) order[++n] = $2
      body[$2] = body[$2] "    public static final " jt[key] " " $3 " = " val[key] ";\n" }
    END { printf("/* written by android-res.sh from R.txt */\npackage %s;\n\npublic final class R {\n  private R() {}\n", pkg)
          for (i = 1; i <= n; i++) printf("  public static final class %s {\n    private %s() {}\n%s  }\n", order[i], order[i], body[order[i]])
          printf("}\n") }' "$BUILD/aapt/R.txt" ${lib_rtxt[$pkg]} > "$GEN/${pkg//.//}/R.java"
done
echo "android-res.sh: $(find "$GEN" -name R.java | wc -l) R.java files, $(du -sh "$GEN" | cut -f1)"

#!/usr/bin/env bash
# Android resource step for the Maven build (run by exec-maven-plugin in generate-sources).
#  1. unpacks every AAR that maven-dependency-plugin:build-classpath listed,
#  2. copies the AARs' classes.jar (and libs/*.jar) into target/classes (main) or
#     target/android/test-classes (test-only AARs such as androidx.test:monitor),
#  3. runs Debian's aapt (v1) over the app's res + every AAR's res, writing
#     - target/generated-sources/r/**/R.java for the app package, the extra app packages
#       and every AAR's package (same ids everywhere),
#     - target/android/resources.ap_ (binary resources + manifest; Robolectric reads it),
#     - target/android/R.txt.
# Usage: android-resources.sh BASEDIR BUILDDIR AAPT FRAMEWORK_RES EXTRA_APP_PACKAGES JAVA_HOME
set -euo pipefail

basedir=$1 build=$2 aapt=$3 framework_res=$4 extra_app_packages=$5 java_home=${6:-}
out=$build/android
gen=$build/generated-sources/r

if ! command -v "$aapt" >/dev/null 2>&1; then
  echo "android-resources: '$aapt' not found; install it with: apt-get install -y aapt android-framework-res" >&2
  exit 1
fi
if [ ! -f "$framework_res" ]; then
  echo "android-resources: $framework_res missing; install it with: apt-get install -y android-framework-res" >&2
  exit 1
fi

unzip_to() { # unzip_to ZIP DIR   (unzip if present, else the JDK's jar tool)
  mkdir -p "$2"
  if command -v unzip >/dev/null 2>&1; then
    unzip -qo "$1" -d "$2"
  else
    (cd "$2" && "${java_home:+$java_home/bin/}jar" xf "$1")
  fi
}

# AARs are built with AAPT2, which accepts a few things aapt v1 does not. Rewrite them (in our
# unpacked copy only) into their exact aapt v1 equivalents:
#  - <attr format="float" name="android:alpha"/> inside declare-styleable (constraintlayout 2.x):
#    aapt v1 says 'Attribute "android:alpha" has already been defined' -> drop the format;
#  - <id name="x"/> in values (lifecycle >= 2.3, savedstate >= 1.1): 'Found tag id where item
#    is expected' -> <item type="id" name="x"/>;
#  - "@id/x" used in a layout before the "@+id/x" that defines it (material >= 1.3):
#    'No resource found that matches the given name' -> "@+id/x".
aapt1_compat() {
  find "$1" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g' \
    -e 's/<id name="([^"]*)"[[:space:]]*\/>/<item type="id" name="\1"\/>/g' {} +
  find "$1" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's/"@id\//"@+id\//g' {} +
}

# AAR lists written by maven-dependency-plugin:build-classpath (path-separator separated),
# sorted by file name so that the order (and so the generated ids) is stable.
list_aars() { [ -s "$1" ] && tr ':' '\n' < "$1" | grep '\.aar$' | awk -F/ '{print $NF "\t" $0}' | sort | cut -f2- || true; }

# Skip the whole step when its inputs are unchanged since the last run (saves ~25 s a build).
stamp=$( { cat "$out/aars-main.txt" "$out/aars-test.txt" 2>/dev/null; echo "$extra_app_packages";
  find "$basedir/src/main/res" "$basedir/src/main/assets" "$basedir/src/main/AndroidManifest.xml" "$0" -type f 2>/dev/null | sort | xargs md5sum || true; } | md5sum)
if [ -f "$out/resources.ap_" ] && [ -d "$gen" ] && [ -d "$build/classes/androidx" ] && [ "$(cat "$out/inputs.md5" 2>/dev/null)" = "$stamp" ]; then
  echo "android-resources: inputs unchanged, skipped"; exit 0
fi
rm -f "$out/inputs.md5"
rm -rf "$out/aar" "$out/aar-test" "$out/test-classes" "$gen"
mkdir -p "$out/aar" "$out/test-classes" "$gen" "$build/classes" "$build/no-sourcepath"

res_args=()
packages=()
[ -n "$extra_app_packages" ] && IFS=: read -ra packages <<< "$extra_app_packages"

while IFS= read -r aar; do
  [ -n "$aar" ] || continue
  name=$(basename "$aar" .aar)
  dir=$out/aar/$name
  unzip_to "$aar" "$dir"
  # library classes go where javac and surefire already look
  [ -f "$dir/classes.jar" ] && unzip_to "$dir/classes.jar" "$build/classes"
  if [ -d "$dir/libs" ]; then
    for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip_to "$jar" "$build/classes"; done
  fi
  # library R package (from the AAR's manifest)
  pkg=$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1)
  [ -n "$pkg" ] && packages+=("$pkg")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    aapt1_compat "$dir/res"
    res_args+=(-S "$dir/res")
  fi
done < <(list_aars "$out/aars-main.txt")

while IFS= read -r aar; do
  [ -n "$aar" ] || continue
  name=$(basename "$aar" .aar)
  dir=$out/aar-test/$name
  unzip_to "$aar" "$dir"
  [ -f "$dir/classes.jar" ] && unzip_to "$dir/classes.jar" "$out/test-classes"
done < <(list_aars "$out/aars-test.txt")

rm -f "$build/classes/META-INF/MANIFEST.MF" "$out/test-classes/META-INF/MANIFEST.MF"

app_res=()
[ -d "$basedir/src/main/res" ] && app_res=(-S "$basedir/src/main/res")
assets=()
[ -d "$basedir/src/main/assets" ] && assets=(-A "$basedir/src/main/assets")
extra=()
if [ ${#packages[@]} -gt 0 ]; then
  extra=(--extra-packages "$(printf '%s\n' "${packages[@]}" | awk 'NF && !seen[$0]++' | paste -sd: -)")
fi

# The first -S wins; the app's res comes first, then the libraries.
set -x
"$aapt" package -f -m \
  --auto-add-overlay \
  --no-version-vectors \
  -M "$basedir/src/main/AndroidManifest.xml" \
  "${app_res[@]}" "${res_args[@]}" "${assets[@]}" \
  -I "$framework_res" \
  -J "$gen" \
  "${extra[@]}" \
  --output-text-symbols "$out" \
  -F "$out/resources.ap_"
echo "$stamp" > "$out/inputs.md5"

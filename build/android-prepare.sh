#!/usr/bin/env bash
# Runs from Maven (antrun, phase generate-sources) after maven-dependency-plugin has copied the
# AAR files to target/aar-files/{main,test}. It:
#   1. unzips every AAR to target/aar/<name>/ and merges its classes.jar (and libs/*.jar) into
#      target/classes (main AARs) or target/test-classes (test-only AARs), which is how the AAR
#      classes get onto Maven's compile and test class paths;
#   2. runs Debian's aapt once over the app's res/ plus every AAR's res/ to write R.java for the
#      app package (non-final ids) and an R for every library package whose AAR has a non-empty
#      R.txt (see R_MODE below), and a resource apk (binary manifest + resources.arsc + compiled
#      res/ + assets/) for Robolectric;
#   3. writes com/android/tools/test_config.properties into target/test-classes, the file through
#      which Robolectric (binary resources mode) finds the manifest and the resource apk;
#   4. links the files of src/main/java that build/sources.txt names (files, folders or globs,
#      relative to src/main/java) into target/app-src, the source folder the build compiles.
# Usage: android-prepare.sh <project basedir> <project build directory>
set -euo pipefail
trap 'echo "android-prepare: failed at line $LINENO" >&2' ERR

base=$1
target=$2
aapt=${AAPT:-aapt}
framework=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
manifest=$base/src/main/AndroidManifest.xml
app_res=$base/src/main/res
app_assets=$base/src/main/assets

command -v "$aapt" >/dev/null 2>&1 || {
  echo "android-prepare: '$aapt' not found; install Debian's aapt: apt-get install -y aapt android-framework-res" >&2
  exit 1
}
[ -f "$framework" ] || {
  echo "android-prepare: $framework not found; apt-get install -y android-framework-res" >&2
  exit 1
}
command -v unzip >/dev/null 2>&1 || { echo "android-prepare: unzip not found; apt-get install -y unzip" >&2; exit 1; }

# --- 0. make AAR res/ digestible for aapt1 + the API 29 framework-res.apk -----------------------
# Rewrites, in place, what aapt2 accepts and Debian's aapt (aapt1) does not:
#  - <id name="x"/> -> <item type="id" name="x"/>            ("Found tag id where item is expected")
#  - <attr format=".." name="android:x"/> -> <attr name="android:x"/>
#                                                  ("Attribute android:x has already been defined")
# and, only in newer AARs than the set pinned in pom.xml (core >= 1.7, material >= 1.5/1.9):
#  - <macro name="m">v</macro> + @macro/m -> v       (material >= 1.9; "Found tag macro ...")
#  - android:lStar (API 31, not in the API 29 framework-res.apk): the styleable entry becomes the
#    app attr android_lStar, which keeps the R.styleable.*_android_lStar field name the library
#    code reads; android:lStar="..." attributes are dropped
#  - @android:color/system_* (API 31 dynamic colours) -> #ff808080
#  - <dimen name="x">30%</dimen> -> <item name="x" type="dimen" format="fraction">30%</item>
aapt1_compat() {
  local res=$1 f defs script
  defs=$(grep -rhoE '<macro name="[^"]+">[^<]*</macro>' "$res" --include='*.xml' || true)
  if [ -n "$defs" ]; then
    script=$(printf '%s\n' "$defs" | sed -E -e 's/[\\&|]/\\&/g' \
      -e 's#<macro name="([^"]+)">([^<]*)</macro>#s|@macro/\1([<"])|\2\\1|g#')
    while IFS= read -r f; do
      sed -i -E -e "$script" -e '/<macro name="[^"]+">[^<]*<\/macro>/d' "$f"
    done < <(grep -rlE '@macro/|<macro ' "$res" --include='*.xml' || true)
  fi
  while IFS= read -r f; do
    sed -i -E \
      -e 's#<id([[:space:]]+name="[^"]*")[[:space:]]*/>#<item type="id"\1/>#g' \
      -e 's#<attr([^>]*)[[:space:]]format="[^"]*"([^>]*name="android:[^"]*")#<attr\1\2#g' \
      -e 's#<attr([^>]*name="android:[^"]*"[^>]*)[[:space:]]format="[^"]*"#<attr\1#g' \
      -e 's#<attr([[:space:]]+)name="android:lStar"#<attr\1name="android_lStar"#g' \
      -e 's#[[:space:]]android:lStar="[^"]*"##g' \
      -e 's#@android:color/system_[a-z0-9_]+#\#ff808080#g' \
      -e 's#<dimen name="([^"]+)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' \
      "$f"
  done < <(grep -rlE '<id[[:space:]]|<attr[^>]*format="[^"]*"[^>]*name="android:|<attr[^>]*name="android:[^"]*"[^>]*format=|android:lStar|@android:color/system_|<dimen name="[^"]+">[-0-9.]+%' \
             "$res" --include='*.xml' || true)
}

# --- 1. unpack AARs -------------------------------------------------------------------------
# $1: folder of .aar files, $2: folder to unzip each AAR into, $3: class output folder
unpack_aars() {
  local from=$1 into=$2 classes=$3 aar name dest jar
  mkdir -p "$into" "$classes"
  for aar in "$from"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dest=$into/$name
    if [ ! -f "$dest/.unpacked" ] || [ "$aar" -nt "$dest/.unpacked" ]; then
      rm -rf "$dest"
      mkdir -p "$dest"
      unzip -q -o "$aar" -d "$dest"
      [ -d "$dest/res" ] && aapt1_compat "$dest/res"
      touch "$dest/.unpacked"
    fi
    for jar in "$dest/classes.jar" "$dest"/libs/*.jar; do
      [ -f "$jar" ] || continue
      unzip -q -o "$jar" -d "$classes"
    done
  done
}
unpack_aars "$target/aar-files/main" "$target/aar" "$target/classes"
unpack_aars "$target/aar-files/test" "$target/aar-test" "$target/test-classes"

# --- 2. aapt: R.java for app + libraries, and the resource apk ---------------------------------
app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -1)
[ -n "$app_pkg" ] || { echo "android-prepare: no package=\"...\" in $manifest" >&2; exit 1; }

# The first -S wins on a name clash, later ones are overlays (--auto-add-overlay adds their new
# names): so the app's res/ goes first.
res_args=()
[ -d "$app_res" ] && res_args+=(-S "$app_res")
extra_pkgs=()
asset_args=()
[ -d "$app_assets" ] && asset_args+=(-A "$app_assets")
for dir in "$target"/aar/*/; do
  dir=${dir%/}
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then
    res_args+=(-S "$dir/res")
  fi
  if [ -d "$dir/assets" ] && [ -n "$(ls -A "$dir/assets" 2>/dev/null)" ]; then
    asset_args+=(-A "$dir/assets")
  fi
  # A library needs its own R class only when its R.txt lists symbols.
  if [ -s "$dir/R.txt" ] && [ -f "$dir/AndroidManifest.xml" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    if [ -n "$pkg" ] && [ "$pkg" != "$app_pkg" ]; then
      extra_pkgs+=("$pkg")
    fi
  fi
done
extra=$(printf '%s\n' "${extra_pkgs[@]}" | sort -u | paste -sd: -)

# aapt1 wants an id declared (@+id/x) before any @id/x that points at it; AAR layouts (Material)
# refer forward to ids declared further down. Declaring every @+id/ once in a values file fixes it.
ids_res=$target/aapt/ids-res
mkdir -p "$ids_res/values"
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  for ((i = 1; i < ${#res_args[@]}; i += 2)); do
    grep -rhoE '@\+id/[A-Za-z0-9_.]+' "${res_args[$i]}" --include='*.xml' || true
  done | sed 's#@+id/##' | sort -u | sed 's#.*#  <item type="id" name="&"/>#'
  # the app attr that stands in for android:lStar (see aapt1_compat)
  if grep -rqs 'name="android_lStar"' "$target"/aar/*/res/values*; then
    echo '  <attr name="android_lStar" format="float"/>'
  fi
  echo '</resources>'
} > "$ids_res/values/ids.xml"
res_args+=(-S "$ids_res")

gen=$target/generated-sources/aapt
out=$target/aapt
rm -rf "$gen"
mkdir -p "$gen" "$out"
# R_MODE=stubs (default): aapt writes the app's R only; each library package gets a small R whose
#   nested classes extend the app's (the JVM resolves getstatic androidx/appcompat/R$attr.x through
#   the superclass), so the ids are written and compiled once instead of once per package.
# R_MODE=full: aapt --extra-packages writes a complete copy of R into every library package.
r_mode=${R_MODE:-stubs}
extra_args=()
if [ "$r_mode" = full ] && [ -n "$extra" ]; then
  extra_args=(--extra-packages "$extra")
fi
"$aapt" package -f -m \
  --auto-add-overlay \
  --non-constant-id \
  -M "$manifest" \
  -I "$framework" \
  "${res_args[@]}" \
  "${asset_args[@]}" \
  "${extra_args[@]}" \
  -J "$gen" \
  --output-text-symbols "$out" \
  -F "$out/resources.ap_"

if [ "$r_mode" = stubs ] && [ -n "$extra" ]; then
  app_r=$gen/${app_pkg//.//}/R.java
  # nested classes must not be final to be extended
  sed -i -E 's/^(    public static) final (class [A-Za-z_]+ \{)/\1 \2/' "$app_r"
  types=$(sed -n -E 's/^    public static class ([A-Za-z_]+) \{.*/\1/p' "$app_r")
  IFS=: read -r -a lib_pkgs <<< "$extra"
  for pkg in "${lib_pkgs[@]}"; do
    dir=$gen/${pkg//.//}
    mkdir -p "$dir"
    {
      echo "/* Generated by android-prepare.sh: the ids live in $app_pkg.R. */"
      echo "package $pkg;"
      echo
      echo "public final class R {"
      echo "    private R() {}"
      for t in $types; do
        echo "    public static final class $t extends $app_pkg.R.$t {}"
      done
      echo "}"
    } > "$dir/R.java"
  done
fi

# --- 3. Robolectric's build-system file (keys read by 4.18.1's DefaultManifestFactory) ---------
cfg=$target/test-classes/com/android/tools
mkdir -p "$cfg"
cat > "$cfg/test_config.properties" <<EOF
android_merged_manifest=$manifest
android_resource_apk=$out/resources.ap_
android_custom_package=$app_pkg
EOF
echo "android-prepare: R for $app_pkg + $(printf '%s\n' "${extra_pkgs[@]}" | sort -u | wc -l) library packages; apk $out/resources.ap_"

# --- 4. the source set: what build/sources.txt brings into the build -------------------------------
src=$target/app-src
rm -rf "$src"
mkdir -p "$src"
while IFS= read -r entry || [ -n "$entry" ]; do
  entry=${entry%%#*}
  entry=$(echo "$entry")
  [ -n "$entry" ] || continue
  for path in "$base"/src/main/java/$entry; do
    [ -e "$path" ] || { echo "android-prepare: build/sources.txt names $entry, which is not there" >&2; exit 1; }
    while IFS= read -r f; do
      rel=${f#"$base"/src/main/java/}
      mkdir -p "$src/$(dirname "$rel")"
      ln -sf "$f" "$src/$rel"
    done < <(find "$path" -type f \( -name '*.kt' -o -name '*.java' \))
  done
done < "$base/build/sources.txt"
echo "android-prepare: $(find "$src" -type l | wc -l) source files from build/sources.txt"

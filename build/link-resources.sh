#!/usr/bin/env bash
# Unpacks each AAR that Maven copied to target/aar: its classes (classes.jar, libs/*.jar) go into
# target/classes. Then links src/main/res with the AARs' res/ folders using Debian's aapt:
# writes R.java for the app, for com.ixvadex.jarvis and for each library package that has resources,
# the resource package that Robolectric loads, and the test_config.properties that points at it.
set -euo pipefail
target=${1:-target}
framework=/usr/share/android-framework-res/framework-res.apk
manifest=src/main/AndroidManifest.xml
gen="$target/generated-sources/r"
rm -rf "$gen"
mkdir -p "$gen"

classes="$target/classes"
mkdir -p "$classes"
for file in "$target"/aar/*.aar; do
  dir="${file%.aar}"
  if [ ! -f "$dir.unpacked" ] || [ "$file" -nt "$dir.unpacked" ]; then
    rm -rf "$dir"
    mkdir -p "$dir"
    (cd "$dir" && jar xf "$(realpath "$file")")
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then (cd "$classes" && jar xf "$(realpath "$jar")"); fi
    done
    touch "$dir.unpacked"
  fi
done

res_args=(-S src/main/res)
packages=com.ixvadex.jarvis
for aar in "$target"/aar/*/; do
  [ -f "$aar/AndroidManifest.xml" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    res_args+=(-S "$aar/res")
    packages="$packages:$pkg"
  elif [ -f "$aar/R.txt" ] && [ -s "$aar/R.txt" ]; then
    packages="$packages:$pkg"
  fi
done

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$manifest" "${res_args[@]}" -I "$framework" \
  -J "$gen" --extra-packages "$packages" \
  -F "$target/resources.ap_"

config="$target/test-classes/com/android/tools"
mkdir -p "$config"
cat > "$config/test_config.properties" <<PROPS
android_resource_apk=$(realpath "$target/resources.ap_")
android_merged_manifest=$(realpath "$manifest")
android_custom_package=com.galreren
PROPS

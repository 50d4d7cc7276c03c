#!/usr/bin/env bash
# Android build steps Maven has no plugin for here: unpack the AARs (classes into target/classes),
# link the app's and the AARs' resources with Debian's aapt into one resource apk, write the R
# classes (the app's and one per library package) and Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools"
res=(-S src/main/res)
packages=()
for aar in "$T"/aar/*.aar; do
  dir=${aar%.aar}
  if [ ! -d "$dir" ]; then
    unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$T/classes"
    # aapt v1 reads no <id> tags; declare those ids as items
    [ -d "$dir/res" ] && find "$dir/res" -name '*.xml' -path '*values*' \
      -exec sed -i 's/<id name="\([^"]*\)"\s*\/>/<item type="id" name="\1"\/>/g' {} +
  fi
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  [ -s "$dir/R.txt" ] && packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
# The data binding runtime (stood in for in stubs/) reads its view-tag id from its own R.
packages+=(androidx.databinding.library)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
  -I "$FRAMEWORK" -J "$T/generated-sources/r" -F "$T/resources.ap_"
# Each library reads its own package's R; all hold the same ids from the one linked table.
app_r=$(find "$T/generated-sources/r/com" -name R.java | head -1)
for p in "${packages[@]}"; do
  out="$T/generated-sources/r/${p//.//}"
  mkdir -p "$out"
  sed "s/^package .*;/package $p;/" "$app_r" > "$out/R.java"
done
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$T/resources.ap_
android_custom_package=com.Ak.DailyHoroscope
PROPS

#!/bin/bash
# Run by Maven at generate-sources. Unzips the AARs that Maven copied to target/aar: their classes go to
# target/classes (Robolectric's androidx.test AARs to target/test-classes), their res to aapt, which makes R
# for the app and each library that reads its own R, and the resource APK that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")"
T=$PWD/target
mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"
res=()
pkgs=()
for aar in $(find "$T/aar" -name '*.aar' | sort); do
    d=$T/aar-x/$(dirname "${aar#"$T/aar/"}")
    rm -rf "$d"
    mkdir -p "$d"
    unzip -q -o "$aar" -d "$d"
    out=$T/classes
    case "$aar" in */androidx/test/*) out=$T/test-classes ;; esac
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$out"; fi
    done
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
    # android.support.transition keeps the R.java of the first commit
    if [ -s "$d/R.txt" ] && [ "$pkg" != android.support.transition ] && [[ "$aar" != */androidx/* ]]; then
        pkgs+=("$pkg")
    fi
done
aapt package -f -m --auto-add-overlay --no-crunch -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J "$T/generated-sources/r" -F "$T/resources.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=btc.free.get.crane
PROPS

#!/usr/bin/env bash
# Android side of the Maven build (run by the pom at initialize):
# 1. unpacks every AAR that Maven copied into AAR_FILES: its classes go into CLASSES (Maven puts no
#    AAR on a class path), its manifest and res/ into TARGET/aar/NAME;
# 2. runs Debian's aapt over src/main/res and every AAR's res: R.java for tcc.travel.driver and the
#    AARs' packages, and the resource package Robolectric loads;
# 3. writes the test_config.properties that points Robolectric at them.
# Usage: android.sh AAR_FILES TARGET CLASSES FRAMEWORK_RES_APK
set -euo pipefail
aar_files=$1; target=$2; classes=$3; framework=$4
root=$(cd "$(dirname "$0")/.." && pwd)
args=(-S "$root/src/main/res")
pkgs=()
mkdir -p "$classes"
for aar in "$aar_files"/*.aar; do
    d="$target/aar/$(basename "$aar" .aar)"
    rm -rf "$d"; mkdir -p "$d"
    # unzip exits 11 where a name matches nothing: some AARs have no res/, support-v4 no classes
    unzip -qo "$aar" -d "$d" 'classes.jar' 'AndroidManifest.xml' 'res/*' >/dev/null 2>&1 || [ $? -eq 11 ]
    if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d "$classes" -x 'META-INF/*' >/dev/null || [ $? -eq 11 ]; fi
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
    if [ -d "$d/res" ]; then
        args+=(-S "$d/res")
        [ -n "$pkg" ] && pkgs+=("$pkg")
    fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
mkdir -p "$target/generated-sources/r" "$target/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$root/src/main/AndroidManifest.xml" "${args[@]}" \
    ${extra:+--extra-packages "$extra"} \
    -I "$framework" -J "$target/generated-sources/r" -F "$target/resources.ap_"
{
    echo "android_resource_apk=$target/resources.ap_"
    echo "android_merged_manifest=$root/src/main/AndroidManifest.xml"
    echo "android_custom_package=tcc.travel.driver"
    if [ -d "$root/src/main/assets" ]; then echo "android_merged_assets=$root/src/main/assets"; fi
} > "$target/test-classes/com/android/tools/test_config.properties"

#!/usr/bin/env bash
# Android build steps Maven has no plugin for here, run in generate-sources:
# unpacks the AARs fetched into <target>/aar, builds the card meanings database asset from its SQL,
# and runs Debian's aapt to make R for the app and every AAR package plus the resource APK that
# Robolectric reads (named in com/android/tools/test_config.properties on the test class path).
# Usage: android-resources.sh <target dir> <framework-res.apk>
set -euo pipefail
target=$1
framework=$2
base=$(cd "$(dirname "$0")/.." && pwd)
package=obdavia.crazybee.com.tarotcardoftheday

mkdir -p "$target/aars" "$target/classes" "$target/test-classes/com/android/tools"
for aar in "$target"/aar/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$target/aars/$name"
    [ -d "$dir" ] || unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] || continue
    # androidx.test monitor comes with Robolectric and belongs on the test class path only.
    case "$name" in
        monitor-*) out="$target/test-classes" ;;
        *) out="$target/classes" ;;
    esac
    unzip -qq -o "$dir/classes.jar" -d "$out"
done

mkdir -p "$target/assets/databases"
rm -f "$target/assets/databases/tarot_cards_ver18.db"
sqlite3 "$target/assets/databases/tarot_cards_ver18.db" < "$base/src/main/sql/tarot_cards_ver18.sql"

resources=(-S "$base/src/main/res")
packages=()
for dir in "$target"/aars/*/; do
    [ -d "$dir/res" ] && resources+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
rm -rf "$target/generated-sources/r"
mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay -J "$target/generated-sources/r" \
    -M "$base/src/main/AndroidManifest.xml" "${resources[@]}" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -I "$framework" -A "$target/assets" -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$target/assets
android_custom_package=$package
PROPS
